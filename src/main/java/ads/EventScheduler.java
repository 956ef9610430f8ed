package ads;

import android.app.Activity;

import app.selnoro.ui.InterstitialLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Wraps the interstitial load; the char passed in is only stored, and nothing in this class reads
 * it.
 */
public final class EventScheduler {
    // No string resource names an interstitial unit, so the id is kept here.
    private static final String AD_UNIT_ID = "interstitial";

    /**
     * The loaded interstitial, or null while none is ready. InterstitialLoadCallback stores it and
     * TimestampResetCallback clears it once it has been shown.
     */
    public static InterstitialAd interstitialAd;

    public final Activity activity;
    public final char type;

    public EventScheduler(Activity activity, char c) {
        this.activity = activity;
        this.type = c;
    }

    /**
     * Only starts the load; interstitialAd stays null until InterstitialLoadCallback stores the
     * result.
     */
    public final void loadAd() {
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(activity, AD_UNIT_ID, request, new InterstitialLoadCallback(this));
    }
}
