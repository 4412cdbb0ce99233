/*
 * Holds one private log tag string, used only inside this class.
 */
package com.welvetia.snapapp.ui.browser;

public final class BrowserViewModelKt {
    private static final String TAG = "BrowserViewModel";
}
