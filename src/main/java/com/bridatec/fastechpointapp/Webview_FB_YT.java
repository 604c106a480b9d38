/*
 * Reads the PojoClass extra, puts its name in the top bar and loads its link in a WebView with
 * JavaScript and DOM storage turned on, then adds the banner. The back button and the system back
 * key share onBackPressed. That method steps back through the WebView's history and, with no
 * history left, calls AdsManager.backIntersAd.
 */
package com.bridatec.fastechpointapp;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the site that MainActivity passes under "data" in a WebView, with its name on top.
 */
public class Webview_FB_YT extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; it pads the content frame, so whatever layout is set next
        // stays clear of the bars.
        Application.getInstance().setupEdgeToEdge(this);
        setContentView(R.layout.activity_webview);

        PojoClass model = (PojoClass) getIntent().getSerializableExtra("data");
        TextView topTV = findViewById(R.id.topTV);
        topTV.setText(model.getName());

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage lets loaded pages use localStorage and sessionStorage.
        webView.getSettings().setDomStorageEnabled(true);
        // MyWebViewClient keeps web links inside and shows the WebView once a page has loaded.
        webView.setWebViewClient(new MyWebViewClient(this));
        webView.loadUrl(model.getLink());

        AdsManager.bannerAd(this);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same path as the system back key, so both behave alike.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes through the site's history first. With none left, the back interstitial
        // finishes this screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            AdsManager.backIntersAd(this);
        }
    }
}
