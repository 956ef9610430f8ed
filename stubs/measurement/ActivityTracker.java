// Stand-in for the analytics library's upload component: only what DispatchRunnable calls.
package measurement;

public class ActivityTracker {
    public ActivityTracker(MeasurementService service) {
    }

    public void initialize() {
    }
}
