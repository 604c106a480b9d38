/*
 * Stand-in for the TradPlus SDK's banner, which no registry here serves: an empty view that never
 * fills. A load reports its failure to the listener that was set, on the main thread.
 */
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdError;

public class TPBanner extends FrameLayout {
    private BannerAdListener listener;

    public TPBanner(Context context) {
        super(context);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId) {
        final BannerAdListener listener = this.listener;
        // Without a listener this stub does nothing, while TradPlus still requests an ad.
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoadFailed(new TPAdError("No fill"));
            }
        });
    }
}
