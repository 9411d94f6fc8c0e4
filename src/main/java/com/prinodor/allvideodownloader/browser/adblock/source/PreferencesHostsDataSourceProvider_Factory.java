/*
 * Dagger factory for PreferencesHostsDataSourceProvider, wiring user preferences, the asset
 * manager, a logger, a hosts Single and the Application. Each get() resolves all five providers
 * and returns a new data source provider; no instance is cached here.
 */
package com.prinodor.allvideodownloader.browser.adblock.source;

import android.app.Application;

import com.core.Logger;
import com.prinodor.allvideodownloader.browser.di.AppModule_ProvidesAssetManagerFactory;
import com.prinodor.allvideodownloader.browser.preference.UserPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Single;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesHostsDataSourceProvider_Factory implements Factory<PreferencesHostsDataSourceProvider> {
  public final Provider<UserPreferences> preferencesProvider;

  // Held as the module's concrete factory type rather than through the Provider interface.
  public final AppModule_ProvidesAssetManagerFactory assetManagerProvider;

  public final Provider<Logger> loggerProvider;

  // Raw Single type, so the element type is not checked at compile time; the rawtypes suppression
  // above covers this.
  public final Provider<Single> hostsSingleProvider;

  // Yields the same Application instance on each call.
  public final InstanceFactory<Application> applicationProvider;

  public PreferencesHostsDataSourceProvider_Factory(Provider<UserPreferences> preferencesProvider,
      AppModule_ProvidesAssetManagerFactory assetManagerProvider,
      Provider<Logger> loggerProvider, Provider<Single> hostsSingleProvider,
      InstanceFactory<Application> applicationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.loggerProvider = loggerProvider;
    this.hostsSingleProvider = hostsSingleProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final PreferencesHostsDataSourceProvider get() {
    return new PreferencesHostsDataSourceProvider(preferencesProvider.get(), assetManagerProvider.get(), loggerProvider.get(), hostsSingleProvider.get(), applicationProvider.get());
  }
}
