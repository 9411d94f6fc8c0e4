package com.prinodor.allvideodownloader.browser.core.activity;

import android.view.ViewGroup;
import android.widget.EditText;

import com.prinodor.allvideodownloader.browser.view.SearchView;

/**
 * Runnable that puts the cursor at the end of the search field's text. For text "abc",
 * setSelection(3) places it after the last character with no range selected; both kind branches do
 * this.
 */
public final class SearchFocusRunnable implements Runnable {
  public final int kind;
  public final SearchView searchView;

  public SearchFocusRunnable(SearchView searchView, int kind) {
    this.kind = kind;
    this.searchView = searchView;
  }

  @Override
  public void run() {
    // SearchView is held as an EditText, so setSelection and getText are called on it directly.
    EditText editText = this.searchView;
    switch(this.kind) {
      case 0: {
        ViewGroup.LayoutParams params = BrowserActivity.defaultLayoutParams;
        editText.setSelection(editText.getText().length());
        return;
      }
      default: {
        ViewGroup.LayoutParams params = BrowserActivity.defaultLayoutParams;
        editText.setSelection(editText.getText().length());
        return;
      }
    }
  }
}
