/*
 * Builds a new DownloadHandler on each get() from six providers: the downloads store, the download
 * manager through the module's own factory, three schedulers and a logger. Nothing is cached
 * between calls.
 */
package com.prinodor.allvideodownloader.browser.download;

import com.core.Logger;
import com.prinodor.allvideodownloader.browser.database.downloads.DownloadsRepository;
import com.prinodor.allvideodownloader.browser.di.AppModule_ProvidesDownloadManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory for DownloadHandler.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadHandler_Factory implements Factory<DownloadHandler> {
  public final Provider<DownloadsRepository> downloadsRepositoryProvider;

  public final AppModule_ProvidesDownloadManagerFactory downloadManagerProvider;

  // Three fields here share the type Provider<Scheduler>. Only their place in the constructor call
  // tells the database, network and main schedulers apart.
  public final Provider<Scheduler> databaseSchedulerProvider;

  public final Provider<Scheduler> networkSchedulerProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  public final Provider<Logger> loggerProvider;

  public DownloadHandler_Factory(Provider<DownloadsRepository> downloadsRepositoryProvider, AppModule_ProvidesDownloadManagerFactory downloadManagerProvider, Provider<Scheduler> databaseSchedulerProvider, Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Logger> loggerProvider) {
    this.downloadsRepositoryProvider = downloadsRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.databaseSchedulerProvider = databaseSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final DownloadHandler get() {
    // Arguments follow the constructor order, with the schedulers in the order database, network,
    // main. Swapping two of them would compile but move work onto the wrong threads.
    return new DownloadHandler(downloadsRepositoryProvider.get(), downloadManagerProvider.get(), databaseSchedulerProvider.get(), networkSchedulerProvider.get(), mainSchedulerProvider.get(), loggerProvider.get());
  }
}
