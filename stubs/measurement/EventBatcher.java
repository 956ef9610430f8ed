// Stand-in for the analytics library's upload component: only what DispatchRunnable calls.
package measurement;

public class EventBatcher {
    public EventBatcher(MeasurementService service) {
    }

    public void initialize() {
    }
}
