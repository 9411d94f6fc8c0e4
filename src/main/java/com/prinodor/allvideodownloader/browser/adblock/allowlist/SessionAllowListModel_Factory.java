/*
 * Dagger factory that builds SessionAllowListModel from a repository, a scheduler and a logger.
 * Each get() pulls a fresh value from every provider and returns a new model, so nothing is cached
 * here.
 */
package com.prinodor.allvideodownloader.browser.adblock.allowlist;

import com.core.Logger;
import com.prinodor.allvideodownloader.browser.database.allowlist.AdBlockAllowListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class SessionAllowListModel_Factory implements Factory<SessionAllowListModel> {
  public final Provider<AdBlockAllowListRepository> repositoryProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<Logger> loggerProvider;

  // Providers are stored, not invoked, so constructing the factory creates no dependencies.
  public SessionAllowListModel_Factory(Provider<AdBlockAllowListRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final SessionAllowListModel get() {
    // Argument order repository, scheduler, logger must match the model constructor; providers are
    // queried in that order.
    return new SessionAllowListModel(repositoryProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }
}
