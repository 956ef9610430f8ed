// Stand-in for the analytics library's obfuscated event script runtime: only what TaskRunnable uses.
package com.google.android.gms.internal.measurement;

public class F_2 {
    public c_2 c;

    // Nothing is evaluated here, so the event is never edited.
    public boolean b(b_2 event) throws W_2 {
        return false;
    }
}
