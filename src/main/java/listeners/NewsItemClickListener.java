/*
 * Routes list and grid taps by type. The news list opens ArticleDetail with the tapped item's
 * NewsURL, and any other type opens HoroscopeDetailActivity with the tapped position and today's
 * date.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velbenia.selnoro.ArticleDetail;
import com.velbenia.selnoro.HoroscopeDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import app.selnoro.ui.NewsLoadTask;

// Item clicks: types 3 and 4 are the sign grids (HoroscopeListActivity, MainActivity), type 5 the news list.
public final class NewsItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Holds a NewsLoadTask when type is 5, otherwise the Activity hosting the grid; the casts
     * below fail if this pairing is broken.
     */
    public final Object target;
    public final int type;

    public NewsItemClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (type == 5) {
            NewsLoadTask task = (NewsLoadTask) target;
            Intent intent = new Intent(task.activity, ArticleDetail.class);
            // Items are HashMaps, and the NewsURL value is passed on under the extra of the same
            // name.
            intent.putExtra("NewsURL", (String) ((HashMap) task.items.get(position)).get("NewsURL"));
            task.activity.startActivity(intent);
            return;
        }
        Activity activity = (Activity) target;
        Intent intent = new Intent(activity, HoroscopeDetailActivity.class);
        // The 0-based grid position is the sign index; the tests serve sign 5 for position 4.
        intent.putExtra("position", position);
        // yyyy-M-d leaves month and day unpadded, so a month or day below 10 takes one digit.
        intent.putExtra("date", new SimpleDateFormat("yyyy-M-d").format(Calendar.getInstance().getTime()));
        activity.startActivity(intent);
    }
}
