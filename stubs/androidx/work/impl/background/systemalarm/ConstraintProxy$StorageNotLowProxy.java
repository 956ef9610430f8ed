// Stand-in for the work library's StorageNotLowProxy receiver: TaskRunnable only names its class.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$StorageNotLowProxy {
}
