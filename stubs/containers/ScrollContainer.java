// Stand-in for the analytics library's runnable container: only the field DispatchRunnable reads.
package containers;

public class ScrollContainer {
    public Object owner;
}
