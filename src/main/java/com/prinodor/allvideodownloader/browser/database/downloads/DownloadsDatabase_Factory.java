/*
 * Dagger Factory that constructs a fresh DownloadsDatabase for each get() call, using the
 * Application stored in the injected InstanceFactory.
 */
package com.prinodor.allvideodownloader.browser.database.downloads;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadsDatabase_Factory implements Factory<DownloadsDatabase> {
  public final InstanceFactory applicationProvider;

  public DownloadsDatabase_Factory(InstanceFactory applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final DownloadsDatabase get() {
    // A raw InstanceFactory yields Object, so the cast to Application is needed before the
    // constructor call.
    return new DownloadsDatabase((Application) applicationProvider.get());
  }
}
