// Stand-in for the analytics library's obfuscated script event: only what TaskRunnable uses.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public class b_2 {
    public final String a;

    public b_2(String name, long timestamp, HashMap params) {
        this.a = name;
    }
}
