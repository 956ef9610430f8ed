package com.velbenia.selnoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import database.DatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsMonthPanchangFestivalsAndSigns() {
        Calendar today = Calendar.getInstance();
        String pDate = new SimpleDateFormat("dd-MM-yyyy").format(today.getTime());
        String month = new SimpleDateFormat("MMM", java.util.Locale.ENGLISH).format(today.getTime()).toLowerCase();
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("PDate", pDate);
        row.put("DateName", "DAYNAME");
        row.put("Vaaram", "VAAR");
        row.put("FestivalName", "");
        row.put("Tithi1", "TITHI");
        row.put("Durmuhurtham2", "");
        db.insert("PanchMr", null, row);
        ContentValues fest = new ContentValues();
        fest.put("FDate", pDate);
        fest.put("FestivalMonth", month);
        fest.put("FestivalYear", String.valueOf(today.get(Calendar.YEAR)));
        fest.put("FestivalDate", "12");
        fest.put("Vaaram", "VAAR");
        fest.put("FestivalName", "FEST");
        fest.put("Color", "1");
        db.insert("FestivalsMr", null, fest);
        db.close();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(((TextView) activity.findViewById(R.id.tvMonth)).getText().toString().endsWith(" - " + today.get(Calendar.YEAR)));
        assertTrue(activity.panchangView.getText().toString().startsWith("DAYNAME - VAAR"));
        assertTrue(activity.panchangView2.getText().toString().contains("TITHI"));
        ListView festivals = activity.findViewById(R.id.festival_list);
        assertEquals(1, festivals.getAdapter().getCount());
        assertEquals(12, ((GridView) activity.findViewById(R.id.gridview)).getAdapter().getCount());
    }
}
