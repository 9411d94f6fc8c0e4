/*
 * Gives a UserDataResponseListener no-op handling for the three Amazon IAP response types other
 * than user data. The handle methods are empty, and each forward method passes its listener and
 * response unchanged to the handle method for the same type, so every call returns without
 * touching either argument. @JvmStatic lets Java code call them without the object instance.
 */
package app.purchase.listeners

import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.revenuecat.purchases.amazon.listener.UserDataResponseListener

object UserDataResponseDispatcher {

    // This listener only reacts to user data, so the other responses are ignored.
    @JvmStatic
    public final fun handleProductDataResponse(listener: UserDataResponseListener, response: ProductDataResponse): Unit {
    }

    @JvmStatic
    public final fun handlePurchaseResponse(listener: UserDataResponseListener, response: PurchaseResponse): Unit {
    }

    @JvmStatic
    public final fun handlePurchaseUpdatesResponse(listener: UserDataResponseListener, response: PurchaseUpdatesResponse): Unit {
    }

    /**
     * Delegates to handleProductDataResponse, so changing that body changes what this forward
     * does.
     */
    @JvmStatic
    public final fun forwardProductDataResponse(listener: UserDataResponseListener, response: ProductDataResponse): Unit {
        handleProductDataResponse(listener, response)
    }

    @JvmStatic
    public final fun forwardPurchaseResponse(listener: UserDataResponseListener, response: PurchaseResponse): Unit {
        handlePurchaseResponse(listener, response)
    }

    @JvmStatic
    public final fun forwardPurchaseUpdatesResponse(listener: UserDataResponseListener, response: PurchaseUpdatesResponse): Unit {
        handlePurchaseUpdatesResponse(listener, response)
    }
}
