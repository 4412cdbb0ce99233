/*
 * Declares one private static string constant, TAG, holding a fixed tag text.
 */
package com.welvetia.snapapp.ui.browser.detectmedia;

public final class DetectedMediaBottomSheetFragmentKt {
    private static final String TAG = "DetectedMediaBottomShee";
}
