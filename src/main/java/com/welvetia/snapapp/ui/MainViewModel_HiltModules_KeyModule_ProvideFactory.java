/*
 * Factory for MainViewModel's key string, kept as one shared instance. InstanceHolder creates it
 * the first time create() touches the holder class. provide() returns KeyModule's string after a
 * non-null check.
 */
package com.welvetia.snapapp.ui;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static MainViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = MainViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException if the module method ever returns null.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public String get() {
        return provide();
    }
}
