/*
 * Keeps the rate-us form in step with the rating bar by telling the binding whether the current
 * rating is nonzero.
 */
package com.zendavia.jedy_core_sdk.ui;

import android.widget.RatingBar;

public final class RateUsRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateUsBottomSheetDialogFragment fragment;

    public RateUsRatingChangeListener(RateUsBottomSheetDialogFragment rateUsBottomSheetDialogFragment) {
        this.fragment = rateUsBottomSheetDialogFragment;
    }

    @Override  // android.widget.RatingBar$OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A rating of 0.0 gives false and any nonzero value, such as 0.5, gives true. The fromUser
        // flag is ignored, so changes made in code count too.
        this.fragment.getBinding().setEnabled(!(rating == 0.0f));
    }
}
