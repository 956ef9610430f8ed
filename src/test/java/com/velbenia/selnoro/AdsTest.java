/*
 * Robolectric tests of MainActivity's ad behaviour after launch: remote-config defaults copied
 * into AppUtils, banners placed in their containers, and interstitial pacing. Pacing compares the
 * seconds since the last ad and the event count against AppUtils thresholds. Its state lives in
 * AppUtils statics and EventScheduler.interstitialAd, which the tests set and read directly.
 */
package com.velbenia.selnoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import ads.EventScheduler;

import app.selnoro.ui.AppUtils;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    MainActivity activity;

    @Before
    public void launch() {
        activity = MainActivityTest.launch();
        // Idling the main looper runs the posted banner setup and the preload, so the assertions
        // see their results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void secondsSinceLastAd(int seconds) {
        // Backdating lastShownTime stands in for elapsed seconds without waiting.
        AppUtils.lastShownTime = Calendar.getInstance().getTimeInMillis() - seconds * 1000L;
    }

    @Test
    public void remoteConfigDefaultsReachAppUtilsAtLaunch() {
        assertEquals("1", AppUtils.showExitAd);
        assertEquals("0", AppUtils.showInlineAd);
        assertEquals("0", AppUtils.showMainAd);
        // appTime stays empty until a pacing check fills in its fallback.
        assertEquals("", AppUtils.appTime);
    }

    @Test
    public void mainAndExitBannersAreInTheirContainers() {
        assertSame(activity.adView, activity.bannerContainer.getChildAt(0));
        FrameLayout exitContainer = activity.exitDialog.findViewById(R.id.exitBannerContainer);
        assertSame(activity.dialogAdView, exitContainer.getChildAt(0));
    }

    @Test
    public void pacingShowsTheCachedAdOrLoadsOneOnlyPastBothThresholds() {
        // The launch preloads one ad; empty settings fall back to 3 s, 0 events and 60 s.
        assertNotNull(EventScheduler.interstitialAd);
        activity.showInterstitialAdIfDue();
        assertEquals("3", AppUtils.appTime);
        assertEquals("0", AppUtils.appEvents);
        assertEquals("60", AppUtils.appTimeRecur);
        assertNotNull(EventScheduler.interstitialAd);

        // Enough time but too few events: nothing shows.
        AppUtils.appEvents = "5";
        // 10 s passes the 3 s delay, but 5 required events is more than were counted.
        secondsSinceLastAd(10);
        activity.showInterstitialAdIfDue();
        assertEquals(0, AppUtils.adShownFlag);
        AppUtils.appEvents = "0";

        // The preload-only variant never shows a cached ad.
        activity.showInterstitialIfDue();
        assertEquals(0, AppUtils.adShownFlag);

        // Past both: the cached ad shows, and its dismissal restarts the counters.
        activity.showInterstitialAdIfDue();
        assertNull(EventScheduler.interstitialAd);
        // adShownFlag 1 marks that an ad has shown, which switches later checks to the recurring
        // delay.
        assertEquals(1, AppUtils.adShownFlag);
        assertEquals(0, AppUtils.eventCount);

        // From now on the recurring 60 s delay applies; past it a load starts.
        secondsSinceLastAd(10);
        activity.showInterstitialAdIfDue();
        assertNull(EventScheduler.interstitialAd);
        // 61 s passes the 60 s recurring delay, so the preload-only variant starts a load, which
        // the test sees fill interstitialAd.
        secondsSinceLastAd(61);
        activity.showInterstitialIfDue();
        assertNotNull(EventScheduler.interstitialAd);
    }

    @Test
    public void backWithANonNumericAdSettingStillLeavesOrAsks() {
        // A non-numeric event count must not stop any screen's back handling.
        AppUtils.appEvents = "x";
        secondsSinceLastAd(10);
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        HoroscopeListActivity list = Robolectric.buildActivity(HoroscopeListActivity.class).setup().get();
        list.onBackPressed();
        assertTrue(list.isFinishing());
        HoroscopeDetailActivity detail = Robolectric.buildActivity(HoroscopeDetailActivity.class).setup().get();
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void horoscopeAndArticleScreensShowTheCachedAdWhenDue() {
        secondsSinceLastAd(10);
        Robolectric.buildActivity(HoroscopeListActivity.class).setup();
        // With 10 s past the first-show delay, the list screen shows the cached ad during setup.
        assertNull(EventScheduler.interstitialAd);
        assertEquals(1, AppUtils.adShownFlag);

        activity.interstitialManager.loadAd();
        secondsSinceLastAd(61);
        // After the first show the 60 s recurring delay applies, so 61 s lets the article screen
        // use up the reloaded ad.
        Intent intent = new Intent().putExtra("NewsURL", "http://news-feed.example/a");
        ArticleDetail article = Robolectric.buildActivity(ArticleDetail.class, intent).setup().get();
        assertTrue(article.isFinishing());
        assertNull(EventScheduler.interstitialAd);
    }
}
