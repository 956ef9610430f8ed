// Stand-in for the work library's runtime extras: TaskRunnable only passes them on.
package launch;

public class LaunchExtras {
}
