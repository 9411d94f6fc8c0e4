// Stand-in for Google Play Billing (com.android.billingclient): a billing service, which is not rebuilt.
// It holds the store's side in memory: setup succeeds, the store lists only the products a test
// adds (addProduct), has no purchase screen and the user owns nothing, so every user is unpaid.
// Only a test's own call to addPurchase gives a purchase.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val OK = 0
        const val SERVICE_DISCONNECTED = -1
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ITEM_ALREADY_OWNED = 7
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * This stub records nothing, and build never requires the call. Play Billing's build
         * throws when pending purchases were not enabled.
         */
        fun enablePendingPurchases() = this
        fun build() = BillingClient(checkNotNull(listener) { "Please provide a valid listener" })
    }

    var isReady = false
        private set

    fun startConnection(stateListener: BillingClientStateListener) {
        isReady = true
        clients.add(this)
        main.post { stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun endConnection() {
        isReady = false
        clients.remove(this)
    }

    /** The store has no purchase screen here: a product it doesn't sell can't be bought. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult =
        BillingResult(if (isReady) BillingResponseCode.ITEM_UNAVAILABLE else BillingResponseCode.SERVICE_DISCONNECTED)

    internal fun result(code: Int = BillingResponseCode.OK) =
        BillingResult(if (isReady) code else BillingResponseCode.SERVICE_DISCONNECTED)

    internal fun queryPurchases(type: String) = owned.filter { it.type == type }

    internal fun acknowledge(token: String): BillingResult {
        val purchase = owned.firstOrNull { it.purchaseToken == token }
            ?: return result(BillingResponseCode.DEVELOPER_ERROR)
        purchase.isAcknowledged = true
        return result()
    }

    companion object {
        private val main = Handler(Looper.getMainLooper())
        private val clients = CopyOnWriteArrayList<BillingClient>()
        private val owned = CopyOnWriteArrayList<Purchase>()
        private val products = CopyOnWriteArrayList<SkuDetails>()

        internal fun listed(params: SkuDetailsParams) =
            products.filter { it.type == params.skuType && it.sku in params.skusList }

        /** A product listed in the store, as a test lists it; listing it sells nothing. */
        fun addProduct(details: SkuDetails) {
            products.add(details)
        }

        /**
         * The context is ignored in this stub. Play Billing uses it to bind to the Play Store's
         * billing service.
         */
        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        /**
         * A purchase completed in the store, as a test makes it: the user then owns [sku], and each
         * connected client hears of it through its PurchasesUpdatedListener.
         */
        fun addPurchase(sku: String, type: String = SkuType.INAPP): Purchase {
            val purchase = Purchase(listOf(sku), type, "token-${owned.size + 1}-$sku")
            owned.add(purchase)
            clients.forEach { client ->
                main.post { client.listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), mutableListOf(purchase)) }
            }
            return purchase
        }

    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

class Purchase internal constructor(val skus: List<String>, internal val type: String, val purchaseToken: String) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }

    /**
     * Fixed at PURCHASED in this stub. Play Billing reads the state from the store, where a
     * purchase can also be PENDING.
     */
    val purchaseState = PurchaseState.PURCHASED
    var isAcknowledged = false
        internal set
}

/** Product details as the store lists them. */
class SkuDetails(
    val sku: String,
    val type: String,
    val price: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val subscriptionPeriod: String = "",
    val freeTrialPeriod: String = "",
    val introductoryPrice: String = "",
)

class SkuDetailsParams private constructor(val skusList: List<String>, val skuType: String) {
    class Builder internal constructor() {
        private var skus: List<String> = emptyList()
        private var type = BillingClient.SkuType.INAPP
        fun setSkusList(skus: List<String>) = apply { this.skus = skus }
        fun setType(type: String) = apply { this.type = type }
        fun build() = SkuDetailsParams(skus, type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val skuDetails: SkuDetails?) {
    class Builder internal constructor() {
        private var details: SkuDetails? = null
        fun setSkuDetails(details: SkuDetails) = apply { this.details = details }
        fun build() = BillingFlowParams(details)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult =
    result().let { PurchasesResult(it, if (it.responseCode == BillingClient.BillingResponseCode.OK) queryPurchases(skuType) else emptyList()) }

/** A query answers OK with the listed products among those asked for. */
suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    result().let { SkuDetailsResult(it, if (it.responseCode == BillingClient.BillingResponseCode.OK) BillingClient.listed(params) else null) }

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    if (isReady) acknowledge(params.purchaseToken) else result()
