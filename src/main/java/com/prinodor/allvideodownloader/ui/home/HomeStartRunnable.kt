/*
 * Reads the bar through the activity's binding when it runs, so binding must already be set by
 * then.
 */
package com.prinodor.allvideodownloader.ui.home

/**
 * Posted by HomeActivity once its views are attached: marks the initial tab in the bottom bar and
 * shows it, so the bar and the navigation host start on the same tab.
 */
class HomeStartRunnable(private val activity: HomeActivity) : Runnable {
    override fun run() {
        val bottomBar = activity.binding.bottomBar
        // The active index is set first, so the highlight is on the tab before that tab's
        // selection handling runs.
        bottomBar.itemActiveIndex = HomeActivity.INITIAL_INDEX
        bottomBar.onItemSelected(HomeActivity.INITIAL_INDEX)
    }
}
