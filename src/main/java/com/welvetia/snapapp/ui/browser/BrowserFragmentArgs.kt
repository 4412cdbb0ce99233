/*
 * Moves the browser's two optional arguments into and out of a Bundle.
 */
package com.welvetia.snapapp.ui.browser

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welvetia.snapapp.utils.web.dravira.model.HomeWebsite

/**
 * Navigation arguments of the browser, written by hand in the form Safe Args gives them. Both
 * "home_website" and "url" are optional and default to null.
 */
data class BrowserFragmentArgs(
    val homeWebsite: HomeWebsite? = null,
    val url: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The cast needs a non-null home website to be Parcelable; a null one is stored as null.
        result.putParcelable("home_website", this.homeWebsite as Parcelable?)
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrowserFragmentArgs {
            // Lets the Bundle find the app's classes when it unparcels the HomeWebsite.
            bundle.classLoader = BrowserFragmentArgs::class.java.classLoader
            val homeWebsite: HomeWebsite? = if (bundle.containsKey("home_website")) {
                bundle.get("home_website") as HomeWebsite?
            } else {
                null
            }
            // A missing key and a stored null both give null, so a Bundle written by toBundle
            // without a url reads back as null.
            val url: String? = if (bundle.containsKey("url")) bundle.getString("url") else null
            return BrowserFragmentArgs(homeWebsite, url)
        }
    }
}
