/*
 * Fills two fields of a DownloadsFragment under Dagger's MembersInjector contract: a native ads
 * manager and a WrapContentLinearLayoutManager. The constructor, or create, stores one raw
 * Provider for each. injectMembers pulls a value from both Providers and hands each to its static
 * setter, which assigns the fragment's field directly.
 */
package com.welvetia.snapapp.ui.downloads;

import com.welvetia.snapapp.ui.customviews.WrapContentLinearLayoutManager;

import nativeads.NativeAdsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadsFragment_MembersInjector implements MembersInjector {
    private final Provider nativeAdsManagerProvider;
    private final Provider wrapContentLinearLayoutManagerProvider;

    public DownloadsFragment_MembersInjector(Provider nativeAdsManagerProvider, Provider wrapContentLinearLayoutManagerProvider) {
        this.nativeAdsManagerProvider = nativeAdsManagerProvider;
        this.wrapContentLinearLayoutManagerProvider = wrapContentLinearLayoutManagerProvider;
    }

    public static MembersInjector create(Provider nativeAdsManagerProvider, Provider wrapContentLinearLayoutManagerProvider) {
        return new DownloadsFragment_MembersInjector(nativeAdsManagerProvider, wrapContentLinearLayoutManagerProvider);
    }

    /**
     * Both Providers are queried on every call, in a fixed order: the ads manager first, then the
     * layout manager. A wrong bound type fails at the matching cast with ClassCastException.
     */
    public void injectMembers(DownloadsFragment instance) {
        injectNativeAdsManager(instance, (NativeAdsManager) this.nativeAdsManagerProvider.get());
        injectWrapContentLinearLayoutManager(instance, (WrapContentLinearLayoutManager) this.wrapContentLinearLayoutManagerProvider.get());
    }

    public void injectMembers(Object instance) {
        // Untyped bridge for the raw interface; an argument of any other type throws
        // ClassCastException.
        injectMembers((DownloadsFragment) instance);
    }

    public static void injectNativeAdsManager(DownloadsFragment instance, NativeAdsManager nativeAdsManager) {
        instance.nativeAdsManager = nativeAdsManager;
    }

    /**
     * Static setters like this one can also be called directly with a ready instance, bypassing
     * the Providers.
     */
    public static void injectWrapContentLinearLayoutManager(DownloadsFragment instance, WrapContentLinearLayoutManager wrapContentLinearLayoutManager) {
        instance.wrapContentLinearLayoutManager = wrapContentLinearLayoutManager;
    }
}
