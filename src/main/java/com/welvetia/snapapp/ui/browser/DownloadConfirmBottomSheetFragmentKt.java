/*
 * Holds one private tag string of 23 characters, Android's log-tag limit.
 */
package com.welvetia.snapapp.ui.browser;

public final class DownloadConfirmBottomSheetFragmentKt {
    private static final String TAG = "DownloadConfirmBottomSh";
}
