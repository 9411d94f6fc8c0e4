package ui.howto

import android.view.View
import com.prinodor.allvideodownloader.ui.dialogs.HowToDialog

class HowToClickListener(@JvmField val dialog: HowToDialog, @JvmField val action: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored; only action decides the outcome.
     */
    override fun onClick(view: View?) {
        when (action) {
            // Action 0 closes the dialog; any other action shows the next page, or closes the
            // dialog on the last one.
            0 -> dialog.dismiss()
            else -> {
                val next = dialog.viewPager.currentItem + 1
                if (next < dialog.viewPager.adapter!!.count) dialog.viewPager.currentItem = next else dialog.dismiss()
            }
        }
    }
}
