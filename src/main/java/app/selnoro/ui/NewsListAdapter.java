/*
 * Feeds a list view with news rows built from items, a list of string maps. inflater and items are
 * public fields with no constructor to set them, so callers must assign both before the list asks
 * for a count. Each row reads Title, ArticleID, NewsSource, PublishedDate and ThumbnailURL from
 * its map, and thumbnails load asynchronously through Picasso.
 */
package app.selnoro.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.velbenia.selnoro.R;

public final class NewsListAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public ArrayList items;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0L;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Recycled rows are reused, so every view on the row is reassigned below to avoid showing
        // a previous article's data.
        HashMap hashMap = (HashMap) this.items.get(i);
        if (view == null) {
            view = this.inflater.inflate(R.layout.news_row, null);
        }
        TextView textView = view.findViewById(R.id.newsTitle);
        TextView textView2 = view.findViewById(R.id.newsSource);
        TextView textView3 = view.findViewById(R.id.newsDate);
        ImageView imageView = view.findViewById(R.id.newsImage);
        textView.setText((CharSequence) hashMap.get("Title"));
        textView.setTag(hashMap.get("ArticleID"));
        textView2.setText((CharSequence) hashMap.get("NewsSource"));
        textView3.setText((CharSequence) hashMap.get("PublishedDate"));
        // Each map needs a non-null ThumbnailURL string. An empty one shows the placeholder
        // directly without starting a load.
        if (((String) hashMap.get("ThumbnailURL")).equals("")) {
            imageView.setImageResource(R.drawable.news_placeholder);
        } else {
            // The placeholder shows while the image loads and on failure. into replaces any
            // earlier request on this recycled ImageView.
            RequestCreator request = Picasso.get().load((String) hashMap.get("ThumbnailURL"));
            request.placeholder(R.drawable.news_placeholder);
            request.error(R.drawable.news_placeholder);
            request.into(imageView);
        }
        return view;
    }
}
