/*
 * Bottom-bar listener that turns a tab index into a navigation. The index picks a destination id
 * from the fixed table. Each navigation pops back to the graph's start destination, so at most one
 * tab sits above it.
 */
package app.browser.callbacks

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.prinodor.allvideodownloader.R
import com.prinodor.allvideodownloader.ui.home.HomeActivity

/**
 * The home screen's bottom bar listener: shows the tab of the selected index (0 browser, 1 sites,
 * 2 downloads) in the navigation host. Tabs replace each other above the start tab instead of
 * piling up on the back stack.
 */
class NavigationItemListener(
    private val navController: NavController,
    private val activity: HomeActivity
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // An index outside 0..2 does nothing.
        val destination = destinations.getOrNull(index) ?: return
        // Reselecting the tab already shown is a no-op.
        if (navController.currentDestination?.id == destination) return
        // The pop is inclusive only when the target is the start itself, so its old entry is
        // replaced by the new one. Single-top keeps one copy of the target.
        navController.navigate(
            destination, null,
            NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(navController.graph.startDestination, destination == navController.graph.startDestination)
                .build()
        )
    }

    companion object {
        private val destinations =
            intArrayOf(R.id.browserFragment, R.id.appsFragment, R.id.downloadsFragment)
    }
}
