// Stand-in for the analytics library's went-to-background runnable state: only the fields DispatchRunnable reads.
package measurement;

import containers.ScrollContainer;

public class ForegroundTracker {
    public ScrollContainer container;
    public long elapsedMillis;
    public long timestampMillis;
}
