/*
 * Base activity that fills userPreferences from the dependency graph before AppCompatActivity's
 * onCreate runs. Subclasses can read the preferences once they have called super.onCreate.
 */
package com.prinodor.allvideodownloader.browser.core.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prinodor.allvideodownloader.browser.di.Injector
import com.prinodor.allvideodownloader.browser.preference.UserPreferences
import javax.inject.Inject

/**
 * Base of the app's screens: it gets the user preferences from the app's dependency graph.
 */
abstract class ThemableBrowserActivity : AppCompatActivity() {

    /**
     * Unset until onCreate runs; reading it earlier throws.
     */
    @Inject
    lateinit var userPreferences: UserPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so fragments restored there can read the preferences.
        Injector.getInjector(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
