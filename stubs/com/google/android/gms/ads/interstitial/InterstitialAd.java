// Stand-in for Google Mobile Ads' InterstitialAd; plain; nothing leaves the machine.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.o8;

import N1.a_2;

public abstract class InterstitialAd {
    // A load succeeds at once with a blank ad.
    public static void load(Context context, String adUnitId, AdRequest request, a_2 callback) {
        callback.c(new o8());
    }

    public abstract void show(Activity activity);
}
