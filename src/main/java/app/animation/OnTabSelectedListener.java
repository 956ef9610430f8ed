package app.animation;

import androidx.viewpager.widget.ViewPager;

// The ViewPager's page-change listener: a selected page is reported as onTabSelected.
public interface OnTabSelectedListener extends ViewPager.OnPageChangeListener {
    void onTabSelected(int i);

    /**
     * Only page selection is forwarded; scroll offsets and scroll-state changes are ignored by
     * default.
     */
    @Override
    default void onPageSelected(int i) {
        onTabSelected(i);
    }

    @Override
    default void onPageScrolled(int i, float offset, int offsetPixels) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
