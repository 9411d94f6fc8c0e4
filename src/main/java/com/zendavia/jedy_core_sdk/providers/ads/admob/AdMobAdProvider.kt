package com.zendavia.jedy_core_sdk.providers.ads.admob

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.ump.ConsentInformation
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.data.models.ExitDialogMode
import com.zendavia.jedy_core_sdk.data.models.Result
import com.zendavia.jedy_core_sdk.providers.ads.AdProviderType
import com.zendavia.jedy_core_sdk.providers.ads.AdStateCallback
import com.zendavia.jedy_core_sdk.providers.ads.BaseAdProvider
import com.zendavia.jedy_core_sdk.providers.ads.requests.BannerRequest
import com.zendavia.jedy_core_sdk.providers.ads.requests.JedyAdSize
import com.zendavia.jedy_core_sdk.providers.ads.requests.JedyBanner
import com.zendavia.jedy_core_sdk.providers.ads.requests.JedyNative
import com.zendavia.jedy_core_sdk.providers.purchases.InAppPurchaseManager
import com.zendavia.jedy_core_sdk.providers.purchases.PurchaseState
import com.zendavia.jedy_core_sdk.ui.custom_view.AdPlaceholder
import com.zendavia.jedy_core_sdk.utils.dpToPixels
import com.mbridge.msdk.MBridgeConstans
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.vungle.ads.VunglePrivacySettings
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take

/**
 * [AdMobAdProvider] loads and shows Google AdMob banner, native and interstitial ads.
 */
class AdMobAdProvider(
    application: Application,
    dataSourceManager: DataSourceManager
) : BaseAdProvider(application, dataSourceManager), LifecycleEventObserver {

    /**
     * SupervisorJob keeps one failing child from cancelling the others and the stateIn sharing.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    companion object

    // Emits the AdMob initialization status
    private val initializationEvents = MutableSharedFlow<Any?>(replay = 6)

    internal val interstitialState = MutableStateFlow<Result<Any>>(Result.Initial)
    internal val exitDialogState = MutableStateFlow<Result<Any>>(Result.Initial)

    var interstitialJob: Job? = null
    var exitDialogJob: Job? = null
    /**
     * These are shared eagerly from construction, so readers always get the latest state without
     * starting collection.
     */
    val interstitialStates = interstitialState.map { state -> state }
        .stateIn(scope, SharingStarted.Eagerly, Result.Initial)
    val exitDialogStates = exitDialogState.map { state -> state }
        .stateIn(scope, SharingStarted.Eagerly, Result.Initial)

    init {
        // addObserver must be called on the main thread, so this provider has to be constructed
        // there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Creates a placeholder for the requested ad, loads the ad and shows it in the given container.
     *
     * @param bannerRequest The banner request to be processed and displayed.
     * @param container The ViewGroup the ad is shown in.
     */
    @SuppressLint("InflateParams")
    internal suspend fun initBannerLoading(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        bannerRequest: BannerRequest,
        container: ViewGroup,
        callback: AdStateCallback?
    ) {
        val jedyAdType = bannerRequest.adConfig.jedyAdType

        // Initialization
        val placeholderAdMob = AdPlaceholder(context).apply {

            // Calculate the appropriate height based on the ad config
            val height = when (jedyAdType) {
                is JedyNative -> {
                    with(jedyAdType) {
                        when (nativeLayoutResId) {
                            com.zendavia.jedy_core_sdk.R.layout.native_extra_large_layout -> context.dpToPixels(
                                120
                            )

                            com.zendavia.jedy_core_sdk.R.layout.native_large_layout -> context.dpToPixels(
                                350
                            )

                            com.zendavia.jedy_core_sdk.R.layout.my_template_full_screen -> context.resources.displayMetrics.heightPixels

                            com.zendavia.jedy_core_sdk.R.layout.native_small_layout -> context.dpToPixels(
                                72
                            )

                            // This uses the container's current height, which is 0 if it has not
                            // been laid out yet.
                            com.zendavia.jedy_core_sdk.R.layout.native_list_item -> container.height

                            else -> LayoutInflater.from(context).inflate(nativeLayoutResId, null).apply {
                                measure(
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                )
                            }.measuredHeight
                        }
                    }
                }

                is JedyBanner -> when (jedyAdType.jedyBannerAdSize) {
                    JedyAdSize.SMALL -> context.dpToPixels(
                        50
                    )

                    JedyAdSize.BIG -> context.dpToPixels(
                        250
                    )

                    JedyAdSize.BANNER_320x100 -> context.dpToPixels(
                        100
                    )
                }

            }

            // Update the shimmer layout's height
            binding.shimmerLayout.apply {
                // The cast requires the shimmer layout's parent to be a FrameLayout. Any other
                // parent throws ClassCastException.
                layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                    this.height = height
                }
            }
        }

        when (jedyAdType) {
            is JedyBanner -> {
                // Create and configure the AdView
                val adView = createBannerView(context, bannerRequest, jedyAdType)

                // A null or empty configured unit falls back to the default banner unit.
                val adUnitId = bannerRequest.adConfig.adUnit?.takeIf { it.isNotEmpty() }
                    ?: dataSourceManager.getAdUnitBanner()

                // Create the flow for loading the banner ad
                val bannerAdsFlow = callbackFlow<AdView> {
                    adView.adUnitId = adUnitId
                    adView.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            // onAdLoaded can fire again when the banner refreshes. Each call emits
                            // another Success, and the view is re-added to the container.
                            trySend(adView)
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            // Closing with an exception goes through catch as Error, which empties
                            // the container.
                            close(IllegalStateException(error.message))
                        }
                    }
                    adView.loadAd(AdRequest.Builder().build())
                    // The AdView is destroyed only when collection is cancelled, so the shown
                    // banner lives as long as the caller's coroutine.
                    awaitClose { adView.destroy() }
                }.map<AdView, Result<Any>> { loadedAdView ->
                    Result.Success(loadedAdView)
                }.onStart {
                    emit(Result.Loading)
                }.catch { e ->
                    emit(Result.Error(e))
                }

                // Update the placeholder and show the ad once it is loaded
                bannerAdsFlow.collect { state ->
                    updatePlaceholder(container, placeholderAdMob, state)
                    if (state is Result.Success) {
                        with(container) {
                            removeAllViews()
                            addView(adView)
                            // The transition is set after the ad is added. Parent hierarchy
                            // animation is off, so only this container animates.
                            layoutTransition = LayoutTransition().apply {
                                setAnimateParentHierarchy(false)
                                enableTransitionType(LayoutTransition.CHANGE_APPEARING)
                            }
                        }
                    }
                }
            }

            is JedyNative -> {
                // Inflate the template view for native ads
                val adTemplateView = LayoutInflater.from(bannerRequest.container.context)
                    .inflate(jedyAdType.nativeLayoutResId, null) as? TemplateView
                    ?: return
                // Exit dialog ads are not requested here. The template is filled from the
                // preloaded exitDialogState. Collection lasts until the owner is destroyed, so a
                // preload that finishes later still fills it. No shimmer is shown on this path.
                if (jedyAdType.isExitDialogAd) {
                    lifecycleOwner.lifecycleScope.launchWhenCreated {
                        // Show the preloaded exit dialog ad once it is available
                        exitDialogState.collect { state ->
                            if (state is Result.Success) {
                                (state.data as? NativeAd)?.let { adTemplateView.setNativeAd(it) }
                            }
                        }
                    }
                    container.apply {
                        removeAllViews()
                        addView(adTemplateView)
                    }
                    return
                }

                // Only null falls back here. An empty string is passed to the loader as is.
                val adUnitId = bannerRequest.adConfig.adUnit ?: dataSourceManager.getNativeAdUnit()

                // Create the flow for requesting and loading the ad
                val nativeAdFlow = callbackFlow<NativeAd> {
                    // Request the native ad
                    send(requestNativeAd(context, adUnitId))
                    // callbackFlow requires awaitClose; without it the flow throws once the block
                    // ends. It also keeps the flow open after the single ad is sent.
                    awaitClose()
                }.retryWhen { _, attempt ->
                    attempt == 0L
                }.map<NativeAd, Result<Any>> { nativeAd ->
                    Result.Success(nativeAd)
                }.onStart {
                    emit(Result.Loading)
                }.catch { e ->
                    // Handle errors during ad loading
                    emit(Result.Error(e))
                }

                // Update the placeholder and show the ad once it is loaded
                nativeAdFlow.collect { state ->
                    updatePlaceholder(container, placeholderAdMob, state)
                    if (state is Result.Success) {
                        (state.data as? NativeAd)?.let { adTemplateView.setNativeAd(it) }
                        // Remove all old views from the container
                        container.apply {
                            removeAllViews() // Remove any existing views
                            addView(adTemplateView) // Add the updated view
                        }
                    }
                }
            }
        }
    }

    internal suspend fun loadExitDialogNativeAd(lifecycleScope: LifecycleCoroutineScope) {
        // This is the same guard as for interstitials. Only Initial or Error lets a new exit
        // dialog load start.
        when (exitDialogState.value) {
            is Result.Loading -> return
            is Result.Success -> return
            else -> Unit
        }

        val exitDialogMode = dataSourceManager.getExitDialogMode()

        // The native ad is only preloaded in BANNER mode. In any other mode exitDialogState keeps
        // its current value.
        if (exitDialogMode == ExitDialogMode.BANNER) {
            exitDialogJob?.cancel()
            // The previous job is cancelled first, so at most one preload writes exitDialogState
            // at a time. The load itself is switched to Main, as for interstitials.
            exitDialogJob = lifecycleScope.launch(Dispatchers.Default) {
                exitDialogState.value = Result.Loading
                exitDialogState.value = try {
                    Result.Success(withContext(Dispatchers.Main) { requestNativeAd(application, dataSourceManager.getNativeAdUnit()) })
                } catch (e: Exception) {
                    Result.Error(e)
                }
            }
        }
    }

    internal suspend fun loadInterstitial(lifecycleScope: LifecycleCoroutineScope) {
        // This skips the load when one is already running or an unshown ad is held. Initial and
        // Error fall through, so a failed load is retried on the next process start or network
        // change.
        when (interstitialState.value) {
            is Result.Loading -> return
            is Result.Success -> return
            else -> Unit
        }

        // A capping value of -1 turns interstitials off entirely, and the state is left untouched.
        if (dataSourceManager.getInterstitialCapping() == -1) return

        val purchaseStatus = InAppPurchaseManager.getPurchaseStatusFlow().value
        if (purchaseStatus is Result.Success) {
            if (purchaseStatus.data == PurchaseState.PURCHASED) {
                // For a purchased user the state is pinned to Error once. Later calls pass the
                // first guard but return here without starting a load.
                when (interstitialState.value) {
                    is Result.Error -> return
                    else -> Unit
                }
                interstitialState.value = Result.Error(IllegalStateException("Not free status"))
                return
            }
        }

        interstitialJob?.cancel()
        // The ad unit lookup runs on IO. The load itself is switched to Main because the ads SDK
        // expects load calls on the main thread.
        interstitialJob = lifecycleScope.launch(Dispatchers.IO) {
            interstitialState.value = Result.Loading
            val adUnitId = dataSourceManager.getAdUnitInterstitial()
            withContext(Dispatchers.Main) {
                InterstitialAd.load(
                    application,
                    adUnitId,
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            // Load the next interstitial once this one is dismissed
                            interstitialAd.fullScreenContentCallback = InterstitialFullScreenCallback(this@AdMobAdProvider, adUnitId, lifecycleScope)
                            interstitialState.value = Result.Success(interstitialAd)
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            interstitialState.value = Result.Error(IllegalStateException(error.message))
                        }
                    }
                )
            }
        }
    }

    /**
     * Updates the placeholder view based on the current state of the ad loading process.
     *
     * This method is responsible for changing the placeholder view (e.g., showing a shimmer
     * effect when loading, removing the placeholder when the ad is successfully loaded, or
     * clearing the container in case of an error).
     *
     * @param container The ViewGroup where the placeholder should be displayed or removed.
     * @param placeholder The AdPlaceholder view to be updated.
     * @param adLoadingState The current state of the ad loading process (Loading, Success, or Error).
     */
    fun updatePlaceholder(container: ViewGroup, placeholder: AdPlaceholder, adLoadingState: Result<*>) {
        // Retrieve the shimmer layout from the placeholder's binding for managing shimmer effect
        val shimmerLayout = placeholder.binding.shimmerLayout

        // Update the UI based on the ad loading state
        when (adLoadingState) {
            is Result.Success -> {
                // If the ad is successfully loaded, stop the shimmer effect and remove the placeholder
                shimmerLayout.stopShimmer()
                // Only the placeholder is removed here; the caller adds the ad view right after.
                container.apply {
                    removeView(placeholder)  // Remove the placeholder view after the ad is loaded
                }
            }

            is Result.Loading -> {
                // If the ad is loading, show the placeholder with a shimmer effect
                container.apply {
                    // Loading clears the container first, so the placeholder is its only child
                    // while the shimmer runs.
                    removeAllViews()  // Remove all existing views (clean up before showing the placeholder)
                    addView(placeholder)  // Add the placeholder to the container
                }
                shimmerLayout.startShimmer()  // Start the shimmer effect
            }

            is Result.Error -> {
                // If there's an error with loading the ad, stop the shimmer effect and clear the container
                shimmerLayout.stopShimmer()  // Stop the shimmer animation
                // On Error nothing is shown in place of the ad.
                container.removeAllViews()  // Remove all views from the container
            }

            is Result.Initial -> Unit
        }
    }

    /**
     * Requests a native ad for the given ad unit ID and suspends until it is loaded or fails.
     */
    internal suspend fun requestNativeAd(context: Context, adUnitId: String): NativeAd =
        suspendCoroutine { continuation ->
            val adLoader = AdLoader.Builder(context, adUnitId)
                .forNativeAd { nativeAd -> continuation.resume(nativeAd) }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        continuation.resumeWithException(IllegalStateException(error.message))
                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            val adRequest = AdRequest.Builder().build()
            adLoader.loadAd(adRequest)
        }

    /**
     * The initialization status goes out on initializationEvents so that awaitInitialization
     * callers can proceed. Because of replay, callers that arrive later still see it.
     */
    internal suspend fun startAdLoading() {
        val initializationResult = initAdMob()
        initializationEvents.emit(initializationResult)

        // Register listener for network availability changes
        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Initialize network request for various connection types (cellular, WiFi, etc.)
        val networkRequest = NetworkRequest.Builder().apply {
            // A request with several transport types matches a network that has any of them.
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH)

            // LOWPAN is only available from API 27 and WIFI_AWARE from API 26, so they are added
            // conditionally.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                addTransportType(NetworkCapabilities.TRANSPORT_LOWPAN)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
            }
        }.build()

        // Register network callback for network availability
        connectivityManager.registerNetworkCallback(networkRequest, object : ConnectivityManager.NetworkCallback() {
            // This fires on every network that becomes available. The state guards make repeat
            // calls no-ops while a load is running or an ad is held.
            override fun onAvailable(network: Network) {
                // Retry loading the ads once the network is available
                val lifecycleScope = ProcessLifecycleOwner.get().lifecycleScope
                lifecycleScope.launch {
                    loadInterstitial(lifecycleScope)
                    loadExitDialogNativeAd(lifecycleScope)
                }
            }
        })
    }

    /**
     * This suspends until initialization has emitted; after that it returns at once through the
     * replay cache.
     */
    internal suspend fun awaitInitialization() {
        initializationEvents.take(1).collect()
    }

    /**
     * ON_START comes from the process lifecycle, so this runs each time the app comes to the
     * foreground. Preloading waits until the ads SDK has initialized.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            source.lifecycleScope.launchWhenStarted {
                awaitInitialization()
                loadInterstitial(source.lifecycleScope)
                loadExitDialogNativeAd(source.lifecycleScope)
            }
        }
    }

    override fun getProviderType(): AdProviderType = AdProviderType.ADMOB

    /** An interstitial has closed: its time starts the capping, and subscribers hear of it. */
    internal suspend fun onInterstitialAdClose() {
        InterstitialShownTimeUpdater(this).update()
        emitInterstitialAdClose()
    }

    fun createAndShowBanner(lifecycleOwner: LifecycleOwner, request: BannerRequest) {
        // Banner loading suspends while the owner is stopped and resumes on the next start.
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            UserStatusBannerLoader(request, this@AdMobAdProvider, lifecycleOwner, null)(this)
        }
    }

    private suspend fun createBannerView(context: Context, bannerRequest: BannerRequest, jedyBanner: JedyBanner): AdView {
        return AdView(context)
            .also { adView ->
                adView.adSize = when (jedyBanner.jedyBannerAdSize) {
                    JedyAdSize.SMALL -> {
                        val windowManager =
                            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // On API 30+ the context must be tied to a display.
                            requireNotNull(context.display)
                        } else {
                            @Suppress("DEPRECATION")
                            windowManager.defaultDisplay
                        }
                        val outMetrics = DisplayMetrics()
                        display.getMetrics(outMetrics)

                        val density = outMetrics.density

                        // A container that is not laid out yet has width 0, so the full screen
                        // width is used. For example, 1080 px at density 2.625 gives an ad width
                        // of 411 dp (411.43 truncated).
                        val availableWidth = if (bannerRequest.container.width == 0) {
                            outMetrics.widthPixels.toFloat()
                        } else {
                            bannerRequest.container.width.toFloat()
                        }

                        val adWidthDp = availableWidth / density
                        val adWidth = adWidthDp.toInt()

                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            context,
                            adWidth
                        )
                    }

                    JedyAdSize.BIG -> AdSize.MEDIUM_RECTANGLE
                    JedyAdSize.BANNER_320x100 -> AdSize.LARGE_BANNER
                }
                // Layout params are assigned on Main because createBannerView is a suspend call
                // that may run off the main thread.
                withContext(Dispatchers.Main) {
                    adView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
    }

    private suspend fun initAdMob(): InitializationStatus = suspendCoroutine { continuation ->
        MobileAds.initialize(application) { initializationStatus ->
            continuation.resume(initializationStatus)
        }
    }

    /**
     * Only OBTAINED enables consent for the partner SDKs. Every other status, including unknown,
     * disables it and sets do-not-track.
     */
    fun applyConsent(lifecycleOwner: AppCompatActivity, consentStatus: Int, consentCallback: () -> Unit) {
        val mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK()
        when (consentStatus) {
            ConsentInformation.ConsentStatus.OBTAINED -> {
                mBridgeSDK.setConsentStatus(lifecycleOwner, MBridgeConstans.IS_SWITCH_ON)
                mBridgeSDK.setDoNotTrackStatus(false)
                VunglePrivacySettings.setGDPRStatus(true, "v1.0.0")
                VunglePrivacySettings.setCCPAStatus(true)
            }

            else -> {
                mBridgeSDK.setConsentStatus(lifecycleOwner, MBridgeConstans.IS_SWITCH_OFF)
                mBridgeSDK.setDoNotTrackStatus(true)
                VunglePrivacySettings.setGDPRStatus(false, "v1.0.0")
                VunglePrivacySettings.setCCPAStatus(false)
            }
        }

        // Start loading ads unless they are already enabled
        if (!adsEnabled) {
            // Ad loading is tied to this activity's scope, so initialization stops if the activity
            // is destroyed first.
            lifecycleOwner.lifecycleScope.launch {
                startAdsAfterConsent(consentCallback)
            }
        }
    }

    /**
     * Shows an interstitial ad if available.
     * The ad is loaded asynchronously, so this function checks if an ad is already in memory and ready to be shown.
     * If an ad is available, the interstitial state is reset so that the shown ad is not used again.
     *
     * @param activity The current activity where the interstitial ad will be shown.
     */
    fun showInterstitial(activity: AppCompatActivity) {
        // Success always holds an InterstitialAd here, since only loadInterstitial writes Success
        // to this state.
        val currentState = interstitialState.value
        if (currentState is Result.Success) {
            // The reset is needed because loadInterstitial returns early while the state is
            // Success. Until it runs, the dismiss callback cannot load the next ad. It runs on the
            // background scope, so the reset may land after show() is called.
            scope.launch { interstitialState.value = Result.Initial }
            (currentState.data as InterstitialAd).show(activity)
        }
    }
}
