// Stand-in for the ad SDK's BannerView: a plain FrameLayout that loads nothing; plain; nothing leaves the machine.
package banner;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }

    // Nothing is served, so the unit and size change nothing.
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerSize adSize) {
    }

    // No ad is fetched; the view stays empty.
    public void loadAd(BannerRequest request) {
    }
}
