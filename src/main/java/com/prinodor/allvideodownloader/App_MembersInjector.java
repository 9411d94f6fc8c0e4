/*
 * Member injector for App; injectMembers assigns nothing, so instances pass through unchanged.
 */
package com.prinodor.allvideodownloader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class App_MembersInjector implements MembersInjector<App> {
  @Override
  public void injectMembers(App instance) {
  }
}
