// Stand-in for the analytics library's upload starter: only what DispatchRunnable uses.
package measurement;

public class UploadManager {
    public final MeasurementService service;

    public UploadManager(MeasurementService service) {
        this.service = service;
    }
}
