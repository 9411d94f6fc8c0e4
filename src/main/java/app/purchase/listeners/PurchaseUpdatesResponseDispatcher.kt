/*
 * Gives a PurchaseUpdatesResponseListener no-op handling for the three Amazon IAP response types
 * other than purchase updates. The handle methods have empty bodies, and each forward method
 * passes both arguments unchanged to its matching handle method, so every call returns without
 * reading the listener or the response. @JvmStatic makes all six callable from Java as static
 * methods.
 */
package app.purchase.listeners

import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.UserDataResponse
import com.revenuecat.purchases.amazon.listener.PurchaseUpdatesResponseListener

object PurchaseUpdatesResponseDispatcher {

    // This listener only reacts to purchase updates, so the other responses are ignored.
    @JvmStatic
    public final fun handleProductDataResponse(listener: PurchaseUpdatesResponseListener, response: ProductDataResponse): Unit {
    }

    @JvmStatic
    public final fun handlePurchaseResponse(listener: PurchaseUpdatesResponseListener, response: PurchaseResponse): Unit {
    }

    @JvmStatic
    public final fun handleUserDataResponse(listener: PurchaseUpdatesResponseListener, response: UserDataResponse): Unit {
    }

    /**
     * Delegates to handleProductDataResponse, so any body added there also applies to forwarded
     * calls.
     */
    @JvmStatic
    public final fun forwardProductDataResponse(listener: PurchaseUpdatesResponseListener, response: ProductDataResponse): Unit {
        handleProductDataResponse(listener, response)
    }

    @JvmStatic
    public final fun forwardPurchaseResponse(listener: PurchaseUpdatesResponseListener, response: PurchaseResponse): Unit {
        handlePurchaseResponse(listener, response)
    }

    @JvmStatic
    public final fun forwardUserDataResponse(listener: PurchaseUpdatesResponseListener, response: UserDataResponse): Unit {
        handleUserDataResponse(listener, response)
    }
}
