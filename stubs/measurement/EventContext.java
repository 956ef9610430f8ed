// Stand-in for the analytics library's app metadata sent with events: only the fields TaskRunnable reads.
package measurement;

public class EventContext {
    public String packageName;
    public String appId;
}
