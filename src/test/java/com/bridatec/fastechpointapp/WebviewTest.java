/*
 * Tests the site screen. A tile tap on the home grid opens it through a "Setting up..." progress
 * dialog, and the screen loads the tile's link with JavaScript on. Back first walks the history
 * and then closes through a "Please wait..." dialog. MyWebViewClient keeps http and https links in
 * the WebView and hands intent: and other schemes to apps.
 */
package com.bridatec.fastechpointapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebviewTest {

    /**
     * The intent must carry a PojoClass under "data", or onCreate cannot read a name and link.
     */
    private static Webview_FB_YT open(Intent intent) {
        return Robolectric.buildActivity(Webview_FB_YT.class, intent).setup().get();
    }

    @Test
    public void tappingATileOpensItsSite() {
        MainActivity main = MainActivityTest.start();
        RecyclerView recycler = main.findViewById(R.id.recycler);
        // Called for its layout pass, so the tiles exist as children before one is tapped.
        MainActivityTest.titles(recycler);
        // Child 4 is the Youtube tile, the one MainActivityTest checks by its icon.
        recycler.getChildAt(4).findViewById(R.id.root).performClick();
        // The cast fails if the newest dialog is of another kind.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Setting up...", shadowOf(dialog).getMessage());

        // Idling runs the posted work that closes the dialog and starts the site screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Webview_FB_YT.class.getName(), intent.getComponent().getClassName());

        // Reuses the intent MainActivity started, so the screen gets that tile's PojoClass.
        Webview_FB_YT screen = open(intent);
        assertEquals("Youtube", ((TextView) screen.findViewById(R.id.topTV)).getText().toString());
        WebView webView = screen.findViewById(R.id.webview);
        // A shadow WebView fetches nothing; it only records the last URL passed to loadUrl.
        assertEquals("https://www.youtube.com/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(webView).getWebViewClient() instanceof MyWebViewClient);
        RelativeLayout bannerContainer = screen.findViewById(R.id.bannerContainer);
        // This screen's banner is an IronSource layout, unlike the home screen's TPBanner.
        assertTrue(bannerContainer.getChildAt(0) instanceof IronSourceBannerLayout);
    }

    @Test
    public void backGoesThroughTheHistoryThenClosesTheScreen() {
        // An intent with no component is enough here, because Robolectric builds the activity
        // directly.
        Intent intent = new Intent().putExtra("data", new PojoClass("Bing", "https://www.bing.com/", R.drawable.bing));
        Webview_FB_YT screen = open(intent);
        WebView webView = screen.findViewById(R.id.webview);
        // setCanGoBack fakes history, so the first press takes goBack and the screen stays open.
        shadowOf(webView).setCanGoBack(true);
        screen.findViewById(R.id.back).performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(screen.isFinishing());

        shadowOf(webView).setCanGoBack(false);
        screen.findViewById(R.id.back).performClick();
        // With no history left, back goes to the back interstitial, whose dialog closes after
        // idling, and the screen finishes.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please wait...", shadowOf(dialog).getMessage());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void webLinksStayInsideAndOtherLinksGoToTheirApps() {
        Intent intent = new Intent().putExtra("data", new PojoClass("Bing", "https://www.bing.com/", R.drawable.bing));
        Webview_FB_YT screen = open(intent);
        WebView webView = screen.findViewById(R.id.webview);
        // A separate client on the same screen, called directly; false means the WebView loads the
        // URL itself.
        MyWebViewClient client = new MyWebViewClient(screen);

        assertFalse(client.shouldOverrideUrlLoading(webView, "http://example.com/"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/"));
        // Drops the intents from setup, so the next one read is the client's.
        shadowOf(screen).clearNextStartedActivities();
        // An intent: URI becomes an ACTION_VIEW intent: the scheme named in the fragment, zxing,
        // replaces intent, the scan path stays, and the named package is set; true means the
        // client handled the URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end"));
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("zxing://scan/"), view.getData());
        assertEquals("com.example.scanner", view.getPackage());

        // Other schemes, such as mailto, are started as they are, with the URI as data.
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:someone@example.com"));
        assertEquals(Uri.parse("mailto:someone@example.com"), shadowOf(screen).getNextStartedActivity().getData());
    }
}
