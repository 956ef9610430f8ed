package com.velbenia.selnoro;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.selnoro.ui.LinkWebViewClient;

// Shows the "NewsURL" extra in a WebView when no browser offers Custom Tabs.
public class WebviewActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // The client is set before loadUrl, so the first page already goes through
        // LinkWebViewClient.
        webView.setWebViewClient(new LinkWebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("NewsURL"));
    }
}
