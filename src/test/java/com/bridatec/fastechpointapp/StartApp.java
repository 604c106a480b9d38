/*
 * Walks the app's screens in a loop. It resolves the manifest's launch intent, builds that
 * activity, draws it and saves the image, then takes the first activity that screen started within
 * 1500 ms as the next screen. The loop stops when a screen starts nothing, or starts an intent
 * with no component, such as one aimed at another app.
 */
package com.bridatec.fastechpointapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (mvn -q test -Dtest=StartApp): Robolectric, as the host, does what Android does at a
 * launch. It starts the launcher activity that the manifest names, gives each screen 1500 ms, and
 * follows each activity of the app that the screen starts. For each screen it prints which activity
 * is in front and what its grid shows, and saves a PNG under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // screen numbers the PNG files from 1.
        for (int screen = 1; intent != null && intent.getComponent() != null; screen++) {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The started intent is passed on, so the next screen gets its extras.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("In front: " + type.getSimpleName());

            View decor = activity.getWindow().getDecorView();
            // Sized from the decor view after setup laid it out; NATIVE graphics mode makes the
            // draw produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            String png = "target/start-" + screen + "-" + type.getSimpleName() + ".png";
            // The path is relative to the working directory, and FileOutputStream creates no
            // folders, so target/ must exist.
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png);

            RecyclerView recycler = activity.findViewById(R.id.recycler);
            // Only screens with a grid have this view; on other screens findViewById gives null.
            if (recycler != null) {
                System.out.println("Grid: " + MainActivityTest.titles(recycler));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            // Only the first started activity is followed; null, when nothing started, ends the
            // loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
