package com.welvetia.snapapp.ui.inprogress;

import com.welvetia.snapapp.ui.customviews.WrapContentLinearLayoutManager;

import provider.DependencyProvider;

import nativeads.NativeAdsManager;

import injector.MembersInjector;

/**
 * Copies three dependencies into an InProgressFragment that already exists. The fragment is not
 * constructed here, so its fields stay null until injectMembers runs.
 */
public final class InProgressFragment_MembersInjector implements MembersInjector<InProgressFragment> {
  private final DependencyProvider<WrapContentLinearLayoutManager> linearLayoutManagerProvider;

  private final DependencyProvider<InProgressAdapter> inProgressAdapterProvider;

  private final DependencyProvider<NativeAdsManager> nativeAdsManagerProvider;

  public InProgressFragment_MembersInjector(
      DependencyProvider<WrapContentLinearLayoutManager> linearLayoutManagerProvider,
      DependencyProvider<InProgressAdapter> inProgressAdapterProvider,
      DependencyProvider<NativeAdsManager> nativeAdsManagerProvider) {
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.inProgressAdapterProvider = inProgressAdapterProvider;
    this.nativeAdsManagerProvider = nativeAdsManagerProvider;
  }

  public static MembersInjector<InProgressFragment> create(
      DependencyProvider<WrapContentLinearLayoutManager> linearLayoutManagerProvider,
      DependencyProvider<InProgressAdapter> inProgressAdapterProvider,
      DependencyProvider<NativeAdsManager> nativeAdsManagerProvider) {
    return new InProgressFragment_MembersInjector(linearLayoutManagerProvider, inProgressAdapterProvider, nativeAdsManagerProvider);
  }

  @Override
  public void injectMembers(InProgressFragment instance) {
    // Each provider is asked afresh on every call, so whether instances are shared depends on the
    // provider's scope, not on this class.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectInProgressAdapter(instance, inProgressAdapterProvider.get());
    injectNativeAdsManager(instance, nativeAdsManagerProvider.get());
  }

  /**
   * These static setters let one field be set without the other two. They assign directly, so the
   * fields must stay non-private.
   */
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
