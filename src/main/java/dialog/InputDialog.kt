/*
 * A fragment helper that asks the user for a short piece of text.
 */
package dialog

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** Asks for one line of text; the positive button hands the text to [onResult]. */
fun Fragment.showInputDialog(
    header: CharSequence,
    positiveButtonText: String,
    negativeButtonText: String,
    onResult: (String) -> Unit
) {
    val input = EditText(requireContext())
    input.isSingleLine = true
    // Blank input reaches onResult as an empty string, and the negative button only closes the
    // dialog.
    AlertDialog.Builder(requireContext())
        .setTitle(header)
        .setView(input)
        .setPositiveButton(positiveButtonText) { _, _ -> onResult(input.text.toString()) }
        .setNegativeButton(negativeButtonText, null)
        .show()
}
