/*
 * A dialog listener that dismisses the dialog on any button, whatever which is.
 */
package dialog

import android.content.DialogInterface

/** Closes the dialog whose button was pressed. */
class PositiveButtonClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
