// Stand-in for Firebase Analytics' measurement client (obfuscated name): logs events to android.util.Log; plain; nothing leaves the machine.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public class h0_2 {
    private static final String TAG = "FirebaseAnalytics";

    public void b(b0_2 event) {
        Log.i(TAG, "Event: " + event.eventName);
    }
}
