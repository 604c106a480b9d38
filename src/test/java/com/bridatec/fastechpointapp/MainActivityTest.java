/*
 * Robolectric tests that drive MainActivity the way a user would. They cover the 28-tile grid and
 * its banner, the search box that filters tiles by name, the drawer's rate, share and exit items,
 * and the rate prompt, which depends on PrefManager's launch count and rated flag. start and
 * titles are shared helpers that PrivacyBottomSheetTest, WebviewTest and StartApp also use. The
 * tests check results by reading intents, dialogs and views through shadows after idling the main
 * looper.
 */
package com.bridatec.fastechpointapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.tradplus.ads.open.banner.TPBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String PACKAGE = "com.bridatec.fastechpointapp";

    static MainActivity start() {
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // as it would be after a real launch.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks those steps posted to the main looper, so their effects exist before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        // Leaves out the POST_NOTIFICATIONS request, so the intents that follow are the user's.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /** The names of the tiles that the grid shows. */
    static List<String> titles(RecyclerView recycler) {
        // Runs pending main-thread work first, so an adapter change made by the caller is applied
        // before layout.
        shadowOf(Looper.getMainLooper()).idle();
        // A 960 by 20000 pixel size is tall enough to lay out every row, so getChildCount covers
        // all tiles and not only the visible ones: 28 tiles in 3 columns make 10 rows.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 960, 20000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // Children are read in layout order, which is adapter order.
            titles.add(((TextView) recycler.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void homeGridShowsEverySiteInThreeColumnsWithItsIcon() {
        MainActivity activity = start();
        RecyclerView recycler = activity.findViewById(R.id.recycler);

        assertEquals(3, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        List<String> titles = titles(recycler);
        // The count, the first three names and the last name together fix the order of the site
        // list.
        assertEquals(28, titles.size());
        assertEquals(Arrays.asList("Gmail", "twitter", "netflix"), titles.subList(0, 3));
        assertEquals("true caller", titles.get(27));
        // Child 4 is the middle tile of the second row, since each row holds three tiles: 0 to 2,
        // then 3 to 5.
        ImageView icon = recycler.getChildAt(4).findViewById(R.id.image);
        // getCreatedFromResId tells which drawable resource the icon was loaded from.
        assertEquals(R.drawable.youtube, shadowOf(icon.getDrawable()).getCreatedFromResId());

        FrameLayout bannerContainer = activity.findViewById(R.id.bannerContainer);
        // The home screen's banner is a TradPlus TPBanner placed as the container's first child.
        assertTrue(bannerContainer.getChildAt(0) instanceof TPBanner);
        // Starting the activity asks for the notification permission.
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void searchFiltersTheGridAndCloseRestoresIt() {
        MainActivity activity = start();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        View searchLayout = activity.findViewById(R.id.search_layout);
        EditText search = activity.findViewById(R.id.search);
        assertEquals(View.GONE, searchLayout.getVisibility());

        activity.findViewById(R.id.search_icon).performClick();
        assertEquals(View.VISIBLE, searchLayout.getVisibility());
        // Matching ignores case and looks anywhere in the name: "TU" matches Youtube and Tumblr,
        // in list order.
        search.setText("TU");
        assertEquals(Arrays.asList("Youtube", "Tumblr"), titles(recycler));
        search.setText("no such site");
        assertEquals(0, titles(recycler).size());
        // An empty query brings back all 28 tiles.
        search.setText("");
        assertEquals(28, titles(recycler).size());

        // A query is left in the box before closing, to show that close drops the filter and does
        // not just hide the bar.
        search.setText("tu");
        activity.findViewById(R.id.close).performClick();
        assertEquals(28, titles(recycler).size());
        assertEquals(View.GONE, searchLayout.getVisibility());
    }

    /** Lets the drawer's slide run to its end: it moves as the screen is drawn. */
    private static void slide(MainActivity activity) {
        // One second of looper time covers the drawer's animation. Drawing the decor view then
        // lets DrawerLayout advance its scroll, and the last idle runs whatever that posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawerRatesSharesAndExits() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        NavigationView navi = activity.findViewById(R.id.navi);
        activity.findViewById(R.id.menu).performClick();
        slide(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // performIdentifierAction runs the item as a tap would, through the NavigationView's
        // listener; picking it also closes the drawer.
        navi.getMenu().performIdentifierAction(R.id.rate, 0);
        slide(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), shadowOf(activity).getNextStartedActivity().getData());

        // With no store app to answer, Rate falls back to the store's web page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + PACKAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, so
        // the market intent fails and Rate must use the web URL that the fake browser resolves.
        shadowOf(activity.getApplication()).checkActivities(true);
        navi.getMenu().performIdentifierAction(R.id.rate, 0);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
        // Turned off again so the share and exit intents need no resolver.
        shadowOf(activity.getApplication()).checkActivities(false);

        navi.getMenu().performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps an ACTION_SEND intent in a chooser; the text it shares ends with this
        // package's store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + PACKAGE));

        navi.getMenu().performIdentifierAction(R.id.exit_app, 0);
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only closes the exit dialog and starts nothing.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        navi.getMenu().performIdentifierAction(R.id.exit_app, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts the home screen through CATEGORY_HOME.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void ratePromptShowsFromTheSecondLaunchUntilRated() {
        // Sets the launch count that Splash normally raises, so the next MainActivity start reads
        // it.
        PrefManager prefManager = new PrefManager(RuntimeEnvironment.getApplication());
        prefManager.setCount(1);
        start();
        // With a count of 1 no AlertDialog is shown; the privacy sheet does not count here because
        // it is a BottomSheetDialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        prefManager.setCount(2);
        MainActivity activity = start();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // Rate it closes the prompt, marks the app rated and opens the store page.
        prompt.findViewById(R.id.rate_it).performClick();
        assertFalse(prompt.isShowing());
        assertTrue(prefManager.getIsRated());
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), shadowOf(activity).getNextStartedActivity().getData());

        // Remind me and Not now both reset the count to 0, so the prompt waits for later launches;
        // only Not now also sets the rated flag.
        for (int button : new int[]{R.id.remind_me, R.id.not_now}) {
            prefManager.setIsRated(false);
            prefManager.setCount(2);
            start();
            prompt = ShadowAlertDialog.getLatestAlertDialog();
            prompt.findViewById(button).performClick();
            assertFalse(prompt.isShowing());
            assertEquals(0, prefManager.getCount());
            assertEquals(button == R.id.not_now, prefManager.getIsRated());
        }
    }
}
