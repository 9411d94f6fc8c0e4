/*
 * Builds a new LightningDialogBuilder on each get(). It asks every provider for a value and passes
 * the values to the constructor in its parameter order. The repositories, preferences, download
 * handler and schedulers come through Provider interfaces, while the clipboard comes through the
 * module's own factory class. Nothing is kept between calls, so whether instances are shared
 * depends only on what each provider returns.
 */
package com.prinodor.allvideodownloader.browser.dialog;

import com.prinodor.allvideodownloader.browser.database.bookmark.BookmarkRepository;
import com.prinodor.allvideodownloader.browser.database.downloads.DownloadsRepository;
import com.prinodor.allvideodownloader.browser.database.history.HistoryRepository;
import com.prinodor.allvideodownloader.browser.di.AppModule_ProvidesClipboardManagerFactory;
import com.prinodor.allvideodownloader.browser.download.DownloadHandler;
import com.prinodor.allvideodownloader.browser.preference.UserPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory for LightningDialogBuilder.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LightningDialogBuilder_Factory implements Factory<LightningDialogBuilder> {
  public final Provider<BookmarkRepository> bookmarkManagerProvider;

  public final Provider<DownloadsRepository> downloadsModelProvider;

  public final Provider<HistoryRepository> historyModelProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public final Provider<DownloadHandler> downloadHandlerProvider;

  public final AppModule_ProvidesClipboardManagerFactory clipboardManagerProvider;

  // The database and main schedulers have the same type, Provider<Scheduler>. Only their position
  // in the constructor tells them apart.
  public final Provider<Scheduler> databaseSchedulerProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  public LightningDialogBuilder_Factory(Provider<BookmarkRepository> bookmarkManagerProvider, Provider<DownloadsRepository> downloadsModelProvider, Provider<HistoryRepository> historyModelProvider, Provider<UserPreferences> userPreferencesProvider, Provider<DownloadHandler> downloadHandlerProvider, AppModule_ProvidesClipboardManagerFactory clipboardManagerProvider, Provider<Scheduler> databaseSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadsModelProvider = downloadsModelProvider;
    this.historyModelProvider = historyModelProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.databaseSchedulerProvider = databaseSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public final LightningDialogBuilder get() {
    // The argument order must match the constructor of LightningDialogBuilder. Because the two
    // Scheduler arguments share a type, swapping them would still compile, and database work would
    // then run on the main scheduler while UI work ran on the database thread. Every provider is
    // asked again on each call.
    return new LightningDialogBuilder(bookmarkManagerProvider.get(), downloadsModelProvider.get(), historyModelProvider.get(), userPreferencesProvider.get(), downloadHandlerProvider.get(), clipboardManagerProvider.get(), databaseSchedulerProvider.get(), mainSchedulerProvider.get());
  }
}
