/*
 * Click listener for the rate-us bottom sheet whose type decides between closing the sheet and
 * closing the activity behind it.
 */
package com.zendavia.jedy_core_sdk.ui;

import android.view.View;

import com.zendavia.jedy_core_sdk.ZendaViaSDK;

public final class RateUsDismissClickListener implements View.OnClickListener {
    public final int type;
    public final RateUsBottomSheetDialogFragment fragment;

    public RateUsDismissClickListener(RateUsBottomSheetDialogFragment rateUsBottomSheetDialogFragment, int type) {
        this.type = type;
        this.fragment = rateUsBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Type 0 only dismisses the sheet, while any other value finishes the host
                // activity instead. Both branches log the same event, so analytics cannot tell
                // them apart.
                this.fragment.dismiss();
                ZendaViaSDK.INSTANCE.logEvent("rateus_dismissed_clicked", "mode", "CUSTOM_RATING_DIALOG");
                return;
            default:
                this.fragment.requireActivity().finish();
                ZendaViaSDK.INSTANCE.logEvent("rateus_dismissed_clicked", "mode", "CUSTOM_RATING_DIALOG");
                return;
        }
    }
}
