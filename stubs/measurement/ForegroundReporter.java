// Stand-in for the analytics library's session reporter: only what DispatchRunnable uses.
package measurement;

public class ForegroundReporter {
    public Object host;
    public boolean inBackground;
    public UploadAlarm uploadAlarm;

    public void checkThread() {
    }
}
