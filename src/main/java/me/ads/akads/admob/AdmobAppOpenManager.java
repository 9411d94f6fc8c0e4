package me.ads.akads.admob;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import me.ads.akads.util.AppOpenAdManager;

/**
 * Keeps at most one AdMob app-open ad loaded and shows it on request. It registers itself for
 * activity lifecycle callbacks, so the base class must implement
 * Application.ActivityLifecycleCallbacks.
 */
public final class AdmobAppOpenManager extends AppOpenAdManager {

    private final Application application;
    private final String admobAppOpenId;

    private AppOpenAd appOpenAd;

    public AdmobAppOpenManager(Application application, String admobAppOpenId) {
        super();

        this.application = application;
        this.admobAppOpenId = admobAppOpenId;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Request an ad.
     */
    private void loadAd() {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd() || appOpenAd != null) {
            return;
        }

        // The flag is set before the asynchronous load, so a second call made before either
        // callback runs is skipped by the guard above.
        setLoadingAd(true);

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                application, admobAppOpenId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        // Both load outcomes clear the loading flag, but only success stores the
                        // ad. After a failed load appOpenAd stays null, so the next
                        // showAdIfAvailable starts a new load.
                        AdmobAppOpenManager.this.appOpenAd = ad;
                        AdmobAppOpenManager.this.setLoadingAd(false);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        AdmobAppOpenManager.this.setLoadingAd(false);
                    }
                });
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    @Override
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (isShowingAd()) {
            return;
        } else if (appOpenAd == null) {
            // With no ad loaded, this call only starts a load and shows nothing. The ad appears on
            // a later call.
            loadAd();
            return;
        }

        // The callback is attached before show(), so dismissal or failure drops the used ad and
        // starts loading a replacement.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Clear the used ad so that a new one gets loaded.
                appOpenAd = null;
                setShowingAd(false);
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                appOpenAd = null;
                setShowingAd(false);
                loadAd();
            }
        });

        // The ad is marked as showing before show(), so a repeated call during display returns
        // early. The dismiss and fail callbacks clear this flag, and so does a call with no
        // activity to show in, since no callback follows it.
        setShowingAd(true);
        Activity curActivity = getCurActivity();
        if (curActivity != null && appOpenAd != null) {
            appOpenAd.show(curActivity);
        } else {
            setShowingAd(false);
        }
    }
}
