/*
 * Declares one private static tag string equal to the layout manager's log tag.
 */
package com.welvetia.snapapp.ui.customviews;

public final class WrapContentLinearLayoutManagerKt {
    private static final String TAG = "WrapContentLinearLayout";
}
