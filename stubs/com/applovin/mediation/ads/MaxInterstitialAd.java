// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxInterstitialAd (applovin-sdk is not
// served). A load fills only when a test named the unit in standins.StandIns.FILLING_AD_UNITS; a
// shown ad reports its close at once.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.StandInMaxAds;

import standins.StandIns;

/**
 * The activity argument is ignored and nothing is drawn, unlike AppLovin's ad, which opens a
 * full-screen ad before onAdHidden.
 */
public class MaxInterstitialAd {
    private final MaxAd ad;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        ad = StandInMaxAds.ad(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIns.post(() -> {
            ready = StandIns.FILLING_AD_UNITS.contains(ad.getAdUnitId());
            if (listener == null) return;
            if (ready) listener.onAdLoaded(ad);
            else listener.onAdLoadFailed(ad.getAdUnitId(), StandInMaxAds.NO_FILL);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        StandIns.post(() -> {
            if (listener == null) return;
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
