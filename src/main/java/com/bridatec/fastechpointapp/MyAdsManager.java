/*
 * Shows banner and interstitial ads through the TradPlus SDK and reports interstitial outcomes
 * through the AdClose callback. A banner is placed in its container before it loads, and its
 * listener only logs. The interstitial is the shared mTpInterstitial: loadInterstitialAd must run
 * before any show method, because those methods call into it directly. Each show path checks
 * isReady() first. The callback then gets false when no ad is ready, or true once a shown ad
 * closes or its video fails. Either of those two events reloads the same interstitial so a later
 * show can find it ready.
 */
package com.bridatec.fastechpointapp;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;

public class MyAdsManager {
    Context context;
    TPInterstitial mTpInterstitial;
    String url;
private AdClose adClose;
    /**
     * Callback for a show request: true means the flow may continue after an ad (closed, failed
     * video, or the splash case), false means no ad was ready to show.
     */
    public interface AdClose {
        void ClosedAd(boolean res);
    }
    private  String TAG="MyAdsManager";
    /**
     * The banner is added to the layout before loadAd, so the SDK fills the view in place when it
     * loads. A failed load is only logged and leaves an empty banner in the frame.
     */
    public void LoadBannerAd(Context context,String bannerId,FrameLayout frameLayout){

        TPBanner tpBanner=new TPBanner(context);
frameLayout.addView(tpBanner);

     tpBanner.setAdListener(new BannerAdListener() {
         @Override
         public void onAdClicked(TPAdInfo tpAdInfo) {
             Log.d(TAG, "onAdClicked: Banner Ad Clicked: "+tpAdInfo.toString());

         }

         @Override
         public void onAdImpression(TPAdInfo tpAdInfo) {
             Log.d(TAG, "onAdImpression: Banner Ad Impression: "+tpAdInfo.toString());

         }

         @Override
         public void onAdLoaded(TPAdInfo tpAdInfo) {
             Log.d(TAG, "onAdLoaded: Banner Ad Loaded: "+tpAdInfo.toString());

         }

         @Override
         public void onAdLoadFailed(TPAdError tpAdError) {
             Log.d(TAG, "onAdLoadFailed: Banner Ad Load Failed: "+tpAdError.getErrorMsg());

         }

         @Override
         public void onAdClosed(TPAdInfo tpAdInfo) {
             Log.d(TAG, "onAdClosed: Banner Ad Closed: "+tpAdInfo.toString());

         }
     });
     tpBanner.loadAd(bannerId);
    }

    /**
     * Each call replaces mTpInterstitial with a new instance, so listeners set on the earlier one
     * no longer apply to later shows.
     */
    public void loadInterstitialAd(Activity activity){
        mTpInterstitial = new TPInterstitial(activity, "");
        mTpInterstitial.loadAd();
        mTpInterstitial.entryAdScenario("");

    }
    /**
     * The context and url are only stored here. The ad shows only when one is loaded and ready,
     * and is reloaded when it closes. Otherwise nothing happens and no callback fires.
     */
    public void showInterstitialAdAndLoadWebPage(Activity activity, Context context, String url) {
        this.context = context;
        this.url = url;

        if (mTpInterstitial != null) {
            if (mTpInterstitial.isReady()) {
                showInterstitialAd(activity, null);
            }
        }
    }
    public void showInterstitialAd(Activity activity, AdClose adClose) {

        // A ready ad is shown and gets a listener whose close and video-error handlers reload it
        // and notify the caller.
        if (mTpInterstitial.isReady()) {
            mTpInterstitial.showAd(activity, "");
            mTpInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(TPAdInfo tpAdInfo) {
                    Log.d(TAG, "onAdLoaded: Interstitial Loaded: "+tpAdInfo.toString());
                }

                @Override
                public void onAdClicked(TPAdInfo tpAdInfo) {
                    Log.d(TAG, "onAdClicked: Interstitial Clicked: "+tpAdInfo.toString());
                }

                @Override
                public void onAdImpression(TPAdInfo tpAdInfo) {
                    Log.d(TAG, "onAdImpression: Interstitial: "+tpAdInfo.toString());
                }

                @Override
                public void onAdFailed(TPAdError tpAdError) {
                    Log.d(TAG, "onAdFailed: Interstitial Failed: "+tpAdError.getErrorMsg());
                }

                @Override
                public void onAdClosed(TPAdInfo tpAdInfo) {
                    // Reloading here keeps one interstitial cycling: show, close, load again, so
                    // the next isReady() check can pass.
                    mTpInterstitial.loadAd();
                    if(adClose!=null){
                        adClose.ClosedAd(true);
                    }

                    Log.d(TAG, "onAdClosed: Interstitial Closed: "+adClose);
                }

                @Override
                public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                    // A video error is treated like a close: the ad reloads and the caller gets
                    // true, so its flow still continues.
                    mTpInterstitial.loadAd();
                    if(adClose!=null){
                        adClose.ClosedAd(true);
                    }
                    Log.d(TAG, "onAdVideoError: Interstitial Video Error: "+tpAdError.getErrorMsg());
                }

                @Override
                public void onAdVideoStart(TPAdInfo tpAdInfo) {
                    Log.d(TAG, "onAdVideoStart: Interstitial VideoStart: "+tpAdInfo.toString());
                }

                @Override
                public void onAdVideoEnd(TPAdInfo tpAdInfo) {
                    Log.d(TAG, "onAdVideoEnd: Interstitial VideoEnd: "+tpAdInfo.toString());
                }
            });
        }else {
            // The not-ready path reports false at once. Callers may pass a null adClose only when
            // they have already checked that the ad is ready.
            adClose.ClosedAd(false);
        }
    }
    /**
     * The callback fires with true before the ad shows, so the caller moves on while the ad is on
     * screen. The ad's own listener only reloads it when it closes.
     */
    public void showInterstitialAdForSplash(Activity activity, AdClose adClose) {
        if(mTpInterstitial.isReady()){
            adClose.ClosedAd(true);
            this.adClose=null;
            showInterstitialAd(activity, null);
        }else {
            adClose.ClosedAd(false);
            this.adClose=null;
        }

    }


}
