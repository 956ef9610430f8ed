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

public final class NewsListAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public ArrayList items;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    /**
     * Rows are looked up from items directly, so no item or id is exposed to callers.
     */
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
        // Each item is a map keyed by Title, ArticleID, NewsSource, PublishedDate and
        // ThumbnailURL.
        HashMap hashMap = (HashMap) this.items.get(i);
        // A recycled row is reused as is; every field below is rewritten so no stale data remains.
        if (view == null) {
            view = this.inflater.inflate(2131427388, (ViewGroup) null);
        }
        TextView textView = (TextView) view.findViewById(2131231283);
        TextView textView2 = (TextView) view.findViewById(2131231282);
        TextView textView3 = (TextView) view.findViewById(2131231281);
        ImageView imageView = (ImageView) view.findViewById(2131230989);
        textView.setText((CharSequence) hashMap.get("Title"));
        // The article id rides on the title view's tag for click handlers to read back.
        textView.setTag(hashMap.get("ArticleID"));
        textView2.setText((CharSequence) hashMap.get("NewsSource"));
        textView3.setText((CharSequence) hashMap.get("PublishedDate"));
        // ThumbnailURL must be present; a missing key throws, while an empty string shows the
        // placeholder image.
        if (((String) hashMap.get("ThumbnailURL")).equals("")) {
            imageView.setImageResource(2131165464);
        } else {
            RequestCreator request = Picasso.get().load((String) hashMap.get("ThumbnailURL"));
            // The same placeholder is used while loading and on error.
            request.placeholder(2131165464);
            request.error(2131165464);
            request.into(imageView);
        }
        return view;
    }
}
