/*
 * Opens the link from the intent's NewsURL extra in a custom tab and logs an analytics event on
 * creation. On each resume, an activity not started from a notification closes itself through the
 * back path and may show the shared interstitial, using the same AppUtils time and count settings
 * as the horoscope screens. An activity started from a notification only clears its flag, so its
 * next resume takes the closing path.
 */
package com.velbenia.selnoro;

import ads.EventScheduler;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;

import app.selnoro.ui.AppUtils;

public class ArticleDetail extends BaseActivity
{
    public Integer fromNotification;

    @Override
    public final void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_article_detail);

        // Firebase tracker
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);

        analytics.logEvent("Article_Detail", null);

        Intent intent = getIntent();
        String link = intent.getStringExtra("NewsURL");
        // A missing extra reads as 0, the same as a launch that did not come from a notification.
        fromNotification = intent.getIntExtra("IsNotification", 0);

        AppUtils.openInCustomTab(this, link);
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        Integer windowDisabled = 0;

        Integer integer = fromNotification;

        if (integer.equals(windowDisabled))
        {
            super.onBackPressed();

            try
            {
                // Seconds since AppUtils.lastShownTime; the shared count rises on every closing
                // resume, whether or not an ad is then shown.
                long seconds = (Calendar.getInstance().getTimeInMillis() - AppUtils.lastShownTime) / 1000;
                AppUtils.eventCount = AppUtils.eventCount + 1;

                if (AppUtils.appTime != null && AppUtils.appTime.equals(""))
                    AppUtils.appTime = "3";
                if (AppUtils.appEvents != null && AppUtils.appEvents.equals(""))
                    AppUtils.appEvents = "0";
                if (AppUtils.appTimeRecur != null && AppUtils.appTimeRecur.equals(""))
                    AppUtils.appTimeRecur = "60";

                // With adShownFlag 1 the 60 s gap takes the place of the normal gap.
                if (AppUtils.adShownFlag == 1)
                    AppUtils.appTime = AppUtils.appTimeRecur;

                // With the defaults, 10 seconds since the last ad and a count of 1 give 10 > 3 and
                // 1 > 0, so the ad shows. A null appEvents or a non-numeric setting throws, and
                // the catch below skips the ad.
                if (AppUtils.appTime != null && (seconds > Integer.valueOf(AppUtils.appTime)
                        && AppUtils.eventCount > Integer.valueOf(AppUtils.appEvents)))
                {
                    getApplicationContext();
                    InterstitialAd interstitial = EventScheduler.interstitialAd;

                    if (interstitial != null)
                    {
                        interstitial.show(this);
                    }
                }
            } catch (Exception e)
            {
            }
        }
        else fromNotification = windowDisabled;
    }
}
