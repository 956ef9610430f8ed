/*
 * Robolectric tests of MainActivity's launch and navigation. They cover the month title, panchang
 * and festival list read from rows the tests insert, month arrows bounded to a range, day taps and
 * swipes on the calendar, tab colours and the news page's error view, the share and exit dialogs,
 * and the rating prompt's launch counting. Rows go straight into the app's database through
 * DatabaseHelper before each launch.
 */
package com.velbenia.selnoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import app.selnoro.ui.AppUtils;

import database.DatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Day and month are zero-padded to two digits, matching the PDate and FDate keys that
     * MainActivity looks up.
     */
    static final SimpleDateFormat DAY = new SimpleDateFormat("dd-MM-yyyy");

    // A panchang row whose DateName is "D<date>", and one festival on that date.
    static void putDay(String pDate) throws Exception {
        // Opens the app's own database file, so rows land where MainActivity reads them; onCreate
        // builds the tables on first open.
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("PDate", pDate);
        row.put("DateName", "D" + pDate);
        row.put("Vaaram", "VAAR");
        row.put("FestivalName", "");
        row.put("Tithi1", "TITHI");
        row.put("Durmuhurtham2", "");
        // PanchMr keys rows on PDate, so inserting the same day twice keeps the first row and the
        // second insert returns -1.
        db.insert("PanchMr", null, row);
        ContentValues fest = new ContentValues();
        fest.put("FDate", pDate);
        // The festival row splits the date into a lowercase English month abbreviation, the year
        // from index 6 and the two-digit day, so 01-12-2024 gives dec, 2024 and 01.
        fest.put("FestivalMonth", new SimpleDateFormat("MMM", Locale.ENGLISH).format(DAY.parse(pDate)).toLowerCase());
        fest.put("FestivalYear", pDate.substring(6));
        fest.put("FestivalDate", pDate.substring(0, 2));
        fest.put("Vaaram", "VAAR");
        fest.put("FestivalName", "FEST");
        fest.put("Color", "1");
        db.insert("FestivalsMr", null, fest);
        db.close();
    }

    static MainActivity launch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static int festivals(MainActivity activity) {
        // Counts the festival list adapter's rows, which the tests compare with the festival rows
        // inserted for the shown month.
        return ((ListView) activity.findViewById(R.id.festival_list)).getAdapter().getCount();
    }

    @Before
    public void noNetwork() {
        // The news page's loader meets a closed local port.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
    }

    @Test
    public void launchShowsMonthPanchangFestivalsAndSigns() throws Exception {
        Calendar today = Calendar.getInstance();
        putDay(DAY.format(today.getTime()));

        MainActivity activity = launch();

        // The title is the Marathi name for today's lowercase month abbreviation, then a dash and
        // the year.
        assertEquals(AppUtils.toMarathiMonthName(new SimpleDateFormat("MMM", Locale.ENGLISH).format(today.getTime())
                .toLowerCase()) + " - " + today.get(Calendar.YEAR), activity.monthTitle.getText().toString());
        assertTrue(activity.panchangView.getText().toString().startsWith("D" + DAY.format(today.getTime()) + " - VAAR"));
        assertTrue(activity.panchangView2.getText().toString().contains("TITHI"));
        assertEquals(1, festivals(activity));
        // The sign grid has one cell per sign, twelve in all.
        assertEquals(12, ((GridView) activity.findViewById(R.id.gridview)).getAdapter().getCount());
    }

    @Test
    public void monthArrowsStopAtTheRangeEndsAndTodayReturns() throws Exception {
        putDay("01-12-2024");
        MainActivity activity = launch();

        // The arrows step from the month in the title's tag, so setting the tag chooses where they
        // start.
        activity.monthTitle.setTag("nov-2024");
        activity.nextMonthButton.performClick();
        assertEquals("dec-2024", activity.monthTitle.getTag());
        assertEquals("डिसेंबर - 2024", activity.monthTitle.getText().toString());
        assertEquals(1, festivals(activity));
        // dec-2024 is the last tag the arrows reach, so next turns off there; jan-2023 below is
        // the first, where previous turns off.
        assertFalse(activity.nextMonthButton.isEnabled());
        activity.prevMonthButton.performClick();
        assertEquals("nov-2024", activity.monthTitle.getTag());
        assertTrue(activity.nextMonthButton.isEnabled());
        // November has no inserted festival, so its list is empty.
        assertEquals(0, festivals(activity));

        activity.monthTitle.setTag("feb-2023");
        activity.prevMonthButton.performClick();
        assertEquals("jan-2023", activity.monthTitle.getTag());
        assertFalse(activity.prevMonthButton.isEnabled());
        activity.nextMonthButton.performClick();
        assertEquals("feb-2023", activity.monthTitle.getTag());
        assertTrue(activity.prevMonthButton.isEnabled());

        // Tapping the date text returns to today's month and selects today's date.
        activity.currentDateText.performClick();
        Calendar today = Calendar.getInstance();
        assertEquals(new SimpleDateFormat("MMM", Locale.ENGLISH).format(today.getTime()).toLowerCase() + "-"
                + today.get(Calendar.YEAR), activity.monthTitle.getTag());
        assertEquals(DAY.format(today.getTime()), activity.dateText);
    }

    @Test
    public void dayTapShowsThatDaysPanchangAndSwipeShowsTheNextMonth() throws Exception {
        Calendar day = Calendar.getInstance();
        // Rows for every day of this month plus the first of the next, so any tapped day has a
        // panchang and the next month has exactly one festival.
        day.set(Calendar.DAY_OF_MONTH, 1);
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < days; i++) {
            putDay(DAY.format(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        putDay(DAY.format(day.getTime()));
        MainActivity activity = launch();
        activity.viewPager.setCurrentItem(1);
        // Moving off page 0 and clearing the text lets the assertions prove that the tap both
        // loaded the panchang and switched pages.
        activity.panchangView.setText("");

        View calendar = activity.calendarView;
        long now = SystemClock.uptimeMillis();
        float x = calendar.getWidth() / 2f;
        // A point in the lower part of the calendar, where the test expects a day cell.
        float y = calendar.getHeight() * 0.6f;
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down, then an up 50 ms later at the same point, counts as a tap, which reaches
        // CalendarListener.onDayClick.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(activity.panchangView.getText().toString().startsWith("D" + activity.dateText + " - VAAR"));
        assertEquals(0, activity.viewPager.getCurrentItem());

        // scrollRight leads to onMonthScroll for the next month, whose only row is the first day,
        // inserted after the loop.
        activity.calendarView.scrollRight();
        String next = new SimpleDateFormat("MMM", Locale.ENGLISH).format(day.getTime()).toLowerCase();
        assertEquals(next + "-" + day.get(Calendar.YEAR), activity.monthTitle.getTag());
        assertEquals(1, festivals(activity));
        assertEquals(1, activity.calendarView.getEventsForMonth(day.getTime()).size());
    }

    static int color(View view) {
        // Tabs are painted with plain colour drawables, so the background colour tells which one
        // is selected.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void tabsFollowButtonsAndSwipes() throws Exception {
        MainActivity activity = launch();
        View[] tabs = {activity.tabOne, activity.tabTwo, activity.tabThree, activity.tabFour};
        View[] buttons = {activity.pageButton1, activity.pageButton2, activity.pageButton3, activity.pageButton4};
        // The first pass uses the page buttons and the second sets the page directly, as a swipe
        // would, each walking from the last page back to the first.
        for (int swipe = 0; swipe < 2; swipe++) {
            for (int page = 3; page >= 0; page--) {
                if (swipe == 1) {
                    activity.viewPager.setCurrentItem(page);
                } else {
                    buttons[page].performClick();
                }
                assertEquals(page, activity.viewPager.getCurrentItem());
                for (int i = 0; i < 4; i++) {
                    // The current tab is white and the others take the second colour, whichever
                    // way the page changed.
                    assertEquals(i == page ? 0xFFFFFFFF : 0xFFAF5312, color(tabs[i]));
                }
                // rootPanel shows only on the first two pages.
                assertEquals(page < 2 ? View.VISIBLE : View.GONE, activity.rootPanel.getVisibility());
            }
        }
        // The news page's load meets no server; its progress dialog is closed from the loader's thread.
        NewsTest.await(() -> activity.errorView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void shareDialogActions() throws Exception {
        putDay(DAY.format(Calendar.getInstance().getTime()));
        MainActivity activity = launch();
        // Options in order: text share, a chooser share, a store link and cancel.
        int[] ids = {R.id.text, R.id.whatsapp, R.id.googleplus, R.id.cancelShareDialog};
        Intent[] started = new Intent[4];
        for (int i = 0; i < 4; i++) {
            activity.imgAds1.performClick();
            assertTrue(activity.shareDialog.isShowing());
            activity.shareDialog.findViewById(ids[i]).performClick();
            started[i] = shadowOf(activity).getNextStartedActivity();
            // Only the text option leaves the dialog open, so the loop dismisses it before the
            // next round.
            assertEquals(i == 0, activity.shareDialog.isShowing());
            activity.shareDialog.dismiss();
        }
        activity.imgAds1.performClick();
        activity.shareDialog.findViewById(R.id.text).performClick();
        // A second text share repeats the first body exactly.
        assertEquals(started[0].getStringExtra(Intent.EXTRA_TEXT),
                shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Intent.ACTION_SEND, started[0].getAction());
        assertTrue(started[0].getStringExtra(Intent.EXTRA_TEXT).startsWith(" पंचांग - D"));
        assertTrue(started[0].getStringExtra(Intent.EXTRA_TEXT).contains("TITHI"));
        assertEquals(Intent.ACTION_CHOOSER, started[1].getAction());
        assertEquals("market://details?id=com.velbenia.selnoro", started[2].getDataString());
        // Cancelling starts no activity.
        assertNull(started[3]);
    }

    @Test
    public void backAsksFirstNoStaysYesLeaves() {
        MainActivity activity = launch();
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        // No closes the dialog and keeps the activity, while Yes closes it and finishes the
        // activity.
        activity.exitDialog.findViewById(R.id.btnNo).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        activity.exitDialog.findViewById(R.id.btnYes).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingPromptShowsOnTheThirdLaunchAndKeepsTheAnswer() {
        int[] buttons = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE};
        for (int button : buttons) {
            SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
            // Each answer starts from cleared apprater prefs and a fresh dialog record, so the
            // launch count begins at zero.
            prefs.edit().clear().commit();
            ShadowAlertDialog.reset();
            launch();
            launch();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            MainActivity third = launch();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(dialog);
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            if (button == AlertDialog.BUTTON_POSITIVE) {
                assertEquals("market://details?id=com.velbenia.selnoro",
                        shadowOf(third).getNextStartedActivity().getDataString());
            }
            // The positive and negative answers set dontshowagain, while the neutral answer sets
            // remindmelater instead.
            assertEquals(button != AlertDialog.BUTTON_NEUTRAL, prefs.getBoolean("dontshowagain", false));
            assertEquals(button == AlertDialog.BUTTON_NEUTRAL, prefs.getBoolean("remindmelater", false));

            // "Later" waits for six launches again; the other answers stop asking.
            ShadowAlertDialog.reset();
            for (int i = 0; i < 5; i++) {
                launch();
            }
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            launch();
            assertEquals(button == AlertDialog.BUTTON_NEUTRAL, ShadowAlertDialog.getLatestAlertDialog() != null);
        }
    }
}
