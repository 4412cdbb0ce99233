/*
 * Fills two fields of a FamilyAppsFragment under Dagger's MembersInjector contract: a
 * WrapContentLinearLayoutManager and a FamilyAppsAdapter. The constructor, or create, stores one
 * raw Provider for each. On every injectMembers call, values are pulled from both Providers and
 * passed to static setters that assign the fragment's fields directly.
 */
package com.welvetia.snapapp.ui.familyapps;

import com.welvetia.snapapp.ui.customviews.WrapContentLinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyAppsFragment_MembersInjector implements MembersInjector {
    private final Provider linearLayoutManagerProvider;
    private final Provider familyAppsAdapterProvider;

    public FamilyAppsFragment_MembersInjector(Provider linearLayoutManagerProvider, Provider familyAppsAdapterProvider) {
        this.linearLayoutManagerProvider = linearLayoutManagerProvider;
        this.familyAppsAdapterProvider = familyAppsAdapterProvider;
    }

    public static MembersInjector create(Provider linearLayoutManagerProvider, Provider familyAppsAdapterProvider) {
        return new FamilyAppsFragment_MembersInjector(linearLayoutManagerProvider, familyAppsAdapterProvider);
    }

    public void injectMembers(FamilyAppsFragment instance) {
        // The order is fixed: layout manager first, then adapter. A Provider yielding the wrong
        // type throws ClassCastException at its cast.
        injectLinearLayoutManager(instance, (WrapContentLinearLayoutManager) this.linearLayoutManagerProvider.get());
        injectFamilyAppsAdapter(instance, (FamilyAppsAdapter) this.familyAppsAdapterProvider.get());
    }

    public void injectMembers(Object instance) {
        // Untyped bridge for the raw interface; an argument of any other type throws
        // ClassCastException.
        injectMembers((FamilyAppsFragment) instance);
    }

    public static void injectLinearLayoutManager(FamilyAppsFragment instance, WrapContentLinearLayoutManager linearLayoutManager) {
        instance.linearLayoutManager = linearLayoutManager;
    }

    /**
     * Overwrites any adapter already set, so a second injection replaces the first.
     */
    public static void injectFamilyAppsAdapter(FamilyAppsFragment instance, FamilyAppsAdapter familyAppsAdapter) {
        instance.familyAppsAdapter = familyAppsAdapter;
    }
}
