/*
 * Holds one private constant tag string naming the history fragment.
 */
package com.welvetia.snapapp.ui.history;

public final class HistoryFragmentKt {
    private static final String TAG = "HistoryFragment";
}
