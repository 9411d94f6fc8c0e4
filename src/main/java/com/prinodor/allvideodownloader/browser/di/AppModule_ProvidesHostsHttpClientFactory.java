/*
 * Dagger Factory for a Single that emits an OkHttpClient: get() passes the Application from the
 * InstanceFactory to AppModule.providesHostsHttpClient and returns the Single once it is non-null.
 */
package com.prinodor.allvideodownloader.browser.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Single;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesHostsHttpClientFactory implements Factory<Single<OkHttpClient>> {
  public final AppModule module;

  public final InstanceFactory applicationProvider;

  public AppModule_ProvidesHostsHttpClientFactory(AppModule module, InstanceFactory applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Single<OkHttpClient> get() {
    // The raw InstanceFactory returns Object, so the cast to Application is required.
    Single<OkHttpClient> single = module.providesHostsHttpClient((Application) applicationProvider.get());
    // Only the Single object itself is checked for null; the OkHttpClient it later emits is not
    // inspected here.
    Preconditions.checkNotNullFromProvides(single);
    return single;
  }

}
