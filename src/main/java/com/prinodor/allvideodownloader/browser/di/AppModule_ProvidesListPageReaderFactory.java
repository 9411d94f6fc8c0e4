/*
 * Dagger Factory for a ListPageReader: get() calls the argument-free
 * AppModule.providesListPageReader and returns the reader after a null check.
 */
package com.prinodor.allvideodownloader.browser.di;

import com.prinodor.allvideodownloader.browser.html.ListPageReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesListPageReaderFactory implements Factory<ListPageReader> {
  public final AppModule module;

  public AppModule_ProvidesListPageReaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final ListPageReader get() {
    // The module is the only input; each get() asks it again.
    ListPageReader reader = module.providesListPageReader();
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(reader);
    return reader;
  }

}
