/*
 * Dagger factory that, on each get(), pulls a SharedPreferences from the user-preferences module
 * factory and a ScreenSize from its provider, then builds a new UserPreferences from them in
 * constructor order.
 */
package com.prinodor.allvideodownloader.browser.preference;

import com.prinodor.allvideodownloader.browser.device.ScreenSize;
import com.prinodor.allvideodownloader.browser.di.AppModule_ProvideUserPreferencesFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory that builds UserPreferences over the user settings file.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPreferences_Factory implements Factory<UserPreferences> {
  public final AppModule_ProvideUserPreferencesFactory preferencesProvider;

  // This is a general Provider, unlike the concrete module factory above, so any ScreenSize
  // binding can back it.
  public final Provider<ScreenSize> screenSizeProvider;

  public UserPreferences_Factory(AppModule_ProvideUserPreferencesFactory preferencesProvider, Provider<ScreenSize> screenSizeProvider) {
    this.preferencesProvider = preferencesProvider;
    this.screenSizeProvider = screenSizeProvider;
  }

  @Override
  public final UserPreferences get() {
    // Both dependencies are fetched on every call; whether they are shared instances is up to
    // those providers, not this factory.
    return new UserPreferences(preferencesProvider.get(), screenSizeProvider.get());
  }
}
