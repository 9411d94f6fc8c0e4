/*
 * Dagger factory declared for DelegatingExitCleanup; it keeps no providers, so get draws on no
 * injected state.
 */
package com.prinodor.allvideodownloader.browser.core.cleanup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DelegatingExitCleanup_Factory implements Factory<DelegatingExitCleanup> {
  @Override
  public DelegatingExitCleanup get() {
    throw null;
  }
}
