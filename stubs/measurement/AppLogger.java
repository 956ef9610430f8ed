// Stand-in for the analytics library's logger: only the sinks and method DispatchRunnable and TaskRunnable use.
package measurement;

public class AppLogger {
    public final LogSink lifecycleLog = new LogSink();
    public final LogSink detailLog = new LogSink();
    public final LogSink errorLog = new LogSink();
    public final LogSink verbose = new LogSink();
    public final LogSink debug = new LogSink();
    public final LogSink info = new LogSink();
    public final LogSink warning = new LogSink();
    public final LogSink error = new LogSink();

    public static LogIdentity safeAppId(String appId) {
        return null;
    }
}
