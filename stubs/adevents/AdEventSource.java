// Stand-in for the ads library's event source: only the field TaskRunnable reads.
package adevents;

public class AdEventSource {
    public Object listener;
}
