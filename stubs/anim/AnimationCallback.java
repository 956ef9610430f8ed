// Stand-in for a view animation callback: TaskRunnable only passes it on.
package anim;

public interface AnimationCallback {
}
