/*
 * Stand-in for the TradPlus SDK's interstitial, which no registry here serves. It never fills: a
 * load reports its failure to the listener that was set, on the main thread, and it is never ready.
 */
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdError;

public class TPInterstitial {
    private InterstitialAdListener listener;

    /**
     * Ignores the ad unit id; TradPlus requests ads for it.
     */
    public TPInterstitial(Context context, String adUnitId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final InterstitialAdListener listener = this.listener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(new TPAdError("No fill"));
            }
        });
    }

    public void entryAdScenario(String sceneId) {
    }

    public boolean isReady() {
        return false;
    }

    /**
     * Does nothing here; TradPlus shows a loaded ad.
     */
    public void showAd(Activity activity, String sceneId) {
    }
}
