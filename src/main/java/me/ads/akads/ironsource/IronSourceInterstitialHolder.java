/*
 * Wraps IronSource's static interstitial API for one activity. The constructor adds itself as a
 * lifecycle observer, initializes the SDK for interstitials with the app key, installs a listener
 * and starts the first load. Only a closed ad triggers another load; the other callbacks are
 * empty. showInterstitial shows an ad only when the SDK reports one ready, and returns whether it
 * did.
 */
package me.ads.akads.ironsource;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import me.ads.akads.util.InterstitialHolder;

public final class IronSourceInterstitialHolder implements LifecycleObserver, InterstitialHolder {

    private final AppCompatActivity activity;
    private final String appKey;

    public IronSourceInterstitialHolder(AppCompatActivity activity, String appKey) {
        this.activity = activity;
        this.appKey = appKey;
        activity.getLifecycle().addObserver(this);

        IronSource.init(activity, appKey, IronSource.AD_UNIT.INTERSTITIAL);
        // The listener is set on the static IronSource API, not on this holder instance.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                // The next interstitial is requested as soon as one closes, so that a later
                // showInterstitial can find it ready.
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });

        //Load the interstitial
        IronSource.loadInterstitial();
    }

    @Override
    public boolean showInterstitial() {
        // When no ad is ready this returns false without starting a load; loads happen only in the
        // constructor and after a close.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
            return true;
        } else {
            return false;
        }
    }
}
