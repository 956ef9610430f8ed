// Stand-in for the analytics library's obfuscated per-app script config: only what TaskRunnable calls.
package com.google.android.gms.internal.measurement;

public class y0_2 {
    public int q() {
        return 0;
    }
}
