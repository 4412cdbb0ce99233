/*
 * Fills three fields of an InProgressFragment from Dagger providers: a layout manager, an adapter
 * and a native ads manager. The injector keeps one provider for each field. injectMembers asks
 * each provider for a value and hands it to a public static setter, which writes it straight into
 * the fragment's field. The setters can also be called on their own to set one field and leave the
 * others alone.
 */
package com.welvetia.snapapp.ui.inprogress;

import com.welvetia.snapapp.ui.customviews.WrapContentLinearLayoutManager;

import javax.inject.Provider;

import nativeads.NativeAdsManager;

import dagger.MembersInjector;

public final class InProgressFragment_MembersInjector implements MembersInjector<InProgressFragment> {
  private final Provider<WrapContentLinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<InProgressAdapter> inProgressAdapterProvider;

  private final Provider<NativeAdsManager> nativeAdsManagerProvider;

  public InProgressFragment_MembersInjector(
      Provider<WrapContentLinearLayoutManager> linearLayoutManagerProvider,
      Provider<InProgressAdapter> inProgressAdapterProvider,
      Provider<NativeAdsManager> nativeAdsManagerProvider) {
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.inProgressAdapterProvider = inProgressAdapterProvider;
    this.nativeAdsManagerProvider = nativeAdsManagerProvider;
  }

  public static MembersInjector<InProgressFragment> create(
      Provider<WrapContentLinearLayoutManager> linearLayoutManagerProvider,
      Provider<InProgressAdapter> inProgressAdapterProvider,
      Provider<NativeAdsManager> nativeAdsManagerProvider) {
    return new InProgressFragment_MembersInjector(linearLayoutManagerProvider, inProgressAdapterProvider, nativeAdsManagerProvider);
  }

  @Override
  public void injectMembers(InProgressFragment instance) {
    // The providers are asked in field order, starting with the layout manager. A provider's
    // binding decides whether each get() makes a new object or returns a shared one, so calling
    // injectMembers twice may replace the fields with new instances.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectInProgressAdapter(instance, inProgressAdapterProvider.get());
    injectNativeAdsManager(instance, nativeAdsManagerProvider.get());
  }

  public static void injectLinearLayoutManager(InProgressFragment instance,
      WrapContentLinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectInProgressAdapter(InProgressFragment instance,
      InProgressAdapter inProgressAdapter) {
    instance.inProgressAdapter = inProgressAdapter;
  }

  public static void injectNativeAdsManager(InProgressFragment instance,
      NativeAdsManager nativeAdsManager) {
    instance.nativeAdsManager = nativeAdsManager;
  }
}
