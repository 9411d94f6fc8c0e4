/*
 * Wraps the AppLovin MAX SDK. initialize builds one shared SDK instance from a key and test device
 * ids, and both setupBanner and the interstitial holder read that static instance. initialize must
 * therefore run before either of them, or they pass a null SDK to the ad objects they build.
 * Banners get a full-width view of fixed height, are added to a container and load at once. The
 * interstitial holder starts loading when it is created and reloads after each dismissal or failed
 * display.
 */
package me.ads.akads.max;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.applovin.sdk.AppLovinSdkUtils;

import i.r.c.i_2;

import java.util.List;

import me.ads.akads.util.AllBannerListener;
import me.ads.akads.util.InterstitialHolder;

public final class MaxHelper {
	public static final MaxHelper INSTANCE = new MaxHelper();
	/**
	 * Set by initialize and null until then; read when banner views and interstitial ads are
	 * constructed.
	 */
	private static AppLovinSdk maxSdk;

	private MaxHelper() { }

	public void initialize(Context appContext, String sdkKey, List<String> testDevices) {
		i_2.f(appContext, "appContext");
		i_2.f(sdkKey, "sdkKey");
		i_2.f(testDevices, "testDevices");

		AppLovinSdkSettings setting = new AppLovinSdkSettings(appContext);
		setting.setTestDeviceAdvertisingIds(testDevices);

		// The settings carry the given advertising ids, so the SDK treats those devices as test
		// devices.
		maxSdk = AppLovinSdk.getInstance(sdkKey, setting, appContext);
		maxSdk.setMediationProvider("max");
		maxSdk.initializeSdk(configuration -> {

		});
	}

	@SuppressWarnings("deprecation")
	public void setupBanner(Activity activity, ViewGroup container, String bannerId) {
		i_2.f(activity, "activity");
		i_2.f(container, "container");
		i_2.f(bannerId, "bannerId");

		MaxAdView adView = new MaxAdView(bannerId, maxSdk, activity);
		adView.setListener(AllBannerListener.INSTANCE);

		// Calculate the adaptive ad view height
		int heightPx = AppLovinSdkUtils.dpToPx( activity,
				AppLovinSdkUtils.isTablet( activity ) ? 90 : 50 );
		// Height is 90 dp on tablets and 50 dp otherwise, converted to pixels; for example, a
		// phone at density 2.0 gets 100 px, and the width fills the container.
		adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));

		adView.setLayoutParams( new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, heightPx ) );
		// Add the adView to the view hierarchy
		container.addView( adView );
		// Loading starts after the view is attached, and load and click events go to the shared
		// AllBannerListener.
		adView.loadAd();
	}

	@SuppressWarnings("deprecation")
	public static final class MaxInterstitialHolder implements InterstitialHolder, MaxAdListener {
		private MaxInterstitialAd interstitialAd;
		private final AppCompatActivity activity;
		private final String interstitialId;

		public MaxInterstitialHolder (AppCompatActivity activity, String interstitialId) {
			i_2.f(activity, "activity");
			i_2.f(interstitialId, "interstitialId");

			this.activity = activity;
			this.interstitialId = interstitialId;

			// The first ad begins loading as soon as the holder exists, so a later
			// showInterstitial call can find it ready.
			createInterstitialAd();
		}

		private void createInterstitialAd() {
			// Create the interstitial ad
			interstitialAd = new MaxInterstitialAd(interstitialId, maxSdk, activity);

			// Load the first ad
			interstitialAd.setListener(this);
			interstitialAd.loadAd();
		}

		@Override
		public boolean showInterstitial() {
			// Returns false while no loaded ad is ready, and starts no load itself, so the caller
			// can fall back to something else.
			if (interstitialAd.isReady()) {
				interstitialAd.showAd();
				return true;
			} else {
				return false;
			}
		}

		@Override
		public void onAdLoaded(MaxAd maxAd) { }

		@Override
		public void onAdDisplayed(@NonNull MaxAd maxAd) {}

		@Override
		public void onAdHidden(MaxAd maxAd) {
			// After a dismissal, load the next ad so that later showInterstitial calls can
			// succeed.
			interstitialAd.loadAd();
		}

		@Override
		public void onAdClicked(@NonNull MaxAd ad) {

		}

		@Override
		public void onAdLoadFailed(String adUnitId, @NonNull MaxError error) {

		}

		@Override
		public void onAdDisplayFailed(MaxAd ad, @NonNull MaxError error) {
			// A failed display also reloads, so the holder does not keep an ad that cannot be
			// shown.
			interstitialAd.loadAd();
		}
	}
}
