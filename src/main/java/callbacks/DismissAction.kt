/*
 * Closes the dialog whichever button index arrives in which, starting no other action.
 */
package callbacks

import android.content.DialogInterface

/** A dialog button that only closes its dialog (the "no" of the delete question). */
class DismissAction(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
