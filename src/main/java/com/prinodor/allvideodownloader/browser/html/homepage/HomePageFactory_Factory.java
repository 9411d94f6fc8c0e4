/*
 * Builds a new HomePageFactory on each get() from the Application, the search engine provider and
 * the home page template reader. Nothing is kept between calls.
 */
package com.prinodor.allvideodownloader.browser.html.homepage;

import android.app.Application;

import com.prinodor.allvideodownloader.browser.di.AppModule_ProvidesHomePageReaderFactory;
import com.prinodor.allvideodownloader.browser.search.SearchEngineProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for HomePageFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePageFactory_Factory implements Factory<HomePageFactory> {
  public final InstanceFactory<Application> applicationProvider;

  public final Provider<SearchEngineProvider> searchEngineProvider;

  // Typed as the module's concrete factory class rather than a Provider interface.
  public final AppModule_ProvidesHomePageReaderFactory homePageReaderProvider;

  public HomePageFactory_Factory(InstanceFactory<Application> applicationProvider, Provider<SearchEngineProvider> searchEngineProvider, AppModule_ProvidesHomePageReaderFactory homePageReaderProvider) {
    this.applicationProvider = applicationProvider;
    this.searchEngineProvider = searchEngineProvider;
    this.homePageReaderProvider = homePageReaderProvider;
  }

  @Override
  public final HomePageFactory get() {
    // Arguments follow the constructor order: Application, search engine provider, reader.
    return new HomePageFactory(applicationProvider.get(), searchEngineProvider.get(), homePageReaderProvider.get());
  }
}
