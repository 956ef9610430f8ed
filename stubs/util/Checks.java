// Stand-in for the services library's argument checks: only what DispatchRunnable and TaskRunnable call.
package util;

public final class Checks {
    private Checks() {
    }

    /**
     * Unlike the library, returns void.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }
}
