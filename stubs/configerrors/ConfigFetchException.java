// Stand-in for the remote config library's server error: only the constructor DispatchRunnable calls.
package configerrors;

public class ConfigFetchException extends Exception {
    public ConfigFetchException(int httpStatus, int code, String message) {
        super(message);
    }
}
