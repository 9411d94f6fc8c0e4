/*
 * Coordinates ads across the admob, ironsource and max networks, holding process-wide state in
 * static fields: the current AdsConfig, the banner click count and time, and when an interstitial
 * was last shown. initialize stores the config, starts each network helper with test-device lists
 * from resources, and restores the click counter. Advertiser and OpenAdShower objects read this
 * shared state, and a network name from the config selects which helper builds a banner or
 * interstitial.
 */
package me.ads.akads;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import i.m.b_2;
import i.r.c.i_2;

import java.util.List;

import me.ads.akads.admob.AdmobHelper;
import me.ads.akads.admob.AdmobInterstitialHolder;
import me.ads.akads.ironsource.IronSourceHelper;
import me.ads.akads.ironsource.IronSourceInterstitialHolder;
import me.ads.akads.max.MaxHelper;
import me.ads.akads.util.AllBannerListener;
import me.ads.akads.util.InterstitialHolder;

public final class AdManager {
    public static final String ADMOB = "admob";
    public static final String IRONSOURCE = "ironsource";
    public static final String MAX = "max";
    /**
     * Read by the Advertiser and OpenAdShower implementations at call time. It stays null until
     * initialize or setAdsConfig runs.
     */
    static AdsConfig adsConfig;
    /**
     * Banner click total, restored from and written back to the "akads" preferences. setupBanner
     * compares it with the configured click limit.
     */
    static long bannerClicks;
    static long bannerLastClick;
    static long interLastSeen;
    public static final AdManager INSTANCE = new AdManager();
    /**
     * Passed to AdmobHelper.initialize. It starts true, and nothing here changes it.
     */
    private static boolean consent = true;

    private AdManager() {
    }

    final boolean canShowAds(AppCompatActivity activity) {
        // Returns false for automated runs: monkey, a Firebase Test Lab device, or a user test
        // harness on API 29 and above. An Error from these probes is only printed, and the result
        // then falls back to the config's ad-active flag.
        try {
            // No ads on automated test runs
            if (ActivityManager.isUserAMonkey()) {
                return false;
            }
            String testLabSetting = Settings.System.getString(activity.getContentResolver(), "firebase.test.lab");
            if (i_2.a(testLabSetting, "true")) {
                return false;
            }
            // isRunningInUserTestHarness exists only from API 29, so older devices skip this
            // check.
            if (Build.VERSION.SDK_INT >= 29 && ActivityManager.isRunningInUserTestHarness()) {
                return false;
            }
        } catch (Error error) {
            error.printStackTrace();
        }
        AdsConfig config = adsConfig;
        return config != null && config.isAdActive();
    }

    public final void setAdsConfig(AdsConfig config) {
        adsConfig = config;
    }

    /**
     * Maps a network name to a new interstitial holder. An unknown name, an empty id or key for
     * the chosen network, or any exception all yield null, which the Advertiser treats as no ad
     * shown.
     */
    final InterstitialHolder getInterstitialHolder(AppCompatActivity activity, String net) {
        try {
            AdsConfig config = adsConfig;
            i_2.c(config);
            if (i_2.a(net, ADMOB)) {
                if (!(config.getAdmobInterstitialId().length() > 0)) {
                    return null;
                }
                return new AdmobInterstitialHolder(activity, config.getAdmobInterstitialId());
            }
            if (i_2.a(net, IRONSOURCE)) {
                // ironsource uses the app key here rather than a separate interstitial unit id.
                if (!(config.getIronsourceKey().length() > 0)) {
                    return null;
                }
                return new IronSourceInterstitialHolder(activity, config.getIronsourceKey());
            }
            if (i_2.a(net, MAX)) {
                if (!(config.getMaxInterstitialId().length() > 0)) {
                    return null;
                }
                return new MaxHelper.MaxInterstitialHolder(activity, config.getMaxInterstitialId());
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the same network dispatch as getInterstitialHolder but hands the container to the
     * matching helper. An unknown network or an empty id returns without touching the container,
     * and exceptions are only printed.
     */
    final void setupBannerByNet(AppCompatActivity activity, String net, ViewGroup container) {
        try {
            AdsConfig config = adsConfig;
            i_2.c(config);
            if (i_2.a(net, ADMOB)) {
                if (!(config.getAdmobBannerId().length() > 0)) {
                    return;
                }
                AdmobHelper.INSTANCE.setupBanner(activity, container, config.getAdmobBannerId());
                return;
            }
            if (i_2.a(net, IRONSOURCE)) {
                if (!(config.getIronsourceKey().length() > 0)) {
                    return;
                }
                IronSourceHelper.INSTANCE.setupBanner(activity, container, config.getIronsourceKey());
                return;
            }
            if (i_2.a(net, MAX)) {
                if (!(config.getMaxBannerId().length() > 0)) {
                    return;
                }
                MaxHelper.INSTANCE.setupBanner(activity, container, config.getMaxBannerId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void handleBannerInvalidClicks(Context context) {
        // Opens the "akads" preferences with mode 0. The same object is handed to the click
        // callback, so later clicks are written back to this file.
        SharedPreferences preferences = context.getSharedPreferences("akads", 0);
        bannerLastClick = preferences.getLong("bannerLastClick", 0L);
        bannerClicks = preferences.getLong("bannerClicks", 0L);
        // Reset the click counter after two days without banner clicks
        if (System.currentTimeMillis() - bannerLastClick > 172800000L) {
            // Example: a last click three days ago gives 259200000 ms, which is above 172800000,
            // so the count restarts at 0. Only the in-memory value is reset; the stored count is
            // overwritten on the next click.
            bannerClicks = 0L;
        }
        AllBannerListener.INSTANCE.setBannerClickCallBack(new AdManager$handleBannerInvalidClicks$1(preferences));
    }

    /**
     * Stores the config before anything else. It then starts the admob, ironsource and max
     * helpers, passing the child-directed flag to the first two and the resource-defined
     * test-device lists to admob and max.
     */
    public final void initialize(Context appContext, AdsConfig config) {
        adsConfig = config;
        Logger.INSTANCE.log("initialize");
        Resources res = appContext.getResources();
        String[] stringArray = res.getStringArray(R.array.admobTestDevices);
        List admobTestDevices = b_2.b(stringArray);
        String[] gaidStringArray = res.getStringArray(R.array.gaidTestDevices);
        List gaidTestDevices = b_2.b(gaidStringArray);
        boolean isChildDt = config.isChildDt();
        AdmobHelper.INSTANCE.initialize(appContext, admobTestDevices, consent, isChildDt);
        IronSourceHelper.INSTANCE.initialize(appContext, isChildDt);
        handleBannerInvalidClicks(appContext);
        MaxHelper.INSTANCE.initialize(appContext, config.getMaxSdkKey(), gaidTestDevices);
    }

    /**
     * Each call returns a new Advertiser whose interstitial holders are built for, and bound to,
     * the given activity.
     */
    public final Advertiser createAdvertiser(AppCompatActivity activity) {
        return new AdManager$createAdvertiser$1(activity);
    }

    public final OpenAdShower createOpenAdShower(Application application) {
        return new AdManager$createOpenAdShower$1(application);
    }
}
