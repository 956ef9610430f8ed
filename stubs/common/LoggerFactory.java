// Stand-in for the work library's logger: only what TaskRunnable calls.
package common;

public class LoggerFactory {
    private static final LoggerFactory instance = new LoggerFactory();

    public static LoggerFactory get() {
        return instance;
    }

    public void debug(String tag, String message) {
    }
}
