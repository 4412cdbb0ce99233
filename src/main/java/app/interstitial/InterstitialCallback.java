/*
 * Receives the results of InterstitialAdManager: a loaded ad from AdMob, Facebook or AppLovin, a
 * closed ad, a cancelled start, or the end of the chain with every network failed.
 */
package app.interstitial;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public interface InterstitialCallback {
    void onAdmobInterstitialLoaded(InterstitialAd interstitialNew);

    void onFacebookInterstitialLoaded(com.facebook.ads.InterstitialAd interstitialNew);

    void onAppLovinInterstitialLoaded(MaxInterstitialAd device);

    void onInterstitialAdClosed();

    void onLoadingAdCanceled();

    void onAllInterstitialsFailed();
}
