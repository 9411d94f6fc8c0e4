/*
 * Settings screen that adds a lateinit build-information field to the preferences it inherits.
 */
package com.prinodor.allvideodownloader.browser.settings.activity

import com.prinodor.allvideodownloader.browser.device.BuildInfo

/**
 * The settings screen.
 */
class SettingsActivity : ThemableSettingsActivity() {
    lateinit var buildInfo: BuildInfo
}
