/*
 * Holds two Hilt modules for MainViewModel: one binds it as a ViewModel, and the other supplies
 * its lookup key.
 */
package com.welvetia.snapapp.ui;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MainViewModel mainViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The key is the view model's fully qualified class name.
            return "com.welvetia.snapapp.ui.MainViewModel";
        }
    }

    private MainViewModel_HiltModules() {
    }
}
