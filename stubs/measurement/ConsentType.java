// Stand-in for the analytics library's consent types: only the one TaskRunnable checks.
package measurement;

public enum ConsentType {
    ANALYTICS_STORAGE
}
