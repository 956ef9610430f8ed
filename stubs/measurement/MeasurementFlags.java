// Stand-in for the analytics library's feature flags: only the one DispatchRunnable checks.
package measurement;

public enum MeasurementFlags {
    LOG_BACKGROUND_TIMESTAMP
}
