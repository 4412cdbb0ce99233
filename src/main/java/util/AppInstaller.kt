/*
 * Opens an app's store listing, first through the store app's market scheme and otherwise on the
 * web page of the same listing.
 */
package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object AppInstaller {
    /** Opens the store page of [packageName], on the web when no store app takes market: links. */
    fun install(context: Context, packageName: String?) {
        try {
            // When no installed app handles the market scheme, startActivity throws
            // ActivityNotFoundException, which leads to the web fallback. A null packageName
            // becomes the text null in the link.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (_: ActivityNotFoundException) {
            // An exception thrown here reaches the caller.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}
