/*
 * Configures the Google Mobile Ads SDK once, then builds ad requests and loads banners. initialize
 * sets the test devices and optional child-directed tagging, starts the SDK, and stores a shared
 * request builder that marks requests as non-personalized when asked. buildAdRequest returns null
 * until initialize has run, and setupBanner throws on that null, so initialize must be called
 * first.
 */
package me.ads.akads.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.List;
import java.util.Objects;

import me.ads.akads.util.AllBannerListener;

public final class AdmobHelper {

    public static final AdmobHelper INSTANCE = new AdmobHelper();

    /**
     * Shared by every caller and null until initialize runs, which is the case buildAdRequest
     * checks.
     */
    private static AdRequest.Builder adRequestBuilder = null;

    private AdmobHelper() {
    }

    private AdRequest.Builder getAdRequestBuilder(boolean personalizedAds) {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // With personalized ads off, the "npa" extra set to "1" is attached for the AdMob adapter;
        // otherwise the builder carries no extras.
        if (!personalizedAds) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequestBuilder = adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        return adRequestBuilder;
    }

    @Nullable
    public AdRequest buildAdRequest() {
        AdRequest.Builder adRequestBuilder = AdmobHelper.adRequestBuilder;
        // A new request is built from the stored builder on each call, or null is returned before
        // initialize.
        return adRequestBuilder != null ? adRequestBuilder.build() : null;
    }

    public void initialize(Context appContext, List<String> testDevices, boolean personalizedAds, boolean childDirected) {
        RequestConfiguration.Builder requestConfigurationBuilder = new RequestConfiguration.Builder()
                .setTestDeviceIds(testDevices);
        if (childDirected) {
            requestConfigurationBuilder.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
        }
        // The request configuration is applied before the SDK is started.
        MobileAds.setRequestConfiguration(requestConfigurationBuilder.build());
        MobileAds.initialize(appContext);

        adRequestBuilder = getAdRequestBuilder(personalizedAds);
    }

    public void setupBanner(Activity activity, ViewGroup container, String admobBannerId) {
        BaseAdView adView = AdmobUtils.INSTANCE.createAdaptiveBanner(activity, container, admobBannerId);
        adView.setAdListener(AllBannerListener.INSTANCE);
        container.addView(adView);
        AdRequest adRequest = buildAdRequest();
        // If initialize has not run, this throws NullPointerException after the empty banner view
        // is already in the container.
        Objects.requireNonNull(adRequest);
        adView.loadAd(adRequest);
    }
}
