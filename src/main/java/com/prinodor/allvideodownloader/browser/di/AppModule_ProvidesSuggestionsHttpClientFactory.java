/*
 * Gives Dagger the lazily built suggestion client. On each get(), it passes the Application from
 * its provider to the module.
 */
package com.prinodor.allvideodownloader.browser.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Single;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for the OkHttp client that search suggestions are fetched with.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesSuggestionsHttpClientFactory implements Factory<Single<OkHttpClient>> {
  public final AppModule module;

  // This field is declared as a raw InstanceFactory, so get() returns Object and the Application
  // cast below is needed. The cast throws if the stored instance is of another type.
  public final InstanceFactory applicationProvider;

  public AppModule_ProvidesSuggestionsHttpClientFactory(AppModule module, InstanceFactory applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Single<OkHttpClient> get() {
    // The returned Single is new on every call, but it builds its client only when it is first
    // subscribed to.
    Single<OkHttpClient> result = module.providesSuggestionsHttpClient((Application) applicationProvider.get());
    Preconditions.checkNotNullFromProvides(result);
    return result;
  }
}
