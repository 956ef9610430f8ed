// Stand-in for the fragment library's obfuscated dialog fragment: only the fields DispatchRunnable reads.
package androidx.fragment.app;

import android.content.DialogInterface;

public class k_2 {
    public DialogInterface.OnDismissListener h0;
    public DialogInterface p0;
}
