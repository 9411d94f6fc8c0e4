/*
 * Gives a ProductDataResponseListener no-op handling for the three Amazon IAP response types it
 * does not consume. The handle methods have empty bodies, and each forward method passes its
 * arguments unchanged to the matching handle method, so every call returns without reading the
 * listener or the response. @JvmStatic exposes all six as static methods to Java callers.
 */
package app.purchase.listeners

import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.UserDataResponse
import com.revenuecat.purchases.amazon.listener.ProductDataResponseListener

object ProductDataResponseDispatcher {

    // This listener only reacts to product data, so the other responses are ignored.
    @JvmStatic
    public final fun handlePurchaseResponse(listener: ProductDataResponseListener, response: PurchaseResponse): Unit {
    }

    @JvmStatic
    public final fun handlePurchaseUpdatesResponse(listener: ProductDataResponseListener, response: PurchaseUpdatesResponse): Unit {
    }

    @JvmStatic
    public final fun handleUserDataResponse(listener: ProductDataResponseListener, response: UserDataResponse): Unit {
    }

    /**
     * Routes through handlePurchaseResponse, so any body added there also takes effect for
     * forwarded calls.
     */
    @JvmStatic
    public final fun forwardPurchaseResponse(listener: ProductDataResponseListener, response: PurchaseResponse): Unit {
        handlePurchaseResponse(listener, response)
    }

    @JvmStatic
    public final fun forwardPurchaseUpdatesResponse(listener: ProductDataResponseListener, response: PurchaseUpdatesResponse): Unit {
        handlePurchaseUpdatesResponse(listener, response)
    }

    @JvmStatic
    public final fun forwardUserDataResponse(listener: ProductDataResponseListener, response: UserDataResponse): Unit {
        handleUserDataResponse(listener, response)
    }
}
