/*
 * Dagger Factory for a HomePageReader: get() calls the argument-free
 * AppModule.providesHomePageReader and returns the reader after a null check.
 */
package com.prinodor.allvideodownloader.browser.di;

import com.prinodor.allvideodownloader.browser.html.homepage.HomePageReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesHomePageReaderFactory implements Factory<HomePageReader> {
  public final AppModule module;

  public AppModule_ProvidesHomePageReaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final HomePageReader get() {
    // The module is the only input here; each get() asks it again.
    HomePageReader reader = module.providesHomePageReader();
    // Throws NullPointerException on a null reader.
    Preconditions.checkNotNullFromProvides(reader);
    return reader;
  }

}
