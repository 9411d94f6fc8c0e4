/*
 * Base class for app-open ad managers: it tracks the foreground activity through application
 * lifecycle callbacks and keeps loading and showing flags that subclasses read and set.
 * onActivityStarted records the started activity only while the showing flag is clear, so
 * activities started during a showing do not replace the recorded one. Subclasses implement
 * showAdIfAvailable and change the flags through the protected setters.
 */
package me.ads.akads.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import i.r.c.i_2;

public abstract class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {
    private boolean isShowingAd = false;
    private boolean isLoadingAd = false;

    /**
     * The most recent activity started while no ad was showing; it stays null until the first
     * qualifying onActivityStarted.
     */
    private Activity curActivity;

    protected final Activity getCurActivity() {
        return curActivity;
    }

    protected final boolean isLoadingAd() {
        return isLoadingAd;
    }

    protected final boolean isShowingAd() {
        return isShowingAd;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!isShowingAd) {
            curActivity = activity;
        }
    }


    /**
     * Lets a subclass replace the recorded activity directly, bypassing the showing-flag check in
     * onActivityStarted.
     */
    protected final void setCurActivity(Activity curActivity) {
        this.curActivity = curActivity;
    }

    protected final void setLoadingAd(boolean loadingAd) {
        isLoadingAd = loadingAd;
    }

    protected final void setShowingAd(boolean showingAd) {
        isShowingAd = showingAd;
    }

    public abstract void showAdIfAvailable();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The remaining callbacks only check their arguments, so onActivityStarted is the only
        // lifecycle event that changes state.
        i_2.f(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        i_2.f(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        i_2.f(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        i_2.f(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        i_2.f(activity, "activity");
        i_2.f(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        i_2.f(activity, "activity");
    }
}
