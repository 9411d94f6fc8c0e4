/*
 * Runs process-wide startup when the application is created: it separates incognito WebView data,
 * installs crash and RxJava error handling, builds the Dagger graph and injects this class, seeds
 * default bookmarks, adds input-method leak cleanup on older Android, and starts networking,
 * downloads, YoutubeDL, subscriptions and remote config. Order inside onCreate matters because the
 * injected fields are lateinit and are only usable after the inject call. The destroy callback
 * shares a reflection handle cached in MemoryLeakUtils.finishInputLockedMethod across every
 * destroyed activity.
 */
package com.prinodor.allvideodownloader

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.akdown.ytdl_android.YoutubeDL
import com.akdown.ytdl_android.YoutubeDLException
import com.androidnetworking.AndroidNetworking
import com.core.Logger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.prinodor.allvideodownloader.browser.database.bookmark.BookmarkRepository
import com.prinodor.allvideodownloader.browser.device.BuildInfo
import com.prinodor.allvideodownloader.browser.device.BuildType
import com.prinodor.allvideodownloader.browser.di.AppComponent
import com.prinodor.allvideodownloader.browser.di.DaggerAppComponent
import com.prinodor.allvideodownloader.browser.di.Injector
import com.prinodor.allvideodownloader.browser.preference.DeveloperPreferences
import com.prinodor.allvideodownloader.browser.utils.MemoryLeakUtils
import com.prinodor.allvideodownloader.downloader.DownloadManager
import io.reactivex.Scheduler
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import me.ads.akads.SubscriptionUtils

/**
 * The core application class.
 */
open class App : Application(), LifecycleObserver {

    /**
     * These are lateinit, so reading any of them before injection in onCreate throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var logger: Logger
    @Inject lateinit var developerPreferences: DeveloperPreferences
    @Inject lateinit var buildInfo: BuildInfo
    @Inject lateinit var bookmarkModel: BookmarkRepository
    @Inject lateinit var databaseScheduler: Scheduler

    /**
     * Assigned once in onCreate just before injection; reading it earlier throws.
     */
    lateinit var appComponent: AppComponent

    companion object {
        /**
         * Exposed to Java as a static field holding the constant 0.
         */
        @JvmField
        val initialFlag = 0

        init {
            AppCompatDelegate.isCompatVectorFromResourcesEnabled()
        }
    }

    /**
     * Only these two exact strings bypass the system; for example, a camera permission still goes
     * to super and gets the real result.
     */
    override fun checkCallingOrSelfPermission(permission: String): Int {
        // Storage permissions are always reported as granted
        if (permission != "android.permission.WRITE_EXTERNAL_STORAGE"
            && permission != "android.permission.READ_EXTERNAL_STORAGE"
        ) {
            return super.checkCallingOrSelfPermission(permission)
        }
        return PackageManager.PERMISSION_GRANTED
    }

    override fun onCreate() {
        super.onCreate()

        /* The incognito process keeps its WebView data apart */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getProcessName needs API 28, hence the guard; the suffix must be set before any
            // WebView starts in this process, or the call throws.
            if (getProcessName() == packageName + ":incognito") {
                WebView.setDataDirectorySuffix("incognito")
            }
        }

        // The previous handler is captured first and passed into the wrapper before the wrapper
        // replaces it.
        val originalHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(UncaughtExceptionForwarder(originalHandler))

        // With an empty handler, errors RxJava cannot deliver to a subscriber are dropped instead
        // of crashing the process.
        RxJavaPlugins.setErrorHandler { }

        // The graph must exist before the injector call below fills the lateinit fields that every
        // later step uses.
        this.appComponent = DaggerAppComponent.builder().apply {
            application(this@App)
            buildInfo(BuildInfo(BuildType.RELEASE))
        }.build()
        Injector.getInjector(this@App).inject(this)

        // Defaults are imported only when the count emits 0; with existing bookmarks the filter
        // drops the value and nothing runs. Errors go to the empty global handler above.
        bookmarkModel.count()
            .filter { it == 0L }
            .flatMapCompletable { bookmarkModel.importDefaultBookmarks(this@App) }
            .subscribeOn(databaseScheduler)
            .subscribe()

        if (developerPreferences.debugFeaturesEnabled) {
            // Fails if injection has not set buildInfo
            buildInfo
        }

        if (buildInfo.buildType == BuildType.DEBUG) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        registerActivityLifecycleCallbacks(object : MemoryLeakUtils.LifecycleAdapter() {
            override fun onActivityDestroyed(activity: Activity) {
                logger.log("BrowserApp", "Cleaning up after the Android framework")
                // Releases the destroyed activity held as the next served view of the input method manager
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    val inputMethodManager =
                        this@App.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    if (MemoryLeakUtils.finishInputLockedMethod == null) {
                        try {
                            MemoryLeakUtils.finishInputLockedMethod =
                                InputMethodManager::class.java.getDeclaredMethod("finishInputLocked")
                        } catch (e: NoSuchMethodException) {
                        }
                    }
                    // True only when the manager's next served view is a View whose context is
                    // this exact activity; reflection failures yield false.
                    val servedViewBelongsToActivity = try {
                        val nextServedViewField = InputMethodManager::class.java.getDeclaredField("mNextServedView")
                        nextServedViewField.isAccessible = true
                        val nextServedView = nextServedViewField.get(inputMethodManager)
                        nextServedView is View && nextServedView.context === activity
                    } catch (e: NoSuchFieldException) {
                        false
                    } catch (e: IllegalAccessException) {
                        false
                    }
                    val finishInputLocked = MemoryLeakUtils.finishInputLockedMethod
                    // Both conditions must hold, so a served view from another activity leaves the
                    // manager untouched.
                    if (finishInputLocked != null && servedViewBelongsToActivity) {
                        finishInputLocked.isAccessible = true
                        // Any failure from the call is swallowed so activity destruction
                        // continues.
                        try {
                            finishInputLocked.invoke(inputMethodManager)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        })

        AndroidNetworking.initialize(applicationContext)

        DownloadManager.getInstance().register(applicationContext)

        // Initialize YoutubeDL
        try {
            // On failure the error is logged and startup continues without YoutubeDL.
            YoutubeDL.getInstance().init(applicationContext)
        } catch (e: YoutubeDLException) {
            Log.e("AY_ERROR", "failed to initialize youtubedl-android")
            e.printStackTrace()
        }

        SubscriptionUtils.initSdk(this)

        val config = FirebaseRemoteConfig.getInstance()
        // A 3600-second interval serves cached values and fetches from the server at most once an
        // hour.
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        config.setConfigSettingsAsync(settings)
        // Remote config defaults XML
        config.setDefaultsAsync(2132213773)
        // Both listeners are empty, so success or failure changes nothing beyond activating
        // fetched values.
        config.fetchAndActivate()
            .addOnCompleteListener { }
            .addOnFailureListener { }

        // Registered last, after all other setup has run.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
