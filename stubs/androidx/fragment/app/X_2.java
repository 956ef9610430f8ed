// Stand-in for the fragment library's obfuscated special effects operation: only the fields TaskRunnable reads.
package androidx.fragment.app;

import android.view.View;

public class X_2 {
    public int a;
    public FragmentRef c;

    public static class FragmentRef {
        public View R;
    }
}
