/*
 * Maps layout ids to data binding classes and names other mappers to consult as well; its own
 * layout table is empty, so its own lookups yield null.
 */
package com.prinodor.allvideodownloader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout id to binding index; get returns 0 for an absent key, and no key is added here.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each mapper listed is consulted along with this one, so binders from the base adapters
    // library and the other module still resolve.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zendavia.jedy_core_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Only a registered layout requires a tagged root view; with an empty table the check is
    // skipped and null follows.
    if (LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        if (view.getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guards the views[0] access below when no root views are passed.
    if(views.length == 0) {
      return null;
    }
    if (LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        if (views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  public static class InnerBrLookup {
    static {
        SparseArray<String> keys = new SparseArray<String>(2);
        keys.put(0, "_all");
        keys.put(1, "ratingSet");
    }
  }

  public static class InnerLayoutIdLookup {
    static {
        new HashMap<String, Integer>(0);
    }
  }
}
