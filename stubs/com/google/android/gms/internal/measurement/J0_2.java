// Stand-in for the analytics library's obfuscated parameter message builder: only what TaskRunnable calls.
package com.google.android.gms.internal.measurement;

public class J0_2 {
    public void g(String name) {
    }
}
