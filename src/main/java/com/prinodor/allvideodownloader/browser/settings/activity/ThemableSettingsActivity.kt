/*
 * Abstract base that gives every settings activity a lateinit user-preferences field, which must
 * be set before it is first read.
 */
package com.prinodor.allvideodownloader.browser.settings.activity

import androidx.appcompat.app.AppCompatActivity
import com.prinodor.allvideodownloader.browser.preference.UserPreferences

/**
 * Base of the settings screens.
 */
abstract class ThemableSettingsActivity : AppCompatActivity() {
    lateinit var userPreferences: UserPreferences
}
