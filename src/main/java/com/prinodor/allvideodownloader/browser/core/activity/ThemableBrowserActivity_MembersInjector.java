/*
 * Dagger members injector that fills ThemableBrowserActivity's userPreferences field.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectUserPreferences, which other injectors, such as BrowserActivity's, call for the inherited
 * field.
 */
package com.prinodor.allvideodownloader.browser.core.activity;

import com.prinodor.allvideodownloader.browser.preference.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ThemableBrowserActivity_MembersInjector implements MembersInjector<ThemableBrowserActivity> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ThemableBrowserActivity_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public void injectMembers(ThemableBrowserActivity instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  /**
   * Static so that injectors of subclasses can set this field without their own instance of this
   * injector; it assigns whatever it is given, null included.
   */
  public static void injectUserPreferences(ThemableBrowserActivity activity, UserPreferences preferences) {
    activity.userPreferences = preferences;
  }
}
