// Stand-in for the activity library's obfuscated component activity: only what DispatchRunnable calls.
package androidx.activity;

public class g_2 {
    public static void p(g_2 activity) {
    }
}
