/*
 * Builds a new DeveloperPreferences on every get() by asking the debug-preferences module factory
 * for a SharedPreferences and wrapping it.
 */
package com.prinodor.allvideodownloader.browser.preference;

import com.prinodor.allvideodownloader.browser.di.AppModule_ProvideDebugPreferencesFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that builds DeveloperPreferences over the developer settings file.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeveloperPreferences_Factory implements Factory<DeveloperPreferences> {
  public final AppModule_ProvideDebugPreferencesFactory preferencesProvider;

  public DeveloperPreferences_Factory(AppModule_ProvideDebugPreferencesFactory preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final DeveloperPreferences get() {
    // Nothing is cached here, so two calls give two wrappers; they read the same stored values
    // only if the module factory hands back the same file.
    return new DeveloperPreferences(preferencesProvider.get());
  }
}
