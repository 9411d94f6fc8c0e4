/*
 * Wires the browser's object graph with Dagger. A Builder collects the Application and BuildInfo,
 * refuses to build until both are set, and creates AppComponentImpl, whose constructor creates
 * every provider in dependency order. Most shared services sit behind DoubleCheck or SingleCheck
 * wrappers, so repeated get() calls hand back one cached instance per component, while a few
 * module factories stay unwrapped. The inject methods copy those instances into fields of
 * activities, fragments, views and web clients, and two provide methods hand out the ad blockers.
 * A component must be built before any inject call, and all callers of one component share its
 * cached instances.
 */
package com.prinodor.allvideodownloader.browser.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import com.core.Logger;
import com.prinodor.allvideodownloader.App;
import com.prinodor.allvideodownloader.browser.adblock.BloomFilterAdBlocker;
import com.prinodor.allvideodownloader.browser.adblock.BloomFilterAdBlocker_Factory;
import com.prinodor.allvideodownloader.browser.adblock.NoOpAdBlocker;
import com.prinodor.allvideodownloader.browser.adblock.NoOpAdBlocker_Factory;
import com.prinodor.allvideodownloader.browser.adblock.allowlist.AllowListModel;
import com.prinodor.allvideodownloader.browser.adblock.allowlist.SessionAllowListModel_Factory;
import com.prinodor.allvideodownloader.browser.adblock.source.PreferencesHostsDataSourceProvider_Factory;
import com.prinodor.allvideodownloader.browser.bookmark.LegacyBookmarkImporter;
import com.prinodor.allvideodownloader.browser.bookmark.NetscapeBookmarkFormatImporter;
import com.prinodor.allvideodownloader.browser.core.SearchBoxModel;
import com.prinodor.allvideodownloader.browser.core.SearchBoxModel_Factory;
import com.prinodor.allvideodownloader.browser.core.TabsManager;
import com.prinodor.allvideodownloader.browser.core.activity.BrowserActivity;
import com.prinodor.allvideodownloader.browser.core.activity.ThemableBrowserActivity;
import com.prinodor.allvideodownloader.browser.core.activity.ThemableBrowserActivity_MembersInjector;
import com.prinodor.allvideodownloader.browser.core.bookmarks.BookmarksDrawerView;
import com.prinodor.allvideodownloader.browser.core.cleanup.BasicIncognitoExitCleanup;
import com.prinodor.allvideodownloader.browser.core.cleanup.DelegatingExitCleanup;
import com.prinodor.allvideodownloader.browser.core.cleanup.EnhancedIncognitoExitCleanup;
import com.prinodor.allvideodownloader.browser.core.cleanup.NormalExitCleanup;
import com.prinodor.allvideodownloader.browser.database.adblock.HostsDatabase_Factory;
import com.prinodor.allvideodownloader.browser.database.adblock.HostsRepositoryInfo_Factory;
import com.prinodor.allvideodownloader.browser.database.allowlist.AdBlockAllowListDatabase_Factory;
import com.prinodor.allvideodownloader.browser.database.bookmark.BookmarkDatabase_Factory;
import com.prinodor.allvideodownloader.browser.database.bookmark.BookmarkRepository;
import com.prinodor.allvideodownloader.browser.database.downloads.DownloadsDatabase_Factory;
import com.prinodor.allvideodownloader.browser.database.downloads.DownloadsRepository;
import com.prinodor.allvideodownloader.browser.database.history.HistoryDatabase;
import com.prinodor.allvideodownloader.browser.database.history.HistoryDatabase_Factory;
import com.prinodor.allvideodownloader.browser.database.history.HistoryRepository;
import com.prinodor.allvideodownloader.browser.device.BuildInfo;
import com.prinodor.allvideodownloader.browser.device.ScreenSize_Factory;
import com.prinodor.allvideodownloader.browser.dialog.LightningDialogBuilder;
import com.prinodor.allvideodownloader.browser.dialog.LightningDialogBuilder_Factory;
import com.prinodor.allvideodownloader.browser.download.DownloadHandler;
import com.prinodor.allvideodownloader.browser.download.DownloadHandler_Factory;
import com.prinodor.allvideodownloader.browser.download.LightningDownloadListener;
import com.prinodor.allvideodownloader.browser.download.LightningDownloadListener_MembersInjector;
import com.prinodor.allvideodownloader.browser.favicon.FaviconModel;
import com.prinodor.allvideodownloader.browser.favicon.FaviconModel_Factory;
import com.prinodor.allvideodownloader.browser.html.bookmark.BookmarkPageFactory;
import com.prinodor.allvideodownloader.browser.html.bookmark.BookmarkPageFactory_Factory;
import com.prinodor.allvideodownloader.browser.html.download.DownloadPageFactory_Factory;
import com.prinodor.allvideodownloader.browser.html.history.HistoryPageFactory;
import com.prinodor.allvideodownloader.browser.html.history.HistoryPageFactory_Factory;
import com.prinodor.allvideodownloader.browser.html.homepage.HomePageFactory;
import com.prinodor.allvideodownloader.browser.html.homepage.HomePageFactory_Factory;
import com.prinodor.allvideodownloader.browser.js.InvertPage;
import com.prinodor.allvideodownloader.browser.js.TextReflow;
import com.prinodor.allvideodownloader.browser.network.NetworkConnectivityModel;
import com.prinodor.allvideodownloader.browser.network.NetworkConnectivityModel_Factory;
import com.prinodor.allvideodownloader.browser.preference.DeveloperPreferences;
import com.prinodor.allvideodownloader.browser.preference.DeveloperPreferences_Factory;
import com.prinodor.allvideodownloader.browser.preference.UserPreferences;
import com.prinodor.allvideodownloader.browser.preference.UserPreferences_Factory;
import com.prinodor.allvideodownloader.browser.reading.activity.ReadingActivity;
import com.prinodor.allvideodownloader.browser.reading.activity.ReadingActivity_MembersInjector;
import com.prinodor.allvideodownloader.browser.search.SearchEngineProvider;
import com.prinodor.allvideodownloader.browser.search.SearchEngineProvider_Factory;
import com.prinodor.allvideodownloader.browser.search.SuggestionsAdapter;
import com.prinodor.allvideodownloader.browser.settings.activity.SettingsActivity;
import com.prinodor.allvideodownloader.browser.settings.activity.ThemableSettingsActivity;
import com.prinodor.allvideodownloader.browser.settings.fragment.AdBlockSettingsFragment;
import com.prinodor.allvideodownloader.browser.settings.fragment.AdvancedSettingsFragment;
import com.prinodor.allvideodownloader.browser.settings.fragment.BookmarkSettingsFragment;
import com.prinodor.allvideodownloader.browser.settings.fragment.DebugSettingsFragment;
import com.prinodor.allvideodownloader.browser.settings.fragment.DisplaySettingsFragment;
import com.prinodor.allvideodownloader.browser.settings.fragment.GeneralSettingsFragment;
import com.prinodor.allvideodownloader.browser.settings.fragment.PrivacySettingsFragment;
import com.prinodor.allvideodownloader.browser.ssl.SessionSslWarningPreferences_Factory;
import com.prinodor.allvideodownloader.browser.ssl.SslWarningPreferences;
import com.prinodor.allvideodownloader.browser.utils.ProxyUtils;
import com.prinodor.allvideodownloader.browser.utils.ProxyUtils_Factory;
import com.prinodor.allvideodownloader.browser.view.BookmarkPageInitializer;
import com.prinodor.allvideodownloader.browser.view.BookmarkPageInitializer_Factory;
import com.prinodor.allvideodownloader.browser.view.DownloadPageInitializer;
import com.prinodor.allvideodownloader.browser.view.DownloadPageInitializer_Factory;
import com.prinodor.allvideodownloader.browser.view.HistoryPageInitializer;
import com.prinodor.allvideodownloader.browser.view.HistoryPageInitializer_Factory;
import com.prinodor.allvideodownloader.browser.view.HomePageInitializer;
import com.prinodor.allvideodownloader.browser.view.HomePageInitializer_Factory;
import com.prinodor.allvideodownloader.browser.view.LightningChromeClient;
import com.prinodor.allvideodownloader.browser.view.LightningView;
import com.prinodor.allvideodownloader.browser.view.LightningWebClient;
import com.prinodor.allvideodownloader.browser.view.StartPageInitializer_Factory;
import com.prinodor.allvideodownloader.browser.view.webrtc.WebRtcPermissionsModel;
import com.prinodor.allvideodownloader.browser.view.webrtc.WebRtcPermissionsModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds no state of its own; the shown code reaches components through builder() and the nested
 * Builder.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Returns a fresh, empty Builder on each call, so two builders never share set arguments, and
   * the components they build never share providers or cached instances.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two bound instances. Each setter rejects null at once and returns this for
   * chaining, and build() then rejects any argument left unset, so no component is created with a
   * missing Application or BuildInfo.
   */
  public static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application() is called; build() checks it before creating the component.
     */
    public Application application;

    /**
     * Stays null until buildInfo() is called; like application, it is checked by build().
     */
    public BuildInfo buildInfo;

    @Override
    public final AppComponent.Builder application(Application application) {
      // Failing in the setter puts the caller that passed null at the top of the stack trace,
      // instead of a later build() call.
      if (application == null) {
        throw new NullPointerException();
      }
      this.application = application;
      return this;
    }

    @Override
    public final AppComponent.Builder buildInfo(BuildInfo buildInfo) {
      if (buildInfo == null) {
        throw new NullPointerException();
      }
      this.buildInfo = buildInfo;
      return this;
    }

    /**
     * The setters may be called in either order. With both arguments missing, the Application
     * check runs first, so the message names Application. Each call makes a new AppModule and a
     * new component, so calling build() twice yields two independent graphs with separate cached
     * singletons.
     */
    @Override
    public final AppComponent build() {
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (buildInfo == null) {
        throw new IllegalStateException(BuildInfo.class.getCanonicalName() + " must be set");
      }
      // Passes the same AppModule that the constructor hands to every module factory, and that the
      // inject methods later call directly.
      return new AppComponentImpl(new AppModule(), application, buildInfo);
    }
  }

  /**
   * Keeps one provider per binding. All fields are final and assigned in the constructor, so the
   * wiring is fixed once the component exists, and a scoped provider keeps its cached instance for
   * as long as this component is referenced.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Besides feeding the module factories, it is called directly by inject methods for bindings
     * that have no stored provider: InputMethodManager, ClipboardManager, NotificationManager, the
     * main Handler, TextReflow and InvertPage.
     */
    public final AppModule appModule;

    /**
     * Handed directly to TabsManager and BookmarkSettingsFragment, and also wrapped in
     * applicationProvider for the factories.
     */
    public final Application application;

    /**
     * Given as-is to App and SettingsActivity; the logger factory receives it through a separate
     * local InstanceFactory made in the constructor.
     */
    public final BuildInfo buildInfo;

    /**
     * Returns the one Application passed to the builder; it is the root dependency of most
     * factories created below.
     */
    public final InstanceFactory applicationProvider;

    /**
     * Kept as its concrete factory type with no caching wrapper; its only consumer is the
     * UserPreferences factory, whose result userPreferencesProvider caches.
     */
    public final AppModule_ProvideUserPreferencesFactory provideUserPreferencesProvider;

    public final Provider screenSizeProvider;

    /**
     * The most widely injected binding; DoubleCheck makes every get() return the same
     * UserPreferences for the life of this component.
     */
    public final Provider userPreferencesProvider;

    /**
     * One bookmark database, handed out as BookmarkRepository to BrowserActivity, App,
     * BookmarkSettingsFragment, BookmarksDrawerView and SuggestionsAdapter, and also fed to the
     * bookmark page and dialog factories.
     */
    public final Provider bookmarkDatabaseProvider;

    /**
     * Cast to HistoryRepository for most consumers but to HistoryDatabase for NormalExitCleanup,
     * so the cached object must satisfy both types.
     */
    public final Provider historyDatabaseProvider;

    public final Provider searchBoxModelProvider;

    public final Provider providesSuggestionsHttpClientProvider;

    public final Provider providesSuggestionsCacheControlProvider;

    public final Provider providesSuggestionsRequestFactoryProvider;

    public final Provider provideLoggerProvider;

    public final Provider searchEngineProvider;

    /**
     * The disk, IO and main scheduler providers are each DoubleCheck-cached, so every inject
     * method and page initializer receives the same three Scheduler instances.
     */
    public final Provider providesDiskThreadProvider;

    public final Provider providesIoThreadProvider;

    public final Provider providesMainThreadProvider;

    public final Provider homePageFactoryProvider;

    public final Provider startPageInitializerProvider;

    public final Provider faviconModelProvider;

    public final Provider bookmarkPageFactoryProvider;

    public final Provider bookmarkPageInitializerProvider;

    public final Provider homePageInitializerProvider;

    /**
     * Not wrapped in a cache; the history and download page factories share this one factory
     * object, but nothing here caches what it returns.
     */
    public final AppModule_ProvidesListPageReaderFactory providesListPageReaderProvider;

    public final Provider historyPageFactoryProvider;

    public final Provider historyPageInitializerProvider;

    public final Provider downloadsDatabaseProvider;

    public final Provider downloadPageFactoryProvider;

    public final Provider downloadPageInitializerProvider;

    public final Provider developerPreferencesProvider;

    public final Provider provideI2PAndroidHelperProvider;

    public final Provider proxyUtilsProvider;

    /**
     * Not wrapped in a cache; only the DownloadHandler factory reads it, and that handler is
     * itself cached below.
     */
    public final AppModule_ProvidesDownloadManagerFactory providesDownloadManagerProvider;

    public final Provider providesNetworkThreadProvider;

    public final Provider downloadHandlerProvider;

    public final Provider dialogBuilderProvider;

    public final Provider networkConnectivityModelProvider;

    /**
     * Each LightningWebClient gets the same cached SslWarningPreferences instance.
     */
    public final Provider sessionSslWarningPreferencesProvider;

    public final Provider adBlockAllowListDatabaseProvider;

    /**
     * Shared as AllowListModel by LightningWebClient and BookmarksDrawerView, so both see the same
     * object.
     */
    public final Provider sessionAllowListModelProvider;

    public final Provider webRtcPermissionsModelProvider;

    public final AppModule_ProvidesAssetManagerFactory providesAssetManagerProvider;

    public final Provider providesHostsHttpClientProvider;

    public final Provider preferencesHostsDataSourceProvider;

    public final Provider hostsDatabaseProvider;

    public final AppModule_ProvideAdBlockPreferencesFactory provideAdBlockPreferencesProvider;

    /**
     * Kept unwrapped; it is read only through the cached BloomFilterAdBlocker below.
     */
    public final HostsRepositoryInfo_Factory hostsRepositoryInfoProvider;

    /**
     * Cached with DoubleCheck, so provideBloomFilterAdBlocker() and AdBlockSettingsFragment
     * receive the same blocker.
     */
    public final Provider bloomFilterAdBlockerProvider;

    public final Provider noOpAdBlockerProvider;

    /**
     * Creates every provider in dependency order. Each factory takes providers already assigned
     * above it, so a provider has to be created after everything it depends on; a reordering that
     * reads a final field before its assignment is rejected by Java's definite-assignment rules.
     * Wrapping in DoubleCheck or SingleCheck defers building each object until its first get().
     */
    public AppComponentImpl(AppModule appModuleParam, Application applicationParam,
        BuildInfo buildInfoParam) {
      this.appModule = appModuleParam;
      this.application = applicationParam;
      this.buildInfo = buildInfoParam;
      // Repeats the Builder's check because this constructor is public and can be called without
      // going through the Builder.
      if (applicationParam == null) {
        throw new NullPointerException("instance cannot be null");
      }
      // The cast keeps the field's concrete InstanceFactory type; get() always returns
      // applicationParam.
      this.applicationProvider = (InstanceFactory) InstanceFactory.create(applicationParam);
      this.provideUserPreferencesProvider = new AppModule_ProvideUserPreferencesFactory(appModuleParam, applicationProvider);
      // Local only, because ScreenSize is its single consumer, so no field needs to keep it.
      AppModule_ProvideContextFactory provideContextProvider = new AppModule_ProvideContextFactory(appModuleParam, applicationProvider);
      // SingleCheck caches the first result without locking, so two threads racing on the first
      // get() may each construct a ScreenSize; after that, one stored instance is returned.
      this.screenSizeProvider = SingleCheck.provider(new ScreenSize_Factory(provideContextProvider));
      // DoubleCheck locks on first use, so UserPreferences is built only once even when several
      // threads ask for it together.
      this.userPreferencesProvider = DoubleCheck.provider(new UserPreferences_Factory(provideUserPreferencesProvider, screenSizeProvider));
      this.bookmarkDatabaseProvider = DoubleCheck.provider(new BookmarkDatabase_Factory(applicationProvider));
      this.historyDatabaseProvider = DoubleCheck.provider(new HistoryDatabase_Factory(applicationProvider));
      this.searchBoxModelProvider = SingleCheck.provider(new SearchBoxModel_Factory(applicationProvider, userPreferencesProvider));
      this.providesSuggestionsHttpClientProvider = DoubleCheck.provider(new AppModule_ProvidesSuggestionsHttpClientFactory(appModuleParam, applicationProvider));
      this.providesSuggestionsCacheControlProvider = DoubleCheck.provider(new AppModule_ProvidesSuggestionsCacheControlFactory(appModuleParam));
      // Takes the cached cache-control provider, so the request factory and anything else using
      // that provider share a single cache policy object.
      this.providesSuggestionsRequestFactoryProvider = DoubleCheck.provider(new AppModule_ProvidesSuggestionsRequestFactoryFactory(appModuleParam, providesSuggestionsCacheControlProvider));
      // Checked right before BuildInfo is first wrapped. A null BuildInfo from a direct
      // constructor call fails here with the same message as a null Application, after the earlier
      // providers have already been created.
      if (buildInfoParam == null) {
        throw new NullPointerException("instance cannot be null");
      }
      // Local only: the logger factory is its sole consumer, while inject(App) and
      // inject(SettingsActivity) read the buildInfo field directly.
      InstanceFactory buildInfoProvider = (InstanceFactory) InstanceFactory.create(buildInfoParam);
      // The single cached Logger that almost every consumer below receives, including the exit
      // cleanups, the favicon model and the ad blocker.
      this.provideLoggerProvider = DoubleCheck.provider(new AppModule_ProvideLoggerFactory(appModuleParam, buildInfoProvider));
      // Combines user preferences, the suggestions HTTP client and request factory, the
      // Application and the logger. Because it is SingleCheck-wrapped, callers share one instance
      // after creation, but concurrent first calls may not.
      this.searchEngineProvider = SingleCheck.provider(new SearchEngineProvider_Factory(userPreferencesProvider, providesSuggestionsHttpClientProvider, providesSuggestionsRequestFactoryProvider, applicationProvider, provideLoggerProvider));
      this.providesDiskThreadProvider = DoubleCheck.provider(new AppModule_ProvidesDiskThreadFactory(appModuleParam));
      this.providesIoThreadProvider = DoubleCheck.provider(new AppModule_ProvidesIoThreadFactory(appModuleParam));
      this.providesMainThreadProvider = DoubleCheck.provider(new AppModule_ProvidesMainThreadFactory(appModuleParam));
      // Local and unwrapped; only the home page factory reads it.
      AppModule_ProvidesHomePageReaderFactory providesHomePageReaderProvider = new AppModule_ProvidesHomePageReaderFactory(appModuleParam);
      this.homePageFactoryProvider = SingleCheck.provider(new HomePageFactory_Factory(applicationProvider, searchEngineProvider, providesHomePageReaderProvider));
      // Needs the home page factory plus the disk and main schedulers, so all three are created
      // above it.
      this.startPageInitializerProvider = SingleCheck.provider(new StartPageInitializer_Factory(homePageFactoryProvider, providesDiskThreadProvider, providesMainThreadProvider));
      this.faviconModelProvider = DoubleCheck.provider(new FaviconModel_Factory(applicationProvider, provideLoggerProvider));
      AppModule_ProvidesBookmarkPageReaderFactory providesBookmarkPageReaderProvider = new AppModule_ProvidesBookmarkPageReaderFactory(appModuleParam);
      // The bookmark page factory needs the bookmark database, the favicon model, the IO and disk
      // schedulers and its page reader, all of which are assigned above it.
      this.bookmarkPageFactoryProvider = SingleCheck.provider(new BookmarkPageFactory_Factory(applicationProvider, bookmarkDatabaseProvider, faviconModelProvider, providesIoThreadProvider, providesDiskThreadProvider, providesBookmarkPageReaderProvider));
      this.bookmarkPageInitializerProvider = SingleCheck.provider(new BookmarkPageInitializer_Factory(bookmarkPageFactoryProvider, providesDiskThreadProvider, providesMainThreadProvider));
      // Depends on both the start page and bookmark page initializers, which is why it is created
      // only after both exist.
      this.homePageInitializerProvider = SingleCheck.provider(new HomePageInitializer_Factory(userPreferencesProvider, startPageInitializerProvider, bookmarkPageInitializerProvider));
      this.providesListPageReaderProvider = new AppModule_ProvidesListPageReaderFactory(appModuleParam);
      // Shares providesListPageReaderProvider with the download page factory and reads history
      // from the cached history database.
      this.historyPageFactoryProvider = SingleCheck.provider(new HistoryPageFactory_Factory(providesListPageReaderProvider, applicationProvider, historyDatabaseProvider));
      this.historyPageInitializerProvider = SingleCheck.provider(new HistoryPageInitializer_Factory(historyPageFactoryProvider, providesDiskThreadProvider, providesMainThreadProvider));
      // One downloads database, later shared by the download page factory, DownloadHandler, the
      // dialog builder and LightningDownloadListener.
      this.downloadsDatabaseProvider = DoubleCheck.provider(new DownloadsDatabase_Factory(applicationProvider));
      this.downloadPageFactoryProvider = SingleCheck.provider(new DownloadPageFactory_Factory(applicationProvider, userPreferencesProvider, downloadsDatabaseProvider, providesListPageReaderProvider));
      this.downloadPageInitializerProvider = SingleCheck.provider(new DownloadPageInitializer_Factory(downloadPageFactoryProvider, providesDiskThreadProvider, providesMainThreadProvider));
      // Local only: its sole consumer is DeveloperPreferences.
      AppModule_ProvideDebugPreferencesFactory provideDebugPreferencesProvider = new AppModule_ProvideDebugPreferencesFactory(appModuleParam, applicationProvider);
      this.developerPreferencesProvider = DoubleCheck.provider(new DeveloperPreferences_Factory(provideDebugPreferencesProvider));
      this.provideI2PAndroidHelperProvider = DoubleCheck.provider(new AppModule_ProvideI2PAndroidHelperFactory(appModuleParam, applicationProvider));
      // Built from user preferences, developer preferences and the I2P helper, then cached, so
      // BrowserActivity, LightningView and LightningWebClient all hold the same ProxyUtils.
      this.proxyUtilsProvider = DoubleCheck.provider(new ProxyUtils_Factory(userPreferencesProvider, developerPreferencesProvider, provideI2PAndroidHelperProvider));
      this.providesDownloadManagerProvider = new AppModule_ProvidesDownloadManagerFactory(appModuleParam, applicationProvider);
      this.providesNetworkThreadProvider = DoubleCheck.provider(new AppModule_ProvidesNetworkThreadFactory(appModuleParam));
      // DownloadHandler gets the IO, network and main schedulers together with the downloads
      // database and logger; DoubleCheck keeps it a single instance per component.
      this.downloadHandlerProvider = DoubleCheck.provider(new DownloadHandler_Factory(downloadsDatabaseProvider, providesDownloadManagerProvider, providesIoThreadProvider, providesNetworkThreadProvider, providesMainThreadProvider, provideLoggerProvider));
      AppModule_ProvidesClipboardManagerFactory providesClipboardManagerProvider = new AppModule_ProvidesClipboardManagerFactory(appModuleParam, applicationProvider);
      // Takes three databases, the download handler and the clipboard factory; BrowserActivity,
      // LightningView and BookmarksDrawerView receive the cached result.
      this.dialogBuilderProvider = SingleCheck.provider(new LightningDialogBuilder_Factory(bookmarkDatabaseProvider, downloadsDatabaseProvider, historyDatabaseProvider, userPreferencesProvider, downloadHandlerProvider, providesClipboardManagerProvider, providesIoThreadProvider, providesMainThreadProvider));
      AppModule_ProvidesConnectivityManagerFactory providesConnectivityManagerProvider = new AppModule_ProvidesConnectivityManagerFactory(appModuleParam, applicationProvider);
      this.networkConnectivityModelProvider = SingleCheck.provider(new NetworkConnectivityModel_Factory(providesConnectivityManagerProvider, applicationProvider));
      // Uses create() because the session SSL factory takes no dependencies;
      // WebRtcPermissionsModel and NoOpAdBlocker below are made the same way.
      this.sessionSslWarningPreferencesProvider = DoubleCheck.provider(SessionSslWarningPreferences_Factory.create());
      this.adBlockAllowListDatabaseProvider = DoubleCheck.provider(new AdBlockAllowListDatabase_Factory(applicationProvider));
      // The allow-list model needs its database, the IO scheduler and the logger, all assigned
      // above.
      this.sessionAllowListModelProvider = DoubleCheck.provider(new SessionAllowListModel_Factory(adBlockAllowListDatabaseProvider, providesIoThreadProvider, provideLoggerProvider));
      this.webRtcPermissionsModelProvider = DoubleCheck.provider(WebRtcPermissionsModel_Factory.create());
      this.providesAssetManagerProvider = new AppModule_ProvidesAssetManagerFactory(appModuleParam, applicationProvider);
      this.providesHostsHttpClientProvider = DoubleCheck.provider(new AppModule_ProvidesHostsHttpClientFactory(appModuleParam, applicationProvider));
      // Built from user preferences, the asset manager, the logger, the hosts HTTP client and the
      // Application; SingleCheck caches it without locking.
      this.preferencesHostsDataSourceProvider = SingleCheck.provider(new PreferencesHostsDataSourceProvider_Factory(userPreferencesProvider, providesAssetManagerProvider, provideLoggerProvider, providesHostsHttpClientProvider, applicationProvider));
      this.hostsDatabaseProvider = DoubleCheck.provider(new HostsDatabase_Factory(applicationProvider));
      this.provideAdBlockPreferencesProvider = new AppModule_ProvideAdBlockPreferencesFactory(appModuleParam, applicationProvider);
      this.hostsRepositoryInfoProvider = new HostsRepositoryInfo_Factory(provideAdBlockPreferencesProvider);
      // Takes seven dependencies, among them both the IO and main schedulers, so it comes near the
      // end, once all of them exist.
      this.bloomFilterAdBlockerProvider = DoubleCheck.provider(new BloomFilterAdBlocker_Factory(provideLoggerProvider, preferencesHostsDataSourceProvider, hostsDatabaseProvider, hostsRepositoryInfoProvider, applicationProvider, providesIoThreadProvider, providesMainThreadProvider));
      this.noOpAdBlockerProvider = SingleCheck.provider(NoOpAdBlocker_Factory.create());
    }

    /**
     * Fills every injected field of the browser activity. Cached bindings come from providers, but
     * InputMethodManager, ClipboardManager, NotificationManager and the main Handler are requested
     * from appModule on each call.
     */
    @Override
    public final void inject(BrowserActivity activity) {
      ThemableBrowserActivity_MembersInjector.injectUserPreferences(activity, (UserPreferences) userPreferencesProvider.get());
      activity.bookmarkManager = (BookmarkRepository) bookmarkDatabaseProvider.get();
      activity.historyModel = (HistoryRepository) historyDatabaseProvider.get();
      activity.searchBoxModel = (SearchBoxModel) searchBoxModelProvider.get();
      activity.searchEngineProvider = (SearchEngineProvider) searchEngineProvider.get();
      // Each module result is null-checked before it is assigned; checkNotNullFromProvides throws
      // a NullPointerException, which stops injection partway through and leaves the fields
      // assigned so far already set.
      InputMethodManager inputMethodManager = appModule.providesInputMethodManager(application);
      Preconditions.checkNotNullFromProvides(inputMethodManager);
      activity.inputMethodManager = inputMethodManager;
      ClipboardManager clipboardManager = appModule.providesClipboardManager(application);
      Preconditions.checkNotNullFromProvides(clipboardManager);
      activity.clipboardManager = clipboardManager;
      NotificationManager notificationManager = appModule.providesNotificationManager(application);
      Preconditions.checkNotNullFromProvides(notificationManager);
      activity.notificationManager = notificationManager;
      activity.diskScheduler = (Scheduler) providesDiskThreadProvider.get();
      activity.databaseScheduler = (Scheduler) providesIoThreadProvider.get();
      activity.mainScheduler = (Scheduler) providesMainThreadProvider.get();
      // A new TabsManager is built for each injected activity from the shared schedulers,
      // initializers and logger, so two activities get separate managers that sit on the same
      // cached services.
      activity.tabsManager = new TabsManager(application, (SearchEngineProvider) searchEngineProvider.get(), (Scheduler) providesIoThreadProvider.get(), (Scheduler) providesDiskThreadProvider.get(), (Scheduler) providesMainThreadProvider.get(), (HomePageInitializer) homePageInitializerProvider.get(), (BookmarkPageInitializer) bookmarkPageInitializerProvider.get(), (HistoryPageInitializer) historyPageInitializerProvider.get(), (DownloadPageInitializer) downloadPageInitializerProvider.get(), (Logger) provideLoggerProvider.get());
      activity.homePageFactory = (HomePageFactory) homePageFactoryProvider.get();
      activity.bookmarkPageFactory = (BookmarkPageFactory) bookmarkPageFactoryProvider.get();
      activity.historyPageFactory = (HistoryPageFactory) historyPageFactoryProvider.get();
      // These are the same cached initializer instances that were just passed into TabsManager, so
      // the activity and its manager share them.
      activity.historyPageInitializer = (HistoryPageInitializer) historyPageInitializerProvider.get();
      activity.homePageInitializer = (HomePageInitializer) homePageInitializerProvider.get();
      // Taken from the module on every injection, not from a cached provider, and null-checked
      // like the system services above.
      Handler mainHandler = appModule.provideMainHandler();
      Preconditions.checkNotNullFromProvides(mainHandler);
      activity.mainHandler = mainHandler;
      activity.proxyUtils = (ProxyUtils) proxyUtilsProvider.get();
      activity.logger = (Logger) provideLoggerProvider.get();
      activity.bookmarksDialogBuilder = (LightningDialogBuilder) dialogBuilderProvider.get();
      // Builds a fresh DelegatingExitCleanup per activity from three strategies. Only
      // NormalExitCleanup needs preferences, the history database and the IO scheduler, and here
      // the history binding is cast to HistoryDatabase instead of HistoryRepository.
      activity.exitCleanup = new DelegatingExitCleanup(new BasicIncognitoExitCleanup(), new EnhancedIncognitoExitCleanup((Logger) provideLoggerProvider.get()), new NormalExitCleanup((UserPreferences) userPreferencesProvider.get(), (Logger) provideLoggerProvider.get(), (HistoryDatabase) historyDatabaseProvider.get(), (Scheduler) providesIoThreadProvider.get()));
    }

    /**
     * Gives the fragment the same cached BloomFilterAdBlocker that provideBloomFilterAdBlocker()
     * returns.
     */
    @Override
    public final void inject(AdBlockSettingsFragment fragment) {
      fragment.userPreferences = (UserPreferences) userPreferencesProvider.get();
      fragment.mainScheduler = (Scheduler) providesMainThreadProvider.get();
      fragment.diskScheduler = (Scheduler) providesDiskThreadProvider.get();
      fragment.bloomFilterAdBlocker = (BloomFilterAdBlocker) bloomFilterAdBlockerProvider.get();
    }

    @Override
    public final void inject(AdvancedSettingsFragment fragment) {
      fragment.userPreferences = (UserPreferences) userPreferencesProvider.get();
    }

    /**
     * Sets the BuildInfo passed to the builder directly, without a provider, next to the cached
     * developer preferences, bookmark database, IO scheduler and logger.
     */
    @Override
    public final void inject(App app) {
      app.developerPreferences = (DeveloperPreferences) developerPreferencesProvider.get();
      app.bookmarkModel = (BookmarkRepository) bookmarkDatabaseProvider.get();
      app.databaseScheduler = (Scheduler) providesIoThreadProvider.get();
      app.logger = (Logger) provideLoggerProvider.get();
      app.buildInfo = buildInfo;
    }

    /**
     * The two importers are new objects on every injection and are not cached; the fragment
     * receives the raw Application field.
     */
    @Override
    public final void inject(BookmarkSettingsFragment fragment) {
      fragment.bookmarkRepository = (BookmarkRepository) bookmarkDatabaseProvider.get();
      fragment.application = application;
      fragment.netscapeBookmarkFormatImporter = new NetscapeBookmarkFormatImporter();
      fragment.legacyBookmarkImporter = new LegacyBookmarkImporter();
      fragment.databaseScheduler = (Scheduler) providesIoThreadProvider.get();
      fragment.mainScheduler = (Scheduler) providesMainThreadProvider.get();
      fragment.logger = (Logger) provideLoggerProvider.get();
    }

    @Override
    public final void inject(DebugSettingsFragment fragment) {
      fragment.developerPreferences = (DeveloperPreferences) developerPreferencesProvider.get();
    }

    @Override
    public final void inject(DisplaySettingsFragment fragment) {
      fragment.userPreferences = (UserPreferences) userPreferencesProvider.get();
    }

    @Override
    public final void inject(GeneralSettingsFragment fragment) {
      fragment.searchEngineProvider = (SearchEngineProvider) searchEngineProvider.get();
      fragment.userPreferences = (UserPreferences) userPreferencesProvider.get();
    }

    /**
     * Receives the same history database the activity uses, plus the IO and main schedulers for
     * moving work off and back onto the main thread.
     */
    @Override
    public final void inject(PrivacySettingsFragment fragment) {
      fragment.historyRepository = (HistoryRepository) historyDatabaseProvider.get();
      fragment.userPreferences = (UserPreferences) userPreferencesProvider.get();
      fragment.databaseScheduler = (Scheduler) providesIoThreadProvider.get();
      fragment.mainScheduler = (Scheduler) providesMainThreadProvider.get();
    }

    /**
     * Every chrome client shares the cached FaviconModel and WebRtcPermissionsModel, so permission
     * state held by that model is not per client.
     */
    @Override
    public final void inject(LightningChromeClient client) {
      client.faviconModel = (FaviconModel) faviconModelProvider.get();
      client.userPreferences = (UserPreferences) userPreferencesProvider.get();
      client.webRtcPermissionsModel = (WebRtcPermissionsModel) webRtcPermissionsModelProvider.get();
      client.diskScheduler = (Scheduler) providesDiskThreadProvider.get();
    }

    /**
     * Sets fields through MembersInjector helpers instead of direct assignment; the repository
     * given is the same cached downloads database that DownloadHandler uses.
     */
    @Override
    public final void inject(LightningDownloadListener listener) {
      LightningDownloadListener_MembersInjector.injectUserPreferences(listener, (UserPreferences) userPreferencesProvider.get());
      LightningDownloadListener_MembersInjector.injectDownloadHandler(listener, (DownloadHandler) downloadHandlerProvider.get());
      LightningDownloadListener_MembersInjector.injectDownloadsRepository(listener, (DownloadsRepository) downloadsDatabaseProvider.get());
      LightningDownloadListener_MembersInjector.injectLogger(listener, (Logger) provideLoggerProvider.get());
    }

    @Override
    public final void inject(LightningDialogBuilder builder) {
    }

    /**
     * Every LightningView receives the same cached preferences, dialog builder, proxy utilities
     * and connectivity model, plus the IO and main schedulers.
     */
    @Override
    public final void inject(LightningView lightningView) {
      lightningView.userPreferences = (UserPreferences) userPreferencesProvider.get();
      lightningView.dialogBuilder = (LightningDialogBuilder) dialogBuilderProvider.get();
      lightningView.proxyUtils = (ProxyUtils) proxyUtilsProvider.get();
      lightningView.databaseScheduler = (Scheduler) providesIoThreadProvider.get();
      lightningView.mainScheduler = (Scheduler) providesMainThreadProvider.get();
      lightningView.networkConnectivityModel = (NetworkConnectivityModel) networkConnectivityModelProvider.get();
    }

    /**
     * Shared bindings come from cached providers, while TextReflow and InvertPage are requested
     * from the module on every injection and null-checked before assignment.
     */
    @Override
    public final void inject(LightningWebClient client) {
      client.proxyUtils = (ProxyUtils) proxyUtilsProvider.get();
      client.userPreferences = (UserPreferences) userPreferencesProvider.get();
      client.sslWarningPreferences = (SslWarningPreferences) sessionSslWarningPreferencesProvider.get();
      client.whitelistModel = (AllowListModel) sessionAllowListModelProvider.get();
      client.logger = (Logger) provideLoggerProvider.get();
      TextReflow textReflow = appModule.providesTextReflow();
      Preconditions.checkNotNullFromProvides(textReflow);
      client.textReflowJs = textReflow;
      InvertPage invertPage = appModule.providesInvertPage();
      Preconditions.checkNotNullFromProvides(invertPage);
      client.invertPageJs = invertPage;
    }

    /**
     * Returns the DoubleCheck-cached blocker, so repeated calls and AdBlockSettingsFragment all
     * get one instance.
     */
    @Override
    public final BloomFilterAdBlocker provideBloomFilterAdBlocker() {
      return (BloomFilterAdBlocker) bloomFilterAdBlockerProvider.get();
    }

    /**
     * Returns the SingleCheck-cached no-op blocker; after the first creation every call returns
     * the same instance.
     */
    @Override
    public final NoOpAdBlocker provideNoOpAdBlocker() {
      return (NoOpAdBlocker) noOpAdBlockerProvider.get();
    }

    /**
     * The drawer gets the IO, network and main schedulers, along with the bookmark database, the
     * allow-list model, the dialog builder and the favicon model.
     */
    @Override
    public final void inject(BookmarksDrawerView view) {
      view.bookmarkModel = (BookmarkRepository) bookmarkDatabaseProvider.get();
      view.allowListModel = (AllowListModel) sessionAllowListModelProvider.get();
      view.bookmarksDialogBuilder = (LightningDialogBuilder) dialogBuilderProvider.get();
      view.faviconModel = (FaviconModel) faviconModelProvider.get();
      view.databaseScheduler = (Scheduler) providesIoThreadProvider.get();
      view.networkScheduler = (Scheduler) providesNetworkThreadProvider.get();
      view.mainScheduler = (Scheduler) providesMainThreadProvider.get();
    }

    /**
     * Besides preferences, the settings activity receives the BuildInfo field directly, as App
     * does.
     */
    @Override
    public final void inject(SettingsActivity activity) {
      activity.userPreferences = (UserPreferences) userPreferencesProvider.get();
      activity.buildInfo = buildInfo;
    }

    @Override
    public final void inject(ThemableSettingsActivity activity) {
      activity.userPreferences = (UserPreferences) userPreferencesProvider.get();
    }

    /**
     * Sets preferences, the network scheduler and the main scheduler through MembersInjector
     * helpers.
     */
    @Override
    public final void inject(ReadingActivity activity) {
      ReadingActivity_MembersInjector.injectUserPreferences(activity, (UserPreferences) userPreferencesProvider.get());
      ReadingActivity_MembersInjector.injectNetworkScheduler(activity, (Scheduler) providesNetworkThreadProvider.get());
      ReadingActivity_MembersInjector.injectMainScheduler(activity, (Scheduler) providesMainThreadProvider.get());
    }

    /**
     * Sets only the preferences, through the same helper that inject(BrowserActivity) calls first.
     */
    @Override
    public final void inject(ThemableBrowserActivity activity) {
      ThemableBrowserActivity_MembersInjector.injectUserPreferences(activity, (UserPreferences) userPreferencesProvider.get());
    }

    @Override
    public final void inject(SearchBoxModel model) {
    }

    /**
     * Receives both the bookmark and history repositories, the IO, network and main schedulers,
     * and the cached SearchEngineProvider also given to BrowserActivity and
     * GeneralSettingsFragment.
     */
    @Override
    public final void inject(SuggestionsAdapter adapter) {
      adapter.bookmarkRepository = (BookmarkRepository) bookmarkDatabaseProvider.get();
      adapter.userPreferences = (UserPreferences) userPreferencesProvider.get();
      adapter.historyRepository = (HistoryRepository) historyDatabaseProvider.get();
      adapter.databaseScheduler = (Scheduler) providesIoThreadProvider.get();
      adapter.networkScheduler = (Scheduler) providesNetworkThreadProvider.get();
      adapter.mainScheduler = (Scheduler) providesMainThreadProvider.get();
      adapter.searchEngineProvider = (SearchEngineProvider) searchEngineProvider.get();
    }
  }
}
