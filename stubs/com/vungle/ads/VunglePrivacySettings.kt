// Stand-in for the Vungle (Liftoff) ad network SDK's privacy settings (com.vungle.ads): an ad service,
// which is not rebuilt. It keeps the GDPR and CCPA choices it is given.
package com.vungle.ads

object VunglePrivacySettings {
    var gdprConsent: Boolean? = null
        private set
    var gdprConsentMessageVersion: String? = null
        private set
    var ccpaOptIn: Boolean? = null
        private set

    @JvmStatic
    fun setGDPRStatus(optIn: Boolean, consentMessageVersion: String?) {
        gdprConsent = optIn
        gdprConsentMessageVersion = consentMessageVersion
    }

    @JvmStatic
    fun setCCPAStatus(optIn: Boolean) {
        ccpaOptIn = optIn
    }
}
