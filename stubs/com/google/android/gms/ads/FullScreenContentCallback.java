// Stand-in for Google Mobile Ads' FullScreenContentCallback; plain; nothing leaves the machine.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
