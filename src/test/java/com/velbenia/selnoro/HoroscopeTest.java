/*
 * Robolectric tests of the horoscope screens against a local content server. They cover sign taps
 * from both grids, paragraph splitting for the inline ad, the retry path after a failed request,
 * an image tap with no app to handle it, and the share dialog. Each test writes the JSON the
 * server returns into a temporary folder, then waits for the screen's text to show it.
 */
package com.velbenia.selnoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.velbenia.selnoro.NewsTest.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.selnoro.ui.AppUtils;
import com.squareup.picasso.PicassoProvider;
import contentserver.ContentServer;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    ContentServer server;

    @Before
    public void setUp() throws Exception {
        // The server reads its files from the temporary folder, and setting it as the HTTP proxy
        // sends the app's requests there instead of out to the network.
        server = ContentServer.start(dir.getRoot(), 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        // Ad settings are reset so the text stays whole and no ad image is involved unless a test
        // turns them on.
        AppUtils.showInlineAd = "0";
        AppUtils.showAd = "0";
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the proxy properties keeps later tests in the same JVM from reaching a stopped
        // server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    void serve(int sign, String date, String text) throws Exception {
        // The file name keys the sign number and today's date in yyyy-M-d, the pattern
        // NewsItemClickListener uses for its date extra.
        String day = new SimpleDateFormat("yyyy-M-d").format(new Date());
        JSONObject row = new JSONObject().put("HDate", date).put("HDesc", text);
        // The body is one HoroscopeDataMr array holding a single row with HDate and HDesc.
        String body = new JSONObject().put("HoroscopeDataMr", new JSONArray().put(row)).toString();
        Files.write(new File(dir.getRoot(), "horoscope-" + sign + "-" + day + ".json").toPath(), body.getBytes("UTF-8"));
    }

    static HoroscopeDetailActivity open(int position) {
        // Positions are 0-based while served signs are 1-based, so open(0) reads sign 1.
        Intent intent = new Intent().putExtra("position", position).putExtra("date", "d");
        return Robolectric.buildActivity(HoroscopeDetailActivity.class, intent).setup().get();
    }

    static String text(HoroscopeDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }


    @Test
    public void gridTapsOpenDetailOfThatSign() throws Exception {
        serve(5, "D5", "X5");
        serve(12, "D12", "X12");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((GridView) main.findViewById(R.id.gridview)).performItemClick(null, 4, 0);
        Intent mainTap = shadowOf(main).getNextStartedActivity();
        HoroscopeListActivity list = Robolectric.buildActivity(HoroscopeListActivity.class).setup().get();
        ((GridView) list.findViewById(R.id.horoscopeGrid)).performItemClick(null, 11, 0);
        Intent[] taps = {mainTap, shadowOf(list).getNextStartedActivity()};
        // Each row holds the served sign number, its title string and its image resource.
        int[][] signs = {{5, R.string.leo, R.drawable.leo}, {12, R.string.pisces, R.drawable.pisces}};
        for (int i = 0; i < 2; i++) {
            int[] sign = signs[i];
            assertEquals(HoroscopeDetailActivity.class.getName(), taps[i].getComponent().getClassName());
            HoroscopeDetailActivity d = Robolectric.buildActivity(HoroscopeDetailActivity.class, taps[i]).setup().get();
            assertEquals(d.getString(sign[1]), text(d, R.id.signTitle));
            ImageView image = d.findViewById(R.id.signImage);
            assertEquals(sign[2], shadowOf(image.getDrawable()).getCreatedFromResId());
            // The shown text carries a leading newline before the served description.
            await(() -> text(d, R.id.horoscopeText).equals("\nX" + sign[0]));
            assertEquals("D" + sign[0], text(d, R.id.horoscopeDate));
        }
    }

    @Test
    public void inlineAdSettingSplitsTextAfterSecondParagraph() throws Exception {
        // With the inline ad on, text after the second paragraph break goes to horoscopeTextMore,
        // while a two-paragraph text stays whole.
        AppUtils.showInlineAd = "1";
        serve(1, "D1", "P1\n\nP2\n\nP3");
        serve(2, "D2", "P1\n\nP2");
        HoroscopeDetailActivity three = open(0);
        HoroscopeDetailActivity two = open(1);
        await(() -> text(two, R.id.horoscopeDate).equals("D2") && text(three, R.id.horoscopeDate).equals("D1"));
        assertEquals("\nP1\n\nP2\n\n", text(three, R.id.horoscopeText));
        assertEquals("\n\nP3", text(three, R.id.horoscopeTextMore));
        // Carriage returns are stripped before comparing, so either line ending passes for the
        // unsplit text.
        assertEquals("\nP1\n\nP2", text(two, R.id.horoscopeText).replace("\r", ""));
        assertEquals("", text(two, R.id.horoscopeTextMore));
    }

    @Test
    public void serverErrorShowsRetryWhichLoads() throws Exception {
        // No file is served yet, so the first request fails and ErrorListener swaps the loading
        // text for the retry button.
        HoroscopeDetailActivity d = open(0);
        await(() -> d.retryButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, d.loadingText.getVisibility());
        // Serving the file only now shows that retry issues a fresh request.
        serve(1, "D1", "X1");
        d.retryButton.performClick();
        await(() -> text(d, R.id.horoscopeText).equals("\nX1"));
        assertEquals(View.GONE, d.retryButton.getVisibility());
        assertEquals(View.VISIBLE, d.contentScroll.getVisibility());
    }

    @Test
    public void imageTapWithNoAppForTheStoreAddressKeepsTheScreen() throws Exception {
        AppUtils.showAd = "1";
        AppUtils.adUrl = null;
        Robolectric.setupContentProvider(PicassoProvider.class);
        serve(1, "D1", "X1");
        HoroscopeDetailActivity d = open(0);
        await(() -> text(d, R.id.horoscopeText).equals("\nX1"));
        // checkActivities makes startActivity throw when no app resolves the intent, so the
        // assertion checks that the screen stays open through that.
        shadowOf(d.getApplication()).checkActivities(true);
        d.horoscopeImage.performClick();
        assertFalse(d.isFinishing());
    }

    @Test
    public void shareDialogSharesTextSharesAppRatesAndCancels() throws Exception {
        serve(1, "D1", "X1");
        HoroscopeDetailActivity d = open(0);
        await(() -> text(d, R.id.horoscopeText).equals("\nX1"));

        d.findViewById(R.id.horoscopeShareButton).performClick();
        d.shareDialog.findViewById(R.id.shareHoroscopeText).performClick();
        Intent text = shadowOf(d).getNextStartedActivity();
        assertFalse(d.shareDialog.isShowing());
        assertEquals(Intent.ACTION_SEND, text.getAction());
        String body = text.getStringExtra(Intent.EXTRA_TEXT);
        // The shared body is the sign name, " : ", the date, then the description, each part
        // separated by blank lines.
        assertTrue(body, body.contains(d.getString(R.string.aries) + " : D1\n\nX1\n\n"));

        // The share button and shareLayout open the same dialog, and each option closes it after
        // acting.
        d.findViewById(R.id.shareLayout).performClick();
        d.shareDialog.findViewById(R.id.shareApp).performClick();
        Intent chooser = shadowOf(d).getNextStartedActivity();
        assertFalse(d.shareDialog.isShowing());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent, whose text ends with the app share string.
        Intent app = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(app.getStringExtra(Intent.EXTRA_TEXT).endsWith(d.getString(R.string.app_share_string)));

        d.findViewById(R.id.shareLayout).performClick();
        d.shareDialog.findViewById(R.id.cancelHoroscopeShare).performClick();
        assertFalse(d.shareDialog.isShowing());
        // Cancelling starts nothing.
        assertNull(shadowOf(d).getNextStartedActivity());

        d.findViewById(R.id.shareLayout).performClick();
        d.shareDialog.findViewById(R.id.rateApp).performClick();
        assertFalse(d.shareDialog.isShowing());
        // Rating opens the app_rate prefix joined to this package name.
        assertEquals(Uri.parse(d.getString(R.string.app_rate) + d.getPackageName()), shadowOf(d).getNextStartedActivity().getData());
    }
}
