// Stand-in for the support library's view swap: only what TaskRunnable calls.
package transition;

import android.view.View;

public class ViewSwapper {
    public int state;

    public static void swap(int state, View from, View to) {
    }
}
