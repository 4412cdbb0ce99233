/*
 * Receives AdMob interstitial load results for InterstitialAdManager. A failed load advances the
 * manager's retry chain to the next slot. A loaded ad gets the manager's full-screen listener
 * attached and is handed to the callback, and then the loading dialog is closed.
 */
package app.interstitial;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AdMobLoadListener extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;

    public AdMobLoadListener(InterstitialAdManager interstitialAdManager) {
        this.manager = interstitialAdManager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.e("InterstitialAdsManager", "loadAdMobInterstitialAd:onAdFailedToLoad: " + loadAdError);
        this.manager.loadWithRetry();
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Log.d("InterstitialAdsManager", "loadAdMobInterstitialAd:onAdLoaded: ");
        // The full-screen listener is attached before the ad reaches the callback, so its dismiss
        // and show-failure events come back to the manager.
        interstitialAd.setFullScreenContentCallback(this.manager.admobFullScreenCallback);
        InterstitialCallback callback = this.manager.callback;
        if (callback != null) {
            callback.onAdmobInterstitialLoaded(interstitialAd);
        }
        // The dialog is only closed here on success; on failure it stays up while the chain keeps
        // trying.
        this.manager.dismissLoadingDialog();
    }
}
