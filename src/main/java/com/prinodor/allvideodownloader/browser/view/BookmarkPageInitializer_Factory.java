/*
 * Dagger factory that builds a new BookmarkPageInitializer on each get() from a page factory and
 * two schedulers, read from their providers at call time.
 */
package com.prinodor.allvideodownloader.browser.view;

import com.prinodor.allvideodownloader.browser.html.bookmark.BookmarkPageFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory for BookmarkPageInitializer: the page factory, then the disk and main schedulers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkPageInitializer_Factory implements Factory<BookmarkPageInitializer> {
  public final Provider<BookmarkPageFactory> bookmarkPageFactoryProvider;

  // The two scheduler providers share the type Provider<Scheduler>, so only their position in the
  // constructor decides which is used for disk and which for foreground.
  public final Provider<Scheduler> diskSchedulerProvider;

  public final Provider<Scheduler> foregroundSchedulerProvider;

  public BookmarkPageInitializer_Factory(Provider<BookmarkPageFactory> bookmarkPageFactoryProvider, Provider<Scheduler> diskSchedulerProvider, Provider<Scheduler> foregroundSchedulerProvider) {
    this.bookmarkPageFactoryProvider = bookmarkPageFactoryProvider;
    this.diskSchedulerProvider = diskSchedulerProvider;
    this.foregroundSchedulerProvider = foregroundSchedulerProvider;
  }

  @Override
  public final BookmarkPageInitializer get() {
    // Swapping the second and third arguments would still compile, yet each scheduler would reach
    // the wrong parameter.
    return new BookmarkPageInitializer(bookmarkPageFactoryProvider.get(), diskSchedulerProvider.get(), foregroundSchedulerProvider.get());
  }
}
