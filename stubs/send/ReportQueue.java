// Stand-in for the crash reporting library's report send queue: only what TaskRunnable calls.
package send;

import async.CompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

import report.CrashReport;

public class ReportQueue {
    public final Counters counters = new Counters();
    public double ratePerMinute;
    public double backoffBase;

    public void sendReport(CrashReport report, CompletionSource source) {
    }

    public double backoffExponent() {
        return 0;
    }

    public static class Counters {
        public final AtomicInteger failures = new AtomicInteger();
    }
}
