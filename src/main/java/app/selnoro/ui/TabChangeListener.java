/*
 * Restyles the tab row when the pager reports that page 0, 1, 2 or 3 is selected, using the same
 * colors and rootPanel visibility that ActionClickListener sets for those pages, and calls
 * showInterstitialAdIfDue each time. It never moves viewPager itself, and any other index changes
 * nothing. Page 3 can also start a news load, governed by two flags it shares with
 * ActionClickListener and NewsLoadTask.
 */
package app.selnoro.ui;

import android.graphics.Color;

import app.animation.OnTabSelectedListener;
import androidx.core.content.ContextCompat;

import com.velbenia.selnoro.MainActivity;
import com.velbenia.selnoro.R;

public final class TabChangeListener implements OnTabSelectedListener {
    public final MainActivity activity;

    public TabChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(int i) {
        // Pages 0 and 1 show rootPanel and mark their tab with tab_icon_color; pages 2 and 3 hide
        // rootPanel and mark their tab with #FFFFFF.
        if (i == 0) {
            activity.rootPanel.setVisibility(android.view.View.VISIBLE);
            activity.tabOne.setBackgroundColor(ContextCompat.getColor(activity, R.color.tab_icon_color));
            activity.tabTwo.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_base_color));
            activity.tabThree.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_base_color));
            activity.tabFour.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_base_color));
            activity.showInterstitialAdIfDue();
        } else if (i == 1) {
            activity.rootPanel.setVisibility(android.view.View.VISIBLE);
            activity.tabOne.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_base_color));
            activity.tabTwo.setBackgroundColor(ContextCompat.getColor(activity, R.color.tab_icon_color));
            activity.tabThree.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_base_color));
            activity.tabFour.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_base_color));
            activity.showInterstitialAdIfDue();
        } else if (i == 2) {
            activity.rootPanel.setVisibility(android.view.View.GONE);
            activity.tabOne.setBackgroundColor(Color.parseColor("#AF5312"));
            activity.tabTwo.setBackgroundColor(Color.parseColor("#AF5312"));
            activity.tabThree.setBackgroundColor(Color.parseColor("#FFFFFF"));
            activity.tabFour.setBackgroundColor(Color.parseColor("#AF5312"));
            activity.showInterstitialAdIfDue();
        } else if (i == 3) {
            activity.rootPanel.setVisibility(android.view.View.GONE);
            activity.tabOne.setBackgroundColor(Color.parseColor("#AF5312"));
            activity.tabTwo.setBackgroundColor(Color.parseColor("#AF5312"));
            activity.tabThree.setBackgroundColor(Color.parseColor("#AF5312"));
            activity.tabFour.setBackgroundColor(Color.parseColor("#FFFFFF"));
            activity.showInterstitialAdIfDue();
            // Runs only while ActionClickListener case 0 has never set isNewsTabClicked and no
            // load has ended without a caught exception. Once the tab has been clicked, that click
            // handles its own loading, and this branch never starts a request.
            if (!activity.isNewsTabClicked && !activity.isNewsLoaded) {
                NewsLoadTask loadTask = new NewsLoadTask(activity);
                loadTask.execute(new String[] {
                    "http://news-feed.example/MCPContent/ContentMr/Values?pgNo=1"
                });
            }
        }
    }

}
