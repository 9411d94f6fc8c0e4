/*
 * Dagger factory that builds a BloomFilterAdBlocker from seven injected providers. Each get() asks
 * every provider for a value, in constructor argument order, and returns a new blocker. The
 * factory keeps no instance of its own, so any sharing must come from the providers.
 */
package com.prinodor.allvideodownloader.browser.adblock;

import android.app.Application;

import com.core.Logger;
import com.prinodor.allvideodownloader.browser.adblock.source.HostsDataSourceProvider;
import com.prinodor.allvideodownloader.browser.database.adblock.HostsRepository;
import com.prinodor.allvideodownloader.browser.database.adblock.HostsRepositoryInfo_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BloomFilterAdBlocker_Factory implements Factory<BloomFilterAdBlocker> {
  public final Provider<Logger> loggerProvider;

  public final Provider<HostsDataSourceProvider> hostsDataSourceProvider;

  public final Provider<HostsRepository> hostsRepositoryProvider;

  public final HostsRepositoryInfo_Factory hostsRepositoryInfoProvider;

  // Returns one fixed Application instance on every get().
  public final InstanceFactory<Application> applicationProvider;

  // Both schedulers have the type Scheduler, so swapping these two arguments still compiles; only
  // their position tells them apart.
  public final Provider<Scheduler> subscribeSchedulerProvider;

  public final Provider<Scheduler> observeSchedulerProvider;

  public BloomFilterAdBlocker_Factory(Provider<Logger> loggerProvider,
      Provider<HostsDataSourceProvider> hostsDataSourceProvider,
      Provider<HostsRepository> hostsRepositoryProvider,
      HostsRepositoryInfo_Factory hostsRepositoryInfoProvider,
      InstanceFactory<Application> applicationProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.loggerProvider = loggerProvider;
    this.hostsDataSourceProvider = hostsDataSourceProvider;
    this.hostsRepositoryProvider = hostsRepositoryProvider;
    this.hostsRepositoryInfoProvider = hostsRepositoryInfoProvider;
    this.applicationProvider = applicationProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public final BloomFilterAdBlocker get() {
    // The get() calls run left to right, so the logger is resolved first and the observe scheduler
    // last; a failing provider stops construction before later ones run.
    return new BloomFilterAdBlocker(loggerProvider.get(), hostsDataSourceProvider.get(), hostsRepositoryProvider.get(), hostsRepositoryInfoProvider.get(), applicationProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }
}
