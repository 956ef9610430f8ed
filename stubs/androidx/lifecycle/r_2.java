// Stand-in for the lifecycle library's obfuscated lifecycle registry: only what DispatchRunnable calls.
package androidx.lifecycle;

public class r_2 {
    public void d(j_2 event) {
    }
}
