// Stand-in for RecyclerView's prefetch task state: only the fields SortComparator reads.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeItemState {
    public RecyclerView recyclerView;
    public boolean urgent;
    public int score;
    public int distance;
}
