// Stand-in for the fragment library's view state change: only what TaskRunnable calls.
package fragmentstate;

import android.view.View;

public final class ViewStateApplier {
    private ViewStateApplier() {
    }

    public static void apply(View view, int state) {
    }
}
