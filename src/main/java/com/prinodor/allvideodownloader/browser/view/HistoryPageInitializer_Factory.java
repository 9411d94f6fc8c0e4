/*
 * Dagger factory that returns a fresh HistoryPageInitializer from each get(), built from a page
 * factory and two schedulers pulled from their providers.
 */
package com.prinodor.allvideodownloader.browser.view;

import com.prinodor.allvideodownloader.browser.html.history.HistoryPageFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory for HistoryPageInitializer: the page factory, then the disk and main schedulers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryPageInitializer_Factory implements Factory<HistoryPageInitializer> {
  public final Provider<HistoryPageFactory> historyPageFactoryProvider;

  // This and the foreground provider have the same type, so the compiler cannot tell them apart;
  // only the argument position separates disk work from foreground work.
  public final Provider<Scheduler> diskSchedulerProvider;

  public final Provider<Scheduler> foregroundSchedulerProvider;

  public HistoryPageInitializer_Factory(Provider<HistoryPageFactory> historyPageFactoryProvider, Provider<Scheduler> diskSchedulerProvider, Provider<Scheduler> foregroundSchedulerProvider) {
    this.historyPageFactoryProvider = historyPageFactoryProvider;
    this.diskSchedulerProvider = diskSchedulerProvider;
    this.foregroundSchedulerProvider = foregroundSchedulerProvider;
  }

  @Override
  public final HistoryPageInitializer get() {
    // The arguments follow the constructor order of page factory, disk, then foreground; a swap of
    // the last two compiles unnoticed.
    return new HistoryPageInitializer(historyPageFactoryProvider.get(), diskSchedulerProvider.get(), foregroundSchedulerProvider.get());
  }
}
