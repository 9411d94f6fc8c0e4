package com.prinodor.allvideodownloader.browser.core;

import android.app.Application;

import com.prinodor.allvideodownloader.browser.preference.UserPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new SearchBoxModel on every get call. Each call pulls the current
 * UserPreferences from its provider and the Application from an instance factory, then passes both
 * to the constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchBoxModel_Factory implements Factory<SearchBoxModel> {
  public final Provider<UserPreferences> preferencesProvider;

  public final InstanceFactory applicationFactory;

  public SearchBoxModel_Factory(InstanceFactory applicationFactory, Provider<UserPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.applicationFactory = applicationFactory;
  }

  @Override
  public SearchBoxModel get() {
    UserPreferences preferences = this.preferencesProvider.get();
    // The InstanceFactory is used as a raw type, so get returns Object and must be cast; a
    // ClassCastException follows if it holds anything other than an Application.
    Application application = (Application) this.applicationFactory.get();
    return new SearchBoxModel(preferences, application);
  }
}
