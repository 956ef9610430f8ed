// Stand-in for an item with a sort order: only the field SortComparator reads.
package ordering;

public class OrderedItem {
    public int order;
}
