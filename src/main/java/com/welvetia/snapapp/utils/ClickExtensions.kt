package com.welvetia.snapapp.utils

import android.view.View

/** Runs [action] when the view is clicked. */
fun View.setOnSingleClickListener(action: () -> Unit) {
    setOnClickListener { action() }
}
