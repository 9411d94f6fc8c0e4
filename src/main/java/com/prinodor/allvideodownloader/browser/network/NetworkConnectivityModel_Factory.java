/*
 * Builds a new NetworkConnectivityModel on each get(). It takes the connectivity service through
 * the module's own factory class and the Application from a fixed instance factory.
 */
package com.prinodor.allvideodownloader.browser.network;

import android.app.Application;

import com.prinodor.allvideodownloader.browser.di.AppModule_ProvidesConnectivityManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for NetworkConnectivityModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkConnectivityModel_Factory implements Factory<NetworkConnectivityModel> {
  // The connectivity service comes through the module's factory for it.
  public final AppModule_ProvidesConnectivityManagerFactory connectivityManagerProvider;

  public final InstanceFactory<Application> applicationProvider;

  public NetworkConnectivityModel_Factory(AppModule_ProvidesConnectivityManagerFactory connectivityManagerProvider, InstanceFactory<Application> applicationProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final NetworkConnectivityModel get() {
    // Arguments follow the constructor order, with the connectivity manager first and the
    // Application second.
    return new NetworkConnectivityModel(connectivityManagerProvider.get(), applicationProvider.get());
  }
}
