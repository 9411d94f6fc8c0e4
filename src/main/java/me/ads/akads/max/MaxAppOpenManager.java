/*
 * Keeps an Application and an app-open ad unit id, and hooks the inherited activity tracking into
 * that Application.
 */
package me.ads.akads.max;

import android.app.Application;

import i.r.c.i_2;

import me.ads.akads.util.AppOpenAdManager;

public final class MaxAppOpenManager extends AppOpenAdManager {
    private final Application application;
    private final String maxAppOpenId;

    public MaxAppOpenManager(Application application, String maxAppOpenId) {
        i_2.f(application, "application");
        i_2.f(maxAppOpenId, "maxAppOpenId");
        this.application = application;
        this.maxAppOpenId = maxAppOpenId;

        // Registering here means the base class onActivityStarted records each activity started
        // after this constructor runs.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void showAdIfAvailable() {

    }

}
