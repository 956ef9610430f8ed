package runnables;

import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velbenia.selnoro.MainActivity;
import com.velbenia.selnoro.R;

/**
 * Builds the main screen's adaptive banner once bannerContainer has a width.
 */
public final class DelayedRunnable implements Runnable {
    public final MainActivity activity;
    public final int type;

    public DelayedRunnable(MainActivity activity, int i) {
        this.activity = activity;
        this.type = i;
    }

    // Posted on bannerContainer, so the container has been laid out and its width is known.
    @Override
    public final void run() {
        // Each run makes a new AdView and replaces the reference held before.
        activity.adView = new AdView(activity);
        activity.adView.setAdUnitId(activity.getString(R.string.banner_exit_id));
        // The container is cleared first, so repeated calls do not stack banners.
        activity.bannerContainer.removeAllViews();
        activity.bannerContainer.addView(activity.adView);

        // The adaptive width in dp is the container's width, or the screen's while the container
        // has none.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float widthPixels = activity.bannerContainer.getWidth();
        if (widthPixels == 0f) {
            widthPixels = metrics.widthPixels;
        }
        // Pixels over density give dp, truncated: a 1080 px container at density 2.625 gives 411
        // dp.
        int adWidth = (int) (widthPixels / metrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        activity.adView.setAdSize(adSize);

        AdRequest request = new AdRequest.Builder().build();
        activity.adView.loadAd(request);
    }
}
