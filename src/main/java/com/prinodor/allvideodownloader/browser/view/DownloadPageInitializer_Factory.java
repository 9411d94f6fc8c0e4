/*
 * Dagger factory that makes a new DownloadPageInitializer per get(), taking its page factory and
 * two schedulers from providers at the moment of the call.
 */
package com.prinodor.allvideodownloader.browser.view;

import com.prinodor.allvideodownloader.browser.html.download.DownloadPageFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory for DownloadPageInitializer: the page factory, then the disk and main schedulers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadPageInitializer_Factory implements Factory<DownloadPageInitializer> {
  public final Provider<DownloadPageFactory> downloadPageFactoryProvider;

  // Shares the type Provider<Scheduler> with the foreground provider, so their place in the
  // argument list is all that tells disk from foreground.
  public final Provider<Scheduler> diskSchedulerProvider;

  public final Provider<Scheduler> foregroundSchedulerProvider;

  public DownloadPageInitializer_Factory(Provider<DownloadPageFactory> downloadPageFactoryProvider, Provider<Scheduler> diskSchedulerProvider, Provider<Scheduler> foregroundSchedulerProvider) {
    this.downloadPageFactoryProvider = downloadPageFactoryProvider;
    this.diskSchedulerProvider = diskSchedulerProvider;
    this.foregroundSchedulerProvider = foregroundSchedulerProvider;
  }

  @Override
  public final DownloadPageInitializer get() {
    // If the second and third arguments were swapped, the code would still compile, but the
    // schedulers would land in the wrong constructor parameters.
    return new DownloadPageInitializer(downloadPageFactoryProvider.get(), diskSchedulerProvider.get(), foregroundSchedulerProvider.get());
  }
}
