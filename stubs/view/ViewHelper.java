// Stand-in for the support library's view animation helper: only what TaskRunnable calls.
package view;

import android.view.View;

import anim.AnimationCallback;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static void attach(View view, AnimationCallback callback) {
    }
}
