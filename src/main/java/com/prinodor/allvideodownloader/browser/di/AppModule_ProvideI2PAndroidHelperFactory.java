/*
 * Dagger Factory for an I2PAndroidHelper: get() passes the Application from the InstanceFactory to
 * AppModule.provideI2PAndroidHelper and returns the helper after a null check. Nothing is cached,
 * so each call goes back to the module.
 */
package com.prinodor.allvideodownloader.browser.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import net.i2p.android.ui.I2PAndroidHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideI2PAndroidHelperFactory implements Factory<I2PAndroidHelper> {
  public final AppModule module;

  public final InstanceFactory applicationProvider;

  public AppModule_ProvideI2PAndroidHelperFactory(AppModule module, InstanceFactory applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final I2PAndroidHelper get() {
    // The raw InstanceFactory returns Object, so the cast to Application is required.
    I2PAndroidHelper helper = module.provideI2PAndroidHelper((Application) applicationProvider.get());
    // A null helper from the module throws NullPointerException here, so callers never receive
    // null.
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }

}
