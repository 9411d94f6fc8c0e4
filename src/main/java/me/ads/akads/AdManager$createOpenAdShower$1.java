/*
 * Wraps an optional AdMob app-open manager built from the app-open id in AdManager.adsConfig. If
 * no config exists or that id is empty at construction, the manager stays null and show displays
 * nothing. Otherwise show asks the manager for an available ad, but only while the config marks
 * ads active.
 */
package me.ads.akads;

import android.app.Application;

import i.r.c.i_2;

import me.ads.akads.admob.AdmobAppOpenManager;

public final class AdManager$createOpenAdShower$1 implements OpenAdShower {
    private AdmobAppOpenManager appOpenManager;

    AdManager$createOpenAdShower$1(Application application) {
        AdsConfig config = AdManager.adsConfig;
        CharSequence admobAppId = config != null ? config.getAdmobAppOpenId() : null;
        if (admobAppId == null || admobAppId.length() == 0) {
            return;
        }
        AdsConfig openAdConfig = AdManager.adsConfig;
        i_2.c(openAdConfig);
        String admobAppOpenId = openAdConfig.getAdmobAppOpenId();
        this.appOpenManager = new AdmobAppOpenManager(application, admobAppOpenId);
    }

    public final AdmobAppOpenManager getAppOpenManager() {
        return this.appOpenManager;
    }

    public final void setAppOpenManager(AdmobAppOpenManager admobAppOpenManager) {
        this.appOpenManager = admobAppOpenManager;
    }

    @Override
    public void show() {
        AdmobAppOpenManager manager = this.appOpenManager;
        AdsConfig config = AdManager.adsConfig;
        // The active flag is read on each call, so a later config change can switch app-open ads
        // on or off without rebuilding this object.
        boolean isAdActive = config != null && config.isAdActive();
        if (isAdActive) {
            AdmobAppOpenManager currentManager = this.appOpenManager;
            if (currentManager != null) {
                currentManager.showAdIfAvailable();
            }
        }
        LoggerKt.getSafe(manager);
    }
}
