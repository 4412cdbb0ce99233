/*
 * Holds the settings screen's three toggle values, all off by default.
 */
package com.welvetia.snapapp.ui.setttings

data class UiState(
    val soundOnDownloadComplete: Boolean = false,
    val vibrateOnDownloadComplete: Boolean = false,
    val adsBlock: Boolean = false
)
