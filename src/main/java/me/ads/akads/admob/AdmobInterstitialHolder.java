package me.ads.akads.admob;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

import me.ads.akads.util.InterstitialHolder;

/**
 * Keeps one AdMob interstitial for the given activity and starts loading in the constructor.
 * AdmobHelper.initialize must already have run, or requireNonNull throws.
 */
public final class AdmobInterstitialHolder implements InterstitialHolder {

    private final Activity activity;
    private final String interstitialId;

    private InterstitialAd mInterstitialAd;
    private boolean mAdIsLoading;

    public AdmobInterstitialHolder(Activity activity, String interstitialId) {
        this.activity = activity;
        this.interstitialId = interstitialId;

        loadInterstitial();
    }

    private void loadInterstitial() {
        AdmobHelper admobHelper = AdmobHelper.INSTANCE;
        AdRequest adRequest = admobHelper.buildAdRequest();
        // The flag is set before the asynchronous load, so showInterstitial does not start a
        // second load while this one runs.
        this.mAdIsLoading = true;

        InterstitialAd.load(activity, interstitialId, Objects.requireNonNull(adRequest), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until an ad is loaded.
                AdmobInterstitialHolder.this.mInterstitialAd = interstitialAd;
                AdmobInterstitialHolder.this.mAdIsLoading = false;

                // Each newly loaded InterstitialAd gets its own callback, because the callback
                // belongs to the ad instance.
                setupFullScreenContentCallback();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Handle the error
                AdmobInterstitialHolder.this.mInterstitialAd = null;
                AdmobInterstitialHolder.this.mAdIsLoading = false;
            }
        });
    }

    private void setupFullScreenContentCallback() {
        if (mInterstitialAd == null)
            return;

        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                // Make sure to set your reference to null so you don't
                // show it a second time.
                AdmobInterstitialHolder.this.mInterstitialAd = null;
                // Only dismissal starts a reload here. After a show failure the next load starts
                // from showInterstitial.
                loadInterstitial();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                // Make sure to set your reference to null so you don't
                // show it a second time.
                AdmobInterstitialHolder.this.mInterstitialAd = null;
            }

            // The reference is cleared once the ad is on screen, so the same ad instance is never
            // shown twice.
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                // Make sure to set your reference to null so you don't
                // show it a second time.
                AdmobInterstitialHolder.this.mInterstitialAd = null;
            }
        });
    }

    @Override
    public boolean showInterstitial() {
        // Returns false without waiting when no ad is ready. A load starts only if none is
        // running, so a failed load is retried on the next call.
        if (mInterstitialAd == null || mAdIsLoading) {
            if (!mAdIsLoading)
                loadInterstitial();

            return false;
        }
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        }
        // True means show() was called, not that the ad was displayed. A display failure arrives
        // in the callback.
        return true;
    }
}
