/*
 * Holds one private constant tag string naming the home view model.
 */
package com.welvetia.snapapp.ui.home;

public final class HomeViewModelKt {
    private static final String TAG = "HomeViewModel";
}
