// Stand-in for Firebase Analytics' log-event task (obfuscated name); plain; nothing leaves the machine.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class b0_2 {
    public final String eventName;

    // The callers pass null for origin and params and false for the flag; only the name is logged.
    public b0_2(h0_2 client, String origin, String eventName, Bundle params, boolean flag) {
        this.eventName = eventName;
    }
}
