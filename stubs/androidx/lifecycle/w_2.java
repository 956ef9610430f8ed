// Stand-in for the lifecycle library's obfuscated live data: only what DispatchRunnable uses.
package androidx.lifecycle;

public class w_2 {
    // Marks that no value is pending.
    public static final Object k = new Object();

    public final Object a = new Object();
    public Object f;

    public void e(Object value) {
    }
}
