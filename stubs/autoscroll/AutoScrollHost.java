// Stand-in for the support library's auto-scroll helper: only what DispatchRunnable uses.
package autoscroll;

import android.view.View;

public class AutoScrollHost {
    public final AnimationScroller scroller = new AnimationScroller();
    public boolean active;
    public boolean needsReset;
    public boolean needsCancel;
    public View target;
    public View scrollTarget;

    public boolean canScroll() {
        return false;
    }
}
