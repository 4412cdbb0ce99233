/*
 * Sets the two ad-manager fields of DownloadConfirmBottomSheetFragment. injectMembers takes a
 * fresh value from each provider on every call and writes it through the static setters. The
 * native ad manager is set first and the interstitial manager second. Those setters assign the
 * fields directly, so both fields must stay visible within this package.
 */
package com.welvetia.snapapp.ui.browser;

import app.interstitial.InterstitialAdManager;

import nativeads.NativeAdsManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DownloadConfirmBottomSheetFragment_MembersInjector implements MembersInjector<DownloadConfirmBottomSheetFragment> {
    private final Provider<InterstitialAdManager> interstitialAdsManagerProvider;
    private final Provider<NativeAdsManager> nativeAdsManagerProvider;

    /**
     * The native provider comes first here, the reverse of MainActivity's injector, where the
     * interstitial provider leads; create keeps this same order.
     */
    public DownloadConfirmBottomSheetFragment_MembersInjector(Provider<NativeAdsManager> nativeAdsManagerProvider, Provider<InterstitialAdManager> interstitialAdsManagerProvider) {
        this.nativeAdsManagerProvider = nativeAdsManagerProvider;
        this.interstitialAdsManagerProvider = interstitialAdsManagerProvider;
    }

    public static MembersInjector<DownloadConfirmBottomSheetFragment> create(Provider<NativeAdsManager> nativeAdsManagerProvider, Provider<InterstitialAdManager> interstitialAdsManagerProvider) {
        return new DownloadConfirmBottomSheetFragment_MembersInjector(nativeAdsManagerProvider, interstitialAdsManagerProvider);
    }

    public static void injectInterstitialAdsManager(DownloadConfirmBottomSheetFragment downloadConfirmBottomSheetFragment, InterstitialAdManager interstitialAdManager) {
        downloadConfirmBottomSheetFragment.interstitialAdsManager = interstitialAdManager;
    }

    public static void injectNativeAdsManager(DownloadConfirmBottomSheetFragment downloadConfirmBottomSheetFragment, NativeAdsManager nativeAdsManager) {
        downloadConfirmBottomSheetFragment.nativeAdsManager = nativeAdsManager;
    }

    /**
     * Both values are fetched on every call, so how often they are shared depends only on each
     * provider's own scope.
     */
    public void injectMembers(DownloadConfirmBottomSheetFragment downloadConfirmBottomSheetFragment) {
        injectNativeAdsManager(downloadConfirmBottomSheetFragment, this.nativeAdsManagerProvider.get());
        injectInterstitialAdsManager(downloadConfirmBottomSheetFragment, this.interstitialAdsManagerProvider.get());
    }
}
