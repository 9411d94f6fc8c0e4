/*
 * Supplies four how-to slides to a ViewPager. It inflates one layout per position into a fresh
 * FrameLayout and uses that view itself as the page key.
 */
package com.prinodor.allvideodownloader.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.prinodor.allvideodownloader.R

class HowToPagerAdapter : PagerAdapter() {

    /**
     * This must be set before the pager asks for its first page; HowToDialog sets it before
     * attaching the adapter.
     */
    lateinit var context: Context

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return 4
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout = FrameLayout(context).apply {
            layoutParams = ViewPager.LayoutParams()
        }

        val layoutId = when(position) {
            0 -> {
                R.layout.item_howto_one
            }
            1 -> {
                R.layout.item_howto_two
            }
            2 -> {
                R.layout.item_howto_three
            }
            3 -> {
                R.layout.item_howto_four
            }
            else -> {
                R.layout.item_howto_six
            }
        }

        // With attachToRoot true, inflate returns the FrameLayout rather than the slide. The
        // wrapper is therefore what gets added, returned as the key and later removed by
        // destroyItem.
        val v = LayoutInflater.from(context).inflate(layoutId, layout, true)
        container.addView(v)
        return v
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
