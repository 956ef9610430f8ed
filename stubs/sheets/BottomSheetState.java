// Stand-in for the material library's bottom sheet settle runnable: only what DispatchRunnable uses.
package sheets;

public class BottomSheetState {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void settleTo(int state) {
    }
}
