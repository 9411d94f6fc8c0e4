/*
 * Dagger Factory that builds a new AdBlockAllowListDatabase on every get() call, handing it the
 * Application held by the injected InstanceFactory; this class keeps no instance of its own.
 */
package com.prinodor.allvideodownloader.browser.database.allowlist;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdBlockAllowListDatabase_Factory implements Factory<AdBlockAllowListDatabase> {
  public final InstanceFactory applicationProvider;

  public AdBlockAllowListDatabase_Factory(InstanceFactory applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final AdBlockAllowListDatabase get() {
    // The field is a raw InstanceFactory, so its get() returns Object and the cast to Application
    // is required.
    return new AdBlockAllowListDatabase((Application) applicationProvider.get());
  }
}
