// Stand-in for the support library's list scroll helper: only what DispatchRunnable calls.
package autoscroll;

import android.view.View;

public final class ScrollHelper {
    private ScrollHelper() {
    }

    public static void scrollBy(View target, int y) {
        target.scrollBy(0, y);
    }
}
