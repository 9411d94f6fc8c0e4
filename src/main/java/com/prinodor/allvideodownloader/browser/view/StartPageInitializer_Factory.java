/*
 * Dagger factory that builds a new StartPageInitializer on each get() from a home page factory and
 * two schedulers, each obtained from its provider at call time.
 */
package com.prinodor.allvideodownloader.browser.view;

import com.prinodor.allvideodownloader.browser.html.homepage.HomePageFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory for StartPageInitializer: the page factory, then the disk and main schedulers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartPageInitializer_Factory implements Factory<StartPageInitializer> {
  public final Provider<HomePageFactory> homePageFactoryProvider;

  // This is the same type as the foreground provider, so their order in the constructor call is
  // the only thing that keeps disk and foreground apart.
  public final Provider<Scheduler> diskSchedulerProvider;

  public final Provider<Scheduler> foregroundSchedulerProvider;

  public StartPageInitializer_Factory(Provider<HomePageFactory> homePageFactoryProvider, Provider<Scheduler> diskSchedulerProvider, Provider<Scheduler> foregroundSchedulerProvider) {
    this.homePageFactoryProvider = homePageFactoryProvider;
    this.diskSchedulerProvider = diskSchedulerProvider;
    this.foregroundSchedulerProvider = foregroundSchedulerProvider;
  }

  @Override
  public final StartPageInitializer get() {
    // The order of home page factory, then disk, then foreground must match the constructor,
    // because swapping the schedulers would go unnoticed by the compiler.
    return new StartPageInitializer(homePageFactoryProvider.get(), diskSchedulerProvider.get(), foregroundSchedulerProvider.get());
  }
}
