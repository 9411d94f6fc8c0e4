// Stand-in for Google's User Messaging Platform (com.google.android.ump), the consent SDK, which no
// registry serves here. No consent server answers, so an update finishes with consent NOT_REQUIRED,
// and no form is ever needed: the dismissed listener is called at once with no error.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class FormError(val errorCode: Int, val message: String)

class ConsentRequestParameters private constructor() {
    class Builder {
        fun build() = ConsentRequestParameters()
    }
}

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}

interface ConsentInformation {
    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }

    val consentStatus: Int
    fun canRequestAds(): Boolean
    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    )
}

object UserMessagingPlatform {
    private val main = Handler(Looper.getMainLooper())

    private val consentInformation = object : ConsentInformation {
        // The status is kept only in memory, so it is UNKNOWN and canRequestAds is false until an
        // update in each run; the real SDK keeps the last status across launches.
        @Volatile
        private var status = ConsentInformation.ConsentStatus.UNKNOWN

        override val consentStatus get() = status

        override fun canRequestAds() = status == ConsentInformation.ConsentStatus.NOT_REQUIRED ||
            status == ConsentInformation.ConsentStatus.OBTAINED

        override fun requestConsentInfoUpdate(
            activity: Activity,
            params: ConsentRequestParameters,
            onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
            onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener
        ) {
            main.post {
                status = ConsentInformation.ConsentStatus.NOT_REQUIRED
                onSuccess.onConsentInfoUpdateSuccess()
            }
        }
    }

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = consentInformation

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        main.post { listener.onConsentFormDismissed(null) }
    }
}
