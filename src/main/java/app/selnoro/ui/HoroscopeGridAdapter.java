/*
 * Supplies twelve sign cells to a grid, each showing the icon and name at the same index of
 * AppUtils' parallel arrays. The type code set at construction decides which host activity
 * supplies the layout inflater: 0 expects HoroscopeListActivity and any other value expects
 * MainActivity. A host of the wrong class fails with ClassCastException when the first cell is
 * built.
 */
package app.selnoro.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velbenia.selnoro.HoroscopeListActivity;
import com.velbenia.selnoro.MainActivity;
import com.velbenia.selnoro.R;

public final class HoroscopeGridAdapter extends BaseAdapter {
    public final int type;
    public final AppCompatActivity host;

    public HoroscopeGridAdapter(AppCompatActivity activity, int i) {
        this.type = i;
        this.host = activity;
    }

    @Override
    public final int getCount() {
        switch (this.type) {
            case 0:
            default:
                return 12;
        }
    }

    @Override
    public final Object getItem(int i) {
        switch (this.type) {
            case 0:
            default:
                return null;
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (this.type) {
            case 0:
            default:
                return 0L;
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.type) {
            case 0:
                // A new cell is inflated on every call, and the recycled view passed in is
                // ignored.
                View inflate = ((HoroscopeListActivity) this.host).getLayoutInflater().inflate(R.layout.sign_cell, null);
                ImageView imageView = inflate.findViewById(R.id.signCellImage);
                TextView textView = inflate.findViewById(R.id.signCellName);
                imageView.setImageResource(AppUtils.signIcons[i]);
                textView.setText(AppUtils.signNames[i]);
                // Minimum height is a quarter of the parent's measured height: 800 px gives 200 px
                // cells. Before the parent is measured, this is 0.
                inflate.setMinimumHeight(viewGroup.getMeasuredHeight() / 4);
                return inflate;
            default:
                View inflate2 = ((MainActivity) this.host).getLayoutInflater().inflate(R.layout.sign_cell, null);
                ImageView imageView2 = inflate2.findViewById(R.id.signCellImage);
                TextView textView2 = inflate2.findViewById(R.id.signCellName);
                imageView2.setImageResource(AppUtils.signIcons[i]);
                textView2.setText(AppUtils.signNames[i]);
                inflate2.setMinimumHeight(viewGroup.getMeasuredHeight() / 4);
                return inflate2;
        }
    }
}
