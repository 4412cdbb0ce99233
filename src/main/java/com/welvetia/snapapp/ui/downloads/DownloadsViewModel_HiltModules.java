/*
 * Groups two nested holders for the downloads view model: an abstract binds method typed to return
 * ViewModel, and a key module returning the view model's fully qualified class name.
 */
package com.welvetia.snapapp.ui.downloads;

import androidx.lifecycle.ViewModel;

public final class DownloadsViewModel_HiltModules {
    private DownloadsViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(
                DownloadsViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static String provide() {
            return "com.welvetia.snapapp.ui.downloads.DownloadsViewModel";
        }
    }
}
