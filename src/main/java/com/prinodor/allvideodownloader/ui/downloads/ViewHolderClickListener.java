package com.prinodor.allvideodownloader.ui.downloads;

import android.view.View;

/**
 * Holds no state, so one instance can serve every row.
 */
public final class ViewHolderClickListener implements View.OnClickListener {

    // Consumes the click without any action.
    @Override
    public final void onClick(View v) {
    }
}
