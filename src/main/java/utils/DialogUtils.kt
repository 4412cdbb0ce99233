/*
 * Shows a two-button AlertDialog on the fragment's context, with default button labels taken from
 * the fragment's string resources.
 */
package utils

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.welvetia.snapapp.R

object DialogUtils {
    /** Asks to confirm; only the positive button runs [onPositiveButtonClick]. An empty title shows none. */
    fun showConfirmDialog(
        parentFragment: Fragment,
        title: String = "",
        message: String,
        positiveButtonText: String = parentFragment.getString(R.string.action_yes),
        negativeButtonText: String = parentFragment.getString(R.string.action_no),
        onPositiveButtonClick: () -> Unit
    ) {
        // requireContext throws if the fragment is not attached, so call this only while it is.
        // The negative button gets no listener, so it only dismisses the dialog.
        AlertDialog.Builder(parentFragment.requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonText) { _, _ -> onPositiveButtonClick() }
            .setNegativeButton(negativeButtonText, null)
            .show()
    }
}
