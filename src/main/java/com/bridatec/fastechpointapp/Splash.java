/*
 * Shows the splash layout, starts the Audience Network and IronSource SDKs, and adds one to the
 * stored launch count. After 1500 ms it hands a MainActivity intent to AdsManager.splashIntersAd,
 * which takes over the move to the next screen.
 */
package com.bridatec.fastechpointapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.ironsource.mediationsdk.IronSource;

public class Splash extends AppCompatActivity {
    private PrefManager prefManager;
    /**
     * The Handler is created while the activity is constructed on the main thread, so the delayed
     * task runs on the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application.getInstance().setupEdgeToEdge(this);
        setContentView(R.layout.activity_splash);
        AudienceNetworkAds.initialize(this);
        IronSource.init(Splash.this, this.getResources().getString(R.string.appKEY_IronSource));
        prefManager=new PrefManager(getApplicationContext());
        // The count grows on every onCreate, so a recreated splash (for example after rotation)
        // also counts as a launch.
        prefManager.setCount(prefManager.getCount()+1);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent=new Intent(getApplicationContext(),MainActivity.class);
                        overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                // The intent is not started here. AdsManager receives it with the activity, so an
                // interstitial can run before MainActivity opens.
                AdsManager.splashIntersAd(Splash.this,intent);

            }
        },1500);
    }

    @Override
    protected void onDestroy() {
        // A splash left or recreated within the 1500 ms must not start MainActivity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
