/*
 * Builds the suggestion RequestFactory on each get(). It takes the cache policy from its provider
 * and hands that policy to the module.
 */
package com.prinodor.allvideodownloader.browser.di;

import com.prinodor.allvideodownloader.browser.search.RequestFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.CacheControl;

import javax.inject.Provider;

/**
 * Dagger factory for the builder of suggestion requests, made with the cache policy from its provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesSuggestionsRequestFactoryFactory implements Factory<RequestFactory> {
  public final AppModule module;

  public final Provider<CacheControl> cacheControlProvider;

  public AppModule_ProvidesSuggestionsRequestFactoryFactory(AppModule module, Provider<CacheControl> cacheControlProvider) {
    this.module = module;
    this.cacheControlProvider = cacheControlProvider;
  }

  @Override
  public final RequestFactory get() {
    // The policy is fetched from its provider on every call, so each RequestFactory captures
    // whatever policy the provider returns at that moment.
    RequestFactory result = module.providesSuggestionsRequestFactory(cacheControlProvider.get());
    Preconditions.checkNotNullFromProvides(result);
    return result;
  }
}
