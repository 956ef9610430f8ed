/*
 * Compares two objects under the ordering chosen by the type passed at construction, casting both
 * arguments to the class that branch expects, so mismatched arguments throw ClassCastException.
 * Most branches return a plain difference of int fields or lengths, which gives ascending order,
 * while the elevation and swipe-item branches put higher values first.
 */
package app.comparators;

import androidx.core.view.ViewCompat;
import views.ViewTagStore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.animation.ViewState;

import java.util.Comparator;
import java.util.WeakHashMap;

import ordering.OrderedItem;
import ranking.RankedEntry;
import recycler.SwipeItemState;

// Each type selects a different ordering of the compared objects.
public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        int kind = this.type;
        int result = -1;
        switch (kind) {
            case 0:
                View firstView = (View) first;
                View secondView = (View) second;
                WeakHashMap viewMap = ViewTagStore.viewMap;
                float firstZ = ViewCompat.getZ(firstView);
                float secondZ = ViewCompat.getZ(secondView);
                // Higher Z sorts first: firstZ 4 against secondZ 2 returns -1, equal values give
                // 0, and a NaN on either side fails both tests and also gives 0.
                if (!(firstZ > secondZ)) {
                    if (firstZ < secondZ) {
                        result = 1;
                    } else {
                        result = 0;
                    }
                }
                return result;
            case 1:
                return ((ViewState) first).position - ((ViewState) second).position;
            case 2:
                int length = ((byte[]) first).length;
                int otherLength = ((byte[]) second).length;
                return length - otherLength;
            case 3:
                View viewA = (View) first;
                View viewB = (View) second;
                // Views with a smaller top coordinate, higher on screen, sort first.
                return viewA.getTop() - viewB.getTop();
            case 4:
                return ((String) first).compareTo((String) second);
            case 5:
                return ((RankedEntry) first).rank - ((RankedEntry) second).rank;
            case 6:
                SwipeItemState firstItem = (SwipeItemState) first;
                SwipeItemState secondItem = (SwipeItemState) second;
                RecyclerView recyclerView = firstItem.recyclerView;
                // Items with a RecyclerView come before those without, then urgent before
                // non-urgent, then higher score first, then smaller distance first; for example
                // scores 5 and 3 give 3 - 5 = -2, so the first item sorts ahead.
                if ((recyclerView == null) != (secondItem.recyclerView == null)) {
                    return recyclerView == null ? 1 : -1;
                } else {
                    boolean firstUrgent = firstItem.urgent;
                    boolean secondUrgent = secondItem.urgent;
                    if (firstUrgent != secondUrgent) {
                        return firstUrgent ? -1 : 1;
                    } else {
                        result = secondItem.score - firstItem.score;
                        if (result == 0) {
                            result = firstItem.distance - secondItem.distance;
                            if (result == 0) {
                                return 0;
                            }
                        }
                    }
                }
                return result;
            default:
                return ((OrderedItem) first).order - ((OrderedItem) second).order;
        }
    }
}
