// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdLoader (applovin-sdk is
// not served). A load fills only when a test named the unit in standins.StandIns.FILLING_AD_UNITS.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.StandInMaxAds;

import standins.StandIns;

/**
 * Each fill hands back a new empty MaxNativeAdView, unlike AppLovin, which renders the ad's assets
 * into it.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIns.post(() -> {
            if (listener == null) return;
            if (StandIns.FILLING_AD_UNITS.contains(adUnitId)) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), StandInMaxAds.ad(adUnitId));
            } else {
                listener.onNativeAdLoadFailed(adUnitId, StandInMaxAds.NO_FILL);
            }
        });
    }
}
