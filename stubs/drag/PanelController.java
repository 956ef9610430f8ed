// Stand-in for the support library's view drag helper: only what DispatchRunnable calls.
package drag;

public class PanelController {
    public boolean continueSettling() {
        return false;
    }

    public void setState(int state) {
    }
}
