// Stand-in for the analytics library's obfuscated default parameters message builder: only what TaskRunnable uses.
package com.google.android.gms.internal.measurement;

public class G0_2 {
    // The message being built.
    public final H0_2 n = new H0_2();

    public void e() {
    }

    public void h(J0_2 param) {
    }

    public H0_2 c() {
        return n;
    }
}
