// Stand-in for Audience Network's com.facebook.ads.InterstitialAdExtendedListener
// (audience-network-sdk is not served).
package com.facebook.ads;

public interface InterstitialAdExtendedListener extends InterstitialAdListener {
    void onInterstitialActivityDestroyed();

    void onRewardedAdCompleted();

    void onRewardedAdServerSucceeded();

    void onRewardedAdServerFailed();
}
