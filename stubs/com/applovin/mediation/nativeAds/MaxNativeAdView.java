/*
 * Stand-in for the AppLovin MAX SDK's native ad view. No ad ever loads, so nothing makes one.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
