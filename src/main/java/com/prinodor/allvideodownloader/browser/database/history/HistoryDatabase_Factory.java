/*
 * Dagger Factory that builds a new HistoryDatabase on every get() call from the Application held
 * by the InstanceFactory.
 */
package com.prinodor.allvideodownloader.browser.database.history;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryDatabase_Factory implements Factory<HistoryDatabase> {
  public final InstanceFactory applicationProvider;

  public HistoryDatabase_Factory(InstanceFactory applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final HistoryDatabase get() {
    // The cast is needed because the raw InstanceFactory returns Object; nothing here reuses an
    // earlier database.
    return new HistoryDatabase((Application) applicationProvider.get());
  }
}
