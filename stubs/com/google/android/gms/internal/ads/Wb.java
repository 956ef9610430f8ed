// Stand-in for Google Mobile Ads' screen-width helper (obfuscated name); plain; nothing leaves the machine.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class Wb {
    private Wb() {
    }

    // The screen width in dp, or -1 when it cannot be found.
    public static int d(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (metrics.widthPixels <= 0) {
            return -1;
        }
        return (int) (metrics.widthPixels / metrics.density);
    }
}
