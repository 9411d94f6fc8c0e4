/*
 * Privacy settings page holding the history store, the user preferences and the database and main
 * schedulers, all lateinit until assigned.
 */
package com.prinodor.allvideodownloader.browser.settings.fragment

import androidx.fragment.app.Fragment
import com.prinodor.allvideodownloader.browser.database.history.HistoryRepository
import com.prinodor.allvideodownloader.browser.preference.UserPreferences
import io.reactivex.Scheduler

/**
 * Privacy settings.
 */
class PrivacySettingsFragment : Fragment() {
    lateinit var historyRepository: HistoryRepository

    lateinit var userPreferences: UserPreferences

    lateinit var databaseScheduler: Scheduler

    /**
     * It has the same Scheduler type as databaseScheduler, so only the field name tells the two
     * apart.
     */
    lateinit var mainScheduler: Scheduler
}
