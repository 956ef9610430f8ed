// Stand-in for the I/O library's discarding sink: only the constructor DispatchRunnable calls.
package buffers;

public class ErrorCollector {
}
