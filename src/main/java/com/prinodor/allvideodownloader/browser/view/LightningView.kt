/*
 * Browser tab whose preferences, dialog builder, proxy helper, connectivity model and database and
 * main schedulers are lateinit, assigned from outside before first use.
 */
package com.prinodor.allvideodownloader.browser.view

import com.prinodor.allvideodownloader.browser.dialog.LightningDialogBuilder
import com.prinodor.allvideodownloader.browser.network.NetworkConnectivityModel
import com.prinodor.allvideodownloader.browser.preference.UserPreferences
import com.prinodor.allvideodownloader.browser.utils.ProxyUtils
import io.reactivex.Scheduler

/**
 * One browser tab.
 */
class LightningView {
    lateinit var userPreferences: UserPreferences

    lateinit var dialogBuilder: LightningDialogBuilder

    lateinit var proxyUtils: ProxyUtils

    lateinit var databaseScheduler: Scheduler

    /**
     * It has the same type as databaseScheduler, so only the name separates them.
     */
    lateinit var mainScheduler: Scheduler

    lateinit var networkConnectivityModel: NetworkConnectivityModel
}
