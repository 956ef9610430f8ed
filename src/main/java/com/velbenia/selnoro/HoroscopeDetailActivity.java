/*
 * Shows one zodiac sign's daily text, with optional ads. onCreate picks banner or posted-task ad
 * setup from AppUtils.showInlineAd, runs the interstitial check, reads the sign position from the
 * intent, sets the sign image and title, and starts the network fetch; the fetch's response and
 * error listeners receive this activity and the progress dialog. populateData lays horoscopeText
 * out into the views, and showShareDialog builds the share dialog; both are static and take the
 * activity. The interstitial check shares its counters and settings in AppUtils with the other
 * screens, and it runs again after each back press.
 */
package com.velbenia.selnoro;

import ads.EventScheduler;

import requests.RequestQueue;
import model.ErrorListener;
import model.ResponseListener;

import banner.BannerRequest;
import banner.BannerSize;
import banner.BannerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import options.RequestOptions;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import base.BaseActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Wb;

import fetch.TextRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.ActivityTask;

import com.squareup.picasso.Picasso;

import netutil.QueueFactory;

import ui.AdInitListener;
import app.selnoro.ui.AppUtils;
import app.selnoro.ui.HoroscopeActionListener;

public class HoroscopeDetailActivity extends BaseActivity
{
    public String dateText;
    /**
     * Text that populateData splits and shows; on the inline-ad path it must be non-null by then,
     * because replace is called on it.
     */
    public String horoscopeText;
    public BannerView adView;

    public static final int defaultIndex = 0;
    /**
     * Extras from the launching intent, kept after onCreate reads the sign position from them.
     */
    public Bundle bundle;

    @Override
    public final void onCreate(android.os.Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_horoscope_detail);

        // Ad setup, view setup and button wiring each have their own catch, so a failure in one
        // stage still lets the later stages run.
        try
        {
            String ads = AppUtils.showInlineAd;

            // A null setting, or any value other than "1", takes the same path: initialize the ads
            // SDK and post an ActivityTask with code 16 to the ad container.
            if (ads != null)
            {
                if (ads.equals("1"))
                    loadBannerAd();
                else
                {
                    MobileAds.initialize(this, new AdInitListener());
                    FrameLayout frameLayout = findViewById(R.id.adContainer);
                    adContainer = frameLayout;
                    // The container is stored in adContainer first. Posting then runs the task
                    // later on the main thread rather than inside onCreate.
                    ActivityTask task = new ActivityTask(this, 16);
                    frameLayout.post(task);
                }
            } else
            {
                MobileAds.initialize(this, new AdInitListener());
                FrameLayout frameLayout = findViewById(R.id.adContainer);
                adContainer = frameLayout;
                ActivityTask task = new ActivityTask(this, 16);
                frameLayout.post(task);
            }

            // Opening this screen counts as one event for the shared interstitial check.
            showInterstitialIfDue();
        } catch (Exception e)
        {
        }

        try
        {
            // With no extras this is null, and the catch below then skips all view setup and the
            // fetch.
            bundle = getIntent().getExtras();

            if (bundle.containsKey("position") && bundle.containsKey("date"))
            {
                // zodiacIndex starts at 1, so position 0 becomes sign 1 and position 11 becomes
                // sign 12. Without both keys, the first sign is shown.
                zodiacIndex += bundle.getInt("position");
                bundle.getString("date");
            }
            contentScroll = findViewById(R.id.toptoolbarbarnear);
            loadingText = findViewById(R.id.loadingText);
            retryButton = findViewById(R.id.btnRetry);
            horoscopeImage = findViewById(R.id.horoscopeAdImage);
            // The content stays hidden behind the loading text until populateData swaps them.
            contentScroll.setVisibility(View.GONE);
            loadingText.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.GONE);
            updateZodiacSignUI();
            fetchHoroscope();
        } catch (Exception e)
        {
        }

        try
        {
            // The same listener class is reused, with a distinct code for each control.
            retryButton.setOnClickListener(new HoroscopeActionListener(this, 2));
            findViewById(R.id.horoscopeShareButton).setOnClickListener(new HoroscopeActionListener(this, 3));

            RelativeLayout shareLayout = findViewById(R.id.shareLayout);

            shareLayout.setOnClickListener(new HoroscopeActionListener(this, 4));

        } catch (Exception e)
        {
        }
    }

    /**
     * The id must name a TextView, or the generic findViewById result fails its cast here.
     */
    public final void setTextOfView(String text, int id)
    {
        final TextView textView = findViewById(id);
        textView.setText(text);
    }

    /**
     * Builds a new dialog on each call and replaces the reference in shareDialog. It has no title
     * bar and a transparent window background, so only the inflated layout shows. The views are
     * wired after show(), which works because setContentView has already inflated them.
     */
    public static void showShareDialog(HoroscopeDetailActivity activity)
    {
        activity.shareDialog = new Dialog(activity);
        activity.shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.shareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.shareDialog.setContentView(R.layout.horoscope_share_dialog);
        activity.shareDialog.show();
        TextView textView = activity.shareDialog.findViewById(R.id.shareHoroscopeText);
        textView.setText("\u0930\u093e\u0936\u0940 \u092d\u0935\u093f\u0937\u094d\u092f \u0935\u0935\u093f\u0935\u0930\u0923 \u0936\u0947\u092f\u0930 \u0915\u0930\u093e");
        activity.shareDialog.findViewById(R.id.shareHoroscopeText).setOnClickListener(new HoroscopeActionListener(activity, 7));
        activity.shareDialog.findViewById(R.id.shareApp).setOnClickListener(new HoroscopeActionListener(activity, 8));
        activity.shareDialog.findViewById(R.id.rateApp).setOnClickListener(new HoroscopeActionListener(activity, 0));
        activity.shareDialog.findViewById(R.id.cancelHoroscopeShare).setOnClickListener(new HoroscopeActionListener(activity, 1));
    }

    @Override
    public final void onPause()
    {
        super.onPause();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
    }

    public final void fetchHoroscope()
    {
        // The dialog cannot be closed by a touch outside it, and it is handed to both listeners
        // below.
        final ProgressDialog progressDialog = new ProgressDialog(HoroscopeDetailActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);

        Date time = Calendar.getInstance().getTime();
        // This format gives month and day without leading zeros, and zodiacIndex fills the type
        // parameter, so sign 5 asks for type=5.
        String date = new SimpleDateFormat("yyyy-M-d").format(time);
        final String HOROSCOPE_URL = "http://content.example/MCPContent/ContentMr/Values?type=" + zodiacIndex + "&date=" + date;

        // Instantiate the RequestQueue once; a retry reuses it and its worker threads
        if (requestQueue == null)
            requestQueue = QueueFactory.newRequestQueue(this);
        RequestQueue queue = requestQueue;

        // Request a string response from the provided URL.
        TextRequest request = new TextRequest(
                HOROSCOPE_URL,
                new ResponseListener(this, progressDialog, 21, false),
                new ErrorListener(this, progressDialog, 28, false)
        );
        request.queue = queue;

        // Add the request to the RequestQueue.
        Object lock = queue.currentRequests;

        // The request is recorded in currentRequests under a lock on the set itself, since a
        // HashSet is not safe for concurrent use. It is then numbered, marked and announced before
        // being placed on a worker queue.
        synchronized (((HashSet) lock))
        {
            ((HashSet) lock).add(request);
        }

        // The atomic counter gives each request a distinct, rising number within this queue.
        request.sequence = ((AtomicInteger) queue.sequenceGenerator).incrementAndGet();
        request.addMarker("add-to-queue");
        queue.notifyQueued();

        // Requests that skip the cache go straight to the network queue; the rest enter the cache
        // queue first.
        if (!request.shouldCache)
        {
            PriorityBlockingQueue priorityBlockingQueue = (PriorityBlockingQueue) queue.networkQueue;
            priorityBlockingQueue.add(request);
        } else
        {
            ((PriorityBlockingQueue) queue.cacheQueue).add(request);
        }
    }

    /**
     * Swaps the loading text for the content and fills the text views. With showInlineAd "1",
     * every "\n\n" is first turned into "\r\n\r\n", so both separator styles split alike. For
     * example, "A\n\nB\n\nC\n\nD" gives four parts: the first view gets "\nA\n\nB\n\n" and
     * horoscopeTextMore gets "\n\nC\n\nD". Two or fewer parts, or any other setting, put the whole
     * text in the first view.
     */
    public static void populateData(HoroscopeDetailActivity activity)
    {
        String horoText = "";

        activity.loadingText.setVisibility(View.GONE);
        activity.retryButton.setVisibility(View.GONE);
        activity.contentScroll.setVisibility(View.VISIBLE);

        if (AppUtils.showInlineAd != null)
        {
            if (AppUtils.showInlineAd.equals("1"))
            {
                activity.horoscopeText = activity.horoscopeText.replace("\n\n", "\r\n\r\n");
                final String items[] = activity.horoscopeText.split("\\r\\n\\r\\n");
                if (items.length > 2)
                {
                    ((TextView) activity.findViewById(R.id.horoscopeText)).setText("\n" + items[0]
                            + "\n\n" + items[1] + "\n\n");

                    for (int i = 2; i < items.length; i++)
                        horoText += "\n\n" + items[i];

                    ((TextView) activity.findViewById(R.id.horoscopeTextMore)).setText(horoText);
                } else
                    ((TextView) activity.findViewById(R.id.horoscopeText)).setText("\n" + activity.horoscopeText);

            } else ((TextView) activity.findViewById(R.id.horoscopeText)).setText("\n" + activity.horoscopeText);
        } else ((TextView) activity.findViewById(R.id.horoscopeText)).setText("\n" + activity.horoscopeText);

        ((TextView) activity.findViewById(R.id.horoscopeSpacer)).setText("\n\n\n\n\n\n\n\n");

        // Values "1" and "2" both load the image at AppUtils.adUrl and differ only in the listener
        // code, 5 or 6. Any other value leaves the image view untouched.
        if (AppUtils.showAd != null)
        {
            if (AppUtils.showAd.equals("1"))
            {
                Picasso.get().load(AppUtils.adUrl).into(activity.horoscopeImage);
                activity.horoscopeImage.setOnClickListener(new HoroscopeActionListener(activity, 5));
            } else if (AppUtils.showAd.equals("2"))
            {
                Picasso.get().load(AppUtils.adUrl).into(activity.horoscopeImage);
                activity.horoscopeImage.setOnClickListener(new HoroscopeActionListener(activity, 6));
            }

        }
    }

    /**
     * Maps zodiacIndex 1 to 12 to a sign image and name, sets the title and stores the name in
     * signName. Any other value returns early, leaving the image, title and signName as they were.
     */
    public final void updateZodiacSignUI()
    {
        String str = "";

        switch (zodiacIndex)
        {
            case 1:
                setImage(R.drawable.aries);
                str = getString(R.string.aries);
                break;
            case 2:
                setImage(R.drawable.taurus);
                str = getString(R.string.taurus);
                break;
            case 3:
                setImage(R.drawable.gemini);
                str = getString(R.string.gemini);
                break;
            case 4:
                setImage(R.drawable.cancer);
                str = getString(R.string.cancer);
                break;
            case 5:
                setImage(R.drawable.leo);
                str = getString(R.string.leo);
                break;
            case 6:
                setImage(R.drawable.virgo);
                str = getString(R.string.virgo);
                break;
            case 7:
                setImage(R.drawable.libra);
                str = getString(R.string.libra);
                break;
            case 8:
                setImage(R.drawable.scorpio);
                str = getString(R.string.scorpio);
                break;
            case 9:
                setImage(R.drawable.sagittarius);
                str = getString(R.string.sagittarius);
                break;
            case 10:
                setImage(R.drawable.capricorn);
                str = getString(R.string.capricorn);
                break;
            case 11:
                setImage(R.drawable.aquarius);
                str = getString(R.string.aquarius);
                break;
            case 12:
                setImage(R.drawable.pisces);
                str = getString(R.string.pisces);
                break;
            default:
                return;
        }
        setTextOfView(str, R.id.signTitle);
        signName = str;
    }

    public final void setImage(int id)
    {
        ((ImageView) findViewById(R.id.signImage)).setImageResource(id);
    }

    public BannerView bannerAdView;
    public FrameLayout bannerContainer;
    public FrameLayout adContainer;
    public Dialog shareDialog;

    public String signName;
    public ScrollView contentScroll;
    public TextView loadingText;
    public Button retryButton;
    public ImageView horoscopeImage;
    /**
     * Sign number from 1 to 12; onCreate adds the intent position to this starting value.
     */
    public int zodiacIndex = 1;
    /**
     * Created on the first fetch and reused by later fetches.
     */
    public RequestQueue requestQueue;

    /**
     * Builds a new banner on each call. removeAllViews runs first, so repeated calls do not stack
     * banners in the container.
     */
    public final void loadBannerAd()
    {
        MobileAds.initialize(this, new AdInitListener());

        // Create a new ad view and add it to ad container
        bannerContainer = findViewById(R.id.horoscopeBannerContainer);
        bannerAdView = new BannerView(this);
        bannerAdView.setAdUnitId(getString(R.string.horoscope_banner_id));
        bannerContainer.removeAllViews();
        bannerContainer.addView(bannerAdView);

        // Size the banner from the available width
        BannerSize defaultSize = BannerSize.standardSize;
        int width = Wb.d(this);
        BannerSize size = new BannerSize(320, 0);

        // A result of -1 from Wb.d selects the invalid size; any other result becomes the adaptive
        // width of a size whose base is 320 by 0.
        if (width == -1)
        {
            size = BannerSize.invalidSize;
        } else
        {
            size.adaptiveWidth = width;
            size.adaptive = true;
        }

        bannerAdView.setAdSize(size);

        // Load a banner ad
        RequestOptions options = new RequestOptions(15);
        BannerRequest request = new BannerRequest(options);
        bannerAdView.loadAd(request);
    }

    /**
     * The parent handles the back press first; the press then counts as an event and may show the
     * interstitial.
     */
    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        showInterstitialIfDue();
    }

    /**
     * Each call adds one to the shared event count, even when no ad follows. Empty settings are
     * replaced in AppUtils by 3, 0 and 60. With adShownFlag 1, appTime is overwritten by
     * appTimeRecur, so the recurring gap then applies to every later check on any screen. For
     * example, 70 seconds since the last ad, a recurring gap of 60, appEvents 0 and a count of 5
     * give 70 > 60 and 5 > 0, so the ad shows.
     */
    public final void showInterstitialIfDue()
    {
        long seconds = (Calendar.getInstance().getTimeInMillis() - AppUtils.lastShownTime) / 1000;
        AppUtils.eventCount = AppUtils.eventCount + 1;
        if (AppUtils.appTime != null && AppUtils.appTime.equals(""))
            AppUtils.appTime = "3";
        if (AppUtils.appEvents != null && AppUtils.appEvents.equals(""))
            AppUtils.appEvents = "0";
        if (AppUtils.appTimeRecur != null && AppUtils.appTimeRecur.equals(""))
            AppUtils.appTimeRecur = "60";
        if (AppUtils.adShownFlag == 1)
            AppUtils.appTime = AppUtils.appTimeRecur;

        // A null appTime skips the check. A null appEvents makes Integer.valueOf throw
        // NumberFormatException, which is caught below.
        if (AppUtils.appTime != null)
        {
            // A setting that is not a number skips the ad.
            try
            {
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
}
