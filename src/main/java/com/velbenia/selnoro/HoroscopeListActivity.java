/*
 * Shows the zodiac sign grid, logs an analytics event on creation, and runs the shared
 * interstitial check on every resume and after each back press. The grid's adapter and item
 * listener each receive this activity with their own code. Because onResume follows onCreate,
 * opening the list already counts one event toward the check.
 */
package com.velbenia.selnoro;

import ads.EventScheduler;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.os.Bundle;
import android.widget.GridView;

import base.BaseActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import listeners.NewsItemClickListener;

import java.util.Calendar;

import app.selnoro.ui.AppUtils;
import app.selnoro.ui.HoroscopeGridAdapter;

public class HoroscopeListActivity extends BaseActivity
{

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoscope_list);

        FirebaseAnalytics.getInstance(this).logEvent("HoroscopeListFromMain", null);

        final GridView gridView = findViewById(R.id.horoscopeGrid);

        gridView.setAdapter(new HoroscopeGridAdapter(this, 0));

        // implement setOnItemClickListener event on GridView
        gridView.setOnItemClickListener(new NewsItemClickListener(this, 3));
    }

    public final void showInterstitialIfDue()
    {
        long seconds = (Calendar.getInstance().getTimeInMillis() - AppUtils.lastShownTime) / 1000;
        // Every call raises the shared count, so a resume followed by a back press adds two.
        AppUtils.eventCount = AppUtils.eventCount + 1;
        if (AppUtils.appTime != null && AppUtils.appTime.equals(""))
            AppUtils.appTime = "3";
        if (AppUtils.appEvents != null && AppUtils.appEvents.equals(""))
            AppUtils.appEvents = "0";
        if (AppUtils.appTimeRecur != null && AppUtils.appTimeRecur.equals(""))
            AppUtils.appTimeRecur = "60";
        // The recurring gap overwrites the shared appTime and stays in effect for later checks on
        // every screen that uses AppUtils.
        if (AppUtils.adShownFlag == 1)
            AppUtils.appTime = AppUtils.appTimeRecur;

        if (AppUtils.appTime != null)
        {
            // Both the time gap and the view count must be passed; a setting that is not a number
            // skips the ad.
            try
            {
                // For example, 5 seconds since the last ad, with the default gap of 3 and
                // appEvents 0, passes once the count is at least 1.
                if (seconds > Integer.valueOf(AppUtils.appTime)
                        && AppUtils.eventCount > Integer.valueOf(AppUtils.appEvents))
                {
                    InterstitialAd interstitial = EventScheduler.interstitialAd;
                    if (interstitial != null)
                    {
                        interstitial.show(this);
                    }
                }
            } catch (NumberFormatException e)
            {
            }
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Any failure is swallowed here so that resuming never crashes.
        try
        {
            showInterstitialIfDue();
        } catch (Exception e)
        {
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();
    }

    @Override
    public final void onBackPressed()
    {
        // The check runs only after the parent has handled the press.
        super.onBackPressed();
        showInterstitialIfDue();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
    }
}
