/*
 * Handles the result of a consent information update. On success it asks the User Messaging
 * Platform to load and show a consent form if one is required, and hands a dismiss listener the
 * same provider, activity, consent information and callback. On failure it skips the form and
 * applies the stored consent status at once. On both paths the provider's applyConsent is what
 * finally receives the status and callback.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class AdMobConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AppCompatActivity activity;
    public final AdMobAdProvider provider;
    public final ConsentInformation consentInformation;
    public final Function0<Unit> consentCallback;

    public AdMobConsentUpdateListener(AppCompatActivity appCompatActivity, AdMobAdProvider adMobAdProvider, ConsentInformation consentInformation, Function0<Unit> consentCallback) {
        this.activity = appCompatActivity;
        this.provider = adMobAdProvider;
        this.consentInformation = consentInformation;
        this.consentCallback = consentCallback;
    }

    /**
     * Sets the same four fields as the other constructor; only the order of the first two
     * parameters differs.
     */
    public AdMobConsentUpdateListener(AdMobAdProvider adMobAdProvider, AppCompatActivity appCompatActivity, ConsentInformation consentInformation, Function0<Unit> consentCallback) {
        this.provider = adMobAdProvider;
        this.activity = appCompatActivity;
        this.consentInformation = consentInformation;
        this.consentCallback = consentCallback;
    }

    @Override  // com.google.android.ump.ConsentInformation$OnConsentInfoUpdateSuccessListener
    public void onConsentInfoUpdateSuccess() {
        // The dismiss listener runs after the form closes, or without any form when none is
        // required, so applyConsent is also reached on this path.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new AdMobConsentFormDismissListener(this.provider, this.activity, this.consentInformation, this.consentCallback));
    }

    @Override  // com.google.android.ump.ConsentInformation$OnConsentInfoUpdateFailureListener
    public void onConsentInfoUpdateFailure(FormError formError) {
        this.provider.applyConsent(this.activity, this.consentInformation.getConsentStatus(), this.consentCallback);
    }
}
