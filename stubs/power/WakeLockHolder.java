// Stand-in for the services library's wake lock: only what DispatchRunnable uses.
package power;

public class WakeLockHolder {
    public final Object lock = new Object();
    public String tag;
    public int heldCount;

    public boolean isHeld() {
        return heldCount > 0;
    }

    public void releasePending() {
    }

    public void release() {
        if (heldCount > 0) {
            heldCount--;
        }
    }
}
