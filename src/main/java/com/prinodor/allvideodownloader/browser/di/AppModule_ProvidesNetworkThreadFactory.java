/*
 * Dagger Factory for the network Scheduler: get() calls AppModule.providesNetworkThread with no
 * arguments and returns the scheduler after a null check. The module is the only state held, so
 * each call asks it again.
 */
package com.prinodor.allvideodownloader.browser.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesNetworkThreadFactory implements Factory<Scheduler> {
  /**
   * Sole input of this factory; the shown code passes it no arguments.
   */
  public final AppModule module;

  public AppModule_ProvidesNetworkThreadFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Returns the module's scheduler after the null check. Nothing here decides which threads it
   * uses.
   */
  @Override
  public final Scheduler get() {
    Scheduler scheduler = module.providesNetworkThread();
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

}
