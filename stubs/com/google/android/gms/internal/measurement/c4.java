// Stand-in for the analytics library's obfuscated flag supplier: only what DispatchRunnable reads.
package com.google.android.gms.internal.measurement;

public class c4 {
    public static final c4 n = new c4();

    public final d4_2 m = new d4_2();
}
