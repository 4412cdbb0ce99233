/*
 * Factory for BrowserViewModel's key string, kept as one shared instance. The holder class creates
 * it the first time create() is called. provide() returns KeyModule's string after a non-null
 * check.
 */
package com.welvetia.snapapp.ui.browser;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BrowserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        private static final BrowserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowserViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static BrowserViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static BrowserViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = BrowserViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException if the module method returns null.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public String get() {
        return provide();
    }
}
