package com.prinodor.allvideodownloader.browser.core.activity;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prinodor.allvideodownloader.browser.core.TabsManager;
import com.prinodor.allvideodownloader.databinding.ActivityMainBinding;

import kotlin.collections.CollectionsKt;

/**
 * Runnable that performs one of several UI actions on a BrowserActivity, picked by the action code
 * given at construction. Codes 0 and 3 call the drawer layout's method with the first or second
 * drawer view and 0. Code 1 clears the selection, and code 2 shows a tab at a position derived
 * from the tab list and the current tab. Any other code calls the drawer layout's method with the
 * second drawer view and 1.
 */
public final class BrowserActivityRunnable implements Runnable {
  public final int action;
  public final BrowserActivity activity;

  public BrowserActivityRunnable(int action, BrowserActivity activity) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public void run() {
    BrowserActivity activity = this.activity;
    // The activity reference is read once before the switch, and every branch acts only through
    // it.
    switch(this.action) {
      case 0: {
        ViewGroup.LayoutParams params = BrowserActivity.defaultLayoutParams;
        ActivityMainBinding binding = activity.getBinding();
        FrameLayout layout = activity.getFirstDrawerView();
        binding.drawerLayout.t(layout, 0);
        return;
      }
      case 1: {
        ViewGroup.LayoutParams params = BrowserActivity.defaultLayoutParams;
        // Passing null to handleSelection hands it no chosen item.
        activity.handleSelection(null);
        return;
      }
      case 2: {
        ViewGroup.LayoutParams params = BrowserActivity.defaultLayoutParams;
        TabsManager manager = activity.getTabsManager();
        // The tab list and current tab both come from getTabsManager; the resulting value is
        // passed as the tab position to showTabAt.
        activity.showTabAt(CollectionsKt.v(activity.getTabsManager().tabs, manager.currentTab));
        return;
      }
      case 3: {
        ViewGroup.LayoutParams params = BrowserActivity.defaultLayoutParams;
        ActivityMainBinding binding = activity.getBinding();
        FrameLayout layout = activity.getSecondDrawerView();
        binding.drawerLayout.t(layout, 0);
        return;
      }
      default: {
        ViewGroup.LayoutParams params = BrowserActivity.defaultLayoutParams;
        ActivityMainBinding binding = activity.getBinding();
        FrameLayout layout = activity.getSecondDrawerView();
        binding.drawerLayout.t(layout, 1);
        return;
      }
    }
  }
}
