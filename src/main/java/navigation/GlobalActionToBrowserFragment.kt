/*
 * Builds the navigation arguments for the browser's global action. It packs the two optional
 * values into a fresh Bundle under fixed keys each time arguments is read.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.welvetia.snapapp.R
import com.welvetia.snapapp.utils.web.dravira.model.HomeWebsite

/**
 * The browser graph's global action to the browser, written by hand in the form Safe Args gives
 * it: the same arguments MainActivity.openBrowser puts in its bundle.
 */
data class GlobalActionToBrowserFragment(
    val homeWebsite: HomeWebsite? = null,
    val url: String? = null
) : NavDirections {
    /**
     * NavController looks up the destination by this id, so the navigation graph has to declare an
     * action with it.
     */
    override val actionId: Int = R.id.globalActionToBrowserFragment

    override val arguments: Bundle
        @CheckResult
        get() {
            // A new Bundle is made per read, so callers never share one. Both keys are always
            // written, holding null when a value is absent.
            val result = Bundle()
            // The cast needs HomeWebsite to be Parcelable at runtime. A null value passes the
            // nullable cast and is stored as null.
            result.putParcelable("home_website", this.homeWebsite as Parcelable?)
            result.putString("url", this.url)
            return result
        }
}
