/*
 * Builds a new HistoryPageFactory on each get() from the list template reader, the Application and
 * the history store. Each dependency is asked for again on every call.
 */
package com.prinodor.allvideodownloader.browser.html.history;

import android.app.Application;

import com.prinodor.allvideodownloader.browser.database.history.HistoryRepository;
import com.prinodor.allvideodownloader.browser.di.AppModule_ProvidesListPageReaderFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for HistoryPageFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryPageFactory_Factory implements Factory<HistoryPageFactory> {
  // This is the same reader factory type that the downloads page uses, so both pages start from
  // one template interface.
  public final AppModule_ProvidesListPageReaderFactory listPageReaderProvider;

  public final InstanceFactory<Application> applicationProvider;

  public final Provider<HistoryRepository> historyRepositoryProvider;

  public HistoryPageFactory_Factory(AppModule_ProvidesListPageReaderFactory listPageReaderProvider, InstanceFactory<Application> applicationProvider, Provider<HistoryRepository> historyRepositoryProvider) {
    this.listPageReaderProvider = listPageReaderProvider;
    this.applicationProvider = applicationProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public final HistoryPageFactory get() {
    // The reader comes first here, before the Application, because that is the order of the
    // HistoryPageFactory constructor. The other page factories put the Application first.
    return new HistoryPageFactory(listPageReaderProvider.get(), applicationProvider.get(), historyRepositoryProvider.get());
  }
}
