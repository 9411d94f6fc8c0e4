/*
 * Stateless Dagger factory for WebRtcPermissionsModel; it has no fields, so a single copy can be
 * shared by all callers.
 */
package com.prinodor.allvideodownloader.browser.view.webrtc;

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
public final class WebRtcPermissionsModel_Factory implements Factory<WebRtcPermissionsModel> {
  @Override
  public final WebRtcPermissionsModel get() {
    // Returns a fresh WebRtcPermissionsModel on each call, even though the factory itself is shared.
    return new WebRtcPermissionsModel();
  }

  // Returns the single shared factory, which is created when InstanceHolder is first loaded.
  public static WebRtcPermissionsModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this once, on first access to InstanceHolder, and makes the result
     * visible to every thread.
     */
    public static final WebRtcPermissionsModel_Factory INSTANCE = new WebRtcPermissionsModel_Factory();
  }
}
