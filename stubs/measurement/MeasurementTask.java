// Stand-in for the analytics library's service-side task runner: only what TaskRunnable uses.
package measurement;

public class MeasurementTask {
    public MeasurementService service;

    public void handleEvent(EventRecord event, EventContext context) {
    }
}
