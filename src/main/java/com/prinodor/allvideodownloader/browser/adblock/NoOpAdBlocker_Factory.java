/*
 * Factory for NoOpAdBlocker: create() hands out one shared factory, while get() builds a new
 * blocker on each call.
 */
package com.prinodor.allvideodownloader.browser.adblock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoOpAdBlocker_Factory implements Factory<NoOpAdBlocker> {
  @Override
  public final NoOpAdBlocker get() {
    return new NoOpAdBlocker();
  }

  public static NoOpAdBlocker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // INSTANCE is built on first use of this holder class, which the JVM initializes once.
  public static final class InstanceHolder {
    public static final NoOpAdBlocker_Factory INSTANCE = new NoOpAdBlocker_Factory();
  }
}
