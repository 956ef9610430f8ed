// Stand-in for the work library's package manager helper: only what TaskRunnable calls.
package support;

import android.content.Context;

public final class ComponentToggler {
    private ComponentToggler() {
    }

    public static void setEnabled(Context context, Class component, boolean enabled) {
    }
}
