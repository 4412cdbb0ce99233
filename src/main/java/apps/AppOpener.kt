/*
 * Opens an app by package name, or hands the name to AppInstaller when no launch intent is found.
 * That fallback also covers a null name and an app with no launcher entry.
 */
package apps

import android.content.Context
import util.AppInstaller

object AppOpener {
    /** Starts [packageName] when it is installed, else opens its store page. */
    fun open(context: Context, packageName: String?) {
        val launchIntent = packageName?.let { context.packageManager.getLaunchIntentForPackage(it) }
        if (launchIntent != null) {
            context.startActivity(launchIntent)
        } else {
            AppInstaller.install(context, packageName)
        }
    }
}
