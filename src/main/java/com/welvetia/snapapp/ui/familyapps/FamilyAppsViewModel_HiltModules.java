/*
 * Groups two nested holders for the family apps view model: an abstract binds method typed to
 * return ViewModel, and a key module returning the view model's fully qualified class name.
 */
package com.welvetia.snapapp.ui.familyapps;

import androidx.lifecycle.ViewModel;

public final class FamilyAppsViewModel_HiltModules {
    private FamilyAppsViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(
                FamilyAppsViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static String provide() {
            return "com.welvetia.snapapp.ui.familyapps.FamilyAppsViewModel";
        }
    }
}
