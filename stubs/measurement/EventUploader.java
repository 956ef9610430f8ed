// Stand-in for the analytics library's upload database component: only what DispatchRunnable calls.
package measurement;

public class EventUploader {
    public EventUploader(MeasurementService service) {
    }

    public void initialize() {
    }

    public void prepare() {
    }
}
