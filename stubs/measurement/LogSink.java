// Stand-in for the analytics library's log level sink: only what DispatchRunnable and TaskRunnable call; nothing is logged.
package measurement;

public class LogSink {
    public void log(String message) {
    }

    public void log(String message, Object arg) {
    }

    public void log(Object arg1, Object arg2, String message) {
    }

    public void logWithArg(String message, Object arg) {
    }

    public void logWithArgs(Object arg1, Object arg2, String message) {
    }
}
