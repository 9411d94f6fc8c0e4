/*
 * Dagger Factory for the ad-block SharedPreferences: get() takes the Application from the
 * InstanceFactory, passes it to AppModule.provideAdBlockPreferences and null-checks the result.
 * This class stores no result, so whether callers share one preferences object is decided by
 * AppModule, not here.
 */
package com.prinodor.allvideodownloader.browser.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAdBlockPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * Module whose provideAdBlockPreferences method supplies the preferences; its result is passed
   * on unchanged.
   */
  public final AppModule module;

  public final InstanceFactory applicationProvider;

  public AppModule_ProvideAdBlockPreferencesFactory(AppModule module, InstanceFactory applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The module's result goes through the null check before it is returned. Anything thrown there
   * reaches the caller of get().
   */
  @Override
  public final SharedPreferences get() {
    // The raw InstanceFactory returns Object, so the Application cast is required.
    SharedPreferences preferences = module.provideAdBlockPreferences((Application) applicationProvider.get());
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }

}
