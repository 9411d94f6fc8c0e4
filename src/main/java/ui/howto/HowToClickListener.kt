package ui.howto

import android.view.View
import com.prinodor.allvideodownloader.ui.dialogs.HowToDialog

class HowToClickListener(@JvmField val dialog: HowToDialog, @JvmField val action: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored; only action decides the outcome.
     */
    override fun onClick(view: View?) {
        when (action) {
            // Action 0 closes the dialog; any other action reads the pager's current page.
            0 -> dialog.dismiss()
            else -> {
                dialog.viewPager.currentItem
                throw NullPointerException()
            }
        }
    }
}
