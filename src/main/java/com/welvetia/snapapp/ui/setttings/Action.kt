/*
 * A sealed set of settings actions, so a when over Action can cover every case without an else
 * branch.
 */
package com.welvetia.snapapp.ui.setttings

/**
 * Settings screen actions: each carries the new value of one switch.
 */
sealed interface Action {
    data class SetAdsBlock(val isEnabled: Boolean) : Action
    data class SetVibrateOnDownloadComplete(val isEnabled: Boolean) : Action
    data class SetSoundOnDownloadComplete(val isEnabled: Boolean) : Action
}
