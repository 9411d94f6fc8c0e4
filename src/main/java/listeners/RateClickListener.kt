/*
 * Click handler bound to one RateDialog button. Its action number is fixed at construction, and
 * every click ends by dismissing the dialog.
 */
package listeners

import android.view.View
import com.prinodor.allvideodownloader.ui.dialogs.RateDialog
import com.prinodor.allvideodownloader.utils.Helper

class RateClickListener(@JvmField val dialog: RateDialog, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Action 0 opens this app's store page before closing; any other action only closes.
        if (action == 0) Helper.openMarketPage(dialog.activity, null)
        dialog.dismiss()
    }
}
