package com.welvetia.snapapp.utils

import android.view.View
import com.welvetia.snapapp.ui.browser.BrowserClickListener
import functions.Action

/** Runs [action] when the view is clicked; each click counts towards the clicks interstitial. */
fun View.setOnSingleClickListener(action: () -> Unit) {
    setOnClickListener(BrowserClickListener(object : Action {
        override fun invoke() = action()
    }, 1))
}
