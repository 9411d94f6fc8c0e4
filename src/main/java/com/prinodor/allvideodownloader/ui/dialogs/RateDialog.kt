/*
 * Shows a titleless rating prompt whose Rate and No buttons both use RateClickListener with this
 * dialog, told apart by codes 0 and 1. onStart widens the window to 70 percent of the screen.
 */
package com.prinodor.allvideodownloader.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentActivity
import com.prinodor.allvideodownloader.R
import listeners.RateClickListener

class RateDialog(val activity: FragmentActivity): Dialog(activity) {

    companion object{
        const val NO_VALUE = 0
    }

    val onDismiss: () -> Unit = {  }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_rate)
        findViewById<View>(R.id.rateBtn).setOnClickListener(
            RateClickListener(this, 0)
        )
        findViewById<View>(R.id.noBtn).setOnClickListener(
            RateClickListener(this, 1)
        )
    }

    override fun onStart() {
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = it.attributes
            val displayMetrics: DisplayMetrics = DisplayMetrics()
            // Screen size comes from the owning activity's window manager. A 1080-pixel-wide
            // display gives a dialog 756 pixels wide, and the height keeps the window's existing
            // setting.
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            layoutParams.width = (displayMetrics.widthPixels * 0.7).toInt()
            it.attributes = layoutParams
            super.onStart()
        }
    }

}
