/*
 * Robolectric unit tests that pin down small helpers: the ordering SortComparator applies for each
 * type, the equality, hashing and string forms of the exit-info model classes, and the values
 * EaseOutInterpolator returns at fixed inputs. Each test builds its inputs directly and compares
 * them against fixed expectations, so a change to any rule shows here.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.animation.EaseOutInterpolator;
import app.animation.ViewState;
import app.comparators.SortComparator;
import app.model.ApplicationExitInfo;
import app.model.BuildIdMappingForArch;
import app.model.BuildIdMappingHolder;
import com.google.android.gms.internal.ads.Il;
import ordering.OrderedItem;
import ranking.RankedEntry;
import recycler.SwipeItemState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlueTest {
    /**
     * signum folds whatever magnitude the comparator returns into -1, 0 or 1, so the expectations
     * only state the order.
     */
    private static int cmp(int type, Object a, Object b) {
        return Integer.signum(new SortComparator(type).compare(a, b));
    }

    @Test
    public void sortComparatorOrdersViewsByZThenByTop() {
        Context c = RuntimeEnvironment.getApplication();
        View low = new View(c), high = new View(c), same = new View(c);
        low.setElevation(2f);
        high.setElevation(1f);
        high.setTranslationZ(4f); // Z = 5
        same.setElevation(2f);
        // Type 0 orders by Z, highest first: high's Z of 5 beats low's 2, so high sorts first, and
        // two views with Z 2 tie.
        assertEquals(-1, cmp(0, high, low));
        assertEquals(1, cmp(0, low, high));
        assertEquals(0, cmp(0, low, same));
        // Type 3 orders by top edge, smaller first: low's top is 10 and high's is 4, so high comes
        // first.
        low.layout(0, 10, 5, 20);
        high.layout(0, 4, 5, 8);
        assertEquals(1, cmp(3, low, high));
        assertEquals(-1, cmp(3, high, low));
    }

    @Test
    public void sortComparatorValueOrderings() {
        ViewState p3 = new ViewState(), p7 = new ViewState();
        p3.position = 3;
        p7.position = 7;
        // Type 1 sorts ViewState by position ascending, 3 before 7.
        assertEquals(-1, cmp(1, p3, p7));
        // Type 2 compares byte arrays by length only, shorter first, so two arrays of length 2
        // with different contents tie.
        assertEquals(1, cmp(2, new byte[3], new byte[1]));
        assertEquals(0, cmp(2, new byte[] {1, 2}, new byte[] {9, 9}));
        assertEquals(-1, cmp(4, "apple", "banana"));
        RankedEntry r1 = new RankedEntry(), r2 = new RankedEntry();
        r1.rank = 1;
        r2.rank = 2;
        // Type 5 sorts by rank ascending, and type 7 sorts by order ascending.
        assertEquals(1, cmp(5, r2, r1));
        OrderedItem o1 = new OrderedItem(), o5 = new OrderedItem();
        o1.order = 1;
        o5.order = 5;
        assertEquals(-1, cmp(7, o1, o5));

        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        SwipeItemState a = new SwipeItemState(), b = new SwipeItemState();
        b.recyclerView = rv;
        assertEquals(1, cmp(6, a, b)); // no RecyclerView sorts last
        a.recyclerView = rv;
        a.urgent = true;
        a.score = 1;
        b.score = 5;
        assertEquals(-1, cmp(6, a, b)); // urgent first, whatever the score
        a.urgent = false;
        assertEquals(1, cmp(6, a, b)); // higher score first
        a.score = 5;
        a.distance = 2;
        b.distance = 9;
        assertEquals(-1, cmp(6, a, b)); // then smaller distance
        b.distance = 2;
        assertEquals(0, cmp(6, a, b));
    }

    private static ApplicationExitInfo exit(String trace, BuildIdMappingHolder holder) {
        // Arguments follow the toString fields in order: pid 1, process name p, reason code 2,
        // importance 3, pss 0x100000002, rss 4, timestamp 5, then trace file and holder.
        return new ApplicationExitInfo(1, "p", 2, 3, 0x100000002L, 4L, 5L, trace, holder);
    }

    @Test
    public void applicationExitInfoEqualsHashCodeToString() {
        ApplicationExitInfo info = exit(null, null);
        assertTrue(info.equals(exit(null, null)));
        assertEquals(info.hashCode(), exit(null, null).hashCode());
        assertFalse(info.equals(exit("t", null)));
        assertFalse(exit("t", null).equals(info));
        assertFalse(info.equals("p"));
        BuildIdMappingHolder holder = new BuildIdMappingHolder();
        holder.value = "v";
        // A fixed hash with a holder checks that the holder's value takes part in hashCode.
        assertEquals(-1440131467, exit(null, holder).hashCode());
        BuildIdMappingHolder same = new BuildIdMappingHolder();
        same.value = "v";
        // Two distinct holders with equal values make equal infos, so equality compares holder
        // contents, not identity.
        assertTrue(exit(null, holder).equals(exit(null, same)));
        // 0x100000002 prints as 4294967298, above the int range, so this checks that pss keeps all
        // 64 bits; the holder prints as null because none was passed.
        assertEquals("ApplicationExitInfo{pid=1, processName=p, reasonCode=2, importance=3, pss=4294967298,"
                + " rss=4, timestamp=5, traceFile=t, buildIdMappingForArch=null}", exit("t", null).toString());
    }

    @Test
    public void buildIdMappingForArchEqualsHashCodeToString() {
        BuildIdMappingForArch m = new BuildIdMappingForArch("arm64-v8a", "libapp.so", "abc123");
        assertTrue(m.equals(new BuildIdMappingForArch("arm64-v8a", "libapp.so", "abc123")));
        assertFalse(m.equals(new BuildIdMappingForArch("arm64-v8a", "libapp.so", "abc124")));
        assertFalse(m.equals("arm64-v8a"));
        assertEquals(-1093689959, m.hashCode());
        assertEquals("BuildIdMappingForArch{arch=arm64-v8a, libraryName=libapp.so, buildId=abc123}", m.toString());
    }

    @Test
    public void easeOutInterpolatorCurves() {
        for (int type = 0; type <= 2; type++) {
            EaseOutInterpolator quintic = new EaseOutInterpolator(type);
            assertEquals(0f, quintic.getInterpolation(0f), 1e-6f);
            // Types 0 to 2 agree, and the value at 0.5 matches 1 - (1 - t)^5, that is 1 - 0.03125
            // = 0.96875.
            assertEquals(0.96875f, quintic.getInterpolation(0.5f), 1e-6f);
            assertEquals(1f, quintic.getInterpolation(1f), 1e-6f);
        }
        EaseOutInterpolator damped = new EaseOutInterpolator(3);
        assertEquals(0f, damped.getInterpolation(0f), 1e-6f);
        // Type 3 rises above 1 early and ends just below 1 at t = 1, so its end value is not
        // exactly 1.
        assertEquals(1.2524058f, damped.getInterpolation(0.1f), 1e-5f); // overshoot
        assertEquals(0.9972504f, damped.getInterpolation(1f), 1e-5f);
    }

    @Test
    public void ilReadsNothing() throws Exception {
        Il in = new Il();
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(new byte[8]));
    }
}
