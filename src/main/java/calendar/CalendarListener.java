/*
 * Turns CompactCalendarView events into MainActivity state changes. A tapped day becomes the
 * activity's dateText, loads that day's panchang and returns the pager to its first page. A month
 * swipe rewrites the month code, year, title tag and title text, then reloads that month's
 * festival marks and list.
 */
package calendar;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.velbenia.selnoro.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.selnoro.ui.AppUtils;

// The calendar's listener: a day tap shows that day's panchang, a month swipe shows that month.
public final class CalendarListener implements CompactCalendarView.CompactCalendarViewListener {
    public final MainActivity activity;
    public final int type;

    public CalendarListener(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onDayClick(Date date) {
        // dateText is stored before loading so the rest of MainActivity sees the tapped day, in
        // the format the panchang lookup uses.
        activity.dateText = activity.dateFormat.format(date);
        activity.loadPanchang(activity.dateText);
        activity.viewPager.setCurrentItem(0);
    }

    // Same title, festival marks and list as the month arrows give.
    @Override
    public final void onMonthScroll(Date firstDayOfNewMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(firstDayOfNewMonth);
        activity.currentCalendar = calendar;
        // "MM" gives a two-digit month, which AppUtils turns into the lowercase abbreviation that
        // tags use, so a swipe to December 2024 yields the tag dec-2024.
        activity.monthCode = AppUtils.toEnglishMonthAbbr(new SimpleDateFormat("MM").format(firstDayOfNewMonth));
        activity.yearText = String.valueOf(calendar.get(Calendar.YEAR));
        activity.monthTitle.setTag(activity.monthCode + "-" + activity.yearText);
        activity.monthTitle.setText(AppUtils.toMarathiMonthName(activity.monthCode) + " - " + activity.yearText);
        activity.loadFestivalEvents(activity.monthCode, activity.yearText);
        activity.loadFestivalList(activity.monthCode, activity.yearText);
    }
}
