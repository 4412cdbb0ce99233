/*
 * Fills three fields of a SplashActivity from Dagger providers: an interstitial ad manager, a
 * billing client wrapper and a Handler. injectMembers asks each provider for one value and passes
 * it to a public static setter, which assigns the activity's field directly.
 */
package com.welvetia.snapapp.ui.splash;

import android.os.Handler;

import app.interstitial.InterstitialAdManager;

import javax.inject.Provider;

import dagger.MembersInjector;

import billing.BillingClientWrapper;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<InterstitialAdManager> interstitialAdsManagerProvider;

  private final Provider<BillingClientWrapper> billingClientProvider;

  private final Provider<Handler> handlerProvider;

  public SplashActivity_MembersInjector(
      Provider<InterstitialAdManager> interstitialAdsManagerProvider,
      Provider<BillingClientWrapper> billingClientProvider, Provider<Handler> handlerProvider) {
    this.interstitialAdsManagerProvider = interstitialAdsManagerProvider;
    this.billingClientProvider = billingClientProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<InterstitialAdManager> interstitialAdsManagerProvider,
      Provider<BillingClientWrapper> billingClientProvider, Provider<Handler> handlerProvider) {
    return new SplashActivity_MembersInjector(interstitialAdsManagerProvider, billingClientProvider, handlerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The order is interstitial manager, then billing client, then handler. If one provider
    // throws, the fields already set stay set and the later ones stay unset.
    injectInterstitialAdsManager(instance, interstitialAdsManagerProvider.get());
    injectBillingClient(instance, billingClientProvider.get());
    injectHandler(instance, handlerProvider.get());
  }

  public static void injectInterstitialAdsManager(SplashActivity instance,
      InterstitialAdManager interstitialAdsManager) {
    // Each setter writes the field from another class, so the activity's fields must be visible
    // within this package and cannot be private.
    instance.interstitialAdsManager = interstitialAdsManager;
  }

  public static void injectBillingClient(SplashActivity instance,
      BillingClientWrapper billingClient) {
    instance.billingClient = billingClient;
  }

  public static void injectHandler(SplashActivity instance, Handler handler) {
    instance.handler = handler;
  }
}
