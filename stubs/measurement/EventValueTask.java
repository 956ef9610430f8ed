// Stand-in for the analytics library's conditional property: only the field TaskRunnable reads.
package measurement;

public class EventValueTask {
    public TaskSpec property;
}
