package com.prinodor.allvideodownloader.browser.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

/**
 * Dagger factory for the main-thread Scheduler. It needs only the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesMainThreadFactory implements Factory<Scheduler> {
  public final AppModule module;

  public AppModule_ProvidesMainThreadFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Returns the module's scheduler after the null check. The thread it uses is set in AppModule,
   * not here.
   */
  @Override
  public final Scheduler get() {
    Scheduler scheduler = module.providesMainThread();
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

}
