// Stand-in for the lifecycle library's obfuscated lifecycle events: only the ones DispatchRunnable sends.
package androidx.lifecycle;

public enum j_2 {
    ON_PAUSE,
    ON_STOP
}
