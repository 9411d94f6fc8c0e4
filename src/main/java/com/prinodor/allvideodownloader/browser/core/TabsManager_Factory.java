/*
 * Dagger factory declared to supply TabsManager; it holds no providers or other dependencies of
 * its own.
 */
package com.prinodor.allvideodownloader.browser.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TabsManager_Factory implements Factory<TabsManager> {
  @Override
  public TabsManager get() {
    throw null;
  }
}
