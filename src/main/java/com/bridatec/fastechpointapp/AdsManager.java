/*
 * Static helpers wrap the ad SDKs: an IronSource banner in an activity's bannerContainer,
 * IronSource interstitials placed before navigation, and AppLovin MAX native ads. Each
 * interstitial helper installs its own listener and then starts loading. The ad is shown from
 * onInterstitialAdReady, and the close, load-failure and show-failure callbacks all lead to the
 * same exit, so the user moves on whether or not an ad appears. Both showNative overloads share
 * the static nativeAd and nativeAdLoader fields, so only the most recently loaded native ad is
 * kept.
 */
package com.bridatec.fastechpointapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class AdsManager {

    /**
     * The last native ad shown by either showNative overload. It is destroyed when a newer one
     * loads.
     */
    static MaxAd nativeAd;
    static MaxNativeAdLoader nativeAdLoader;

    /**
     * The current banner. Both branches of bannerAd destroy it, then create, attach and load a new
     * one.
     */
    public static IronSourceBannerLayout banner;
    /**
     * R.id.bannerContainer must be a RelativeLayout in the calling activity's layout, or the
     * assignment below throws ClassCastException.
     */
    public static void bannerAd(Activity activity){

        if(banner != null){

            IronSource.destroyBanner(banner);

            RelativeLayout bannerContainer = activity.findViewById(R.id.bannerContainer);
            banner = IronSource.createBanner(activity, ISBannerSize.SMART);
            bannerContainer.addView(banner);
            IronSource.loadBanner(banner);

        }else{

            IronSource.destroyBanner(banner);

            RelativeLayout bannerContainer = activity.findViewById(R.id.bannerContainer);
            banner = IronSource.createBanner(activity, ISBannerSize.SMART);
            bannerContainer.addView(banner);
            IronSource.loadBanner(banner);
        }
    }

    /**
     * Starts intent and then finishes the caller, so back does not return to the screen that made
     * this call.
     */
    public static void splashIntersAd(Activity activity, Intent intent){
        // IronSource keeps one interstitial listener set through this static call. Whichever of
        // these helpers ran last decides what the callbacks do.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // The ad is shown as soon as it loads. The next screen starts when the ad is
                // closed, fails to load or fails to show, so the splash moves on either way.
                if(IronSource.isInterstitialReady()){
                    IronSource.showInterstitial();
                }else{
                    // Falls through to the show-failure path with a null error, which that handler
                    // never reads.
                    onInterstitialAdShowFailed(null);
                }
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
        // Loading starts only after the listener is installed, so the ready or failure callback
        // reaches it.
        IronSource.loadInterstitial();
    }

    /**
     * Shows a modal dialog the user cannot dismiss, then finishes the activity once the ad closes
     * or fails to load or show.
     */
    public static void backIntersAd(Activity activity){
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessage("Please wait...");
        dialog.show();

        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // Dismissed before the ad is shown so the dialog does not stay behind it.
                // isShowing guards against a second dismiss.
                if(dialog.isShowing()){
                    dialog.dismiss();
                }

                if(IronSource.isInterstitialReady()){
                    IronSource.showInterstitial();
                }else{
                    onInterstitialAdShowFailed(null);
                }
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }

                // Only finish is called and no new screen starts, so the user lands on the
                // activity below the caller in the back stack.
                activity.finish();
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                activity.finish();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                activity.finish();
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
        IronSource.loadInterstitial();
    }

    /**
     * Starts intent after the ad closes or fails to load or show. The caller is not finished, so
     * back returns to it.
     */
    public static void loadShowIntersAd(Activity activity, Intent intent){
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessage("Setting up...");
        dialog.show();

        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }

                if(IronSource.isInterstitialReady()){
                    IronSource.showInterstitial();
                }else{
                    onInterstitialAdShowFailed(null);
                }
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // On load failure the next screen starts before the dialog is dismissed. On the
                // success path the dialog was already dismissed in onInterstitialAdReady, so the
                // close and show-failure handlers only start intent.
                activity.startActivity(intent);
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                activity.startActivity(intent);
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                activity.startActivity(intent);
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
        IronSource.loadInterstitial();
    }

    /**
     * Loads a native ad into the FrameLayout with id applovin_native inside view. The container
     * becomes visible only once an ad arrives.
     */
    public static void showNative(Activity activity, View view){
        String ID = activity.getResources().getString(R.string.nativeID);

        if(ID!=null) {
            FrameLayout nativeAdContainer = view.findViewById(R.id.applovin_native);
            nativeAdLoader = new MaxNativeAdLoader(ID, activity);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                    super.onNativeAdLoaded(nativeAdView, ad);
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    // The previous ad, which an earlier call may have loaded, is destroyed before
                    // the field takes the new one. removeAllViews then clears its view from the
                    // container.
                    if (nativeAd != null) {
                        nativeAdLoader.destroy(nativeAd);
                    }
                    nativeAd = ad;
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(nativeAdView);
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    super.onNativeAdLoadFailed(adUnitId, error);
                }
            });
            nativeAdLoader.loadAd();
        }
    }

    /**
     * Same flow as the View overload, except the container is passed in directly rather than
     * looked up.
     */
    public static void showNative(Activity activity, FrameLayout nativeAdContainer){
        String ID = activity.getResources().getString(R.string.nativeID);

        if(ID!=null) {
            nativeAdLoader = new MaxNativeAdLoader(ID, activity);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                    super.onNativeAdLoaded(nativeAdView, ad);
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    if (nativeAd != null) {
                        nativeAdLoader.destroy(nativeAd);
                    }
                    nativeAd = ad;
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(nativeAdView);
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    super.onNativeAdLoadFailed(adUnitId, error);
                }
            });
            nativeAdLoader.loadAd();
        }
    }
}
