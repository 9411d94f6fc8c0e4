/*
 * Ad block settings page holding the user preferences, the bloom-filter ad blocker and the main
 * and disk schedulers, all lateinit and unset until they are assigned.
 */
package com.prinodor.allvideodownloader.browser.settings.fragment

import androidx.fragment.app.Fragment
import com.prinodor.allvideodownloader.browser.adblock.BloomFilterAdBlocker
import com.prinodor.allvideodownloader.browser.preference.UserPreferences
import io.reactivex.Scheduler

/**
 * Ad block settings.
 */
class AdBlockSettingsFragment : Fragment() {
    lateinit var userPreferences: UserPreferences

    lateinit var mainScheduler: Scheduler

    lateinit var diskScheduler: Scheduler

    lateinit var bloomFilterAdBlocker: BloomFilterAdBlocker
}
