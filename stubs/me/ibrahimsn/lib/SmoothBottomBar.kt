// Stand-in for the SmoothBottomBar view of the me.ibrahimsn.lib library, which no registry serves.
package me.ibrahimsn.lib

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuInflater
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import com.prinodor.allvideodownloader.R

/**
 * It shows one text item per entry of the menu given as app:menu, marks the active one as
 * selected, and on a tap selects the tapped item and calls onItemSelected with its index.
 */
class SmoothBottomBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var onItemSelected: (Int) -> Unit = {}

    /** Index of the selected item; setting it marks that item without calling onItemSelected. */
    var itemActiveIndex = 0
        set(value) {
            field = value
            for (i in 0 until childCount) getChildAt(i).isSelected = i == value
        }

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.SmoothBottomBar)
        val menuRes = a.getResourceId(R.styleable.SmoothBottomBar_menu, 0)
        a.recycle()
        // The menu is only read for its items' titles.
        val menu = PopupMenu(context, this).menu
        if (menuRes != 0) MenuInflater(context).inflate(menuRes, menu)
        for (index in 0 until menu.size()) {
            // Each item is a plain text view here; the real bar draws each item's icon and title
            // itself, with an animated indicator behind the active one.
            addView(TextView(context).apply {
                text = menu.getItem(index).title
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.bottom_bar_item)
                setTextColor(context.getColorStateList(R.color.bottom_bar_item_text))
                setOnClickListener {
                    itemActiveIndex = index
                    onItemSelected(index)
                }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        itemActiveIndex = 0
    }
}
