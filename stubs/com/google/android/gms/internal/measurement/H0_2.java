// Stand-in for the analytics library's obfuscated default parameters message: only what TaskRunnable calls.
package com.google.android.gms.internal.measurement;

public class H0_2 {
    public static G0_2 u() {
        return new G0_2();
    }

    public static void F(long value, H0_2 message) {
    }

    // Nothing is serialized here.
    public byte[] c() {
        return new byte[0];
    }
}
