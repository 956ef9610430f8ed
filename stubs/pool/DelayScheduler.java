// Stand-in for the HTTP library's connection pool: only what DispatchRunnable calls.
package pool;

public class DelayScheduler {
    // -1 means there is nothing left to clean up, which ends the caller's loop.
    public long runCleanup(long now) {
        return -1;
    }
}
