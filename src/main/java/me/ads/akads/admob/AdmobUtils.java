/*
 * Creates AdMob banner views in three sizes, each with the given unit id and layout params that
 * fill the parent's width and wrap its height. The adaptive banner's size is worked out from the
 * container's width in density-independent units, and falls back to the screen width when the
 * container reports zero width. Views come back unattached and with no ad requested, so callers
 * add them and load ads themselves.
 */
package me.ads.akads.admob;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AdmobUtils {

    public static final AdmobUtils INSTANCE = new AdmobUtils();

    private AdmobUtils() {
    }

    public AdView createAdaptiveBanner(Activity activity, ViewGroup container, String bannerId) {
        AdView bannerView = new AdView(activity);
        bannerView.setAdUnitId(bannerId);

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // A container that has not been laid out yet reports a width of 0, so the full display
        // width in pixels is used instead.
        float containerWidth = container.getWidth();
        if (containerWidth == 0f)
            containerWidth = outMetrics.widthPixels;

        // Pixels are turned into dp and truncated: for example, 1080 px at density 2.75 gives
        // 392.7, so adWidth is 392.
        int adWidth = (int) (containerWidth / density);

        // The anchored adaptive size depends on the current orientation, so a banner made in
        // portrait keeps its portrait height.
        bannerView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth));
        bannerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return bannerView;
    }

    public AdView createLargeBanner(Activity activity, String bannerId) {
        AdView bannerView = new AdView(activity);
        bannerView.setAdSize(AdSize.LARGE_BANNER);
        bannerView.setAdUnitId(bannerId);

        bannerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return bannerView;
    }

    public AdView createSmartBanner(Activity activity, String bannerId) {
        AdView bannerView = new AdView(activity);
        bannerView.setAdSize(AdSize.SMART_BANNER);
        bannerView.setAdUnitId(bannerId);

        bannerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return bannerView;
    }
}
