package com.prinodor.allvideodownloader.browser.core.activity;

import com.prinodor.allvideodownloader.browser.preference.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Members injector for BrowserActivity. It declares no injection methods of its own: its one
 * injected member, userPreferences, comes from ThemableBrowserActivity.
 */
@QualifierMetadata
@DaggerGenerated
public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public BrowserActivity_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    ThemableBrowserActivity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
  }
}
