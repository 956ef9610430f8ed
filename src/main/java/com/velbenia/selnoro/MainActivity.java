/*
 * Shows a monthly calendar screen built from a local SQLite database: festival markers on a month
 * grid, a list of that month's festivals, and one day's panchang split across four text views. The
 * fields currentCalendar, dateText, monthCode and yearText, plus the "<abbr>-<year>" tag on
 * monthTitle, together hold the month on screen. onCreate and onClick keep them in step and then
 * call loadPanchang, loadFestivalEvents and loadFestivalList in that order. onCreate also resets
 * the static ad settings in AppUtils, refills them from Firebase Remote Config, and wires up the
 * rate prompt, banners, exit dialog and interstitial. The two pacing methods read those statics to
 * decide when an interstitial is loaded or shown.
 */
package com.velbenia.selnoro;

import ads.EventScheduler;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import appinfo.AppInfo;

import calendar.CalendarListener;

import com.facebook.appevents.AppEventsLogger;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.squareup.picasso.Picasso;

import database.DatabaseHelper;

import dialogs.PositiveButtonListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import listeners.NewsItemClickListener;

import rater.DialogButtonListener;
import rater.DialogShowListener;
import rater.RaterConfig;

import runnables.DelayedRunnable;

import app.selnoro.ui.ActionClickListener;
import ui.AdInitListener;
import app.selnoro.ui.AdapterObserver;
import app.selnoro.ui.AppUtils;
import app.selnoro.ui.HoroscopeGridAdapter;
import app.selnoro.ui.TabChangeListener;

/**
 * Handles the three month-navigation clicks itself, through onClick. Every other control gets a
 * numbered ActionClickListener, NewsItemClickListener, CalendarListener or TabChangeListener that
 * receives this activity.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shows festival dots for the loaded month only, because loadFestivalEvents clears the old
     * events before adding new ones.
     */
    public CompactCalendarView calendarView;
    public RadioButton pageButton1;
    public RadioButton pageButton2;
    public RadioButton pageButton3;
    public RadioButton pageButton4;
    /**
     * The two arrows are disabled and greyed at the ends of the range onClick allows, and
     * re-enabled in white elsewhere.
     */
    public ImageView prevMonthButton;
    public ImageView nextMonthButton;
    public ImageView imgAds1;
    public ImageView imgAds2;
    public ViewPager viewPager;
    /**
     * Built from the R.string.date_format pattern. Its output is the PDate key passed to
     * loadPanchang, so the pattern must match how PanchMr stores dates.
     */
    public SimpleDateFormat dateFormat;
    /**
     * The date on screen. onClick replaces it with a new Calendar object rather than changing it
     * in place.
     */
    public Calendar currentCalendar;
    public TextView currentDateText;
    /**
     * Its tag, such as "mar-2024", is what onClick parses to find the month and year on screen.
     * The shown text is only the display form.
     */
    public TextView monthTitle;
    public View tabOne;
    public View tabTwo;
    public View tabThree;
    public View tabFour;
    public TextView panchangView;
    public TextView panchangView2;
    public TextView panchangView3;
    public TextView abhijitText;
    public LinearLayout rootPanel;
    public Dialog shareDialog;
    public Dialog exitDialog;
    /**
     * Formatted with dateFormat and used as the panchang lookup key.
     */
    public String dateText;
    /**
     * Lower-case English month abbreviation, such as "jan", used as the FestivalMonth query value.
     */
    public String monthCode;
    /**
     * Four-digit year string used as the FestivalYear query value and in the navigation bound
     * checks.
     */
    public String yearText;
    public boolean isNewsLoaded;
    public boolean isNewsTabClicked;
    /**
     * Plain-text copy of the day's panchang, without spans, rebuilt field by field in
     * loadPanchang.
     */
    public String panchangText;
    public FirebaseAnalytics firebaseAnalytics;
    public FirebaseRemoteConfig remoteConfig;

    /**
     * This class never assigns it, so every use in the lifecycle methods checks it for null first.
     */
    public AdView adView;
    public FrameLayout bannerContainer;
    /**
     * Set only when show_exit_ad is "1", and it must be set before loadDialogAdaptiveBanner runs.
     */
    public FrameLayout dialogAdContainer;
    public AdView dialogAdView;
    /**
     * Created once in onCreate and asked for its first load there. The pacing methods call loadAd
     * on it again.
     */
    public EventScheduler interstitialManager;
    /**
     * Taken from the adLayout view.
     */
    public LinearLayout errorView;
    public Button positiveExitButton;
    public Button negativeExitButton;
    public static final int DEFAULT_INT = 0;

    // Lets the exit dialog close the activity with the default back behaviour.
    public static void callSuperOnBackPressed(MainActivity activity) {
        activity.superOnBackPressed();
    }

    // Counts the event and reloads the interstitial once the configured delay and event count are reached.
    public final void showInterstitialIfDue() {
        // Whole seconds since the last recorded show. For example, 125,400 ms truncates to 125.
        long s = (Calendar.getInstance().getTimeInMillis() - AppUtils.lastShownTime) / 1000;
        // The count rises on every call, including calls that end up loading nothing, so appEvents
        // acts as a minimum number of counted events.
        AppUtils.eventCount = AppUtils.eventCount + 1;

        // Only empty strings get defaults. A null appTime fails the null check below, and a null
        // appEvents makes Integer.valueOf throw, so both cases skip the load.
        if (AppUtils.appTime != null && AppUtils.appTime.equals("")) {
            AppUtils.appTime = "3";
        }
        if (AppUtils.appEvents != null && AppUtils.appEvents.equals("")) {
            AppUtils.appEvents = "0";
        }
        if (AppUtils.appTimeRecur != null && AppUtils.appTimeRecur.equals("")) {
            AppUtils.appTimeRecur = "60";
        }

        // Once adShownFlag is 1, the recurring delay replaces the first delay. Both fields are
        // shared statics, so this change persists for later calls.
        if (AppUtils.adShownFlag ==1)
        {
            AppUtils.appTime = AppUtils.appTimeRecur;
        }

        // The ad is loaded only when both thresholds are strictly exceeded. With "3" and "0", that
        // means more than 3 seconds and at least one counted event. A remote value that is not
        // numeric skips the load.
        try {
            if (AppUtils.appTime != null && s > Integer.valueOf(AppUtils.appTime) && AppUtils.eventCount > Integer.valueOf(AppUtils.appEvents)) {
                // A held ad is never shown here. This method only makes sure one is loading once
                // the thresholds pass.
                if (EventScheduler.interstitialAd == null) {
                    interstitialManager.loadAd();
                }
            }
        } catch (NumberFormatException e) {
        }
    }
    /**
     * Applies the same counting and thresholds as showInterstitialIfDue, including the permanent
     * switch to appTimeRecur. Once both thresholds are passed, it shows a held interstitial, or
     * starts a load when none is held.
     */
    public final void showInterstitialAdIfDue() {
        long s = (Calendar.getInstance().getTimeInMillis() - AppUtils.lastShownTime) / 1000;
        AppUtils.eventCount = AppUtils.eventCount + 1;

        if (AppUtils.appTime != null && AppUtils.appTime.equals("")) {
            AppUtils.appTime = "3";
        }
        if (AppUtils.appEvents != null && AppUtils.appEvents.equals("")) {
            AppUtils.appEvents = "0";
        }
        if (AppUtils.appTimeRecur != null && AppUtils.appTimeRecur.equals("")) {
            AppUtils.appTimeRecur = "60";
        }

        if (AppUtils.adShownFlag ==1)
        {
            AppUtils.appTime = AppUtils.appTimeRecur;
        }

        try {
            if (AppUtils.appTime != null && s > Integer.valueOf(AppUtils.appTime) && AppUtils.eventCount > Integer.valueOf(AppUtils.appEvents)) {
                // The held ad is read from the static field on EventScheduler, not from
                // interstitialManager.
                InterstitialAd ad = EventScheduler.interstitialAd;
                if (ad != null) {
                    // Neither lastShownTime nor eventCount is changed here. Only the shown code in
                    // onCreate resets them.
                    ad.show(this);
                } else {
                    interstitialManager.loadAd();
                }
            }
        } catch (NumberFormatException e) {
        }
    }
    @Override
    public final void onBackPressed() {
        // Each back press counts as one pacing event, even when the user then stays.
        showInterstitialIfDue();

        // The default back action is replaced. The activity only closes if the dialog's action
        // reaches callSuperOnBackPressed.
        exitDialog.show();
        // The buttons are found on every press and given new listeners, which replace the ones
        // from the previous press.
        Button exitButtonNo = exitDialog.findViewById(R.id.btnNo);
        Button exitButtonYes = exitDialog.findViewById(R.id.btnYes);

        // Action 6 handles "No" (stay) and action 5 handles "Yes" (leave). The codes are
        // interpreted by ActionClickListener.
        exitButtonNo.setOnClickListener(new ActionClickListener(this,6));

        exitButtonYes.setOnClickListener(new ActionClickListener(this,5));
    }

    @Override
    public void onClick(View view) {
        // Stays 0 (January) when the tag prefix matches none of the twelve abbreviations below.
        int month = 0;

        if (monthTitle.getTag().toString().split("-")[0].equals("jan"))
        {
            month = 0;
        }

        else if (monthTitle.getTag().toString().split("-")[0].equals("feb"))
        {
            month = 1;
        }

        else if (monthTitle.getTag().toString().split("-")[0].equals("mar"))
        {
            month = 2;
        }

        else if (monthTitle.getTag().toString().split("-")[0].equals("apr"))
        {
            month = 3;
        }

        else if (monthTitle.getTag().toString().split("-")[0].equals("may"))
        {
            month = 4;
        }

        else if (monthTitle.getTag().toString().split("-")[0].equals("jun"))
        {
            month = 5;
        }

        else if (monthTitle.getTag().toString().split("-")[0].equals("jul"))
        {
            month = 6;
        }

        else if (monthTitle.getTag().toString().split("-")[0].equals("aug"))
        {
            month = 7;
        }

        else if (monthTitle.getTag().toString().split("-")[0].equals("sep"))
        {
            month = 8;
        }

        else if (monthTitle.getTag().toString().split("-")[0].equals("oct"))
        {
            month = 9;
        }

        else if (monthTitle.getTag().toString().split("-")[0].equals("nov"))
        {
            month = 10;
        }

        else if (monthTitle.getTag().toString().split("-")[0].equals("dec"))
        {
            month = 11;
        }

        // The tag has the form "<abbr>-<year>", so the parts on either side of "-" are the month
        // abbreviation and the year; trim() drops any stray space before parsing.
        int year = Integer.valueOf(monthTitle.getTag().toString().split("-")[1].trim());

        // Every click on an arrow or on the date text counts as a pacing event, before the new
        // month is worked out.
        showInterstitialIfDue();

        switch (view.getId()) {
            case R.id.imgMonthRight:
                // Starts from today and keeps today's day of month, so moving from March while
                // today is the 20th lands on the 20th of April.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);

                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // Calendar is lenient by default, so month 12 (from "dec") rolls into January of
                // the next year.
                calendar.set(Calendar.MONTH, month + 1);

                // Fields are recomputed only on the next get, so the DAY_OF_MONTH set just below,
                // after this cap, decides whether a day such as 31 runs over into the month after.
                int maxDayOfMonth1 = AppUtils.getDaysInMonth(month + 1, year);
                if (day > maxDayOfMonth1) {
                    day = maxDayOfMonth1;
                }
                calendar.set(Calendar.DAY_OF_MONTH, day);

                // "MM" gives a two-digit month such as "04". AppUtils.toEnglishMonthAbbr turns it
                // into the abbreviation that later becomes the tag prefix and the festival query
                // value.
                SimpleDateFormat simpleDateformat = new SimpleDateFormat("MM");
                String s = simpleDateformat.format(calendar.getTime());

                monthCode = AppUtils.toEnglishMonthAbbr(s);
                dateText = dateFormat.format(calendar.getTime());
                yearText = String.valueOf(calendar.get(Calendar.YEAR));

                // This becomes the month on screen and the source of the rebuilt tag after the
                // switch.
                currentCalendar = calendar;

                // December 2024 is the last month the right arrow can reach. Any other month after
                // a forward step re-enables the left arrow, since there is now an earlier month to
                // return to.
                if (yearText.equals("2024") && monthCode.equals("dec"))
                {
                    nextMonthButton.setEnabled(false);
                    nextMonthButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.grey_500), PorterDuff.Mode.SRC_IN);
                }

                else
                {
                    prevMonthButton.setEnabled(true);
                    prevMonthButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.white), PorterDuff.Mode.SRC_IN);
                }
                break;

            case R.id.imgMonthLeft:
                // Mirrors the forward case. Month -1 from "jan" rolls back to December of the
                // previous year.
                Calendar calendar1 = Calendar.getInstance();
                calendar1.set(Calendar.YEAR, year);

                int day1 = calendar1.get(Calendar.DAY_OF_MONTH);
                calendar1.set(Calendar.MONTH, month - 1);

                int maxDayOfMonth2 = AppUtils.getDaysInMonth(month - 1, year);
                if (day1 > maxDayOfMonth2) {
                    day1 = maxDayOfMonth2;
                }
                calendar1.set(Calendar.DAY_OF_MONTH, day1);

                SimpleDateFormat simpleDateformat1 = new SimpleDateFormat("MM");
                String s1 = simpleDateformat1.format(calendar1.getTime());

                monthCode = AppUtils.toEnglishMonthAbbr(s1);
                dateText = dateFormat.format(calendar1.getTime());
                yearText = String.valueOf(calendar1.get(Calendar.YEAR));

                currentCalendar = calendar1;

                // January 2023 is the first month reachable with the left arrow. Any other month
                // after a backward step re-enables the right arrow.
                if (yearText.equals("2023") && monthCode.equals("jan"))
                {
                    prevMonthButton.setEnabled(false);
                    prevMonthButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.grey_500), PorterDuff.Mode.SRC_IN);
                }

                else
                {
                    nextMonthButton.setEnabled(true);
                    nextMonthButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.white), PorterDuff.Mode.SRC_IN);
                }
                break;

            // Jumps back to today, so both arrows are checked against both ends of the range.
            case R.id.tvCurrentDate:
                currentCalendar = Calendar.getInstance();
                dateText = dateFormat.format(currentCalendar.getTime());

                SimpleDateFormat simpleDateformat2 = new SimpleDateFormat("MM");
                String s2 = simpleDateformat2.format(currentCalendar.getTime());

                monthCode = AppUtils.toEnglishMonthAbbr(s2);
                yearText = String.valueOf(currentCalendar.get(Calendar.YEAR));

                if (yearText.equals("2023") && monthCode.equals("jan"))
                {
                    prevMonthButton.setEnabled(false);
                    prevMonthButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.grey_500), PorterDuff.Mode.SRC_IN);
                }

                else
                {
                    prevMonthButton.setEnabled(true);
                    prevMonthButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.white), PorterDuff.Mode.SRC_IN);
                }

                if (yearText.equals("2024") && monthCode.equals("dec"))
                {
                    nextMonthButton.setEnabled(false);
                    nextMonthButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.grey_500), PorterDuff.Mode.SRC_IN);
                }

                else
                {
                    nextMonthButton.setEnabled(true);
                    nextMonthButton.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.white), PorterDuff.Mode.SRC_IN);
                }
                break;
        }

        // Runs for every clicked id. For an id not handled in the switch, the tag is rebuilt from
        // the unchanged currentCalendar and the same month is reloaded.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("MM");
        String s = simpleDateformat.format(currentCalendar.getTime());

        monthTitle.setTag(AppUtils.toEnglishMonthAbbr(s) + "-" + currentCalendar.get(Calendar.YEAR));
        // The title is derived from the tag just written, so the two cannot disagree.
        monthTitle.setText(AppUtils.toMarathiMonthName(monthTitle.getTag().toString()) + " - " + currentCalendar.get(Calendar.YEAR));

        // Moves the calendar widget to the new month and day before the month's festival events
        // are loaded into it.
        calendarView.setCurrentDate(currentCalendar.getTime());

        // Uses the same order as onCreate: day panchang, calendar dots, then the festival list.
        loadPanchang(dateText);
        loadFestivalEvents(monthCode, yearText);
        loadFestivalList(monthCode, yearText);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Logs an app-open event through the Facebook SDK on every creation of this activity.
        AppEventsLogger.newLogger(this).logEvent("MCP_AppOpen");

        // Ask for notification permission for API 33+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                // 101 is the request code. The result is not handled in this class.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
            }
        }


        // The AppUtils fields are statics that outlive the activity. Resetting them here restarts
        // pacing from now with no counted events and the first-show delay active again.
        AppUtils.lastShownTime = Calendar.getInstance().getTimeInMillis();
        AppUtils.eventCount = 0;
        AppUtils.adShownFlag = 0;
        // Cleared before Remote Config refills them. A key that stays empty is treated as a
        // default by the pacing code, such as "3" seconds for appTime.
        AppUtils.showAd = "";
        AppUtils.adUrl = "";
        AppUtils.playStoreId = "";
        AppUtils.showMainAd = "";
        AppUtils.mainAdImageUrl = "";
        AppUtils.mainAdUrl = "";
        AppUtils.appTime = "";
        AppUtils.appEvents = "";
        AppUtils.appTimeRecur = "";
        AppUtils.showExitAd = "";
        AppUtils.showInlineAd = "";

        calendarView = findViewById(R.id.compactcalendar_view);

        pageButton1 = findViewById(R.id.rbPage1);
        pageButton2 = findViewById(R.id.rbPage2);
        pageButton3 = findViewById(R.id.rbPage3);
        pageButton4 = findViewById(R.id.rbPage4);

        tabOne = findViewById(R.id.tabIndicator1);
        tabTwo = findViewById(R.id.tabIndicator2);
        tabThree = findViewById(R.id.tabIndicator3);
        tabFour = findViewById(R.id.tabIndicator4);

        viewPager = findViewById(R.id.hViewPager);

        errorView = findViewById(R.id.adLayout);
        positiveExitButton = findViewById(R.id.btnPositiveExit);
        negativeExitButton = findViewById(R.id.btnNegativeExit);

        rootPanel = findViewById(R.id.llMonthSelection);
        prevMonthButton = findViewById(R.id.imgMonthLeft);
        nextMonthButton = findViewById(R.id.imgMonthRight);
        monthTitle = findViewById(R.id.tvMonth);
        currentDateText = findViewById(R.id.tvCurrentDate);

        imgAds1 = findViewById(R.id.imgAds1);
        imgAds2 = findViewById(R.id.imgAds2);
        panchangView = findViewById(R.id.tvPanchag);
        panchangView2 = findViewById(R.id.tvPanchag2);
        panchangView3 = findViewById(R.id.tvPanchag3);
        abhijitText = findViewById(R.id.tvPanchag4);

        final List<Event> events = new ArrayList<Event>();

        isNewsLoaded = false;
        isNewsTabClicked = false;

        viewPager.setCurrentItem(0);

        AdapterObserver mAdapter =  new AdapterObserver(this);
        viewPager.setAdapter(mAdapter);

        // Keeps up to three pages on each side of the current one alive instead of rebuilding them
        // on each swipe.
        viewPager.setOffscreenPageLimit(3);

        currentCalendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat(getString(R.string.date_format));
        dateText = dateFormat.format(currentCalendar.getTime());

        SimpleDateFormat simpleDateformat1 = new SimpleDateFormat("MM");
        String s1 = simpleDateformat1.format(currentCalendar.getTime());

        monthCode = AppUtils.toEnglishMonthAbbr(s1);

        yearText = String.valueOf(currentCalendar.get(Calendar.YEAR));

        // Locale("mr") sets the language of the calendar's weekday and month labels.
        Locale loc = new Locale("mr");
        calendarView.setLocale(TimeZone.getDefault(), loc);

        calendarView.setUseThreeLetterAbbreviation(true);
        calendarView.setFirstDayOfWeek(Calendar.SUNDAY);

        SimpleDateFormat simpleDateformat = new SimpleDateFormat("MM");
        String s = simpleDateformat.format(currentCalendar.getTime());

        // Sets the first tag that onClick will parse, in the "<abbr>-<year>" form, for example
        // "mar-2024".
        monthTitle.setTag(AppUtils.toEnglishMonthAbbr(s) + "-" + currentCalendar.get(Calendar.YEAR));

        monthTitle.setText(AppUtils.toMarathiMonthName(monthTitle.getTag().toString()) + " - " + currentCalendar.get(Calendar.YEAR));

        // Loads today's panchang and the current month's festivals before any click can change the
        // month.
        loadPanchang(dateText);
        loadFestivalEvents(monthCode, yearText);
        loadFestivalList(monthCode, yearText);

        HoroscopeGridAdapter listAdapter = new HoroscopeGridAdapter(MainActivity.this, 1);
        GridView myGrid = findViewById(R.id.gridview);
        myGrid.setAdapter(listAdapter);
        myGrid.setOnItemClickListener(new NewsItemClickListener(this, 4));

        // These are the thresholds used when the user chose "remind later": one day or six
        // launches, whichever comes first.
        RaterConfig.remindLaterDays = 1;
        RaterConfig.remindLaterLaunches = 6;

        {
            // Save app version code if needed
            final SharedPreferences prefs = MainActivity.this.getSharedPreferences("apprater", MODE_PRIVATE);
            final SharedPreferences.Editor editor = prefs.edit();

            // Supplies the version code compared with the one saved in the "apprater" preferences.
            AppInfo appInfo = AppInfo.from(this);

            // The flag is a static set to true after this block, so only creations after the first
            // in a process, or with the flag already on, compare version codes.
            if (RaterConfig.versionCodeCheckEnabled) {
                if (appInfo.versionCode != prefs.getInt("app_version_code", -1)) {
                    // Save new version code
                    editor.putInt("app_version_code", appInfo.versionCode);

                    // Reset rater parameters
                    SharedPreferences.Editor editor1 = MainActivity.this.getSharedPreferences("apprater", MODE_PRIVATE).edit();
                    // Resets the rater state for the new version: prompt allowed again, no
                    // reminder pending, launch count zero, first launch now.
                    editor1.putBoolean("dontshowagain", false);
                    editor1.putBoolean("remindmelater", false);
                    editor1.putLong("launch_count", 0);
                    editor1.putLong("date_firstlaunch", System.currentTimeMillis());
                    // apply() updates the in-memory preferences at once, so the reads below from
                    // prefs already see the reset values.
                    editor1.apply();

                    editor.apply();
                }
            }

            // Once set, the rest of the rater block is skipped, including the launch count.
            boolean dontShowAgain = prefs.getBoolean("dontshowagain", false);

            if (!dontShowAgain) {

                boolean remindLater = prefs.getBoolean("remindmelater", false);

                // By default the prompt needs one day since first launch or three launches.
                int number1 = 1;
                int number2 = 3;

                if (remindLater) {
                    number1 = RaterConfig.remindLaterDays;
                    number2 = RaterConfig.remindLaterLaunches;
                }

                // Increment launch counter
                long launch_count = prefs.getLong("launch_count", 0) + 1;
                editor.putLong("launch_count", launch_count);

                // Get date of first launch
                Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
                // 0 means no first-launch time was ever stored, so this launch becomes the first.
                if (date_firstLaunch == 0) {
                    date_firstLaunch = System.currentTimeMillis();
                    editor.putLong("date_firstlaunch", date_firstLaunch);
                }

                // Show the dialog after enough launches or enough days since the first launch
                if (launch_count >= number2 || System.currentTimeMillis() >= date_firstLaunch +
                            (number1 * 24 * 60 * 60 * 1000)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);

                        final AlertDialog dialog;

                        AppInfo appInfo1 = AppInfo.from(this);

                        builder.setTitle(String.format(getString(R.string.rater_dialog_title), appInfo1.applicationName));

                        builder.setMessage(getString(R.string.rater_dialog_message));

                        builder.setCancelable(true);


                        // Creating and adding positive button to dialog
                        builder.setPositiveButton(getString(R.string.rater_dialog_positive_button),
                                new PositiveButtonListener(this, 2, editor));

                        // Creating and adding neutral button to dialog
                        builder.setNeutralButton(getString(R.string.rater_dialog_neutral_button), new DialogButtonListener(editor, 0));

                        // Creating and adding negative button to dialog
                        builder.setNegativeButton(getString(R.string.rater_dialog_negative_button), new DialogButtonListener(editor, 1));

                        dialog = builder.create();

                        // The show listener receives the dialog it is attached to.
                        dialog.setOnShowListener(new DialogShowListener(dialog));
                        // Creating dialog box
                        dialog.show();


                }

                // Apply changes for shared preferences
                editor.apply();
            }

            // From now on, later creations in this process run the version comparison.
            RaterConfig.versionCodeCheckEnabled = true;
        }

        // Get Remote Config instance.
        remoteConfig = FirebaseRemoteConfig.getInstance();

        // Network fetches are limited to once every 3600 seconds, that is, one hour.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        remoteConfig.setConfigSettingsAsync(settings);

        // The XML defaults are what getString returns for keys never fetched.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // This runs asynchronously. The getString calls just below read the values already active,
        // from an earlier fetch or the defaults, not the result of this fetch.
        remoteConfig.fetchAndActivate();

        // Copies the config into AppUtils statics read by the pacing methods and the ad listeners.
        // A key with no value comes back as an empty string.
        AppUtils.showAd = remoteConfig.getString("show_ad");
        AppUtils.adUrl = remoteConfig.getString("ad_url");
        AppUtils.playStoreId = remoteConfig.getString("play_store_id");
        AppUtils.showMainAd = remoteConfig.getString("show_main_ad");
        AppUtils.mainAdImageUrl = remoteConfig.getString("main_ad_image_url");
        AppUtils.mainAdUrl = remoteConfig.getString("main_ad_url");
        AppUtils.appTime = remoteConfig.getString("app_time");
        AppUtils.appEvents = remoteConfig.getString("app_events");
        AppUtils.appTimeRecur = remoteConfig.getString("app_time_recur");
        AppUtils.showExitAd = remoteConfig.getString("show_exit_ad");
        AppUtils.showInlineAd = remoteConfig.getString("show_inline_ad");

        MobileAds.initialize(this, new AdInitListener());

        bannerContainer = findViewById(R.id.bannerContainer);

        // Posted to the container, so the banner work runs on the UI thread after onCreate
        // returns. The code 17 is interpreted by DelayedRunnable.
        bannerContainer.post(new DelayedRunnable(this, 17));

        interstitialManager = new EventScheduler(this, '\0');
        // Starts the first interstitial load right away, so one may already be held by the first
        // pacing check.
        interstitialManager.loadAd();

        // The dialog is built once here. onBackPressed only shows it and rewires its buttons.
        exitDialog = new Dialog(this);

        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.dialog_exit_layout);

        // Only the exact value "1" adds a banner to the exit dialog. Any other value, or null,
        // leaves dialogAdContainer and dialogAdView unset.
        if (AppUtils.showExitAd != null && AppUtils.showExitAd.equals("1"))
        {
            MobileAds.initialize(this, new AdInitListener());

            // Dialog ad

            dialogAdContainer = exitDialog.findViewById(R.id.exitBannerContainer);

            // dialogAdContainer has to be assigned on the line above before this call.
            loadDialogAdaptiveBanner();
        }

        // Create an instance of Firebase Analytics.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The image ad is loaded only while a network is connected or connecting. Values "1" and
        // "2" load the same image and differ only in the action code given to the click listener.
        if (AppUtils.showMainAd != null) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {

                if (AppUtils.showMainAd.equals("1")) {
                    // Picasso loads the image asynchronously, so imgAds2 stays empty until the
                    // download completes.
                    Picasso.get().load(AppUtils.mainAdImageUrl).into(imgAds2);
                    imgAds2.setOnClickListener(new ActionClickListener(this, 7));
                }

                else if (AppUtils.showMainAd.equals("2")) {
                    Picasso.get().load(AppUtils.mainAdImageUrl).into(imgAds2);
                    imgAds2.setOnClickListener(new ActionClickListener(this, 8));
                }
            }
        }

        // The number passed to each ActionClickListener selects which action it runs, and the
        // codes are read only in that class.
        positiveExitButton.setOnClickListener(new ActionClickListener(this, 9));

        // Both arrows and the date text are routed to onClick, which tells them apart by view id.
        prevMonthButton.setOnClickListener(this);
        nextMonthButton.setOnClickListener(this);

        currentDateText.setOnClickListener(this);

        imgAds1.setOnClickListener(new ActionClickListener(this, 10));
        negativeExitButton.setOnClickListener(new ActionClickListener(this, 11));

        calendarView.setListener(new CalendarListener(this, 15));

        pageButton1.setOnClickListener(new ActionClickListener(this, 12));

        pageButton2.setOnClickListener(new ActionClickListener(this, 13));

        pageButton3.setOnClickListener(new ActionClickListener(this, 14));

        pageButton4.setOnClickListener(new ActionClickListener(this, 0));
        // Page changes are reported to TabChangeListener, which receives this activity.
        viewPager.addOnPageChangeListener(new TabChangeListener(this));
    }

    /**
     * Reads the month's festival rows, ordered by FDate, and turns each Color code into one or two
     * calendar dots. "1" is green, "2" white and "3" black. "4" gives green and white, "5" gives
     * green and black, and any other code adds no dot.
     */
    public final void loadFestivalEvents(String monthCode, String year) {

        List<Event> festivalEvents = new ArrayList<Event>();
        Date date = null;

        // FDate must be in day-month-year form, such as "05-03-2024". This formatter is separate
        // from dateFormat.
        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

        DatabaseHelper dbHelper = new DatabaseHelper(this);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT * FROM FestivalsMr WHERE FestivalMonth=? AND FestivalYear=? ORDER BY FDate";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(monthCode), String.valueOf(year)});

        try {
            while (cursor.moveToNext()) {
                String str = cursor.getString(cursor.getColumnIndex("FDate"));
                try {
                    // If parsing fails, date keeps the previous row's value. On the first row it
                    // stays null, and the resulting exception ends the loop in the outer catch.
                    date = formatter.parse(str);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (cursor.getString(cursor.getColumnIndex("Color")).equals("1")) {
                    festivalEvents.add(new Event(Color.GREEN, date.getTime()));
                } else if (cursor.getString(cursor.getColumnIndex("Color")).equals("2")) {
                    festivalEvents.add(new Event(Color.WHITE, date.getTime()));
                } else if (cursor.getString(cursor.getColumnIndex("Color")).equals("3")) {
                    festivalEvents.add(new Event(Color.BLACK, date.getTime()));
                } else if (cursor.getString(cursor.getColumnIndex("Color")).equals("4")) {
                    festivalEvents.add(new Event(Color.GREEN, date.getTime()));
                    festivalEvents.add(new Event(Color.WHITE, date.getTime()));
                } else if (cursor.getString(cursor.getColumnIndex("Color")).equals("5")) {
                    festivalEvents.add(new Event(Color.GREEN, date.getTime()));
                    festivalEvents.add(new Event(Color.BLACK, date.getTime()));
                }
            }

        } catch (Exception e) {

        } finally {
            // Both the cursor and the database are closed on every path. Each call opens its own
            // DatabaseHelper.
            cursor.close();
            db.close();
        }

        calendarView.shouldDrawIndicatorsBelowSelectedDays(true);
        // Clears the previous month's dots so only the queried month's dots are shown.
        calendarView.removeAllEvents();
        calendarView.addEvents(festivalEvents);
    }

    /**
     * Runs the same month and year query as loadFestivalEvents and shows each row as "FestivalDate
     * - Vaaram" above FestivalName. A month with no rows gives an empty list.
     */
    public final void loadFestivalList(String monthCode, String year) {

        ListView listView = findViewById(R.id.festival_list);
        List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

        DatabaseHelper dbHelper = new DatabaseHelper(this);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT * FROM FestivalsMr WHERE FestivalMonth=? AND FestivalYear=? ORDER BY FDate";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(monthCode), String.valueOf(year)});
        aList.clear();

        try {
            while (cursor.moveToNext()) {

                HashMap<String, String> hm = new HashMap<String, String>();
                // The keys stored here must match the from-array given to SimpleAdapter below.
                hm.put("FestivalDate", cursor.getString(cursor.getColumnIndex("FestivalDate")) + " - " + cursor.getString(cursor.getColumnIndex("Vaaram")));
                hm.put("FestivalName", cursor.getString(cursor.getColumnIndex("FestivalName")));
                aList.add(hm);
            }

        } catch (Exception e) {

        } finally {
            cursor.close();
            db.close();
        }

        // Maps each row's two keys, in order, onto the festivalDate and festivalEvent views of the
        // item layout.
        SimpleAdapter listAdapter = new SimpleAdapter(this, aList, R.layout.festival_list_item, new String[]{"FestivalDate", "FestivalName"}, new int[]{R.id.festivalDate, R.id.festivalEvent});
        listView.setAdapter(listAdapter);
    }

    /**
     * Renders one day's panchang into four text views and builds panchangText as plain text. If no
     * row matches key, the first getString throws and the views are emptied, so no other day's
     * panchang stays shown; any other failure leaves the views as they are.
     */
    public final void loadPanchang(String key) {

        DatabaseHelper dbHelper = new DatabaseHelper(this);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT * FROM PanchMr WHERE PDate=?";

        // key is dateText from the caller, so it has to use the same format as the PDate column.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(key)});
        try {
            // Move cursor to the first row in the result set
            cursor.moveToFirst();

            // Read before anything else, because its emptiness later decides between a one-line
            // and a two-line Durmuhurtham entry.
            String durMuhurtham2 = cursor.getString(cursor.getColumnIndexOrThrow("Durmuhurtham2"));
            String fsName = cursor.getString(cursor.getColumnIndexOrThrow("FestivalName"));

            SpannableStringBuilder sbuilder = new SpannableStringBuilder();

            // The first view starts with the date name and weekday in blue. Each later view
            // follows the pattern of a blue heading followed by a white value.
            SpannableString tvDateName = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("DateName")) + " - " + cursor.getString(cursor.getColumnIndexOrThrow("Vaaram")) + "\n");
            int semi = ContextCompat.getColor(this, R.color.blue_500);
            tvDateName.setSpan(new ForegroundColorSpan(semi), 0, tvDateName.length(), 0);
            sbuilder.append(tvDateName);

            // An empty FestivalName leaves out the red festival line altogether.
            if (!Objects.equals(fsName, "")) {
                SpannableString festivalName = new SpannableString(fsName + "\n");
                semi = ContextCompat.getColor(this, R.color.red_500);
                festivalName.setSpan(new ForegroundColorSpan(semi), 0, festivalName.length(), 0);
                sbuilder.append(festivalName);
            }

            // The plain-text copy starts with a fixed heading and the date line. Concatenating a
            // SpannableString keeps its text and drops its spans.
            panchangText = " पंचांग - " + tvDateName + "\n";

            SpannableString info1 = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("YearName")) + "\n" + cursor.getString(cursor.getColumnIndexOrThrow("Ayanam")) + " - " + cursor.getString(cursor.getColumnIndexOrThrow("RuthuvuName")) + "\n" + cursor.getString(cursor.getColumnIndexOrThrow("MonthName")) + " - " + cursor.getString(cursor.getColumnIndexOrThrow("Paksha")) + "\n" + getString(R.string.tv_Sunrize) + " - " + cursor.getString(cursor.getColumnIndexOrThrow("Sunrise")) + "\n" + getString(R.string.tv_Sunset) + " - " + cursor.getString(cursor.getColumnIndexOrThrow("Sunset")));
            semi = ContextCompat.getColor(this, R.color.white);
            info1.setSpan(new ForegroundColorSpan(semi), 0, info1.length(), 0);
            sbuilder.append(info1);

            // First view: date line, optional festival, then year, ayana, season, month, paksha,
            // sunrise and sunset.
            panchangView.setText(sbuilder, TextView.BufferType.SPANNABLE);

            panchangText = panchangText + info1 + "\n\n";

            // A fresh builder starts each view, so spans from one view never carry into the next.
            sbuilder = new SpannableStringBuilder();

            // Second view: tithi, nakshatra, yoga and karan, each as a heading line followed by
            // its value.
            SpannableString heading1 = new SpannableString(getString(R.string.tv_tithi) + "\n");
            int semi1 = ContextCompat.getColor(this, R.color.blue_500);
            heading1.setSpan(new ForegroundColorSpan(semi1), 0, heading1.length(), 0);
            sbuilder.append(heading1);

            SpannableString tslabel1 = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("Tithi1")) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.white);
            tslabel1.setSpan(new ForegroundColorSpan(semi1), 0, tslabel1.length(), 0);
            sbuilder.append(tslabel1);

            panchangText = panchangText + getString(R.string.tv_tithi) + " - " + tslabel1;

            SpannableString heading2 = new SpannableString(getString(R.string.tv_Nakshatram) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.blue_500);
            heading2.setSpan(new ForegroundColorSpan(semi1), 0, heading2.length(), 0);
            sbuilder.append(heading2);

            SpannableString tslabel2 = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("Nakshatram1")) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.white);
            tslabel2.setSpan(new ForegroundColorSpan(semi1), 0, tslabel2.length(), 0);
            sbuilder.append(tslabel2);

            panchangText = panchangText + getString(R.string.tv_Nakshatram) + " - " + tslabel2;

            SpannableString heading3 = new SpannableString(getString(R.string.tv_Yogam) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.blue_500);
            heading3.setSpan(new ForegroundColorSpan(semi1), 0, heading3.length(), 0);
            sbuilder.append(heading3);

            SpannableString tslabel3 = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("Yogam1")) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.white);
            tslabel3.setSpan(new ForegroundColorSpan(semi1), 0, tslabel3.length(), 0);
            sbuilder.append(tslabel3);

            panchangText = panchangText + getString(R.string.tv_Yogam) + " - " + tslabel3;

            SpannableString heading4 = new SpannableString(getString(R.string.tv_Karan) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.blue_500);
            heading4.setSpan(new ForegroundColorSpan(semi1), 0, heading4.length(), 0);
            sbuilder.append(heading4);

            SpannableString tslabel4 = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("Karan1")) + "\n" + cursor.getString(cursor.getColumnIndexOrThrow("Karan2")));
            semi1 = ContextCompat.getColor(this, R.color.white);
            tslabel4.setSpan(new ForegroundColorSpan(semi1), 0, tslabel4.length(), 0);
            sbuilder.append(tslabel4);

            panchangView2.setText(sbuilder, TextView.BufferType.SPANNABLE);

            // The plain text joins Karan1 and Karan2 with a comma, while the view shows them on
            // two lines.
            panchangText = panchangText + getString(R.string.tv_Karan) + " - " + cursor.getString(cursor.getColumnIndexOrThrow("Karan1")) + ", " + cursor.getString(cursor.getColumnIndexOrThrow("Karan2")) + "\n\n";

            sbuilder = new SpannableStringBuilder();

            // Third view: varjyam, durmuhurtham, rahu kalam, yamagandam and gulika kalam.
            heading1 = new SpannableString(getString(R.string.tv_Varjam) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.blue_500);
            heading1.setSpan(new ForegroundColorSpan(semi1), 0, heading1.length(), 0);
            sbuilder.append(heading1);

            tslabel1 = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("Varjam1")) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.white);
            tslabel1.setSpan(new ForegroundColorSpan(semi1), 0, tslabel1.length(), 0);
            sbuilder.append(tslabel1);

            panchangText = panchangText + getString(R.string.tv_Varjam) + " - " + tslabel1;

            heading2 = new SpannableString(getString(R.string.tv_durmuhurtham) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.blue_500);
            heading2.setSpan(new ForegroundColorSpan(semi1), 0, heading2.length(), 0);
            sbuilder.append(heading2);

            // A second Durmuhurtham period is shown only when that column is non-empty. Otherwise
            // just the first period is shown.
            if (!durMuhurtham2.equals(""))
            {
                tslabel2 = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("Durmuhurtham1")) + "\n" + durMuhurtham2 + "\n");
                panchangText = panchangText + getString(R.string.tv_durmuhurtham) + " - " + cursor.getString(cursor.getColumnIndexOrThrow("Durmuhurtham1")) + ", " + durMuhurtham2 + "\n";
            }

            else {
                tslabel2 = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("Durmuhurtham1")) + "\n");
                panchangText = panchangText + getString(R.string.tv_durmuhurtham) + " - " + tslabel2;
            }

            semi1 = ContextCompat.getColor(this, R.color.white);
            tslabel2.setSpan(new ForegroundColorSpan(semi1), 0, tslabel2.length(), 0);
            sbuilder.append(tslabel2);

            heading3 = new SpannableString(getString(R.string.tv_Rahu_kalam) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.blue_500);
            heading3.setSpan(new ForegroundColorSpan(semi1), 0, heading3.length(), 0);
            sbuilder.append(heading3);

            tslabel3 = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("RahuKalam")) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.white);
            tslabel3.setSpan(new ForegroundColorSpan(semi1), 0, tslabel3.length(), 0);
            sbuilder.append(tslabel3);

            panchangText = panchangText + getString(R.string.tv_Rahu_kalam) + " - " + tslabel3;

            heading4 = new SpannableString(getString(R.string.tv_Yamagandam) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.blue_500);
            heading4.setSpan(new ForegroundColorSpan(semi1), 0, heading4.length(), 0);
            sbuilder.append(heading4);

            tslabel4 = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("Yamagandam")) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.white);
            tslabel4.setSpan(new ForegroundColorSpan(semi1), 0, tslabel4.length(), 0);
            sbuilder.append(tslabel4);

            panchangText = panchangText + getString(R.string.tv_Yamagandam) + " - " + tslabel4;

            SpannableString heading5 = new SpannableString(getString(R.string.tv_Gulikakalam) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.blue_500);
            heading5.setSpan(new ForegroundColorSpan(semi1), 0, heading5.length(), 0);
            sbuilder.append(heading5);

            // The last value in the view has no trailing newline, so nothing blank trails the
            // text.
            SpannableString tslabel5 = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("GulikaKalam")));
            semi1 = ContextCompat.getColor(this, R.color.white);
            tslabel5.setSpan(new ForegroundColorSpan(semi1), 0, tslabel5.length(), 0);
            sbuilder.append(tslabel5);

            panchangView3.setText(sbuilder, TextView.BufferType.SPANNABLE);

            panchangText = panchangText + getString(R.string.tv_Gulikakalam) + " - " + tslabel5 + "\n\n";

            sbuilder = new SpannableStringBuilder();

            // Fourth view: brahma muhurta, amrit kalam and the muhurat label with AbhijitMuhurt.
            heading1 = new SpannableString(getString(R.string.tv_brahmamuhurtham) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.blue_500);
            heading1.setSpan(new ForegroundColorSpan(semi1), 0, heading1.length(), 0);
            sbuilder.append(heading1);

            tslabel1 = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("BrahmaMuhurt")) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.white);
            tslabel1.setSpan(new ForegroundColorSpan(semi1), 0, tslabel1.length(), 0);
            sbuilder.append(tslabel1);

            panchangText = panchangText + getString(R.string.tv_brahmamuhurtham) + " - " + tslabel1;

            SpannableString heading11 = new SpannableString(getString(R.string.tv_amrutham) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.blue_500);
            heading11.setSpan(new ForegroundColorSpan(semi1), 0, heading11.length(), 0);
            sbuilder.append(heading11);

            SpannableString tslabel11 = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("AmritKalam1")) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.white);
            tslabel11.setSpan(new ForegroundColorSpan(semi1), 0, tslabel11.length(), 0);
            sbuilder.append(tslabel11);

            panchangText = panchangText + getString(R.string.tv_amrutham) + " - " + tslabel11;

            SpannableString heading12 = new SpannableString(getString(R.string.label_muhurat) + "\n");
            semi1 = ContextCompat.getColor(this, R.color.blue_500);
            heading12.setSpan(new ForegroundColorSpan(semi1), 0, heading12.length(), 0);
            sbuilder.append(heading12);

            SpannableString tslabel12 = new SpannableString(cursor.getString(cursor.getColumnIndexOrThrow("AbhijitMuhurt")));
            semi1 = ContextCompat.getColor(this, R.color.white);
            tslabel12.setSpan(new ForegroundColorSpan(semi1), 0, tslabel12.length(), 0);
            sbuilder.append(tslabel12);

            // This is the last view written, so panchangText is complete only if every earlier
            // read succeeded.
            abhijitText.setText(sbuilder, TextView.BufferType.SPANNABLE);

            panchangText = panchangText + getString(R.string.label_muhurat) + " - " + tslabel12;


        } catch (CursorIndexOutOfBoundsException e) {
            // Reached when moveToFirst found no row. Clearing the views keeps the previous day's
            // panchang from staying on screen.
            panchangView.setText("");
            panchangView2.setText("");
            panchangView3.setText("");
            abhijitText.setText("");
        } catch (Exception e) {

        } finally {
            // Each call opens its own database and closes it here on every path.
            cursor.close();
            db.close();
        }
    }

    @Override
    public final void onDestroy() {
        // Both banners are released here, and the exit dialog is closed. The main banner's lifecycle
        // calls mirror the activity's: pause before super.onPause, resume after super.onResume,
        // destroy before super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        if (dialogAdView != null) {
            dialogAdView.destroy();
        }
        // A dialog that is still showing when its activity is destroyed is reported as a leaked
        // window.
        exitDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Puts a new exit banner into the dialog's container, replacing any earlier child. It is sized
     * as an anchored adaptive banner 320 dp wide for the current orientation.
     */
    private void loadDialogAdaptiveBanner() {
        dialogAdView = new AdView(this);
        dialogAdView.setAdUnitId(getString(R.string.banner_exit_id));
        dialogAdContainer.removeAllViews();
        dialogAdContainer.addView(dialogAdView);

        // The adaptive size gives the height for that width, and it must be set before loadAd.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, 320);
        dialogAdView.setAdSize(adSize);

        AdRequest request = new AdRequest.Builder().build();
        dialogAdView.loadAd(request);
    }

    /**
     * onBackPressed is overridden to show the exit dialog, so this wrapper is the only route to
     * the framework's own back handling.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
