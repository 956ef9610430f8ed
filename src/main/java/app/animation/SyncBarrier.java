package app.animation;

import androidx.viewpager.widget.PagerAdapter;

// The ViewPager's PagerAdapter.
public abstract class SyncBarrier extends PagerAdapter {
    /**
     * A caller blocks here until any thread holding this object's monitor releases it.
     */
    public final void awaitIdle() {
        // Acquires and immediately releases this object's monitor.
        synchronized (this) {
        }
    }
}
