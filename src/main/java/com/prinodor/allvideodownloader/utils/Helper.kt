/*
 * Launches intents for a store page with a web fallback and for the in-app browser, and reads
 * clipboard text; nothing is kept between calls.
 */
package com.prinodor.allvideodownloader.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.prinodor.allvideodownloader.ui.browser.MainBrowserActivity

object Helper {

    fun openMarketPage(activity: Activity, packageName: String?) {
        // A null packageName means this app's own package.
        val appPackageName = packageName ?: activity.application.packageName
        try {
            // NO_HISTORY with NEW_DOCUMENT and MULTIPLE_TASK opens the store in its own task, kept
            // out of history.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                ).addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Reached when no app handles the market: link; the http page opens without the extra
            // flags.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    fun getClipboardText(context: Context): String {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // An empty clipboard, or a first item without text, gives an empty string.
        return clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
    }

    /**
     * The URL is passed only as the intent's data Uri.
     */
    fun openInBrowser(activity: Activity, url: String) {
        activity.startActivity(
            Intent(activity, MainBrowserActivity::class.java).apply {
                data = Uri.parse(url)
            })
    }
}
