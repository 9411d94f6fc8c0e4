/*
 * Base activity of the browser screens. onCreate injects, inflates the layout and sets up one
 * WebView, whose events go to open hooks (onPageStarted, onPageFinished, onMediaUrlDetected,
 * shouldOverrideUrl) that subclasses override. It then applies clearBrowsingData and opens the
 * page from the launching intent. Every finished page goes to the abstract saveHistory. The
 * binding and the other fields are lateinit, so toolbarBinding, mainBinding, handleNewIntent,
 * panicClean and runExitAction work only after onCreate has run.
 */
package com.prinodor.allvideodownloader.browser.core.activity

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.view.inputmethod.InputMethodManager
import com.core.Logger
import com.prinodor.allvideodownloader.browser.core.SearchBoxModel
import com.prinodor.allvideodownloader.browser.core.TabsManager
import com.prinodor.allvideodownloader.browser.core.cleanup.DelegatingExitCleanup
import com.prinodor.allvideodownloader.browser.database.bookmark.BookmarkRepository
import com.prinodor.allvideodownloader.browser.database.history.HistoryRepository
import com.prinodor.allvideodownloader.browser.di.Injector
import com.prinodor.allvideodownloader.browser.dialog.LightningDialogBuilder
import com.prinodor.allvideodownloader.browser.html.bookmark.BookmarkPageFactory
import com.prinodor.allvideodownloader.browser.html.history.HistoryPageFactory
import com.prinodor.allvideodownloader.browser.html.homepage.HomePageFactory
import com.prinodor.allvideodownloader.browser.search.SearchEngineProvider
import com.prinodor.allvideodownloader.browser.utils.ProxyUtils
import com.prinodor.allvideodownloader.browser.view.HistoryPageInitializer
import com.prinodor.allvideodownloader.browser.view.HomePageInitializer
import com.prinodor.allvideodownloader.databinding.ActivityMainBinding
import com.prinodor.allvideodownloader.downloader.XJsInterface
import io.reactivex.Completable
import io.reactivex.Scheduler
import java.io.File

/**
 * Base of the browser screens, with the parts of the dependency graph they use: one page in a
 * WebView under a toolbar, whose events reach the hooks below.
 */
abstract class BrowserActivity : ThemableBrowserActivity() {
    lateinit var bookmarkManager: BookmarkRepository

    lateinit var historyModel: HistoryRepository

    lateinit var searchBoxModel: SearchBoxModel

    lateinit var searchEngineProvider: SearchEngineProvider

    lateinit var inputMethodManager: InputMethodManager

    lateinit var clipboardManager: ClipboardManager

    lateinit var notificationManager: NotificationManager

    lateinit var diskScheduler: Scheduler

    lateinit var databaseScheduler: Scheduler

    lateinit var mainScheduler: Scheduler

    lateinit var tabsManager: TabsManager

    lateinit var homePageFactory: HomePageFactory

    lateinit var bookmarkPageFactory: BookmarkPageFactory

    lateinit var historyPageFactory: HistoryPageFactory

    lateinit var historyPageInitializer: HistoryPageInitializer

    lateinit var homePageInitializer: HomePageInitializer

    lateinit var mainHandler: Handler

    lateinit var proxyUtils: ProxyUtils

    lateinit var logger: Logger

    lateinit var bookmarksDialogBuilder: LightningDialogBuilder

    lateinit var exitCleanup: DelegatingExitCleanup

    /**
     * Set in onCreate right after super.onCreate; reading it before then throws.
     */
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // This overload fills the browser's fields; ThemableBrowserActivity's call only its own.
        Injector.getInjector(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // JavaScript must be on for page scripts to reach the XDownloader object added below.
        binding.webView.settings.javaScriptEnabled = true
        // The bookmarks page is a file of the app's own.
        binding.webView.settings.allowFileAccess = true
        // Page scripts report videos through this object (see MainBrowserActivity.onPageFinished).
        binding.webView.addJavascriptInterface(XJsInterface, "XDownloader")
        // The client is set before any loadUrl, so even the first page reports its start, finish
        // and resources to the hooks.
        binding.webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String) = shouldOverrideUrl(view, url)

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // The address bar shows the URL as soon as loading begins, before the subclass
                // hook runs.
                binding.toolbar.urlText.text = url
                this@BrowserActivity.onPageStarted(view, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                this@BrowserActivity.onPageFinished(view)
                // A page with a null title is recorded with its URL as the title.
                saveHistory(view.title ?: url, url)
            }

            // Fires for every resource the page loads, images and scripts included, so
            // onMediaUrlDetected receives more than media URLs.
            override fun onLoadResource(view: WebView, url: String) = onMediaUrlDetected(url)
        }
        // Subscribed before the first load, so a subclass's cookie setting is in place when the
        // page opens; the default completes at once.
        clearBrowsingData().subscribe()
        handleNewIntent(intent)
    }

    fun toolbarBinding() = binding.toolbar

    fun mainBinding() = binding

    /**
     * Opens the page the intent names, or the default page when it names none. The bookmarks page
     * (the app's own file) is written anew first; an address without a scheme opens as a web address.
     */
    fun handleNewIntent(intent: Intent) {
        // With no data, as for a null uri given to createIntent, the default page opens instead.
        val url = intent.dataString ?: return openDefaultPage()
        // This is the same file URI that BookmarkClickListener sends, so the bookmarks page is
        // built anew rather than loaded as it lies on disk. Any other text that URLUtil.isValidUrl
        // rejects, such as a bare host name, is passed through URLUtil.guessUrl, which adds a
        // scheme.
        if (url == Uri.fromFile(File(filesDir, BookmarkPageFactory.FILENAME)).toString()) {
            // The built page may arrive off the main thread; observeOn moves loadUrl onto
            // mainScheduler, because a WebView must be used on its own thread.
            bookmarkPageFactory.buildPage().observeOn(mainScheduler).subscribe(binding.webView::loadUrl)
        } else binding.webView.loadUrl(if (URLUtil.isValidUrl(url)) url else URLUtil.guessUrl(url))
    }

    /** Wipes what the browser kept: the history, the cache, cookies and web storage. */
    fun panicClean() {
        // History rows are removed later on databaseScheduler, while the WebView, cookie and
        // storage steps below run at once on the calling thread.
        historyModel.deleteHistory().subscribeOn(databaseScheduler).subscribe()
        binding.webView.clearHistory()
        binding.webView.clearCache(true)
        CookieManager.getInstance().removeAllCookies(null)
        WebStorage.getInstance().deleteAllData()
    }

    fun runExitAction(action: Runnable) {
        // The current page load is cut off before the action runs.
        binding.webView.stopLoading()
        action.run()
    }

    open fun openDefaultPage() {
        // about:blank leaves the WebView empty rather than opening a home page.
        binding.webView.loadUrl("about:blank")
    }

    /** Applies the screen's cookie setting; it runs at each start. */
    open fun clearBrowsingData(): Completable = Completable.complete()

    /** True stops the WebView from loading [url]. */
    open fun shouldOverrideUrl(view: WebView, url: String) = false

    open fun onPageStarted(webView: WebView, url: String) {}

    open fun onPageFinished(view: WebView) {}

    /** Called for each resource the page loads. */
    open fun onMediaUrlDetected(url: String?) {}

    open fun shouldLoadInNewTab() = false

    abstract fun saveHistory(title: String, url: String)
}
