// Stand-in for Google Mobile Ads' concrete interstitial ad (obfuscated name): a blank ad; plain; nothing leaves the machine.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import S1.J_2;
import S1.s_2;

public final class o8 extends V1.a_2 {
    public final J_2 c = new J_2();

    // Nothing is drawn: the attached callback hears at once that the ad was shown and dismissed.
    @Override
    public void show(Activity activity) {
        s_2 attached = c.contentCallback;
        if (attached != null && attached.callback != null) {
            attached.callback.a();
            attached.callback.d();
        }
    }
}
