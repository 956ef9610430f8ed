// Stand-in for the analytics library's network component: TaskRunnable reads it as a MeasurementComponent.
package measurement;

public class UploadTask extends MeasurementComponent {
}
