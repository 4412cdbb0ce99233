/*
 * Toggles the browser's page-loading bar on its binding.
 */
package com.welvetia.snapapp.ui.browser

import android.view.View
import com.welvetia.snapapp.databinding.FragmentBrowserBinding

/** Shows the loading bar under the toolbar; the browser's web client calls it when a page starts. */
fun FragmentBrowserBinding.showLoading() {
    progressLoading.visibility = View.VISIBLE
}

/** Hides the loading bar; the browser's web client calls it when a page finishes. */
fun FragmentBrowserBinding.hidLoading() {
    // GONE, unlike INVISIBLE, also frees the bar's space in the layout.
    progressLoading.visibility = View.GONE
}
