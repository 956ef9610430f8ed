/*
 * Receives the result of an interstitial ad load and publishes it through the static
 * EventScheduler.interstitialAd slot. A loaded ad gets a TimestampResetCallback, so closing it
 * clears that slot and resets AppUtils' counters. A failed load clears the slot and starts a new
 * thread running DispatchRunnable with this callback and code 15.
 */
package app.selnoro.ui;

import ads.EventScheduler;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.animation.DispatchRunnable;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EventScheduler holder;

    public InterstitialLoadCallback(EventScheduler scheduler) {
        this.holder = scheduler;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        EventScheduler.interstitialAd = null;
        new Thread(new DispatchRunnable(this, 15)).start();
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        EventScheduler.interstitialAd = ad;
        ad.setFullScreenContentCallback(new TimestampResetCallback());
    }
}
