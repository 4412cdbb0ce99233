/*
 * Declares one private static tag string for the downloads view model.
 */
package com.welvetia.snapapp.ui.downloads;

public final class DownloadsViewModelKt {
    private static final String TAG = "DownloadsViewModel";
}
