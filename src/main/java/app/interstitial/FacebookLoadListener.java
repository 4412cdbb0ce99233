/*
 * Receives Facebook Audience Network interstitial events for InterstitialAdManager. A load is
 * delivered to the callback only when the manager's stored facebookAd reports itself loaded.
 * Otherwise, or on an error, facebookAd is cleared and the retry chain moves on to the next slot.
 * Dismissal is reported as a close. The remaining interface callbacks do nothing beyond Kotlin's
 * null checks.
 */
package app.interstitial;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookLoadListener implements InterstitialAdExtendedListener {
    public final InterstitialAdManager manager;

    public FacebookLoadListener(InterstitialAdManager interstitialAdManager) {
        this.manager = interstitialAdManager;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("InterstitialAdsManager", "loadFacebookInterstitialAd:onAdLoaded: ");
        InterstitialAd facebookAd = this.manager.facebookAd;
        // The check reads the manager's stored facebookAd rather than the ad argument. It relies
        // on loadWithRetry storing the ad before it calls loadAd.
        if (facebookAd != null && facebookAd.isAdLoaded()) {
            InterstitialCallback callback = this.manager.callback;
            if (callback != null) {
                callback.onFacebookInterstitialLoaded(this.manager.facebookAd);
            }
        } else {
            this.manager.facebookAd = null;
            // Facebook is slot 5, so this retry tries the AppLovin unit next, or ends with
            // handleAllFailed if that unit is empty.
            this.manager.loadWithRetry();
        }
        // This runs after either branch, so the dialog closes even if the chain continues.
        this.manager.dismissLoadingDialog();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e("InterstitialAdsManager", "loadFacebookInterstitialAd:onError: " + adError);
        // Clearing facebookAd here also lets a later AppLovin load pass its facebookAd == null
        // check.
        this.manager.facebookAd = null;
        this.manager.loadWithRetry();
    }

    /**
     * The extended listener interface requires these rewarded and activity callbacks;
     * interstitials use none of them.
     */
    @Override
    public void onInterstitialActivityDestroyed() {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        InterstitialCallback callback = this.manager.callback;
        if (callback != null) {
            callback.onInterstitialAdClosed();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onRewardedAdCompleted() {
    }

    @Override
    public void onRewardedAdServerFailed() {
    }

    @Override
    public void onRewardedAdServerSucceeded() {
    }
}
