/*
 * Click listener for the bookmarks drawer whose behaviour depends on its kind code. Kind 0 acts
 * only while a folder is open: it shows the root list again and scrolls back to the saved index.
 * Any other kind hands the click to the drawer's controller.
 */
package com.prinodor.allvideodownloader.browser.core.bookmarks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BookmarksClickListener implements View.OnClickListener {
  public final int kind;
  public final BookmarksDrawerView drawerView;

  public BookmarksClickListener(BookmarksDrawerView drawerView, int kind) {
    this.kind = kind;
    this.drawerView = drawerView;
  }

  @Override
  public void onClick(View view) {
    switch(this.kind) {
      case 0: {
        BookmarksDrawerView drawerView = this.drawerView;
        // Leave the open folder and restore the scroll position
        if (drawerView.model.currentFolder != null) {
          // A null folder is passed to showFolder to show the top level instead of a subfolder.
          drawerView.showFolder(null, true);
          RecyclerView recyclerView = drawerView.recyclerView;
          // The scroll restore is skipped when the recycler view or its layout manager is absent;
          // the folder change above has already happened.
          if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.mLayout;
            if (layoutManager != null) {
              layoutManager.t0(drawerView.scrollIndex);
            }
          }
        }
        return;
      }
      // Every kind other than 0 lands here.
      default:
        this.drawerView.controller.onAction();
        return;
    }
  }
}
