/*
 * Dagger component for the app's singleton graph. The Builder takes the Application and BuildInfo
 * as bound instances, and build() produces the component. The inject overloads fill the @Inject
 * members of screens, fragments, views and clients, while the two provide methods hand out ad
 * blockers from the graph built through AppModule. Injector is how the shown activities reach it.
 */
package com.prinodor.allvideodownloader.browser.di

import android.app.Application
import com.prinodor.allvideodownloader.App
import com.prinodor.allvideodownloader.browser.adblock.BloomFilterAdBlocker
import com.prinodor.allvideodownloader.browser.adblock.NoOpAdBlocker
import com.prinodor.allvideodownloader.browser.core.SearchBoxModel
import com.prinodor.allvideodownloader.browser.core.activity.BrowserActivity
import com.prinodor.allvideodownloader.browser.core.activity.ThemableBrowserActivity
import com.prinodor.allvideodownloader.browser.core.bookmarks.BookmarksDrawerView
import com.prinodor.allvideodownloader.browser.device.BuildInfo
import com.prinodor.allvideodownloader.browser.dialog.LightningDialogBuilder
import com.prinodor.allvideodownloader.browser.download.LightningDownloadListener
import com.prinodor.allvideodownloader.browser.reading.activity.ReadingActivity
import com.prinodor.allvideodownloader.browser.search.SuggestionsAdapter
import com.prinodor.allvideodownloader.browser.settings.activity.SettingsActivity
import com.prinodor.allvideodownloader.browser.settings.activity.ThemableSettingsActivity
import com.prinodor.allvideodownloader.browser.settings.fragment.AdBlockSettingsFragment
import com.prinodor.allvideodownloader.browser.settings.fragment.AdvancedSettingsFragment
import com.prinodor.allvideodownloader.browser.settings.fragment.BookmarkSettingsFragment
import com.prinodor.allvideodownloader.browser.settings.fragment.DebugSettingsFragment
import com.prinodor.allvideodownloader.browser.settings.fragment.DisplaySettingsFragment
import com.prinodor.allvideodownloader.browser.settings.fragment.GeneralSettingsFragment
import com.prinodor.allvideodownloader.browser.settings.fragment.PrivacySettingsFragment
import com.prinodor.allvideodownloader.browser.view.LightningChromeClient
import com.prinodor.allvideodownloader.browser.view.LightningView
import com.prinodor.allvideodownloader.browser.view.LightningWebClient
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/**
 * The app's dependency graph (implemented by DaggerAppComponent).
 */
@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun buildInfo(buildInfo: BuildInfo): Builder

        fun build(): AppComponent
    }

    fun inject(activity: BrowserActivity)

    fun inject(fragment: AdBlockSettingsFragment)

    fun inject(fragment: AdvancedSettingsFragment)

    fun inject(app: App)

    fun inject(fragment: BookmarkSettingsFragment)

    fun inject(fragment: DebugSettingsFragment)

    fun inject(fragment: DisplaySettingsFragment)

    fun inject(fragment: GeneralSettingsFragment)

    fun inject(fragment: PrivacySettingsFragment)

    fun inject(client: LightningChromeClient)

    fun inject(listener: LightningDownloadListener)

    fun inject(builder: LightningDialogBuilder)

    fun inject(lightningView: LightningView)

    fun inject(client: LightningWebClient)

    /**
     * Provision methods return instances rather than filling fields. Whether each call gives a new
     * instance depends on the scope of the binding in AppModule.
     */
    fun provideBloomFilterAdBlocker(): BloomFilterAdBlocker

    fun provideNoOpAdBlocker(): NoOpAdBlocker

    fun inject(view: BookmarksDrawerView)

    fun inject(activity: SettingsActivity)

    fun inject(activity: ThemableSettingsActivity)

    fun inject(activity: ReadingActivity)

    fun inject(activity: ThemableBrowserActivity)

    fun inject(model: SearchBoxModel)

    fun inject(adapter: SuggestionsAdapter)
}
