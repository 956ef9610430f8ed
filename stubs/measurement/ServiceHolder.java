// Stand-in for the analytics library's service holder: only the field TaskRunnable reads.
package measurement;

public class ServiceHolder {
    public MeasurementService service;
}
