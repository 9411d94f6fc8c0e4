/*
 * Dagger Factory for a ConnectivityManager: get() passes the Application from the InstanceFactory
 * to AppModule.providesConnectivityManager and returns the manager after a null check. Each call
 * asks the module again.
 */
package com.prinodor.allvideodownloader.browser.di;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  public final AppModule module;

  public final InstanceFactory applicationProvider;

  public AppModule_ProvidesConnectivityManagerFactory(AppModule module, InstanceFactory applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final ConnectivityManager get() {
    // The raw InstanceFactory returns Object, so the cast to Application is required.
    ConnectivityManager manager = module.providesConnectivityManager((Application) applicationProvider.get());
    // Throws NullPointerException if the module returned null, so callers never see a null
    // manager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

}
