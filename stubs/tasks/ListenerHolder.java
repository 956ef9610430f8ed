// Stand-in for the tasks library's listener holder: only the fields DispatchRunnable reads.
package tasks;

public class ListenerHolder {
    public final Object lock = new Object();
    public Object task;
}
