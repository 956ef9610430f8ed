// Stand-in for the remote config library's backoff reset value: only the constant DispatchRunnable uses.
package remoteconfig;

public enum FetchStatus {
    RESET
}
