/*
 * Holds two Hilt modules for BrowserViewModel: one binds it as a ViewModel, and the other supplies
 * its key.
 */
package com.welvetia.snapapp.ui.browser;

import androidx.lifecycle.ViewModel;

public final class BrowserViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(BrowserViewModel browserViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The key is the view model's fully qualified class name.
            return "com.welvetia.snapapp.ui.browser.BrowserViewModel";
        }
    }

    private BrowserViewModel_HiltModules() {
    }
}
