/*
 * Builds a new DownloadPageFactory on each get(). It takes the Application from a fixed instance
 * factory, the preferences and downloads store from providers, and the list template reader
 * through the module's own factory class. Nothing is cached between calls.
 */
package com.prinodor.allvideodownloader.browser.html.download;

import android.app.Application;

import com.prinodor.allvideodownloader.browser.database.downloads.DownloadsRepository;
import com.prinodor.allvideodownloader.browser.di.AppModule_ProvidesListPageReaderFactory;
import com.prinodor.allvideodownloader.browser.preference.UserPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for DownloadPageFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadPageFactory_Factory implements Factory<DownloadPageFactory> {
  // Returns the one Application this instance factory holds, on every call.
  public final InstanceFactory<Application> applicationProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  // Feeds the DownloadPageFactory constructor parameter named manager.
  public final Provider<DownloadsRepository> downloadsRepositoryProvider;

  public final AppModule_ProvidesListPageReaderFactory listPageReaderProvider;

  public DownloadPageFactory_Factory(InstanceFactory<Application> applicationProvider, Provider<UserPreferences> userPreferencesProvider, Provider<DownloadsRepository> downloadsRepositoryProvider, AppModule_ProvidesListPageReaderFactory listPageReaderProvider) {
    this.applicationProvider = applicationProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.downloadsRepositoryProvider = downloadsRepositoryProvider;
    this.listPageReaderProvider = listPageReaderProvider;
  }

  @Override
  public final DownloadPageFactory get() {
    // Arguments follow the constructor order: Application, preferences, downloads store, reader.
    return new DownloadPageFactory(applicationProvider.get(), userPreferencesProvider.get(), downloadsRepositoryProvider.get(), listPageReaderProvider.get());
  }
}
