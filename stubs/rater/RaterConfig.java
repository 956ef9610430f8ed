// Stand-in for the rating prompt library's settings; plain; nothing leaves the machine.
package rater;

public final class RaterConfig {
    public static int remindLaterDays;
    public static int remindLaterLaunches;
    // True from the start, so the first check in a process compares the stored version code.
    public static boolean versionCodeCheckEnabled = true;

    private RaterConfig() {
    }
}
