// Stand-in for the ad SDK's BannerView: a plain FrameLayout that loads nothing; plain; nothing leaves the machine.
package banner;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private String adUnitId;
    private BannerSize adSize;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    // No ad is fetched; the view stays empty.
    public void loadAd(BannerRequest request) {
    }
}
