/*
 * Dagger factory declared for NormalExitCleanup; it keeps no providers, so get draws on no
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
public final class NormalExitCleanup_Factory implements Factory<NormalExitCleanup> {
  @Override
  public NormalExitCleanup get() {
    throw null;
  }
}
