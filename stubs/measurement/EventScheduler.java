// Stand-in for the analytics library's job service helper: only the field TaskRunnable reads.
package measurement;

public class EventScheduler {
    public Object jobService;
}
