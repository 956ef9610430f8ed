// Stand-in for Google Mobile Ads' initialization listener; plain; nothing leaves the machine.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    /**
     * Takes no argument here, unlike the library's, which passes an InitializationStatus.
     */
    void onInitializationComplete();
}
