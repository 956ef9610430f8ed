// Stand-in for the work library's ConstraintProxyUpdateReceiver: only the log tag TaskRunnable reads.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxyUpdateReceiver {
    public static final String a = "ConstraintProxyUpdateReceiver";
}
