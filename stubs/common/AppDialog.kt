// Stand-in for an unidentified dialog that ProviderLambda's kind 13 dismisses.
package common

import android.app.Dialog

class AppDialog(private val dialog: Dialog) {
    fun dismiss() = dialog.dismiss()
}
