// Stand-in for the analytics library's component base: only the field TaskRunnable reads.
package measurement;

public class MeasurementComponent {
    public Object host;
}
