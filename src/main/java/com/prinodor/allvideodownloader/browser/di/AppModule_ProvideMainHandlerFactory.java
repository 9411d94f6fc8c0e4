/*
 * Dagger Factory declared for a Handler; with no fields or constructor, get() uses no module or
 * provider.
 */
package com.prinodor.allvideodownloader.browser.di;

import android.os.Handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMainHandlerFactory implements Factory<Handler> {
  @Override
  public final Handler get() {
    throw null;
  }
}
