/*
 * Dagger factory that creates a new HomePageInitializer on every get(), passing in the user
 * preferences and the start-page and bookmark-page initializers it gets from providers.
 */
package com.prinodor.allvideodownloader.browser.view;

import com.prinodor.allvideodownloader.browser.preference.UserPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for HomePageInitializer.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePageInitializer_Factory implements Factory<HomePageInitializer> {
  public final Provider<UserPreferences> userPreferencesProvider;

  // Depending on how this binding is provided, each get() may build a fresh StartPageInitializer,
  // which in turn pulls its own page factory and schedulers.
  public final Provider<StartPageInitializer> startPageInitializerProvider;

  public final Provider<BookmarkPageInitializer> bookmarkPageInitializerProvider;

  public HomePageInitializer_Factory(Provider<UserPreferences> userPreferencesProvider, Provider<StartPageInitializer> startPageInitializerProvider, Provider<BookmarkPageInitializer> bookmarkPageInitializerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.startPageInitializerProvider = startPageInitializerProvider;
    this.bookmarkPageInitializerProvider = bookmarkPageInitializerProvider;
  }

  @Override
  public final HomePageInitializer get() {
    // All three providers are called in argument order, so a failure in one leaves the ones after
    // it uncalled.
    return new HomePageInitializer(userPreferencesProvider.get(), startPageInitializerProvider.get(), bookmarkPageInitializerProvider.get());
  }
}
