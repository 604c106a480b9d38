/*
 * Home screen that lists a fixed set of web services in a three-column grid, with a search bar, a
 * navigation drawer and a banner ad. onCreate sets up views in init and fills the list and adapter
 * in setData. It then wires the click, search and drawer listeners, which all rely on those fields
 * being set. Tapping an item passes its PojoClass to Webview_FB_YT, behind an interstitial from
 * AdsManager. PrefManager supplies a launch count and a rated flag, which decide whether the rate
 * prompt appears at the end of onCreate.
 */
package com.bridatec.fastechpointapp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSettings;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    private ImageView search_icon, close, menu;
    private EditText search;
    private RelativeLayout search_layout;
    private NavigationView navigationView;
    /**
     * The rate prompt built in rateDialogue. Its button listeners read this field when clicked,
     * which is after it has been assigned.
     */
    private AlertDialog dialog;
    private DrawerLayout drawerLayout;
    private RecyclerView recycler;
    private Adapter adapter;
    /**
     * The same list object the adapter shows. adapter.filter replaces its contents in place, so
     * after a search it holds only the matches.
     */
    private List<PojoClass> data;
    private PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup edge-to-edge
        Application.getInstance().setupEdgeToEdge(this);
        setContentView(R.layout.activity_main);
        // init must run before setData, which uses recycler and data, and before the listeners
        // below, which use the views it looks up.
        init();
        setData();
        PrivacyBottomSheet.showPrivacySheetIfNeeded(this);

        MyAdsManager adsManager = new MyAdsManager();
        AdSettings.setDataProcessingOptions(new String[] {});
        // The banner goes into R.id.bannerContainer, which is a FrameLayout in this layout.
        adsManager.LoadBannerAd(this, Constants.TradPlus_Banner_Id, findViewById(R.id.bannerContainer));

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request. 22 is the request code returned with the result.
        if (Build.VERSION.SDK_INT >= 33){
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)!= PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(MainActivity.this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},22);
            }
        }



        search_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search_layout.setVisibility(View.VISIBLE);
            }
        });

        // The empty filter restores the full list before the search bar hides, so the grid is not
        // left narrowed.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.filter("");
                search_layout.setVisibility(View.GONE);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke. s holds the whole current text, not just the
                // characters that changed.
                adapter.filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The drawer closes for any item, including ones not handled below.
                drawerLayout.closeDrawers();

                if(item.getItemId() == R.id.rate){
                    ratetheapp();
                    return true;
                }else if(item.getItemId() == R.id.share){
                    tellfriend();
                    return true;
                }

                else if(item.getItemId() == R.id.exit_app){
                    exitDialoge();
                    return true;
                }
                // Returning false tells NavigationView the item was not handled, so it is not
                // shown as selected.
                return false;
            }
        });

        // With a stored count of 2 and rated false, the prompt appears. A count of 1, or rated
        // true, skips it.
        if(prefManager.getCount() >= 2 && !prefManager.getIsRated()){
            rateDialogue();
        }
    }

    private void init() {
        search_icon = findViewById(R.id.search_icon);
        close = findViewById(R.id.close);
        search = findViewById(R.id.search);
        search_layout = findViewById(R.id.search_layout);

        navigationView = findViewById(R.id.navi);
        navigationView.setItemIconTintList(null);
        drawerLayout = findViewById(R.id.drawer);
        menu = findViewById(R.id.menu);
        recycler = findViewById(R.id.recycler);
        // A span count of 3 lays items out left to right in rows of three.
        recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        data = new ArrayList<>();
        prefManager = new PrefManager(getApplicationContext());
    }

    private void setData() {
        // Cleared first so a repeated call does not duplicate the entries.
        data.clear();

        data.add(new PojoClass("Gmail", "https://mail.google.com/", R.drawable.gmail));
        data.add(new PojoClass("twitter", "https://twitter.com/", R.drawable.twitter));
        data.add(new PojoClass("netflix", "https://www.netflix.com/ng/", R.drawable.netflix));

        data.add(new PojoClass("linkedin", "https://ng.linkedin.com/", R.drawable.linkedin));
        data.add(new PojoClass("Youtube", "https://www.youtube.com/", R.drawable.youtube));
        data.add(new PojoClass("Reddit", "https://www.reddit.com/", R.drawable.reddit));
        data.add(new PojoClass("Pinterest", "https://www.pinterest.com/", R.drawable.pinterest));
        data.add(new PojoClass("Google", "https://www.google.com/", R.drawable.google));
        data.add(new PojoClass("Amazon", "https://www.amazon.com/", R.drawable.amazon));

        data.add(new PojoClass("Wordpress", "https://wordpress.com/", R.drawable.wordpress));
        data.add(new PojoClass("TikTok", "https://www.tiktok.com/en/", R.drawable.tiktok));
        data.add(new PojoClass("Tumblr", "https://www.tumblr.com/", R.drawable.tumblr));
        data.add(new PojoClass("Telegram", "https://web.telegram.org/k/", R.drawable.telegram));

        data.add(new PojoClass("Adsense", "https://www.adsense.com", R.drawable.adsense));

        data.add(new PojoClass("CNN", "https://edition.cnn.com/", R.drawable.cnn));
        data.add(new PojoClass("Bing", "https://www.bing.com/", R.drawable.bing));
        data.add(new PojoClass("Blogger", "https://www.blogger.com/about/?bpli=1", R.drawable.blogger));
        data.add(new PojoClass("Skype", "https://www.skype.com/en/", R.drawable.skype));
        data.add(new PojoClass("Zoom", "https://zoom.us/", R.drawable.zoom));
        data.add(new PojoClass("Spotify", "https://www.spotify.com/us/", R.drawable.spotify));
        data.add(new PojoClass("ebay", "https://www.ebay.com/", R.drawable.ebay));
        data.add(new PojoClass("AliBaba", "https://www.alibaba.com/", R.drawable.alibaba));
        data.add(new PojoClass("Udemy", "https://www.udemy.com/", R.drawable.udemy));
        data.add(new PojoClass("fiverr", "https://www.fiverr.com/", R.drawable.fiverr));
        data.add(new PojoClass("Translator", "https://translate.google.com/", R.drawable.google_translate));
        data.add(new PojoClass("sky news", "https://news.sky.com/", R.drawable.sky_news));
        data.add(new PojoClass("yahoo", "https://www.yahoo.com/", R.drawable.yahoo));
        data.add(new PojoClass("true caller", "https://www.truecaller.com/", R.drawable.true_caller));


        // The adapter copies data for search when it is built, so every item must be added above
        // this line to be searchable.
        adapter = new Adapter(MainActivity.this, data, new Adapter.onItemClick() {
            @Override
            public void onClick(PojoClass model) {

                if(model.getLink().contains("whatsapp")){
                    Intent intent = new Intent(getApplicationContext(), Webview_FB_YT.class);
                    intent.putExtra("data",model);
                    // loadShowIntersAd shows a progress dialog and starts Webview_FB_YT only after
                    // the interstitial closes or fails. This activity stays in the back stack.
                    AdsManager.loadShowIntersAd(MainActivity.this, intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }else{
                    Intent intent = new Intent(getApplicationContext(), Webview_FB_YT.class);
                    intent.putExtra("data",model);
                    AdsManager.loadShowIntersAd(MainActivity.this, intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }

        });
        recycler.setAdapter(adapter);
    }


    private void tellfriend() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "All social Media In One App (Download it From play store)\nhttp://play.google.com/store/apps/details?id=" + this.getPackageName());
        startActivity(Intent.createChooser(intent, "Share with friends via "));
    }

    private void exitDialoge() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setMessage("Are you sure to wanna exit app?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the home screen as a new task. This moves the app to the background rather
                // than finishing it.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    private void ratetheapp() {
        try {
            // The market: scheme opens the store app. When no app handles it, startActivity throws
            // ActivityNotFoundException and the web store page opens instead.
            Intent i = new Intent(Intent.ACTION_VIEW ,Uri.parse("market://details?id=" + this.getPackageName()));
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }

    }

    private void rateDialogue() {
        // No parent is given because the AlertDialog supplies the container for this view.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.rate_dialogue, null);
        view.findViewById(R.id.rate_it).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting rated to true stops the check at the end of onCreate from showing the
                // prompt again.
                dialog.cancel();
                prefManager.setIsRated(true);
                ratetheapp();
            }
        });

        view.findViewById(R.id.remind_me).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remind me resets the count and leaves the rated flag unset, so the prompt returns
                // after two more launches; Not now also sets the flag, so it does not return.
                prefManager.setCount(0);
                prefManager.setIsRated(false);
                dialog.cancel();
            }
        });

        view.findViewById(R.id.not_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefManager.setCount(0);
                prefManager.setIsRated(true);
                dialog.cancel();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setView(view);
        // Not cancellable, so the prompt closes only through one of its three buttons.
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();
    }
}
