// Stand-in for an entry with a rank: only the field SortComparator reads.
package ranking;

public class RankedEntry {
    public int rank;
}
