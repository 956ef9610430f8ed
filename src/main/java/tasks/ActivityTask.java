package tasks;

import banner.BannerRequest;
import banner.BannerView;

import com.velbenia.selnoro.HoroscopeDetailActivity;
import com.velbenia.selnoro.R;

import options.RequestOptions;

public final class ActivityTask implements Runnable {
    public final HoroscopeDetailActivity activity;
    public final int type;

    public ActivityTask(HoroscopeDetailActivity activity, int i) {
        this.activity = activity;
        this.type = i;
    }

    // Posted on adContainer: puts the horoscope banner in it and loads it.
    @Override
    public final void run() {
        // Each run makes a new BannerView and replaces the reference activity.adView held before.
        activity.adView = new BannerView(activity);
        activity.adView.setAdUnitId(activity.getString(R.string.horoscope_banner_id));
        activity.adContainer.addView(activity.adView);
        // The same request options as HoroscopeDetailActivity.loadBannerAd.
        activity.adView.loadAd(new BannerRequest(new RequestOptions(15)));
    }
}
