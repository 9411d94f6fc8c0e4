/*
 * Dagger factory whose get() returns a new LegacyBookmarkImporter on every call, built with its
 * no-argument constructor and holding no state.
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
public final class LegacyBookmarkImporter_Factory implements Factory<LegacyBookmarkImporter> {
  @Override
  public final LegacyBookmarkImporter get() {
    return new LegacyBookmarkImporter();
  }

  public static final class InstanceHolder {
    static {
      new LegacyBookmarkImporter_Factory();
    }
  }
}
