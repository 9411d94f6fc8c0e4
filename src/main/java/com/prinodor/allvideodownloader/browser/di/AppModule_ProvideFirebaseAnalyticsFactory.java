/*
 * Dagger Factory declared for FirebaseAnalytics; it holds no module or provider, so its get()
 * draws on no injected input.
 */
package com.prinodor.allvideodownloader.browser.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  @Override
  public final FirebaseAnalytics get() {
    throw null;
  }
}
