// Stand-in for the I/O library's buffered sink: only the constructor DispatchRunnable calls.
package buffers;

public class LogErrorWrapper {
    public LogErrorWrapper(ErrorCollector sink) {
    }
}
