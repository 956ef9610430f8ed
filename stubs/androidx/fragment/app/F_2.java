// Stand-in for the fragment library's obfuscated fragment manager: only what DispatchRunnable calls.
package androidx.fragment.app;

public class F_2 {
    public void t(boolean force) {
    }
}
