// Stand-in for the analytics library's worker thread: only what DispatchRunnable and TaskRunnable call.
package measurement;

public class UploadQueue {
    public void checkOnThread() {
    }

    public void post(NetworkResultCallback callback) {
    }
}
