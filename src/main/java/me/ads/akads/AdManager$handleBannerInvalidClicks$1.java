/*
 * Counts banner clicks. Each click increments AdManager's static counter and stamps the click
 * time. Both values are written to the given preferences so they outlive the process, and the new
 * total is logged.
 */
package me.ads.akads;

import android.content.SharedPreferences;

import me.ads.akads.util.BannerClickCallBack;

public final class AdManager$handleBannerInvalidClicks$1 implements BannerClickCallBack {
    final SharedPreferences preferences;

    AdManager$handleBannerInvalidClicks$1(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void onClick() {
        AdManager.bannerClicks = AdManager.bannerClicks + 1L;
        AdManager.bannerLastClick = System.currentTimeMillis();
        preferences.edit().putLong("bannerLastClick", AdManager.bannerLastClick).apply();
        preferences.edit().putLong("bannerClicks", AdManager.bannerClicks).apply();
        Logger.INSTANCE.log("adsClicked : " + AdManager.bannerClicks + " times");
    }
}
