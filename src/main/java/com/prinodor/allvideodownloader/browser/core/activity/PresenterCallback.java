package com.prinodor.allvideodownloader.browser.core.activity;

import com.prinodor.allvideodownloader.browser.core.BrowserPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin no-argument callback that reports a tab change at a fixed index to the activity's
 * presenter. Nothing happens while the presenter is null, and Unit is always returned.
 */
public final class PresenterCallback implements Function0 {
  public final BrowserActivity activity;
  public final int index;

  public PresenterCallback(int index, BrowserActivity activity) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public Object invoke() {
    BrowserPresenter presenter = this.activity.presenter;
    if (presenter != null) {
      presenter.tabChanged(this.index);
    }

    return Unit.INSTANCE;
  }
}
