/*
 * Provides the only factory for the global navigation action to the browser screen, taking a
 * HomeWebsite and a URL that may both be null.
 */
package com.welvetia.snapapp.ui.browser

import androidx.navigation.NavDirections
import com.welvetia.snapapp.utils.web.dravira.model.HomeWebsite
import navigation.GlobalActionToBrowserFragment

class DownloadConfirmBottomSheetFragmentDirections private constructor() {
    companion object {
        fun globalActionToBrowserFragment(website: HomeWebsite?, url: String?): NavDirections {
            return GlobalActionToBrowserFragment(website, url)
        }
    }
}
