// Stand-in for the analytics library's service info component: only the field DispatchRunnable sets.
package measurement;

public class ServiceInfoHolder {
    public MeasurementConfig config;
}
