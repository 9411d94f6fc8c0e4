/*
 * Wraps the Play Billing client so that the app can watch purchase status and SKU details as
 * StateFlows of Result, which go from Initial to Loading and then to Success or Error.
 * Construction starts the billing connection when either configured SKU is non-empty. A successful
 * setup starts the loads, and a disconnect or failed setup retries after five seconds. Purchase
 * updates re-resolve the status, and each Success status sets the user to PREMIUM or FREE. When
 * the process comes back to the foreground, any flow left in Error is reloaded. The companion's
 * accessors read the shared `instance` and throw if it is null.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

import android.app.Activity
import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.data.models.Result
import com.zendavia.jedy_core_sdk.data.models.UserStatus
import com.zendavia.jedy_core_sdk.providers.analytics.AnalyticsManager
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own billing setup listener, purchase listener and process lifecycle observer, so
 * callbacks from the client and from the lifecycle all land on this one object.
 */
class InAppPurchaseManager(
    application: Application,
    internal val dataSourceManager: DataSourceManager
) : BillingClientStateListener,
    PurchasesUpdatedListener,
    Closeable,
    IInAppPurchaseManager,
    LifecycleEventObserver {

    /**
     * Static entry points that forward to `instance`. Each throws IllegalStateException while
     * `instance` is null.
     */
    companion object: IInAppPurchaseManager {
        /**
         * Marked volatile so that a value written on one thread is seen by callers on other
         * threads.
         */
        @Volatile
        var instance: InAppPurchaseManager? = null

        // Matches SKUs of one-time products
        internal val oneTimeProductRegex = Regex("onetime|one_time")

        fun getPurchaseStatusFlow(): StateFlow<Result<PurchaseState>> {
            return checkNotNull(instance) { "InAppPurchaseManager was not initialized" }.purchaseStatusFlow
        }

        fun getSubscriptionSkuDetailsFlow(): StateFlow<Result<SkuDetails?>> {
            return checkNotNull(instance) { "InAppPurchaseManager was not initialized" }.subscriptionSkuDetailsFlow
        }

        /**
         * Returns true only when the launch response code is 0, the billing library's OK code. The
         * purchase result itself arrives later through onPurchasesUpdated.
         */
        fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails): Boolean {
            val manager = instance
            checkNotNull(manager) { "InAppPurchaseManager was not initialized" }
            val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            return manager.billingClient.launchBillingFlow(activity, flowParams).responseCode == 0
        }
    }

    /**
     * The SupervisorJob keeps a failed load or retry from cancelling the other coroutines in this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Also collected by subscribeForUserStatus, so each Success here updates the stored user
     * status.
     */
    internal val purchaseStatusState = MutableStateFlow<Result<PurchaseState>>(Result.Initial)
    val purchaseStatusFlow: StateFlow<Result<PurchaseState>> = purchaseStatusState.asStateFlow()

    /**
     * Details for the same SKU name as inAppSkuDetailsState, but queried as a subscription.
     */
    internal val subscriptionSkuDetailsState = MutableStateFlow<Result<SkuDetails?>>(Result.Initial)
    val subscriptionSkuDetailsFlow: StateFlow<Result<SkuDetails?>> = subscriptionSkuDetailsState.asStateFlow()

    internal val inAppSkuDetailsState = MutableStateFlow<Result<SkuDetails?>>(Result.Initial)
    val inAppSkuDetailsFlow: StateFlow<Result<SkuDetails?>> = inAppSkuDetailsState.asStateFlow()

    /**
     * Holds the price of the one-time default SKU, converted from micros.
     */
    private val fullPriceSkuDetailsState = MutableStateFlow<Result<PurchaseDetails?>>(Result.Initial)
    val fullPriceSkuDetailsFlow: StateFlow<Result<PurchaseDetails?>> = fullPriceSkuDetailsState.asStateFlow()

    /**
     * Registers this object as the purchases listener, and enables pending purchases so that the
     * PENDING state can occur.
     */
    internal val billingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()
    /**
     * Keyed by SKU string; a later query for the same SKU replaces the entry.
     */
    internal val skuDetailsCache = mutableMapOf<String, SkuDetails>()

    /**
     * Each load cancels its previous job first, so only the newest load writes to its flow.
     */
    private var purchaseStatusJob: Job? = null
    private var subscriptionSkuDetailsJob: Job? = null
    private var inAppSkuDetailsJob: Job? = null
    private var fullPriceSkuDetailsJob: Job? = null

    override fun onBillingServiceDisconnected() {
        connectWithDelay()
    }

    /**
     * Only the first purchase decides the status. The full price is reloaded when any purchase has
     * a SKU matching the one-time regex, for example "premium_onetime".
     */
    private suspend fun handlePurchasesUpdated(purchases: List<Purchase>, purchase: Purchase){
        if(dataSourceManager.getOnetimeDefaultSku().isNotEmpty()){
            val purchaseState = resolvePurchaseState(purchase)
            purchaseStatusState.emit(Result.Success(purchaseState))
        }

        if(dataSourceManager.getInAppPurchaseSkuName().isNotEmpty()){
            if(purchases.any { it.skus.any { s -> oneTimeProductRegex.containsMatchIn(s) } }){
                loadFullPriceSkuDetails()
            }
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Moves the handling off the callback into the manager's scope.
        scope.launch { handleBillingSetupFinished(billingResult) }
    }

    private suspend fun handleBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            // Setup failures are not reported to the flows; the client simply reconnects after the
            // delay.
            connectWithDelay()
            return
        }
        if(dataSourceManager.getOnetimeDefaultSku().isNotEmpty()) loadPurchaseStatus()
        if(dataSourceManager.getInAppPurchaseSkuName().isNotEmpty()){
            // Both types are queried for one SKU name. A query with a non-OK response or no
            // details makes that flow end in Result.Error.
            loadSkuDetails(false)
            loadSkuDetails(true)
        }
    }

    /**
     * A non-OK response or a null list leaves the state untouched, and an empty list returns
     * early.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if(billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            purchases != null){
            val purchase = purchases.firstOrNull() ?: return
            scope.launch { handlePurchasesUpdated(purchases, purchase) }
        }
    }

    /**
     * An unacknowledged PURCHASED purchase is acknowledged here and counts as PURCHASED only when
     * the acknowledgement succeeds. Any state other than PENDING or PURCHASED maps to
     * NOT_PURCHASED.
     */
    internal suspend fun resolvePurchaseState(purchase: Purchase): PurchaseState {
        return when (purchase.purchaseState) {
            Purchase.PurchaseState.PENDING -> PurchaseState.PENDING
            Purchase.PurchaseState.PURCHASED -> {
                if (purchase.isAcknowledged) PurchaseState.PURCHASED else acknowledgePurchase(purchase)
            }
            else -> PurchaseState.NOT_PURCHASED
        }
    }

    override fun close() {
        purchaseStatusJob?.cancel()
        subscriptionSkuDetailsJob?.cancel()
        billingClient.endConnection()
    }

    /**
     * Only the process ON_START event with a ready client triggers reloads, and only flows
     * currently holding Error are reloaded.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if(event == Lifecycle.Event.ON_START){
            if(billingClient.isReady){
                if(purchaseStatusState.value is Result.Error) loadPurchaseStatus()
                if(subscriptionSkuDetailsState.value is Result.Error) loadSkuDetails(false)
                if(inAppSkuDetailsState.value is Result.Error) loadSkuDetails(true)
                if(fullPriceSkuDetailsState.value is Result.Error) loadFullPriceSkuDetails()
            }
        }
    }

    /**
     * Loads both purchase types and takes the first purchase whose SKU list contains the default
     * one-time SKU. No match gives NOT_PURCHASED, and any thrown exception becomes Result.Error.
     */
    internal fun loadPurchaseStatus(){
        purchaseStatusJob?.cancel()
        val statusFlow = flow {
            val sku = dataSourceManager.getOnetimeDefaultSku()
            val purchase = queryAllPurchases().firstOrNull { it.skus.contains(sku) }
            emit(if (purchase != null) resolvePurchaseState(purchase) else PurchaseState.NOT_PURCHASED)
        }
            .map<PurchaseState, Result<PurchaseState>> { Result.Success(it) }
            .onStart { emit(Result.Loading) }
            .catch { emit(Result.Error(it)) }
            .flowOn(Dispatchers.IO)
        // Each value from the flow is forwarded into the shared state, so collectors see Loading
        // followed by one final result.
        purchaseStatusJob = scope.launch { statusFlow.collect { purchaseStatusState.emit(it) } }
    }

    /**
     * The flag selects the SKU type, the job to replace and the target flow. The SKU name is the
     * same in both cases.
     */
    internal fun loadSkuDetails(isInAppPurchase: Boolean){
        if(isInAppPurchase) inAppSkuDetailsJob?.cancel()
        else subscriptionSkuDetailsJob?.cancel()
        val skuDetailsFlow = flow {
            val skuType = if (isInAppPurchase) BillingClient.SkuType.INAPP else BillingClient.SkuType.SUBS
            emit(querySkuDetailsAndCache(dataSourceManager.getInAppPurchaseSkuName(), skuType))
        }
            .map<SkuDetails, Result<SkuDetails?>> { Result.Success(it) }
            .onStart { emit(Result.Loading) }
            .catch { emit(Result.Error(it)) }
            .flowOn(Dispatchers.IO)
        if(isInAppPurchase)
            inAppSkuDetailsJob = scope.launch { skuDetailsFlow.collect { inAppSkuDetailsState.emit(it) } }
        else subscriptionSkuDetailsJob = scope.launch {
            skuDetailsFlow.collect { subscriptionSkuDetailsState.emit(it) }
        }
    }

    internal fun loadFullPriceSkuDetails(){
        fullPriceSkuDetailsJob?.cancel()
        val skuDetailsFlow = flow {
            emit(querySkuDetailsAndCache(dataSourceManager.getOnetimeDefaultSku(), BillingClient.SkuType.INAPP))
        }
            .map<SkuDetails, Result<PurchaseDetails?>> {
                // Converts micros to currency units, so 4990000 micros becomes 4.99.
                Result.Success(PurchaseDetails(it.priceAmountMicros / 1_000_000.0, it.priceCurrencyCode))
            }
            .onStart { emit(Result.Loading) }
            .catch { emit(Result.Error(it)) }
            .flowOn(Dispatchers.IO)
        fullPriceSkuDetailsJob = scope.launch { skuDetailsFlow.collect { fullPriceSkuDetailsState.emit(it) } }
    }

    /**
     * Maps the acknowledgement response: OK gives PURCHASED, and any other code gives
     * NOT_PURCHASED.
     */
    private suspend fun acknowledgePurchase(purchase: Purchase): PurchaseState {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val result = billingClient.acknowledgePurchase(acknowledgePurchaseParams)
        return if (result.responseCode == BillingClient.BillingResponseCode.OK){
            PurchaseState.PURCHASED
        }
        else PurchaseState.NOT_PURCHASED
    }

    /**
     * Runs the SUBS query and then the INAPP query, and returns in-app purchases ahead of
     * subscriptions. If either response is not OK, it throws, and the calling flow turns that into
     * Result.Error.
     */
    internal suspend fun queryAllPurchases(): List<Purchase> {
        val purchasesResultSubs = billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
        val purchasesResultInApp = billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)
        val isResponseOK = purchasesResultSubs.billingResult.responseCode ==
                BillingClient.BillingResponseCode.OK &&
                purchasesResultInApp.billingResult.responseCode ==
                BillingClient.BillingResponseCode.OK
        return if (isResponseOK) purchasesResultInApp.purchasesList + purchasesResultSubs.purchasesList
        else throw IllegalStateException("Response is not OK")
    }

    /**
     * Queries exactly one SKU and returns the first entry. A null list throws
     * IllegalArgumentException and an empty list throws NoSuchElementException, both of which end
     * the calling flow in Error.
     */
    internal suspend fun querySkuDetailsAndCache(sku: String, type: String): SkuDetails {
        val queryParams = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(sku))
            .setType(type)
            .build()
        val result = billingClient.querySkuDetails(queryParams)
        if(result.billingResult.responseCode != BillingClient.BillingResponseCode.OK){
            throw IllegalStateException("Response is not OK")
        }
        val details = requireNotNull(result.skuDetailsList).first()
        skuDetailsCache[sku] = details
        return details
    }

    /**
     * Waits 5000 ms and then reconnects. A further disconnect or failed setup schedules another
     * attempt, so retries continue until setup succeeds.
     */
    private fun connectWithDelay(){
        scope.launch {
            delay(5000)
            billingClient.startConnection(this@InAppPurchaseManager)
        }
    }

    /**
     * Acts only while the status holds Success. It logs an "in_app_purchase" event whose "sku"
     * value joins every purchase's SKUs with commas, for example "a,b", and then re-resolves the
     * status from the given purchase.
     */
    private suspend fun handlePurchase(purchases: List<Purchase>, purchase: Purchase) {
        when (purchaseStatusState.value) {
            is Result.Success -> {
                //analytics
                val skus = purchases.flatMap { it.skus }.joinToString(",") { it }
                val information = withContext(Dispatchers.IO) {
                    extractRevenueFromSkuDetails(purchase)
                }
                val bundle = bundleOf(
                    "sku" to skus,
                    "currency" to information.currencyCode,
                    "revenue" to information.revenue
                )
                AnalyticsManager.event(
                    bundle, "in_app_purchase"
                )

                purchaseStatusState.emit(Result.Success(withContext(Dispatchers.IO) {
                    resolvePurchaseState(purchase)
                }))
            }
            else -> {}
        }

    }

    /**
     * Never returns while the scope is active. PURCHASED maps to PREMIUM, while PENDING and
     * NOT_PURCHASED map to FREE. Initial, Loading and Error leave the stored status unchanged, and
     * conflation of the StateFlow may skip intermediate values.
     */
    private suspend fun subscribeForUserStatus() {
        purchaseStatusState.collect {
            when (it) {
                is Result.Success -> {
                    when (it.data) {
                        PurchaseState.PURCHASED  -> {
                            dataSourceManager.updateUserStatus(UserStatus.PREMIUM)
                        }
                        else -> {
                            dataSourceManager.updateUserStatus(UserStatus.FREE)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Runs after every property initializer above, so the client, flows and jobs already exist.
     * Adding a lifecycle observer must happen on the main thread, so construction must happen
     * there too.
     */
    init {
        scope.launch {
            if(dataSourceManager.getOnetimeDefaultSku().isNotEmpty() ||
                dataSourceManager.getInAppPurchaseSkuName().isNotEmpty()){
                billingClient.startConnection(this@InAppPurchaseManager)
            } else {
                // With no SKU configured, three flows receive the same Error,
                // fullPriceSkuDetailsState stays Initial, and no connection is attempted.
                val error = Result.Error(IllegalStateException("Sku is not available"))
                purchaseStatusState.emit(error)
                subscriptionSkuDetailsState.emit(error)
                inAppSkuDetailsState.emit(error)
            }
        }

        scope.launch {
            subscribeForUserStatus()
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * The revenue is in whole currency units rather than micros.
     */
    data class PurchaseDetails(val revenue: Double, val currencyCode: String,)
}
