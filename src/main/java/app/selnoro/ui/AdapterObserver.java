package app.selnoro.ui;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

import app.animation.SyncBarrier;

import com.velbenia.selnoro.MainActivity;

/**
 * Pages over the child views already inside the container. No view is created or removed.
 */
public final class AdapterObserver extends SyncBarrier {
	public final MainActivity activity;
    public AdapterObserver(MainActivity mainActivity) 
    {
    	//حفظ مرجع إلى الـ MainActivity
    	this.activity = mainActivity;
    	// إنشاء DataSetObservable دون الاحتفاظ به
    	new DataSetObservable();
    }

    // The four pages are the views that activity_main already holds inside the pager.
    @Override
    public final int getCount() {
        // This must match the container's child count, because instantiateItem indexes children
        // directly.
        return 4;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The child is returned as-is and never added, so the identity check in isViewFromObject
        // matches it.
        return container.getChildAt(position);
    }
}
