/*
 * Supplies the family apps view model key string as a Dagger Factory. create returns one shared
 * instance, built the first time InstanceHolder is accessed. Both get and the static provide read
 * KeyModule.provide and check that the result is not null.
 */
package com.welvetia.snapapp.ui.familyapps;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FamilyAppsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public FamilyAppsViewModel_HiltModules_KeyModule_ProvideFactory() {}

    @Override
    public String get() {
        return provide();
    }

    public static FamilyAppsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = FamilyAppsViewModel_HiltModules.KeyModule.provide();
        // Throws if the key is null; the constant string returned above always passes.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final FamilyAppsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyAppsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
