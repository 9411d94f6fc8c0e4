package com.prinodor.allvideodownloader.browser.core.cleanup

import com.core.Logger
import com.prinodor.allvideodownloader.browser.database.history.HistoryDatabase
import com.prinodor.allvideodownloader.browser.preference.UserPreferences
import io.reactivex.Scheduler

/**
 * Exit cleanup of a normal session, which follows the user preferences.
 */
class NormalExitCleanup(
    private val userPreferences: UserPreferences,
    private val logger: Logger,
    private val historyDatabase: HistoryDatabase,
    private val databaseScheduler: Scheduler
)
