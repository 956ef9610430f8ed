// Stand-in for a drawable that updates its state: only what DispatchRunnable calls.
package drawables;

public class ToggleDrawable {
    public void update(boolean animate) {
    }

    public void invalidateSelf() {
    }
}
