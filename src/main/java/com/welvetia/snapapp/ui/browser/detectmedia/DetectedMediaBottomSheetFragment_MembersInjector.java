/*
 * Sets the interstitial ad manager field on a DetectedMediaBottomSheetFragment under Dagger's
 * MembersInjector contract. The constructor, or create, keeps a Provider. Each injectMembers call
 * asks that Provider for an instance and passes it to the static setter, which writes the
 * fragment's field directly.
 */
package com.welvetia.snapapp.ui.browser.detectmedia;

import app.interstitial.InterstitialAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetectedMediaBottomSheetFragment_MembersInjector implements MembersInjector {
    private final Provider interstitialAdsManagerProvider;

    public DetectedMediaBottomSheetFragment_MembersInjector(Provider interstitialAdsManagerProvider) {
        this.interstitialAdsManagerProvider = interstitialAdsManagerProvider;
    }

    public static MembersInjector create(Provider interstitialAdsManagerProvider) {
        return new DetectedMediaBottomSheetFragment_MembersInjector(interstitialAdsManagerProvider);
    }

    public void injectMembers(DetectedMediaBottomSheetFragment instance) {
        // The Provider is raw and returns Object, so this cast fails with ClassCastException if
        // the binding yields some other type.
        injectInterstitialAdsManager(instance, (InterstitialAdManager) this.interstitialAdsManagerProvider.get());
    }

    public void injectMembers(Object instance) {
        // Untyped bridge for the raw interface; any argument that is not a
        // DetectedMediaBottomSheetFragment throws ClassCastException here.
        injectMembers((DetectedMediaBottomSheetFragment) instance);
    }

    /**
     * Static so it can be called without an injector instance; it overwrites whatever the field
     * held before.
     */
    public static void injectInterstitialAdsManager(DetectedMediaBottomSheetFragment instance, InterstitialAdManager interstitialAdsManager) {
        instance.interstitialAdsManager = interstitialAdsManager;
    }
}
