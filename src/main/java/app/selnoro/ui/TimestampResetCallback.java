/*
 * Resets the interstitial state once a full-screen ad is closed, so the next ad is timed from that
 * moment.
 */
package app.selnoro.ui;

import ads.EventScheduler;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Calendar;

public final class TimestampResetCallback extends FullScreenContentCallback {
    /**
     * Showing the ad changes nothing; all state updates wait until it is dismissed.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
    }

    // Drops the shown ad and restarts the display counters from now.
    @Override
    public final void onAdDismissedFullScreenContent() {
        EventScheduler.interstitialAd = null;
        AppUtils.adShownFlag = 1;
        AppUtils.eventCount = 0;
        AppUtils.lastShownTime = Calendar.getInstance().getTimeInMillis();
    }
}
