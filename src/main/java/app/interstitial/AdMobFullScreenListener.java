/*
 * Forwards AdMob full-screen events for a loaded interstitial to the shared InterstitialAdManager.
 * A dismissal reaches the manager's callback as a close event, and a failure to show moves the
 * manager's retry chain on to its next network slot.
 */
package app.interstitial;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AdMobFullScreenListener extends FullScreenContentCallback {
    public final InterstitialAdManager manager;

    public AdMobFullScreenListener(InterstitialAdManager interstitialAdManager) {
        this.manager = interstitialAdManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        InterstitialCallback callback = this.manager.callback;
        if (callback != null) {
            callback.onInterstitialAdClosed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        super.onAdFailedToShowFullScreenContent(adError);
        Log.d("InterstitialAdsManager", "onAdFailedToShowFullScreenContent: ");
        // Each call advances retryCount by one. For example, a show failure after the AdMob slot 1
        // ad tries slot 2 next, not the same unit again.
        this.manager.loadWithRetry();
    }
}
