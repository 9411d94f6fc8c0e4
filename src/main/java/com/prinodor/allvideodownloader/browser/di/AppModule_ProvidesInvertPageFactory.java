/*
 * Dagger Factory declared for InvertPage; with no fields or constructor, get() draws on no module
 * or provider.
 */
package com.prinodor.allvideodownloader.browser.di;

import com.prinodor.allvideodownloader.browser.js.InvertPage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesInvertPageFactory implements Factory<InvertPage> {
  @Override
  public final InvertPage get() {
    throw null;
  }
}
