/*
 * Dagger Factory for a ClipboardManager: get() hands the Application from the InstanceFactory to
 * AppModule.providesClipboardManager and returns the result once it is non-null. Nothing is cached
 * between calls.
 */
package com.prinodor.allvideodownloader.browser.di;

import android.app.Application;
import android.content.ClipboardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesClipboardManagerFactory implements Factory<ClipboardManager> {
  public final AppModule module;

  public final InstanceFactory applicationProvider;

  public AppModule_ProvidesClipboardManagerFactory(AppModule module, InstanceFactory applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final ClipboardManager get() {
    // Cast needed because the raw InstanceFactory returns Object.
    ClipboardManager manager = module.providesClipboardManager((Application) applicationProvider.get());
    // A null manager from the module throws NullPointerException here instead of reaching callers.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

}
