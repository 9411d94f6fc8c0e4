/*
 * Builds a new BookmarkPageFactory on each get(), passing the six provider values in constructor
 * order. The Application comes from a fixed instance factory, and the template reader comes
 * through the module's own factory class. The repository, favicon model and both schedulers come
 * through Provider interfaces.
 */
package com.prinodor.allvideodownloader.browser.html.bookmark;

import android.app.Application;

import com.prinodor.allvideodownloader.browser.database.bookmark.BookmarkRepository;
import com.prinodor.allvideodownloader.browser.di.AppModule_ProvidesBookmarkPageReaderFactory;
import com.prinodor.allvideodownloader.browser.favicon.FaviconModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory for BookmarkPageFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkPageFactory_Factory implements Factory<BookmarkPageFactory> {
  // Returns the one Application this instance factory was made with, so every page factory writes
  // under the same files folder.
  public final InstanceFactory<Application> applicationProvider;

  public final Provider<BookmarkRepository> bookmarkModelProvider;

  public final Provider<FaviconModel> faviconModelProvider;

  // The database and disk scheduler fields share a type. Only their position tells them apart, so
  // swapping them would compile but run the query on the disk thread and the file write on the
  // database thread.
  public final Provider<Scheduler> databaseSchedulerProvider;

  public final Provider<Scheduler> diskSchedulerProvider;

  public final AppModule_ProvidesBookmarkPageReaderFactory bookmarkPageReaderProvider;

  public BookmarkPageFactory_Factory(InstanceFactory<Application> applicationProvider, Provider<BookmarkRepository> bookmarkModelProvider, Provider<FaviconModel> faviconModelProvider, Provider<Scheduler> databaseSchedulerProvider, Provider<Scheduler> diskSchedulerProvider, AppModule_ProvidesBookmarkPageReaderFactory bookmarkPageReaderProvider) {
    this.applicationProvider = applicationProvider;
    this.bookmarkModelProvider = bookmarkModelProvider;
    this.faviconModelProvider = faviconModelProvider;
    this.databaseSchedulerProvider = databaseSchedulerProvider;
    this.diskSchedulerProvider = diskSchedulerProvider;
    this.bookmarkPageReaderProvider = bookmarkPageReaderProvider;
  }

  @Override
  public final BookmarkPageFactory get() {
    // Arguments follow the constructor order: Application, repository, favicon model, database
    // scheduler, disk scheduler, then reader. Every provider is asked again on each call.
    return new BookmarkPageFactory(applicationProvider.get(), bookmarkModelProvider.get(), faviconModelProvider.get(), databaseSchedulerProvider.get(), diskSchedulerProvider.get(), bookmarkPageReaderProvider.get());
  }
}
