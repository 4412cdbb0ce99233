/*
 * Builds the navigation actions that leave the browser screen, each as a NavDirections carrying
 * its destination action id and a Bundle of arguments. The nested data classes hold the values to
 * pass, and the companion's factory functions are the entry points that create them. A new Bundle
 * is built each time the arguments property is read, so nothing is cached between reads.
 */
package com.welvetia.snapapp.ui.browser

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.welvetia.snapapp.R
import com.welvetia.snapapp.utils.web.dravira.model.HomeWebsite
import com.welvetia.snapapp.utils.web.dravira.model.WebMedia

import navigation.GlobalActionToBrowserFragment as ActionGlobalToBrowserFragment

import java.io.Serializable

class BrowserFragmentDirections private constructor() {
  /**
   * Because this data class holds an Array, its generated equals and hashCode compare the array by
   * reference, not by contents.
   */
  public data class ActionBrowserFragmentToDetectedMediaBottomSheet(
    public val webMediaList: Array<WebMedia>,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_browserFragment_to_detectedMediaBottomSheet

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putParcelableArray("web_media_list", this.webMediaList)
        return result
      }
  }

  public data class ActionBrowserFragmentToDownloadConfirmBottomSheet(
    public val webMedia: WebMedia?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_browserFragment_to_downloadConfirmBottomSheet

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The argument type is checked at runtime: Parcelable is tried first, then Serializable,
        // and any other type makes reading arguments throw. A null webMedia is still stored under
        // the key.
        if (Parcelable::class.java.isAssignableFrom(WebMedia::class.java)) {
          result.putParcelable("web_media", this.webMedia as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WebMedia::class.java)) {
          result.putSerializable("web_media", this.webMedia as Serializable?)
        } else {
          throw UnsupportedOperationException(WebMedia::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun globalActionToBrowserFragment(homeWebsite: HomeWebsite?, url: String?): NavDirections
        = ActionGlobalToBrowserFragment(homeWebsite, url)

    public
        fun actionBrowserFragmentToDetectedMediaBottomSheet(webMediaList: Array<WebMedia>): NavDirections
        = ActionBrowserFragmentToDetectedMediaBottomSheet(webMediaList)

    public fun actionBrowserFragmentToDownloadConfirmBottomSheet(webMedia: WebMedia?): NavDirections
        = ActionBrowserFragmentToDownloadConfirmBottomSheet(webMedia)
  }
}
