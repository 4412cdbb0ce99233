/*
 * Holds the main screen's state; the unread count starts at 0.
 */
package com.welvetia.snapapp.ui

data class UiState(
    val unReadMediaDownloadsNumber: Int = 0
)
