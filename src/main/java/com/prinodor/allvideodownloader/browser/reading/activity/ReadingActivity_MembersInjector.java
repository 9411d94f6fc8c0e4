/*
 * Assigns ReadingActivity's lateinit fields one at a time; each touches only its own field, so the
 * order does not matter, but all must run before the activity reads them.
 */
package com.prinodor.allvideodownloader.browser.reading.activity;

import com.prinodor.allvideodownloader.browser.preference.UserPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import io.reactivex.Scheduler;

/**
 * Static setters for the injected fields of ReadingActivity. Each assigns its field directly.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReadingActivity_MembersInjector {
  public static void injectUserPreferences(ReadingActivity activity, UserPreferences userPreferences) {
    activity.userPreferences = userPreferences;
  }

  /**
   * Both schedulers have the type Scheduler, so only the choice of method keeps network and main
   * apart; swapping them would still compile.
   */
  public static void injectNetworkScheduler(ReadingActivity activity, Scheduler networkScheduler) {
    activity.networkScheduler = networkScheduler;
  }

  public static void injectMainScheduler(ReadingActivity activity, Scheduler mainScheduler) {
    activity.mainScheduler = mainScheduler;
  }
}
