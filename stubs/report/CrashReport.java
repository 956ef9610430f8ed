// Stand-in for the crash reporting library's report: only the field TaskRunnable reads.
package report;

public class CrashReport {
    public String id;
}
