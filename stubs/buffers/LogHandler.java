// Stand-in for the I/O library's logger holder: only the field DispatchRunnable reads.
package buffers;

import java.util.logging.Logger;

public final class LogHandler {
    public static final Logger logger = Logger.getLogger(LogHandler.class.getName());

    private LogHandler() {
    }
}
