// Stand-in for the analytics library's delayed runnable: only what DispatchRunnable calls.
package measurement;

public class AlarmScheduler {
    public void cancel() {
    }
}
