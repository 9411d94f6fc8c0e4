/*
 * Dagger Factory for the Logger: get() reads a BuildInfo from the InstanceFactory, passes it to
 * AppModule.provideLogger and returns the logger once it is non-null. How BuildInfo shapes the
 * logger is decided in AppModule.
 */
package com.prinodor.allvideodownloader.browser.di;

import com.core.Logger;
import com.prinodor.allvideodownloader.browser.device.BuildInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideLoggerFactory implements Factory<Logger> {
  public final AppModule module;

  public final InstanceFactory buildInfoProvider;

  public AppModule_ProvideLoggerFactory(AppModule module, InstanceFactory buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public final Logger get() {
    // The raw InstanceFactory returns Object, so the value is cast to BuildInfo; any other held
    // type fails with ClassCastException.
    Logger logger = module.provideLogger((BuildInfo) buildInfoProvider.get());
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }

}
