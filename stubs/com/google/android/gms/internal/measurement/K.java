// Stand-in for the analytics library's obfuscated result receiver: TaskRunnable only passes it on.
package com.google.android.gms.internal.measurement;

public class K {
}
