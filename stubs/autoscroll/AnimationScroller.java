// Stand-in for the support library's auto-scroll ramp: only what DispatchRunnable uses.
package autoscroll;

public class AnimationScroller {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public float stopValue;
    public int rampDown;
    public float speed;

    public float valueAt(long time) {
        return 0;
    }
}
