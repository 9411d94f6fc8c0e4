/*
 * Sets global IronSource values and shows IronSource banners. initialize sets the user id to the
 * device's advertiser id and passes metadata, including the child-directed flag for AdMob.
 * setupBanner initializes the SDK for banners with the app key, inserts a smart-size banner as the
 * container's first child and loads it.
 */
package me.ads.akads.ironsource;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import me.ads.akads.util.AllBannerListener;

public final class IronSourceHelper {

    public static final IronSourceHelper INSTANCE = new IronSourceHelper();

    private IronSourceHelper() {
    }

    public void initialize(Context appContext, boolean childDirected) {
        IronSource.setUserId(IronSource.getAdvertiserId(appContext));
        IronSource.setMetaData("Facebook_IS_CacheFlag", "ALL");
        IronSource.setMetaData("AdMob_TFCD", childDirected ? "true" : "false");
    }

    public void setupBanner(Activity activity, ViewGroup container, String appKey) {
        IronSource.init(activity, appKey, IronSource.AD_UNIT.BANNER);
        IronSourceBannerLayout bannerLayout = IronSource.createBanner(activity, ISBannerSize.SMART);
        // Index 0 places the banner before any children the container already has.
        container.addView(bannerLayout, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ));
        // The listener is attached before loadBanner so that load callbacks reach the shared
        // banner listener.
        bannerLayout.setBannerListener(AllBannerListener.INSTANCE);
        IronSource.loadBanner(bannerLayout);
    }
}
