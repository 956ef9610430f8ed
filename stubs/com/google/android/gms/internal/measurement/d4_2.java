// Stand-in for the analytics library's obfuscated flags: only what DispatchRunnable calls.
package com.google.android.gms.internal.measurement;

public class d4_2 {
    public d4_2 b() {
        return this;
    }
}
