// Stand-in for the fragment library's obfuscated end-view-transition runnable state: only the fields DispatchRunnable reads.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class d_2 {
    public ViewGroup a;
    public View b;
    public Completion c;

    public static class Completion {
        public void d() {
        }
    }
}
