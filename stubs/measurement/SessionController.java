// Stand-in for the analytics library's session component: only the constructor DispatchRunnable calls.
package measurement;

public class SessionController {
    public SessionController(MeasurementService service) {
    }
}
