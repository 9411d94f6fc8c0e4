/*
 * Dagger factory that builds a new HostsRepositoryInfo on every get call. It passes along the
 * SharedPreferences produced by the app module's ad-block preferences factory.
 */
package com.prinodor.allvideodownloader.browser.database.adblock;

import android.content.SharedPreferences;

import com.prinodor.allvideodownloader.browser.di.AppModule_ProvideAdBlockPreferencesFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostsRepositoryInfo_Factory implements Factory<HostsRepositoryInfo> {
  /**
   * Typed as the concrete module factory rather than a Provider, so get hands back
   * SharedPreferences directly with no cast.
   */
  public final AppModule_ProvideAdBlockPreferencesFactory adBlockPreferencesFactory;

  public HostsRepositoryInfo_Factory(AppModule_ProvideAdBlockPreferencesFactory adBlockPreferencesFactory) {
    this.adBlockPreferencesFactory = adBlockPreferencesFactory;
  }

  @Override
  public HostsRepositoryInfo get() {
    SharedPreferences adPreferences = this.adBlockPreferencesFactory.get();
    return new HostsRepositoryInfo(adPreferences);
  }
}
