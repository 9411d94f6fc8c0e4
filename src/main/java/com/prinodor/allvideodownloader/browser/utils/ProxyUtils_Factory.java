/*
 * Dagger factory that constructs a fresh ProxyUtils on each get() from the user preferences, the
 * developer preferences and the I2P helper, fetching each one from its provider at that moment.
 */
package com.prinodor.allvideodownloader.browser.utils;

import com.prinodor.allvideodownloader.browser.preference.DeveloperPreferences;
import com.prinodor.allvideodownloader.browser.preference.UserPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import net.i2p.android.ui.I2PAndroidHelper;

/**
 * Dagger factory for ProxyUtils.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProxyUtils_Factory implements Factory<ProxyUtils> {
  public final Provider<UserPreferences> userPreferencesProvider;

  // This is a Provider rather than a value, so whether each ProxyUtils gets its own
  // DeveloperPreferences depends on how that binding is scoped.
  public final Provider<DeveloperPreferences> developerPreferencesProvider;

  public final Provider<I2PAndroidHelper> i2pAndroidHelperProvider;

  public ProxyUtils_Factory(Provider<UserPreferences> userPreferencesProvider, Provider<DeveloperPreferences> developerPreferencesProvider, Provider<I2PAndroidHelper> i2pAndroidHelperProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.developerPreferencesProvider = developerPreferencesProvider;
    this.i2pAndroidHelperProvider = i2pAndroidHelperProvider;
  }

  @Override
  public final ProxyUtils get() {
    // Java evaluates these arguments left to right, so if one provider throws, the ones after it
    // are never called.
    return new ProxyUtils(userPreferencesProvider.get(), developerPreferencesProvider.get(), i2pAndroidHelperProvider.get());
  }
}
