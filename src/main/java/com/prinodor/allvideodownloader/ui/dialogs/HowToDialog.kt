/*
 * Shows a titleless how-to dialog whose ViewPager pages through HowToPagerAdapter's slides, with
 * Skip and Next buttons that use HowToClickListener. onCreate builds the views, adapter and
 * listeners. onStart then sizes the window and makes its background transparent.
 */
package com.prinodor.allvideodownloader.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.prinodor.allvideodownloader.R
import ui.howto.HowToClickListener

class HowToDialog(context: Context): Dialog(context) {
    companion object{
        const val INITIAL_PAGE = 0
    }


    /**
     * These are set in onCreate, so reading them before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPager: ViewPager
    lateinit var btnSkip: Button
    lateinit var btnNext: Button


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_howto)

        viewPager = findViewById(R.id.viewPager)
        btnSkip = findViewById(R.id.skipBtn)
        btnNext = findViewById(R.id.nextBtn)


        val adapter = HowToPagerAdapter()
        // The adapter's lateinit context must be set before it is attached, because the pager may
        // inflate pages as soon as it has an adapter.
        adapter.context = context
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {

            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Both buttons get the same listener type with this dialog and are told apart by code 0
        // for Skip and 1 for Next.
        btnSkip.setOnClickListener(HowToClickListener(this, 0))
        btnNext.setOnClickListener(HowToClickListener(this, 1))
    }

    override fun onStart() {
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = it.attributes
            val displayMetrics: DisplayMetrics = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(displayMetrics)
            // The width is 80 percent of the screen width, so a 1080-pixel-wide display gives 864
            // pixels, while the height follows the content.
            layoutParams.width = (displayMetrics.widthPixels * 0.8).toInt()
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = layoutParams
            super.onStart()
        }
    }

}
