/*
 * Dagger factory with no dependencies that creates a new BasicIncognitoExitCleanup on every get
 * call.
 */
package com.prinodor.allvideodownloader.browser.core.cleanup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasicIncognitoExitCleanup_Factory implements Factory<BasicIncognitoExitCleanup> {
  @Override
  public BasicIncognitoExitCleanup get() {
    return new BasicIncognitoExitCleanup();
  }

  /**
   * The static initializer runs once, when the holder class is first initialized, and constructs
   * one factory.
   */
  public static final class InstanceHolder {
    static {
      new BasicIncognitoExitCleanup_Factory();
    }
  }
}
