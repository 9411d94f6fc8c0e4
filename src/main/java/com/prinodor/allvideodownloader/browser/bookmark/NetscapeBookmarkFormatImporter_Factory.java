/*
 * Dagger factory whose get() returns a new NetscapeBookmarkFormatImporter on each call via the
 * no-argument constructor; the factory itself keeps no state or dependencies.
 */
package com.prinodor.allvideodownloader.browser.bookmark;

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
public final class NetscapeBookmarkFormatImporter_Factory implements Factory<NetscapeBookmarkFormatImporter> {
  @Override
  public final NetscapeBookmarkFormatImporter get() {
    return new NetscapeBookmarkFormatImporter();
  }

  public static final class InstanceHolder {
    static {
      new NetscapeBookmarkFormatImporter_Factory();
    }
  }
}
