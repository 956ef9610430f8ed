// Stand-in for Google Mobile Ads' AdSize; plain; nothing leaves the machine.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    // Only the requested width (dp) is kept; no banner is ever laid out from it.
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
