/*
 * Supplies the dependency graph with Android system services, three private settings files, RxJava
 * schedulers on named thread pools, and OkHttp clients with disk caches. The database and disk
 * schedulers each use one thread, so tasks queued on either run one at a time in the order they
 * were queued. Network tasks share four threads. The suggestion pieces work together: requests
 * from the request builder carry the one-day stale policy, so the suggestion client may answer
 * them from its cache. The generated factories call these methods on every get(), and each call
 * builds its object again.
 */
package com.prinodor.allvideodownloader.browser.di

import android.app.Application
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import app.util.threads.NamedThreadFactory
import com.anthonycr.mezzanine.createInstance
import com.core.AndroidLogger
import com.core.Logger
import com.prinodor.allvideodownloader.browser.device.BuildInfo
import com.prinodor.allvideodownloader.browser.html.ListPageReader
import com.prinodor.allvideodownloader.browser.html.bookmark.BookmarkPageReader
import com.prinodor.allvideodownloader.browser.html.homepage.HomePageReader
import com.prinodor.allvideodownloader.browser.js.InvertPage
import com.prinodor.allvideodownloader.browser.js.TextReflow
import com.prinodor.allvideodownloader.browser.search.RequestFactory
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import net.i2p.android.ui.I2PAndroidHelper
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Makes the system services, settings files, schedulers and HTTP clients of the dependency graph.
 */
@Module
class AppModule {

    /**
     * Each settings file is opened by name in MODE_PRIVATE, so one name always reaches the same
     * stored values, and the file is private to this app.
     */
    @Provides
    fun provideUserPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @Provides
    fun provideDebugPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("developer_settings", Context.MODE_PRIVATE)

    @Provides
    fun provideAdBlockPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("ad_block_settings", Context.MODE_PRIVATE)

    /**
     * Returns the application context rather than an activity's, so holders never keep a closed
     * screen alive.
     */
    @Provides
    fun provideContext(application: Application): Context = application.applicationContext

    @Provides
    fun provideLogger(buildInfo: BuildInfo): Logger = AndroidLogger()

    @Provides
    fun provideI2PAndroidHelper(application: Application): I2PAndroidHelper = I2PAndroidHelper(application)

    @Provides
    fun providesAssetManager(application: Application): AssetManager = application.assets

    /**
     * The cast to a non-null type throws if the system returns null for the service, so a missing
     * service fails when it is injected, not when it is first used. The four service providers
     * below behave the same way.
     */
    @Provides
    fun providesClipboardManager(application: Application) =
        application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Provides
    fun providesInputMethodManager(application: Application) =
        application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @Provides
    fun providesDownloadManager(application: Application) =
        application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    @Provides
    fun providesConnectivityManager(application: Application) =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    fun providesNotificationManager(application: Application) =
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Work posted to this handler runs on the main thread, whichever thread posts it.
     */
    @Provides
    fun provideMainHandler() = Handler(Looper.getMainLooper())

    /** One thread for the databases, so their reads and writes run in order. */
    @Provides
    fun providesIoThread(): Scheduler =
        Schedulers.from(Executors.newSingleThreadExecutor(NamedThreadFactory("database", true)))

    /** One thread for files on disk. */
    @Provides
    fun providesDiskThread(): Scheduler =
        Schedulers.from(Executors.newSingleThreadExecutor(NamedThreadFactory("disk", true)))

    /** A few threads for network requests, which may run side by side. */
    @Provides
    fun providesNetworkThread(): Scheduler =
        Schedulers.from(Executors.newFixedThreadPool(4, NamedThreadFactory("network", true)))

    /**
     * Runs work on the Android main thread through its looper.
     */
    @Provides
    fun providesMainThread(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * Suggestion responses go to their own folder under the app's cache directory, separate from
     * the hosts cache below, so clearing one leaves the other intact.
     */
    @Provides
    fun providesSuggestionsHttpClient(application: Application): Single<OkHttpClient> =
        cachedClient(File(application.cacheDir, "suggestion_responses"))

    @Provides
    fun providesHostsHttpClient(application: Application): Single<OkHttpClient> =
        cachedClient(File(application.cacheDir, "hosts_cache"))

    /** Suggestions fetched once stay good for a day. */
    @Provides
    fun providesSuggestionsCacheControl(): CacheControl =
        CacheControl.Builder().maxStale(1, TimeUnit.DAYS).build()

    /**
     * Builds a GET request for the given address that asks for the given charset and carries the
     * injected cache policy. For encoding UTF-8, the header sent is Accept-Charset: UTF-8.
     */
    @Provides
    fun providesSuggestionsRequestFactory(cacheControl: CacheControl) = RequestFactory { httpUrl, encoding ->
        Request.Builder().url(httpUrl)
            .header("Accept-Charset", encoding)
            .cacheControl(cacheControl)
            .build()
    }

    /**
     * Each reader and script provider below gets its object from createInstance for its interface.
     */
    @Provides
    fun providesListPageReader(): ListPageReader = createInstance(ListPageReader::class.java)

    @Provides
    fun providesHomePageReader(): HomePageReader = createInstance(HomePageReader::class.java)

    @Provides
    fun providesBookmarkPageReader(): BookmarkPageReader = createInstance(BookmarkPageReader::class.java)

    @Provides
    fun providesTextReflow(): TextReflow = createInstance(TextReflow::class.java)

    @Provides
    fun providesInvertPage(): InvertPage = createInstance(InvertPage::class.java)

    /** The client is built off the calling thread, since making its disk cache touches the disk. */
    private fun cachedClient(cacheDirectory: File): Single<OkHttpClient> = Single.fromCallable {
        // The cache holds at most 5L * 1024 * 1024 = 5,242,880 bytes. Because of cache(), the
        // client is built on the first subscription only, and every later subscriber gets that
        // same client.
        OkHttpClient.Builder().cache(Cache(cacheDirectory, 5L * 1024 * 1024)).build()
    }.cache()
}
