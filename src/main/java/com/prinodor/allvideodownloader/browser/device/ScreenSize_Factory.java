/*
 * Dagger Factory that creates a new ScreenSize per get() call from the Context produced by
 * AppModule_ProvideContextFactory.
 */
package com.prinodor.allvideodownloader.browser.device;

import com.prinodor.allvideodownloader.browser.di.AppModule_ProvideContextFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenSize_Factory implements Factory<ScreenSize> {
  public final AppModule_ProvideContextFactory contextProvider;

  public ScreenSize_Factory(AppModule_ProvideContextFactory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ScreenSize get() {
    // No cast is needed because the provider is the typed context factory, whose get() has already
    // null-checked the Context.
    return new ScreenSize(contextProvider.get());
  }
}
