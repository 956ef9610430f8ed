// Stand-in for a view animation's description: TaskRunnable's constructor takes it and drops it.
package view;

public class ViewAnimationInfo {
}
