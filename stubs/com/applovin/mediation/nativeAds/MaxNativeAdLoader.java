/*
 * Stand-in for the AppLovin MAX SDK's native ad loader, which no registry here serves. It never
 * fills: a load reports its failure to the listener that was set, on the main thread.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final MaxNativeAdListener listener = this.listener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
                });
            }
        });
    }

    /**
     * destroy does nothing in this stub, unlike the SDK, which releases the given native ad.
     */
    public void destroy(MaxAd ad) {
    }
}
