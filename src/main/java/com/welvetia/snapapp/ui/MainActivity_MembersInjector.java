/*
 * Sets MainActivity's injected fields from two providers. injectMembers takes a fresh value from
 * each provider on every call and stores it through the static setters. The interstitial ad
 * manager is set first and the handler second.
 */
package com.welvetia.snapapp.ui;

import android.os.Handler;

import app.interstitial.InterstitialAdManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<Handler> handlerProvider;
    private final Provider<InterstitialAdManager> interstitialAdsManagerProvider;

    /**
     * Note the argument order: the interstitial provider comes first and the handler provider
     * second; create mirrors this order.
     */
    public MainActivity_MembersInjector(Provider<InterstitialAdManager> interstitialAdsManagerProvider, Provider<Handler> handlerProvider) {
        this.interstitialAdsManagerProvider = interstitialAdsManagerProvider;
        this.handlerProvider = handlerProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<InterstitialAdManager> interstitialAdsManagerProvider, Provider<Handler> handlerProvider) {
        return new MainActivity_MembersInjector(interstitialAdsManagerProvider, handlerProvider);
    }

    /**
     * Writes the field directly, so MainActivity's handler field must stay visible within this
     * package.
     */
    public static void injectHandler(MainActivity mainActivity, Handler handler) {
        mainActivity.handler = handler;
    }

    public static void injectInterstitialAdsManager(MainActivity mainActivity, InterstitialAdManager interstitialAdManager) {
        mainActivity.interstitialAdsManager = interstitialAdManager;
    }

    public void injectMembers(MainActivity mainActivity) {
        injectInterstitialAdsManager(mainActivity, this.interstitialAdsManagerProvider.get());
        injectHandler(mainActivity, this.handlerProvider.get());
    }
}
