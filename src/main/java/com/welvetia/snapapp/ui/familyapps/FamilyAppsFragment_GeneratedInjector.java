/*
 * Declares the method through which a FamilyAppsFragment receives its injected members.
 */
package com.welvetia.snapapp.ui.familyapps;

public interface FamilyAppsFragment_GeneratedInjector {
    void injectFamilyAppsFragment(FamilyAppsFragment familyAppsFragment);
}
