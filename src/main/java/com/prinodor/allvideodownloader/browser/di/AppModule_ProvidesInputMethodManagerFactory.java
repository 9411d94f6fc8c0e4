/*
 * Dagger Factory declared for an InputMethodManager; it has no fields or constructor, so get()
 * uses no injected input.
 */
package com.prinodor.allvideodownloader.browser.di;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesInputMethodManagerFactory implements Factory<InputMethodManager> {
  @Override
  public final InputMethodManager get() {
    throw null;
  }
}
