/*
 * Handles a tap on a row of the variants sheet: it sends the tapped variant's URL, a title and a
 * flag to the sheet's click listener, then closes the sheet.
 */
package com.prinodor.allvideodownloader.ui.browser;

import android.view.View;
import android.widget.AdapterView;

import com.prinodor.allvideodownloader.models.Variant;

import java.util.ArrayList;

import me.ads.akads.SubscriptionUtils;

public final class VariantItemClickListener implements AdapterView.OnItemClickListener {
    public final VariantsSheetFragment variantsSheetFragment;

    public VariantItemClickListener(VariantsSheetFragment variantsSheetFragment) {
        this.variantsSheetFragment = variantsSheetFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        VariantsSheetFragment fragment = this.variantsSheetFragment;
        String title = fragment.title;
        ArrayList variants = fragment.variants;
        // The sheet's own title wins; the tapped variant's title is used only when that one is
        // null.
        if (title == null) {
            title = ((Variant) variants.get(i)).getVideoTitle();
        }
        VariantsSheetFragment.OnVariantClickListener listener = fragment.onVariantClickListener;
        if (listener != null) {
            // The flag is set for the first of several variants when the user is not premium.
            listener.onVariantClick(((Variant) variants.get(i)).getUrl(), title,
                    variants.size() > 1 && !SubscriptionUtils.INSTANCE.isPremiumUser() && i == 0);
        }
        // Runs even when there is no listener. Allowing state loss avoids an exception if the tap
        // arrives after the fragment's state was saved.
        fragment.dismissAllowingStateLoss();
    }
}
