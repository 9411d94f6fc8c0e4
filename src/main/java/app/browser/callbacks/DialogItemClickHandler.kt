/*
 * Runs the clicked dialog item's own action and then dismisses the dialog. Both functionIndex
 * branches do exactly this, in this order.
 */
package app.browser.callbacks

import androidx.appcompat.app.AlertDialog
import com.prinodor.allvideodownloader.browser.dialog.DialogItem

class DialogItemClickHandler(
    val self: AlertDialog,
    val functionIndex: Int,
) : (DialogItem) -> Unit {
    override fun invoke(item: DialogItem) {
        when (functionIndex) {
            0 -> {
                val it = item
                it.action.invoke()
                self.dismiss()
            }
            else -> {
                val it = item
                it.action.invoke()
                self.dismiss()
            }
        }
    }
}
