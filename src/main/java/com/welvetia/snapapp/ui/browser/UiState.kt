/*
 * Holds browser screen state made of one flag that records whether ad blocking is enabled.
 */
package com.welvetia.snapapp.ui.browser

data class UiState (
    val adsBlockEnabled : Boolean
)
