package com.prinodor.allvideodownloader.browser.core.activity;

import com.prinodor.allvideodownloader.browser.preference.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ThemableBrowserActivity_MembersInjector {
  /**
   * Assigns the field directly, so it must run before userPreferences is read. A null argument is
   * stored as given.
   */
  public static void injectUserPreferences(ThemableBrowserActivity activity, UserPreferences preferences) {
    activity.userPreferences = preferences;
  }
}
