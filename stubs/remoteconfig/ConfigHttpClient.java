// Stand-in for the remote config library's realtime HTTP client: only what DispatchRunnable calls.
package remoteconfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public class ConfigHttpClient {
    public final Metadata metadata = new Metadata();
    // Only getClass() is called on it; the time is read with System.currentTimeMillis().
    public final Object clock = new Object();
    public int retriesLeft;

    /**
     * Always false in this stub, so callers never open a connection; the real client can allow one
     * when listeners are registered and it is not already connecting.
     */
    public boolean canConnect() {
        return false;
    }

    public void setConnecting(boolean connecting) {
    }

    public HttpURLConnection openConnection() throws IOException {
        return null;
    }

    public Thread createListener(HttpURLConnection connection) {
        return new Thread();
    }

    public static void closeConnection(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    public static boolean isRetryable(int responseCode) {
        return false;
    }

    public void updateBackoff(Date now) {
    }

    public static String readError(InputStream errorStream) {
        return null;
    }

    public void reportError(Exception error) {
    }

    public void reconnect() {
    }

    public static class Metadata {
        private final BackoffInfo backoff = new BackoffInfo();

        public BackoffInfo getBackoff() {
            return backoff;
        }

        public void setBackoff(int failures, FetchStatus status) {
        }
    }
}
