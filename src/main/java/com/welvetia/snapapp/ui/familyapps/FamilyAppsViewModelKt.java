/*
 * Declares one private static tag string for the family apps view model.
 */
package com.welvetia.snapapp.ui.familyapps;

public final class FamilyAppsViewModelKt {
    private static final String TAG = "FamilyAppsViewModel";
}
