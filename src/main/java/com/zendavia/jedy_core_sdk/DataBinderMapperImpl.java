/*
 * Translates between layout ids, root tags and binding classes for the SDK's five data-binding
 * layouts. getDataBinder builds the binding for an id, and getLayoutId turns a root tag back into
 * an id. The two must list the same layouts, and anything unlisted gets null or 0.
 */
package com.zendavia.jedy_core_sdk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zendavia.jedy_core_sdk.databinding.AdPlaceholderBindingImpl;
import com.zendavia.jedy_core_sdk.databinding.ZendaviaDialogFragmentExitBindingImpl;
import com.zendavia.jedy_core_sdk.databinding.ZendaviaDialogFragmentRateUsBindingImpl;
import com.zendavia.jedy_core_sdk.databinding.ZendaviaDialogFragmentRateUsFilterBindingImpl;
import com.zendavia.jedy_core_sdk.databinding.ZendaviaLayoutProgressBarBindingImpl;

/**
 * The SDK's data binding mapper: DataBindingUtil asks it for the binding of each SDK layout that
 * is inflated through data binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Plain comparisons in sequence. An unknown id falls through to null.
        if (layoutId == R.layout.zendavia_layout_progress_bar) {
            return new ZendaviaLayoutProgressBarBindingImpl(component, view);
        }
        if (layoutId == R.layout.ad_placeholder) {
            // The root is passed a second time as a ShimmerFrameLayout. The cast throws
            // ClassCastException if the layout's root is another type.
            return new AdPlaceholderBindingImpl(component, view, (ShimmerFrameLayout) view);
        }
        if (layoutId == R.layout.zendavia_dialog_fragment_exit) {
            return new ZendaviaDialogFragmentExitBindingImpl(component, view);
        }
        if (layoutId == R.layout.zendavia_dialog_fragment_rate_us) {
            return new ZendaviaDialogFragmentRateUsBindingImpl(component, view);
        }
        if (layoutId == R.layout.zendavia_dialog_fragment_rate_us_filter) {
            return new ZendaviaDialogFragmentRateUsFilterBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags take the form "layout/<name>_0", the tag data binding sets on a layout's root. For
        // example, "layout/ad_placeholder_0" gives the ad_placeholder id.
        if ("layout/zendavia_layout_progress_bar_0".equals(tag)) return R.layout.zendavia_layout_progress_bar;
        if ("layout/ad_placeholder_0".equals(tag)) return R.layout.ad_placeholder;
        if ("layout/zendavia_dialog_fragment_exit_0".equals(tag)) return R.layout.zendavia_dialog_fragment_exit;
        if ("layout/zendavia_dialog_fragment_rate_us_0".equals(tag)) return R.layout.zendavia_dialog_fragment_rate_us;
        if ("layout/zendavia_dialog_fragment_rate_us_filter_0".equals(tag)) return R.layout.zendavia_dialog_fragment_rate_us_filter;
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for every id, so no binding variable name is resolved here.
        return null;
    }
}
