// Stand-in for the analytics library's upload component with a start time: only what DispatchRunnable uses.
package measurement;

public class SessionTracker {
    public final UploadState startTime = new UploadState();

    public SessionTracker(MeasurementService service) {
    }

    public void initialize() {
    }
}
