/*
 * Receives AppLovin MAX interstitial events for InterstitialAdManager. A load or display failure
 * clears the manager's appLovinAd and advances its retry chain. A successful load is passed to the
 * callback only if the stored ad reports ready and no Facebook ad is held. Otherwise the ad is
 * dropped and the chain continues. Hiding the ad is reported as a close. Click and display events
 * only pass through Kotlin's null check.
 */
package app.interstitial;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class AppLovinLoadListener implements MaxAdListener {
    public final InterstitialAdManager manager;

    public AppLovinLoadListener(InterstitialAdManager interstitialAdManager) {
        this.manager = interstitialAdManager;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        Intrinsics.checkNotNullParameter(maxError, "maxError");
        // appLovinAd is cleared before the retry so that a stale, failed ad object is never
        // delivered later.
        this.manager.appLovinAd = null;
        this.manager.loadWithRetry();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        Log.e("InterstitialAdsManager", "onAdHidden: ");
        InterstitialCallback callback = this.manager.callback;
        if (callback != null) {
            callback.onInterstitialAdClosed();
        }
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
        Intrinsics.checkNotNullParameter(str, "s");
        Intrinsics.checkNotNullParameter(maxError, "maxError");
        Log.e("InterstitialAdsManager", "loadInterstitialAppLovin:onAdLoadFailed: " + str);
        this.manager.appLovinAd = null;
        // AppLovin is slot 6, so this retry moves retryCount to 7, which falls to the default
        // branch and reports that every network failed.
        this.manager.loadWithRetry();
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        Log.d("InterstitialAdsManager", "loadInterstitialAppLovin:onAdLoaded: ");
        MaxInterstitialAd appLovinAd = this.manager.appLovinAd;
        // The ad is delivered only when appLovinAd is non-null and ready and facebookAd is null.
        // In any other case it is discarded and loadWithRetry runs, which from slot 6 ends in
        // handleAllFailed.
        boolean z = false;
        if (appLovinAd != null && appLovinAd.isReady()) {
            z = true;
        }
        if (z && this.manager.facebookAd == null) {
            InterstitialCallback callback = this.manager.callback;
            if (callback != null) {
                callback.onAppLovinInterstitialLoaded(this.manager.appLovinAd);
            }
        } else {
            this.manager.appLovinAd = null;
            this.manager.loadWithRetry();
        }
        // This runs in both branches, so the dialog closes even when the chain continues from
        // here.
        this.manager.dismissLoadingDialog();
    }
}
