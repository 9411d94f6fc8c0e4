/*
 * Stateless Dagger factory for SessionSslWarningPreferences; it holds no fields, so one shared
 * copy can serve every caller.
 */
package com.prinodor.allvideodownloader.browser.ssl;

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
public final class SessionSslWarningPreferences_Factory implements Factory<SessionSslWarningPreferences> {
  @Override
  public final SessionSslWarningPreferences get() {
    // Returns a fresh SessionSslWarningPreferences on each call, even though the factory itself is shared.
    return new SessionSslWarningPreferences();
  }

  // Returns the single shared factory, which is created when InstanceHolder is first loaded.
  public static SessionSslWarningPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer once and publishes it to every thread, so no locking is needed
     * around INSTANCE.
     */
    public static final SessionSslWarningPreferences_Factory INSTANCE = new SessionSslWarningPreferences_Factory();
  }
}
