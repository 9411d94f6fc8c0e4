/*
 * Dagger Factory for the application Context: get() reads the Application from the
 * InstanceFactory, hands it to AppModule.provideContext and returns the result only once it is
 * non-null. The Context returned is whatever AppModule derives, and ScreenSize_Factory depends on
 * this class for its input.
 */
package com.prinodor.allvideodownloader.browser.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  public final AppModule module;

  public final InstanceFactory applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module, InstanceFactory applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Whatever Context AppModule derives from the Application goes through the null check before
   * callers see it.
   */
  @Override
  public final Context get() {
    // Cast needed because the raw InstanceFactory returns Object.
    Context context = module.provideContext((Application) applicationProvider.get());
    // checkNotNullFromProvides throws NullPointerException on a null result.
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }

}
