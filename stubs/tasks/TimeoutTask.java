// Stand-in for the tasks library's timeout task: only what DispatchRunnable calls.
package tasks;

public class TimeoutTask {
    public void trigger() {
    }
}
