// Stand-in for the analytics library's task queue: only what DispatchRunnable calls.
package measurement;

public class TaskExecutor {
    public void drain() {
    }
}
