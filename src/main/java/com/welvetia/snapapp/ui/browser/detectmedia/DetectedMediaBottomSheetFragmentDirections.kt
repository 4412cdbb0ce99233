/*
 * Builds navigation from the detected-media bottom sheet to the browser: the companion factory
 * wraps a web host and URL into the global browser action.
 */
package com.welvetia.snapapp.ui.browser.detectmedia

import com.welvetia.snapapp.utils.web.dravira.model.HomeWebsite
import androidx.navigation.NavDirections as g0_2
import navigation.GlobalActionToBrowserFragment

class DetectedMediaBottomSheetFragmentDirections private constructor() {
    companion object {
        fun globalActionToBrowserFragment(webHost: HomeWebsite, webUrl: String): g0_2 =
                GlobalActionToBrowserFragment(webHost, webUrl)
    }
}
