/*
 * Handles the submit button of the rate-us bottom sheet by reading the rating bar and splitting on
 * a threshold of four stars. A high rating records a positive result, fires and clears the
 * fragment's dismiss callback, marks the router to skip its splash ad, opens the store page and
 * logs an event. A lower rating hands the data source manager and binding to rateNegative and logs
 * a negative event.
 */
package com.zendavia.jedy_core_sdk.ui;

import android.content.Context;
import android.view.View;

import com.zendavia.jedy_core_sdk.ZendaViaSDK;
import com.zendavia.jedy_core_sdk.Router;
import com.zendavia.jedy_core_sdk.data.DataSourceManager;
import com.zendavia.jedy_core_sdk.databinding.ZendaviaDialogFragmentRateUsBinding;
import com.zendavia.jedy_core_sdk.utils.GeneralUtil;

import kotlin.jvm.functions.Function0;


public final class RateUsSubmitClickListener implements View.OnClickListener {
    public final ZendaviaDialogFragmentRateUsBinding binding;
    public final RateUsBottomSheetDialogFragment fragment;
    public final DataSourceManager dataSourceManager;

    public RateUsSubmitClickListener(ZendaviaDialogFragmentRateUsBinding zendaviaDialogFragmentRateUsBinding, RateUsBottomSheetDialogFragment rateUsBottomSheetDialogFragment, DataSourceManager dataSourceManager) {
        this.binding = zendaviaDialogFragmentRateUsBinding;
        this.fragment = rateUsBottomSheetDialogFragment;
        this.dataSourceManager = dataSourceManager;
    }

    @Override
    public final void onClick(View view) {
        float rating = this.binding.ratingBar.getRating();
        RateUsBottomSheetDialogFragment rateUsBottomSheetDialogFragment = this.fragment;
        // The bound is inclusive: a rating of 4.0 takes the positive branch, while 3.5 goes to the
        // negative branch.
        if (rating >= 4.0f) {
            rateUsBottomSheetDialogFragment.ratePositive(this.dataSourceManager);
            Function0 function0 = rateUsBottomSheetDialogFragment.onDismissListener;
            if (function0 != null) {
                function0.invoke();
            }
            // Clearing the callback after calling it keeps it from being invoked a second time
            // through this field.
            rateUsBottomSheetDialogFragment.onDismissListener = null;
            Context context = rateUsBottomSheetDialogFragment.getActivityContext();
            // The skip flag is set before the market page is opened.
            Router.Companion.getInstance(context).setSkipSplashAd(true);
            GeneralUtil.openMarketPage(rateUsBottomSheetDialogFragment.getActivityContext());
            ZendaViaSDK.INSTANCE.logEvent("rateus_positive_clicked", "mode", "CUSTOM_RATING_DIALOG");
        } else {
            rateUsBottomSheetDialogFragment.rateNegative(this.dataSourceManager, this.binding);
            ZendaViaSDK.INSTANCE.logEvent("rateus_negative_clicked", "mode", "CUSTOM_RATING_DIALOG");
        }
        // This runs after either branch, so the sheet closes every time submit is pressed.
        rateUsBottomSheetDialogFragment.dismiss();
    }
}
