/*
 * Keeps the running Application in a static field from onCreate on, so screens can reach it
 * through getInstance, and gives them a helper that draws the window edge to edge. Webview_FB_YT
 * calls that helper before setContentView. Before onCreate has run, getInstance gives null.
 */
package com.bridatec.fastechpointapp;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * The app's Application, named in the manifest. It keeps its instance for getInstance().
 */
public class Application extends android.app.Application {
    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so activities can use
        // getInstance in their own onCreate.
        instance = this;
    }

    /**
     * Lets the activity's window draw behind the status and navigation bars, and pads its content
     * by their size, so the content stays clear of them.
     */
    public void setupEdgeToEdge(Activity activity) {
        // With false, the window no longer fits its content inside the bars; the padding set below
        // takes over that job.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // The listener runs again whenever the insets change, for example on rotation, so
                // the padding always matches the bars' current size.
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
        });
    }
}
