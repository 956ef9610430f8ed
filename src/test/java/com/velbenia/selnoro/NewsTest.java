/*
 * Drives MainActivity's news tab under Robolectric against a local ContentServer that serves files
 * from a temporary folder, with the JVM's HTTP proxy settings aimed at that server. Each test
 * writes news-1.json (or leaves it missing or broken), clicks the tab or the retry button, then
 * polls until the list or the error panel settles. setUp must start the server first, because the
 * proxy port and the second row's thumbnail URL both use its port.
 */
package com.velbenia.selnoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import contentserver.ContentServer;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    ContentServer server;
    MainActivity activity;
    ListView list;
    String rows;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, which getPort then reports.
        server = ContentServer.start(dir.getRoot(), 0);
        // Plain http requests from clients that honour these standard properties go to the server
        // as a proxy, so hosts like a.example reach local files.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        // The aar's PicassoProvider is not installed by Robolectric; a device installs it at start.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Row one has an empty thumbnail URL and row two points at the local server, so both
        // thumbnail cases pass through the adapter.
        rows = "{\"MarathiNewsList\":["
                + "{\"Title\":\"T1\",\"NewsSource\":\"S1\",\"NewsURL\":\"http://a.example/1\",\"ThumbnailURL\":\"\",\"PublishedDate\":\"D1\"},"
                + "{\"Title\":\"T2\",\"NewsSource\":\"S2\",\"NewsURL\":\"http://a.example/2\",\"ThumbnailURL\":\"http://127.0.0.1:"
                + server.getPort() + "/t.jpg\",\"PublishedDate\":\"D2\"}]}";
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.newsListid);
    }

    @After
    public void tearDown() {
        // Null when a test has already stopped the server itself, so it is not stopped twice.
        if (server != null) server.stop();
        // Clearing the properties keeps the proxy from leaking into later tests in the same JVM.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    void serve(String body) throws Exception {
        // Overwrites the file on each call, so a retry picks up the new body.
        Files.write(new File(dir.getRoot(), "news-1.json").toPath(), body.getBytes("UTF-8"));
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 seconds, idling the main looper each round so posted
        // UI work runs.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    boolean listed() {
        // Ready only when the adapter holds exactly the two served rows and the error panel is
        // hidden.
        return list.getAdapter() != null && list.getAdapter().getCount() == 2 && activity.errorView.getVisibility() == View.GONE;
    }

    boolean errorShown() {
        return activity.errorView.getVisibility() == View.VISIBLE;
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void newsTabListsServerRows() throws Exception {
        serve(rows);
        click(R.id.rbPage4);
        await(this::listed);
        // Position 1 builds the second row, the one holding T2, S2 and D2.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("T2", ((TextView) row.findViewById(R.id.newsTitle)).getText().toString());
        assertEquals("S2", ((TextView) row.findViewById(R.id.newsSource)).getText().toString());
        assertEquals("D2", ((TextView) row.findViewById(R.id.newsDate)).getText().toString());
    }

    @Test
    public void serverErrorBadJsonAndNoServerShowErrorPanelAndRetryLoads() throws Exception {
        click(R.id.rbPage4); // no news-1.json: 404
        await(this::errorShown);
        // The JSON is cut off after the opening bracket, so parsing fails and the error panel must
        // stay visible.
        serve("{\"MarathiNewsList\":[");
        click(R.id.btnPositiveExit);
        await(this::errorShown);
        serve(rows);
        click(R.id.btnPositiveExit);
        await(this::listed);
        server.stop();
        // Nulling the field stops tearDown from stopping the server again; the next retry then
        // cannot connect.
        server = null;
        click(R.id.btnPositiveExit);
        await(this::errorShown);
    }

    @Test
    public void rowOpensArticleDetailWhichOpensWebviewWithItsUrl() throws Exception {
        serve(rows);
        click(R.id.rbPage4);
        await(this::listed);
        // Clicks position 1, the second row; the view and id arguments are unused placeholders.
        list.performItemClick(null, 1, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("http://a.example/2", detail.getStringExtra("NewsURL"));

        // Setting up ArticleDetail with that intent must itself start WebviewActivity, which the
        // next lines check.
        ArticleDetail article = Robolectric.buildActivity(ArticleDetail.class, detail).setup().get();
        Intent web = shadowOf(article).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://a.example/2", web.getStringExtra("NewsURL"));
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, web).setup().get();
        // The WebView is expected as the first child of the content root.
        WebView view = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://a.example/2", shadowOf(view).getLastLoadedUrl());
    }
}
