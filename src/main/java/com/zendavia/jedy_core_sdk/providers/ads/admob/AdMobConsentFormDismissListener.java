/*
 * Finishes the consent flow after a User Messaging Platform consent form closes. It keeps the
 * provider, activity, consent information and callback handed over by the update listener. On
 * dismissal it passes the consent status current at that moment, together with the callback, to
 * the provider's applyConsent.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class AdMobConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AdMobAdProvider provider;
    public final AppCompatActivity activity;
    public final ConsentInformation consentInformation;
    public final Function0<Unit> consentCallback;

    public AdMobConsentFormDismissListener(AdMobAdProvider adMobAdProvider, AppCompatActivity appCompatActivity, ConsentInformation consentInformation, Function0<Unit> consentCallback) {
        this.provider = adMobAdProvider;
        this.activity = appCompatActivity;
        this.consentInformation = consentInformation;
        this.consentCallback = consentCallback;
    }

    @Override  // com.google.android.ump.ConsentForm$OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        // The formError argument is ignored, so a failed or cancelled form still applies whatever
        // status the consent information reports at that moment.
        this.provider.applyConsent(this.activity, this.consentInformation.getConsentStatus(), this.consentCallback);
    }
}
