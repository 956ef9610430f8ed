// Stand-in for the analytics library's upload alarm: only what DispatchRunnable uses.
package measurement;

public class UploadAlarm {
    public Object scheduler;

    public void schedule(long elapsedMillis, boolean force, boolean background) {
    }
}
