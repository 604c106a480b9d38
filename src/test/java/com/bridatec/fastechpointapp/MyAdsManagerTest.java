/*
 * Checks that MyAdsManager answers at once when no interstitial is ready: each show method calls
 * the AdClose callback with false during the call itself instead of waiting for a later event.
 */
package com.bridatec.fastechpointapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyAdsManagerTest {

    @Test
    public void interstitialThatIsNotReadyReportsFalseAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyAdsManager adsManager = new MyAdsManager();
        // A load is started but the main looper is never idled, so no load result has arrived when
        // show is called.
        adsManager.loadInterstitialAd(activity);

        List<Boolean> closed = new ArrayList<>();
        MyAdsManager.AdClose adClose = new MyAdsManager.AdClose() {
            @Override
            public void ClosedAd(boolean res) {
                closed.add(res);
            }
        };
        adsManager.showInterstitialAd(activity, adClose);
        adsManager.showInterstitialAdForSplash(activity, adClose);
        // Both results were recorded synchronously inside the show calls, in call order.
        assertEquals(Arrays.asList(false, false), closed);
    }
}
