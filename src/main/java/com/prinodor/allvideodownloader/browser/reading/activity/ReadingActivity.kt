/*
 * Reading screen whose preferences and two schedulers are lateinit fields set from outside by
 * ReadingActivity_MembersInjector; reading one earlier throws
 * UninitializedPropertyAccessException.
 */
package com.prinodor.allvideodownloader.browser.reading.activity

import androidx.appcompat.app.AppCompatActivity
import com.prinodor.allvideodownloader.browser.preference.UserPreferences
import io.reactivex.Scheduler

/**
 * Shows a web page as plain text for reading.
 */
class ReadingActivity : AppCompatActivity() {
    lateinit var userPreferences: UserPreferences

    lateinit var networkScheduler: Scheduler

    lateinit var mainScheduler: Scheduler
}
