// Stand-in for the fragment library's obfuscated transition helper: only what DispatchRunnable calls.
package androidx.fragment.app;

import java.util.ArrayList;

public final class N_2 {
    private N_2() {
    }

    public static void a(int visibility, ArrayList views) {
    }
}
