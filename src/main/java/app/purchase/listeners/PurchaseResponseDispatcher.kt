/*
 * Gives a PurchaseResponseListener no-op handling for the three Amazon IAP response types other
 * than purchases. The handle methods are empty, and each forward method hands its listener and
 * response unchanged to the handle method of the same type, so every call returns without touching
 * either argument. @JvmStatic lets Java code call them without the object instance.
 */
package app.purchase.listeners

import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.UserDataResponse
import com.revenuecat.purchases.amazon.listener.PurchaseResponseListener

object PurchaseResponseDispatcher {

    // This listener only reacts to purchases, so the other responses are ignored.
    @JvmStatic
    public final fun handleProductDataResponse(listener: PurchaseResponseListener, response: ProductDataResponse): Unit {
    }

    @JvmStatic
    public final fun handlePurchaseUpdatesResponse(listener: PurchaseResponseListener, response: PurchaseUpdatesResponse): Unit {
    }

    @JvmStatic
    public final fun handleUserDataResponse(listener: PurchaseResponseListener, response: UserDataResponse): Unit {
    }

    /**
     * Delegates to handleProductDataResponse, so changing that body changes what this forward
     * does.
     */
    @JvmStatic
    public final fun forwardProductDataResponse(listener: PurchaseResponseListener, response: ProductDataResponse): Unit {
        handleProductDataResponse(listener, response)
    }

    @JvmStatic
    public final fun forwardPurchaseUpdatesResponse(listener: PurchaseResponseListener, response: PurchaseUpdatesResponse): Unit {
        handlePurchaseUpdatesResponse(listener, response)
    }

    @JvmStatic
    public final fun forwardUserDataResponse(listener: PurchaseResponseListener, response: UserDataResponse): Unit {
        handleUserDataResponse(listener, response)
    }
}
