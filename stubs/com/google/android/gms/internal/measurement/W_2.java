// Stand-in for the analytics library's obfuscated script error: TaskRunnable catches it.
package com.google.android.gms.internal.measurement;

public class W_2 extends Exception {
}
