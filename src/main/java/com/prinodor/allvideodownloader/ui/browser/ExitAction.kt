/*
 * Wraps the given activity's finish call in a Runnable, which keeps that activity referenced until
 * the runnable is dropped.
 */
package com.prinodor.allvideodownloader.ui.browser

/**
 * Closes the browser screen, back to the screen that opened it.
 */
class ExitAction(private val activity: MainBrowserActivity) : Runnable {

    override fun run() {
        activity.finish()
    }
}
