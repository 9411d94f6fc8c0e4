/*
 * Implements the per-activity Advertiser that places banners and shows interstitials using
 * AdManager's shared static state. At construction it builds up to two interstitial holders, one
 * for the primary and one for the secondary configured network. Each holder is null when no config
 * exists or AdManager cannot build one for that network. Banner and interstitial calls first ask
 * AdManager.canShowAds, then read limits from AdManager.adsConfig.
 */
package me.ads.akads;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import i.r.c.i_2;

import me.ads.akads.util.InterstitialHolder;

public final class AdManager$createAdvertiser$1 implements Advertiser {
    final AppCompatActivity activity;
    private final InterstitialHolder interstitialHolder1;
    private final InterstitialHolder interstitialHolder2;

    AdManager$createAdvertiser$1(AppCompatActivity activity) {
        this.activity = activity;
        AdsConfig config = AdManager.adsConfig;
        this.interstitialHolder1 = config != null ? AdManager.INSTANCE.getInterstitialHolder(activity, config.getInterstitialNet()) : null;
        AdsConfig secondaryConfig = AdManager.adsConfig;
        this.interstitialHolder2 = secondaryConfig != null ? AdManager.INSTANCE.getInterstitialHolder(activity, secondaryConfig.getSecondaryInterstitialNet()) : null;
    }

    @Override
    public void setupBanner(ViewGroup container) {
        if (!AdManager.INSTANCE.canShowAds(activity)) {
            return;
        }
        long bannerClicks = AdManager.bannerClicks;
        AdsConfig config = AdManager.adsConfig;
        i_2.c(config);
        // A maxClicks of 0 or less disables the limit. With maxClicks 3, banners keep showing
        // through the third click and stop from the fourth, since 3 < 4.
        long maxClicks = config.getBannerMaxClicks();
        // Stop showing banners once the click limit is exceeded
        if (1L <= maxClicks && maxClicks < bannerClicks) {
            return;
        }
        AdManager adManager = AdManager.INSTANCE;
        AdsConfig bannerConfig = AdManager.adsConfig;
        i_2.c(bannerConfig);
        adManager.setupBannerByNet(activity, bannerConfig.getBannerNet(), container);
    }

    @Override
    public void showInterstitial(boolean isBestTime) {
        if (!AdManager.INSTANCE.canShowAds(activity)) {
            return;
        }
        // When isBestTime is true, the call continues only in hard mode. Otherwise it goes
        // straight to the delay check.
        if (isBestTime) {
            AdsConfig config = AdManager.adsConfig;
            i_2.c(config);
            if (!config.isHardMode()) {
                return;
            }
        }
        long currentTime = System.currentTimeMillis();
        long lastSeen = AdManager.interLastSeen;
        AdsConfig config = AdManager.adsConfig;
        i_2.c(config);
        // interLastSeen is static, so this enforces a gap in milliseconds since an interstitial
        // was last shown by any Advertiser. For example, an interDelay of 60000 blocks calls
        // within a minute of that.
        if (currentTime - lastSeen < config.getInterDelay()) {
            return;
        }
        // The secondary holder is tried only when the primary is null or reports that it showed
        // nothing.
        InterstitialHolder interstitialHolder = this.interstitialHolder1;
        boolean isAdHappen = interstitialHolder != null ? interstitialHolder.showInterstitial() : false;
        if (!isAdHappen) {
            InterstitialHolder interstitialHolder2 = this.interstitialHolder2;
            isAdHappen = interstitialHolder2 != null ? interstitialHolder2.showInterstitial() : false;
        }
        // The timer restarts only when some holder showed an ad, so a failed attempt does not
        // delay the next try.
        if (isAdHappen) {
            AdManager.interLastSeen = System.currentTimeMillis();
        }
    }
}
