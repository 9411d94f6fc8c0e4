/*
 * Dagger factory declared for EnhancedIncognitoExitCleanup; it keeps no providers, so get draws on
 * no injected state.
 */
package com.prinodor.allvideodownloader.browser.core.cleanup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnhancedIncognitoExitCleanup_Factory implements Factory<EnhancedIncognitoExitCleanup> {
  @Override
  public EnhancedIncognitoExitCleanup get() {
    throw null;
  }
}
