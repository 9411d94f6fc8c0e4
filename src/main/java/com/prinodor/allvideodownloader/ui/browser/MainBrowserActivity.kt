/*
 * Browser screen of the downloader: it watches pages and the media URLs they load, collects
 * downloadable variants and starts downloads from them. onPageStarted resets per-page state, marks
 * hosts from WebSitesHelper.adultHosts as supported, builds a fresh VariantsSheetFragment and
 * starts VariantFetcher for the page URL. Media links from onMediaUrlDetected and from the
 * JavaScript consumer become variants through VariantBuilder or an ExoPlayer DownloadHelper HLS
 * probe. Each variant that arrives switches the download button to its found state through
 * showDownloadButton. A tap on a variant reaches onVariantClick, which either opens the offers
 * page or hands a VideoEntity to DownloadManager.
 */
package com.prinodor.allvideodownloader.ui.browser

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.prinodor.allvideodownloader.R
import com.prinodor.allvideodownloader.browser.IncognitoActivity
import com.prinodor.allvideodownloader.browser.core.activity.BrowserActivity
import com.prinodor.allvideodownloader.browser.utils.UrlUtils
import com.prinodor.allvideodownloader.downloader.DownloadManager
import com.prinodor.allvideodownloader.downloader.HlsVariantCallback
import com.prinodor.allvideodownloader.downloader.VariantBuilder
import com.prinodor.allvideodownloader.downloader.VariantFetcher
import com.prinodor.allvideodownloader.downloader.XJsInterface
import com.prinodor.allvideodownloader.downloader.helpers.DMUtil
import com.prinodor.allvideodownloader.downloader.helpers.WebSitesHelper
import com.prinodor.allvideodownloader.models.Variant
import com.prinodor.allvideodownloader.models.VideoEntity
import com.prinodor.allvideodownloader.utils.CommonUtils
import io.reactivex.internal.operators.completable.CompletableFromAction
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import me.ads.akads.SubscriptionUtils

class MainBrowserActivity : BrowserActivity(), VariantsSheetFragment.OnVariantClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarBinding().downloadsButton.setOnClickListener(BrowserClickListener(this, 0))
        ZendaViaSDK.showInterstitial(this, false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_browser, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent) {
        // For the panic trigger action, panicClean runs first, and the intent is still handled
        // normally afterwards.
        if (intent.action == "info.guardianproject.panic.action.TRIGGER") {
            panicClean()
        }
        handleNewIntent(intent)
        super.onNewIntent(intent)
    }

    /**
     * The Completable is lazy: CookieAcceptAction runs only when the caller subscribes.
     */
    override fun clearBrowsingData(): CompletableFromAction {
        return CompletableFromAction(CookieAcceptAction(this))
    }

    /**
     * Returning true stops the WebView from loading the URL; false lets it load. When the remote
     * flag is off, any URL containing a listed host as a substring is blocked, even inside a query
     * string.
     */
    override fun shouldOverrideUrl(view: WebView, url: String): Boolean {
        if (!FirebaseRemoteConfig.getInstance().getBoolean("support_youtube")) {
            for (host in WebSitesHelper.youtubeHosts) {
                if (url.contains(host)) {
                    Toast.makeText(this, R.string.youtube_not_supported, Toast.LENGTH_SHORT).show()
                    return true
                }
            }
        }
        return false
    }

    /**
     * With shouldSubscribe set, only the offers page opens and nothing is downloaded. Otherwise
     * the download is queued, then the badge is revealed with a 700 ms Tada animation and a toast.
     */
    override fun onVariantClick(url: String, title: String, shouldSubscribe: Boolean) {
        if (shouldSubscribe) {
            SubscriptionUtils.showOffersPage(this)
        } else {
            val singleVideo = VideoEntity(url, title)
            ZendaViaSDK.showInterstitial(this, false)
            DownloadManager.getInstance().downloadVideo(singleVideo)

            toolbarBinding().downloadsBadge.visibility = View.VISIBLE
            YoYo.with(Techniques.Tada)
                .duration(700)
                .playOn(toolbarBinding().downloadsBadge)
            Toast.makeText(this, R.string.download_started, Toast.LENGTH_SHORT).show()
        }
    }

    override fun openDefaultPage() {
        runExitAction(ExitAction(this))
    }

    override fun dispatchKeyEvent(keyEvent: KeyEvent): Boolean {
        // Only key-down events are inspected, so key-up events for the shortcut still reach the
        // default handling.
        return if (keyEvent.action != KeyEvent.ACTION_DOWN) {
            super.dispatchKeyEvent(keyEvent)
        } else when {
            // Ctrl+Shift+P opens an incognito window with a slide-in transition. Returning true
            // consumes the key.
            keyEvent.isCtrlPressed && keyEvent.keyCode == KeyEvent.KEYCODE_P && keyEvent.isShiftPressed -> {
                startActivity(IncognitoActivity.createIntent(this, null))
                overridePendingTransition(R.anim.slide_in_right, R.anim.lingering)
                true
            }
            else -> super.dispatchKeyEvent(keyEvent)
        }
    }

    /**
     * Replaced on every page start, so variants never carry over from one page to the next.
     */
    var variantsFragment: VariantsSheetFragment? = null
    /**
     * True while the current page's URL contains one of the listed hosts. On those pages plain
     * .mp4 and .vid links are ignored.
     */
    private var isSupportedSite = false

    override fun onMediaUrlDetected(url: String?) {
        url?.let {
            // The .m3u8 test comes first, so a URL matching both patterns takes the HLS path. For
            // example, "a/index.M3U8?x=1" matches because the checks ignore case.
            when {
                it.contains(".m3u8", true) -> {
                    lifecycleScope.launch {
                        addHlsLinkToVariantDialog(url)
                    }                }
                (isSupportedSite.not() && (it.contains(".mp4", true) || it.endsWith(".vid", true))) -> {
                    lifecycleScope.launch {
                        addSingleLinksToVariantDialog(url)
                    }                }
            }
        }
    }

    override fun onPageStarted(webView: WebView, url: String) {
        val title = CommonUtils.getValidName(webView.title)

        // The download button stays visible on pages of the listed hosts
        isSupportedSite = WebSitesHelper.adultHosts.any { url.contains(it) }

        // The button is hidden first and shown again only for supported hosts, so a button from
        // the previous page never lingers.
        mainBinding().downloadVideoButton.visibility = View.GONE

        if (isSupportedSite) {
            mainBinding().downloadVideoButton.visibility = View.VISIBLE
        }

        mainBinding().downloadVideoButton.setBackgroundResource(R.drawable.ic_download_video)
        mainBinding().downloadVideoButton.setOnClickListener(BrowserClickListener(this, 1))

        variantsFragment = VariantsSheetFragment().apply {
            arguments = Bundle().apply { putString("name", title) }
        }

        // Links posted from page JavaScript go through the same single-link path as detected .mp4
        // URLs.
        XJsInterface.setConsumer { newVideo ->
            lifecycleScope.launch {
                addSingleLinksToVariantDialog(newVideo)
            }
        }

        lifecycleScope.launch {
            VariantFetcher.fetch(url)
                .takeIf { it.isNotEmpty() }
                ?.let { variants ->
                    mainBinding().downloadVideoButton.visibility = View.VISIBLE
                    // Fetched variants replace the list and set autoShow to false. After that,
                    // single and HLS links found later are no longer added, because both add paths
                    // require autoShow.
                    variantsFragment?.apply {
                        allVariants.clear()
                        allVariants.addAll(variants)
                        autoShow = false
                        refreshList()
                    }
                    showDownloadButton()
                }
        }
    }

    override fun onPageFinished(view: WebView) {
        // Restores the found state if variants arrived before the page finished loading.
        variantsFragment?.apply {
            if (allVariants.isNotEmpty()) {
                showDownloadButton()
            }
        }

        view.url?.let { url ->
            when {
                // Matches only Instagram post, reel and tv URLs. For example, ".../reel/abc/"
                // matches, while a profile URL does not.
                url.contains("instagram") &&
                        (url.contains("/p/") || url.contains("/reel/") || url.contains("/tv/")) -> {
                    // Hands the page's og:video URL to the JavaScript interface
                    view.loadUrl(
                        """
                            javascript: (function () {
                                var el = document.querySelector('meta[property="og:video"]');
                                if (el != null) XDownloader.processVideo(el['content']);
                            })()
                        """.trimIndent()
                    )
                }
            }
        }
    }

    /**
     * The button becomes visible even when VariantBuilder returns null. The found state and
     * animation follow only when a variant is built.
     */
    private suspend fun addSingleLinksToVariantDialog(link: String?) {
        mainBinding().downloadVideoButton.visibility = View.VISIBLE
        VariantBuilder.buildSingleVariant(link)?.let { newVariant ->
            variantsFragment?.let {
                if (it.autoShow) {
                    it.allVariants.add(newVariant)
                    it.refreshList()
                }
            }
            showDownloadButton()
        }
    }

    private suspend fun addHlsLinkToVariantDialog(link: String?) {
        mainBinding().downloadVideoButton.visibility = View.VISIBLE
        val context = applicationContext
        // Suspends until HlsVariantCallback resumes the continuation with a variant or null. The
        // coroutine does not continue until that resume happens.
        val variant =
            suspendCoroutine<Variant?> { continuation ->
                val mediaItem = MediaItem.Builder()
                    .setUri(link?.let { Uri.parse(it) })
                    .build()
                val renderersFactory = DefaultRenderersFactory(context)
                // Shared HTTP data source factory, created once together with the default cookie handler
                val dataSourceFactory = synchronized(DMUtil::class.java) {
                    if (DMUtil.dataSourceFactory == null) {
                        val cookieManager = CookieManager()
                        // ACCEPT_ORIGINAL_SERVER accepts only cookies whose domain matches the
                        // server that sent them. setDefault applies process-wide to java.net
                        // connections.
                        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
                        CookieHandler.setDefault(cookieManager)
                        // Every HLS request made through this factory sends the fixed user-agent
                        // string below.
                        DMUtil.dataSourceFactory = DefaultHttpDataSource.Factory()
                            .setUserAgent("Mozilla/5.0 (iPhone; CPU iPhone OS 9_1 like Mac OS X) AppleWebKit/601.1.46 (KHTML, like Gecko) Version/9.0 Mobile/13B143 Safari/601.1")
                    }
                    DMUtil.dataSourceFactory
                }
                // prepare loads the playlist asynchronously and reports the outcome through the
                // callback, which resumes the suspended coroutine.
                DownloadHelper.forMediaItem(context, mediaItem, renderersFactory, dataSourceFactory)
                    .prepare(HlsVariantCallback(continuation, link))
            }

        variant?.let { newVariant ->
            variantsFragment?.let {
                if (it.autoShow) {
                    it.allVariants.add(newVariant)
                    it.refreshList()
                }
            }
            showDownloadButton()
        }
    }

    /**
     * Swaps the click listener from mode 1 to mode 2 and sets the found icon. onPageStarted
     * reverts both on the next page.
     */
    private fun showDownloadButton() {
        mainBinding().downloadVideoButton.setOnClickListener(BrowserClickListener(this, 2))
        mainBinding().downloadVideoButton.setBackgroundResource(R.drawable.ic_download_found)
        YoYo.with(Techniques.RubberBand)
            .duration(700)
            .playOn(mainBinding().downloadVideoButton)
    }

    /**
     * Always false, so links stay in the current tab.
     */
    override fun shouldLoadInNewTab(): Boolean {
        return false
    }

    override fun saveHistory(title: String, url: String) {
        // Special URLs are never written to history.
        if (UrlUtils.isSpecialUrl(url))
            return

        // The insert runs on databaseScheduler, and nothing observes its result.
        historyModel
            .addHistoryEntry(url, title)
            .subscribeOn(databaseScheduler)
            .subscribe()
    }
}
