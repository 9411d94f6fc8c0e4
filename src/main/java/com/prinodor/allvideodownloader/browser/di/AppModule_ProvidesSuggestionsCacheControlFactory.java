/*
 * Returns the suggestions cache policy from the module each time get() is called. It needs no
 * dependency other than the module.
 */
package com.prinodor.allvideodownloader.browser.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.CacheControl;

/**
 * Dagger factory for the cache policy of suggestion requests. It needs only the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesSuggestionsCacheControlFactory implements Factory<CacheControl> {
  public final AppModule module;

  public AppModule_ProvidesSuggestionsCacheControlFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final CacheControl get() {
    CacheControl result = module.providesSuggestionsCacheControl();
    // Throws NullPointerException if the module returns null, so null never enters the graph.
    Preconditions.checkNotNullFromProvides(result);
    return result;
  }
}
