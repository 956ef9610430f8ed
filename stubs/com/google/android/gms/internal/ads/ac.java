// Stand-in for Google Mobile Ads' internal logger (obfuscated name): writes to android.util.Log; plain; nothing leaves the machine.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ac {
    private static final String TAG = "Ads";

    private ac() {
    }

    public static void h(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void i(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
