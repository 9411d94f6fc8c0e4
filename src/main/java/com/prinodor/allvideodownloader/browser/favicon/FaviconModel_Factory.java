/*
 * Builds a new FaviconModel on each get() from the Application and Logger that its providers
 * return.
 */
package com.prinodor.allvideodownloader.browser.favicon;

import android.app.Application;

import com.core.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for FaviconModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaviconModel_Factory implements Factory<FaviconModel> {
  // An InstanceFactory returns the single instance it was made with, so every FaviconModel gets
  // the same Application.
  public final InstanceFactory<Application> applicationProvider;

  public final Provider<Logger> loggerProvider;

  public FaviconModel_Factory(InstanceFactory<Application> applicationProvider, Provider<Logger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final FaviconModel get() {
    return new FaviconModel(applicationProvider.get(), loggerProvider.get());
  }
}
