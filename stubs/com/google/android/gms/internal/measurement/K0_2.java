// Stand-in for the analytics library's obfuscated parameter message: only what TaskRunnable calls.
package com.google.android.gms.internal.measurement;

public class K0_2 {
    public static J0_2 u() {
        return new J0_2();
    }
}
