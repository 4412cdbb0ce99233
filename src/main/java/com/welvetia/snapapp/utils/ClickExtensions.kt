/*
 * A View extension that sets BrowserClickListener, wrapped around the given action, as the view's
 * click listener.
 */
package com.welvetia.snapapp.utils

import android.view.View
import com.welvetia.snapapp.ui.browser.BrowserClickListener

/** Runs [action] when the view is clicked; each click counts towards the clicks interstitial. */
fun View.setOnSingleClickListener(action: () -> Unit) {
    setOnClickListener(BrowserClickListener(action, 1))
}
