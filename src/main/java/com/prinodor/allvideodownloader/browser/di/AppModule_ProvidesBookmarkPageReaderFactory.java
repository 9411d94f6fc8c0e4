/*
 * Dagger Factory for a BookmarkPageReader: get() calls AppModule.providesBookmarkPageReader, which
 * takes no arguments, and returns the reader after a null check.
 */
package com.prinodor.allvideodownloader.browser.di;

import com.prinodor.allvideodownloader.browser.html.bookmark.BookmarkPageReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesBookmarkPageReaderFactory implements Factory<BookmarkPageReader> {
  public final AppModule module;

  public AppModule_ProvidesBookmarkPageReaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final BookmarkPageReader get() {
    // With no provider field, the module is the only input; each get() asks it again.
    BookmarkPageReader reader = module.providesBookmarkPageReader();
    // Throws NullPointerException on a null reader.
    Preconditions.checkNotNullFromProvides(reader);
    return reader;
  }

}
