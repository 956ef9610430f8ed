// Stand-in for a deferred sync: only what DispatchRunnable calls.
package fragmentsync;

public class FragmentSync {
    public void sync() {
    }
}
