/*
 * Click listener shared by two dialogs, where the constructor's type picks the action. Type 0
 * closes the exit dialog's host activity, and any other value dismisses the rate-us dialog. Each
 * path logs its own analytics event.
 */
package com.zendavia.jedy_core_sdk.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zendavia.jedy_core_sdk.ZendaViaSDK;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int type;
    public final DialogFragment fragment;

    public DialogButtonClickListener(DialogFragment dialogFragment, int type) {
        this.type = type;
        this.fragment = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException unless type 0 was paired with an
                // ExitDialogFragment; the default branch likewise needs a RateUsDialogFragment.
                ExitDialogFragment exitDialogFragment = (ExitDialogFragment) this.fragment;
                exitDialogFragment.requireActivity().finish();
                ZendaViaSDK.INSTANCE.logEvent("exit_dialog_button_clicked", "type", "BANNER");
                return;
            default:
                RateUsDialogFragment rateUsDialogFragment = (RateUsDialogFragment) this.fragment;
                rateUsDialogFragment.dismiss();
                ZendaViaSDK.INSTANCE.logEvent("rateus_dismissed_clicked", "mode", "RATE_US_FILTER");
                return;
        }
    }
}
