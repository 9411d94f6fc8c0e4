/*
 * Dagger factory that builds a new HostsDatabase on every get call from the Application held by
 * its instance factory.
 */
package com.prinodor.allvideodownloader.browser.database.adblock;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostsDatabase_Factory implements Factory<HostsDatabase> {
  public final InstanceFactory applicationFactory;

  public HostsDatabase_Factory(InstanceFactory applicationFactory) {
    this.applicationFactory = applicationFactory;
  }

  @Override
  public HostsDatabase get() {
    // The raw InstanceFactory returns Object, so the cast is needed; a ClassCastException follows
    // if it holds anything other than an Application.
    Application application = (Application) this.applicationFactory.get();
    return new HostsDatabase(application);
  }
}
