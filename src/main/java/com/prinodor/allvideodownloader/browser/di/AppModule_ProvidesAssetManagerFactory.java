/*
 * Dagger Factory for an AssetManager: get() passes the Application from the InstanceFactory to
 * AppModule.providesAssetManager and returns the manager only if it is non-null. Each call asks
 * the module again.
 */
package com.prinodor.allvideodownloader.browser.di;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesAssetManagerFactory implements Factory<AssetManager> {
  public final AppModule module;

  public final InstanceFactory applicationProvider;

  public AppModule_ProvidesAssetManagerFactory(AppModule module, InstanceFactory applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final AssetManager get() {
    // The raw InstanceFactory returns Object, so the Application cast is required.
    AssetManager manager = module.providesAssetManager((Application) applicationProvider.get());
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

}
