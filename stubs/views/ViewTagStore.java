// Stand-in for the support library's per-view store: only the map DispatchRunnable and SortComparator read.
package views;

import java.util.WeakHashMap;

public final class ViewTagStore {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewTagStore() {
    }
}
