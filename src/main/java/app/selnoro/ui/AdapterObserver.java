package app.selnoro.ui;

import android.database.DataSetObservable;

import app.animation.SyncBarrier;

import com.velbenia.selnoro.MainActivity;

public final class AdapterObserver extends SyncBarrier {
	public final MainActivity activity;
    public AdapterObserver(MainActivity mainActivity) 
    {
    	//حفظ مرجع إلى الـ MainActivity
    	this.activity = mainActivity;
    	// إنشاء DataSetObservable دون الاحتفاظ به
    	new DataSetObservable();
    }
}
