/*
 * Fills three fields of a HomeFragment after it is built: a GridLayoutManager, a NativeAdsManager
 * and a b_2 value, each from its own provider. create() only wraps the providers, so nothing is
 * fetched until injectMembers() runs. injectMembers() takes one value from each provider on every
 * call. It hands each value to a static setter that assigns the matching fragment field.
 */
package com.welvetia.snapapp.ui.home;

import androidx.recyclerview.widget.GridLayoutManager;

import nativeads.NativeAdsManager;
import u2.b_2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  private final Provider<NativeAdsManager> nativeAdsManagerProvider;

  private final Provider<b_2> billingClientProvider;

  public HomeFragment_MembersInjector(Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<NativeAdsManager> nativeAdsManagerProvider,
      Provider<b_2> billingClientProvider) {
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
    this.nativeAdsManagerProvider = nativeAdsManagerProvider;
    this.billingClientProvider = billingClientProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<NativeAdsManager> nativeAdsManagerProvider,
      Provider<b_2> billingClientProvider) {
    return new HomeFragment_MembersInjector(gridLayoutManagerProvider, nativeAdsManagerProvider, billingClientProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Providers are queried in this order: grid, then ads, then billingClient. Any side effects of
    // their get() calls happen in that same order.
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
    injectNativeAdsManager(instance, nativeAdsManagerProvider.get());
    injectBillingClient(instance, billingClientProvider.get());
  }

  public static void injectGridLayoutManager(HomeFragment instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }

  public static void injectNativeAdsManager(HomeFragment instance,
      NativeAdsManager nativeAdsManager) {
    instance.nativeAdsManager = nativeAdsManager;
  }

  /**
   * Direct assignment means HomeFragment's fields must be visible from this package. None of the
   * setters checks its value, so a null from a provider lands in the field as is.
   */
  public static void injectBillingClient(HomeFragment instance, b_2 billingClient) {
    instance.billingClient = billingClient;
  }
}
