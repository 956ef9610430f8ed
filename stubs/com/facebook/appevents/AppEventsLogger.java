// Stand-in for the Facebook SDK's AppEventsLogger: events go to android.util.Log; plain; nothing leaves the machine.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public final class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        Log.i(TAG, "Event: " + eventName);
    }
}
