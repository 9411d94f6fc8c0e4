/*
 * Dagger factory that creates a new SearchEngineProvider on every get(). It reads each of its five
 * providers in turn and passes the values in the order of the constructor's parameters.
 */
package com.prinodor.allvideodownloader.browser.search;

import android.app.Application;

import com.core.Logger;
import com.prinodor.allvideodownloader.browser.preference.UserPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Single;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * Dagger factory for SearchEngineProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchEngineProvider_Factory implements Factory<SearchEngineProvider> {
  public final Provider<UserPreferences> userPreferencesProvider;

  // Supplies an RxJava Single rather than a client, so getting the OkHttpClient is left to whoever
  // subscribes to it.
  public final Provider<Single<OkHttpClient>> okHttpClientProvider;

  public final Provider<RequestFactory> requestFactoryProvider;

  // Dagger's InstanceFactory wraps one object fixed when the graph is built, and returns that same
  // Application from every get().
  public final InstanceFactory<Application> applicationProvider;

  public final Provider<Logger> loggerProvider;

  public SearchEngineProvider_Factory(Provider<UserPreferences> userPreferencesProvider, Provider<Single<OkHttpClient>> okHttpClientProvider, Provider<RequestFactory> requestFactoryProvider, InstanceFactory<Application> applicationProvider, Provider<Logger> loggerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final SearchEngineProvider get() {
    // The argument order must match the Kotlin constructor, so any change to that constructor
    // needs the same change here.
    return new SearchEngineProvider(userPreferencesProvider.get(), okHttpClientProvider.get(), requestFactoryProvider.get(), applicationProvider.get(), loggerProvider.get());
  }
}
