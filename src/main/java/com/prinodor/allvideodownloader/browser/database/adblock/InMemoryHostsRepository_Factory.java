/*
 * Dagger factory with no dependencies that creates a new InMemoryHostsRepository on every get
 * call.
 */
package com.prinodor.allvideodownloader.browser.database.adblock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InMemoryHostsRepository_Factory implements Factory<InMemoryHostsRepository> {
  @Override
  public InMemoryHostsRepository get() {
    return new InMemoryHostsRepository();
  }

  /**
   * The static initializer runs once, when this holder class is first initialized, and constructs
   * one factory.
   */
  public static final class InstanceHolder {
    static {
      new InMemoryHostsRepository_Factory();
    }
  }
}
