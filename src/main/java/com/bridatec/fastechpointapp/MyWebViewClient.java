/*
 * Decides which links a WebView may open itself and hands every other link to Android apps. Web
 * links stay in the WebView. intent: links are parsed and limited to browsable activities, and
 * other schemes go out as ACTION_VIEW intents. When a page finishes, the view is made visible and
 * fades in over 200 ms.
 */
package com.bridatec.fastechpointapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {
    private static final String TAG = "MyWebViewClient";
    private Context context;



    // Constructor
    public MyWebViewClient(Context context) {
        this.context = context;

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

        // Visibility is set before the alpha animation from 0 to 1, so a view hidden while loading
        // appears through the fade.
        view.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(200);
        view.startAnimation(alphaAnimation);

        view.setVisibility(View.VISIBLE);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d(TAG, "shouldOverrideUrlLoading: "+url);
        // The "http" prefix already matches "https" and any scheme starting with http. Returning
        // false lets the WebView load the URL itself.
        if (url.startsWith("http") || url.startsWith("https")) {
            Log.d(TAG, "shouldOverrideUrlLoading:http ");
            return false;
        }else  if (url.startsWith("intent")){
            Log.d(TAG, "shouldOverrideUrlLoading:intent ");
            try {
                // An intent link names its own target; as it comes from a page, it may only reach
                // activities that a browser may open.
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                // A bad URI or an activity that cannot be found is swallowed. The method still
                // returns true, so the WebView never tries to load the intent URL.
                context.startActivity(intent);
            } catch (Exception e) {
            }
            return true;
        }else {
            Log.d(TAG, "shouldOverrideUrlLoading: ");

            // Other schemes (mail, phone, messaging apps) are handed to the app that opens them.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                // If no app handles the scheme, the exception is ignored and the link does
                // nothing.
                context.startActivity(intent);
            } catch (Exception e) {
            }
            return true;
        }
    }



}
