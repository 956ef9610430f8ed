// Stand-in for the work library's NetworkStateProxy receiver: TaskRunnable only names its class.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$NetworkStateProxy {
}
