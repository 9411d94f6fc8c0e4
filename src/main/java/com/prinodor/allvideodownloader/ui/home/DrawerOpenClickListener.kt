/*
 * Holds the browser tab's binding and only asks its drawer to open.
 */
package com.prinodor.allvideodownloader.ui.home

import android.view.View
import androidx.core.view.GravityCompat
import com.prinodor.allvideodownloader.databinding.FragmentBrowserBinding

/** The browser tab's menu button: opens the side drawer that holds the NavigationView. */
class DrawerOpenClickListener(private val binding: FragmentBrowserBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        // START follows layout direction, so the drawer opens from the right in right-to-left
        // layouts. A drawer with no start child makes this throw IllegalArgumentException.
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }
}
