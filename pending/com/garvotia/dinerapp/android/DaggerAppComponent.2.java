package com.garvotia.dinerapp.android;

import android.content.res.Resources;
import android.support.v4.content.LocalBroadcastManager;
import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.Crypto;
import com.google.gson.Gson;
import com.garvotia.client.network.request.ApiClient;
import com.garvotia.dinerapp.android.account.DinerInfoFetcher;
import com.garvotia.dinerapp.android.account.DinerInfoFetcherFactory;
import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository;
import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepositoryFactory;
import com.garvotia.dinerapp.android.account.favorites.restaurants.FavoriteRestaurantsLoader;
import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;
import com.garvotia.dinerapp.android.dataServices.cart2.CacheManager;
import com.garvotia.dinerapp.android.dataServices.cart2.FlagPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.OnboardingPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersCache;
import com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersCacheFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.PromoCodePrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.RestaurantListPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ErrorMapper;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ErrorMapper_Factory;
import com.garvotia.dinerapp.android.dataServices.services.DataServices;
import com.garvotia.dinerapp.android.dataServices.services.ReviewRequester;
import com.garvotia.dinerapp.android.dataServices.transformer.AuthResponseTransformer_Factory;
import com.garvotia.dinerapp.android.dataServices.transformer.UserAuthDataModelTransformer_Factory;
import com.garvotia.dinerapp.android.login.form.model.GooglePayAction;
import com.garvotia.dinerapp.android.login.form.request.GooglePayUpdater;
import com.garvotia.dinerapp.android.login.session.LoginResultHandler;
import com.garvotia.dinerapp.android.login.userid.UserIdProvider;
import com.garvotia.dinerapp.android.modules.EmptySetFactory;
import com.garvotia.dinerapp.android.notifications.inbox.data.remote.NotificationHandler;
import com.garvotia.dinerapp.android.notifications.inbox.data.remote.NotificationHandler_Factory;
import com.garvotia.dinerapp.android.notifications.inbox.data.remote.NotificationsRepository;
import com.garvotia.dinerapp.android.notifications.inbox.data.remote.NotificationsRepository_Factory;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.DonateEligibility;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.cart.factory.DonateTheChangeUpdater;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelperFactory;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderRepository;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import com.garvotia.dinerapp.android.order.receipt.donate.ReceiptStateProvider;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptNavigator;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.ResetFiltersAction;
import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.review.base.domain.SurveyListUseCase;
import com.garvotia.dinerapp.android.splash.domain.DataRefreshProvider;
import com.garvotia.dinerapp.android.splash.domain.PastOrderTracker;
import com.garvotia.dinerapp.android.splash.domain.TrackingEventHandler;
import com.garvotia.dinerapp.android.utils.AddressHelper;
import com.garvotia.dinerapp.android.utils.AddressHelperFactory;
import com.garvotia.dinerapp.android.utils.CartBillComparator;
import com.garvotia.dinerapp.android.utils.CartBillComparatorFactory;
import com.garvotia.dinerapp.android.utils.ContextResourceProvider;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.PaymentAvailability;
import com.garvotia.dinerapp.android.utils.PaymentAvailabilityFactory;
import com.garvotia.dinerapp.android.utils.SearchVariationKeyBuilder;
import com.garvotia.dinerapp.android.utils.advertising.AdvertisingIdHelper;
import com.garvotia.dinerapp.android.utils.advertising.AdvertisingIdSaver;
import com.garvotia.dinerapp.android.utils.attribution2.AffiliateAttributor;
import com.garvotia.dinerapp.android.utils.auth.login.AnalyticsEventLogger;
import com.garvotia.dinerapp.android.utils.auth.login.AuthRequestManager;
import com.garvotia.dinerapp.android.utils.auth.login.CredentialStore;
import com.garvotia.dinerapp.android.utils.auth.login.ErrorReporter;
import com.garvotia.dinerapp.android.utils.auth.login.LoginBroadcaster;
import com.garvotia.dinerapp.android.utils.clickstream.a.ActionedItemMapperFactory;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkNavigator;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.crypto.CryptoStreams;
import com.garvotia.dinerapp.android.utils.crypto.EncryptedFileStore;
import com.garvotia.dinerapp.android.utils.pastOrders.HasPastOrdersCheck;
import com.garvotia.dinerapp.android.utils.pastOrders.HasUserEmailCheck;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.FirmAssociationDimensionFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.LoggedInStatusPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.ManagedDeliveryPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.MenuItemBadgePropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.PromoCodePropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.SessionStartedEventFactoryProvider;
import com.garvotia.dinerapp.android.utils.venmo.VenmoPaymentHelper;
import com.garvotia.dinerapp.android.utils.wallet.WalletReadinessChecker;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import i.u;

import java.util.Map;
import java.util.Set;

// Generated dependency-injection component: provider fields and helper methods that build the
// app's services, repositories and presenters.
public final class DaggerAppComponent implements AppComponent {
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.clickstream.ClickstreamQueue> clickstreamEventProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.jobs.JobScheduler> dataStoreProvider;
    private com.garvotia.dinerapp.android.utils.Base64CodecFactory getBroadcastHelper;
    private com.garvotia.dinerapp.android.modules.ResourcesProvider appModule;
    private com.garvotia.dinerapp.android.utils.crypto.KeyChainFactory getAccountHelper;
    private com.garvotia.dinerapp.android.modules.DefaultCryptoProvider appModule2;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter> apiStringDecrypterProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics2.NewRelicTracker> newRelicTrackerProvider;
    private com.garvotia.dinerapp.android.utils.clickstream.ClickstreamErrorReporterFactory clickstreamFactory;
    private javax.inject.Provider<com.garvotia.config.Configuration> analyticsProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.evreren.EvreRenManager> sessionProvider;
    private AuthResponseTransformer_Factory authResponseTransformerFactory;
    private UserAuthDataModelTransformer_Factory userAuthTransformerFactory;
    private com.garvotia.dinerapp.android.dataServices.errors.ForbiddenResponseHandlerFactory apiHelperSource;
    private com.garvotia.dinerapp.android.errors.ErrorMapperFactoryProvider apiServiceSource;
    private EmptySetFactory appModule3;
    private javax.inject.Provider<Set<u>> getSplashModel;
    private javax.inject.Provider<ApiClient> apiClientProvider;
    private com.garvotia.dinerapp.android.utils.analytics.EventApi_Factory deviceInfoHelper;
    private com.garvotia.dinerapp.android.utils.clickstream.ClickstreamSenderFactory2 clickstreamEventQueue;
    private com.garvotia.dinerapp.android.navigation.SchedulingUseCaseFactory schedulingUseCaseFactory;
    private com.garvotia.dinerapp.android.utils.clickstream.ClickstreamSenderFactory clickstreamBuilder;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.clickstream.ClickstreamManager2> clickstreamManagerProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl> analyticsProvider2;
    private javax.inject.Provider getDeepLinkHandlers;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.taplytics.TaplyticsManager> adProvider;
    private BaseApplication application;
    private com.garvotia.dinerapp.android.utils.analytics.eventproperties.CouponParamsFactory couponParamsFactory;
    private FirmAssociationDimensionFactory firmAssociationDimensionFactory;
    private ManagedDeliveryPropertyFactory managedDeliveryPropertyFactory;
    private PromoCodePropertyFactory promoCodePropertyFactory;
    private SessionStartedEventFactoryProvider sessionStartedEventFactoryProvider;
    private MenuItemBadgePropertyFactory menuItemBadgePropertyFactory;
    private com.garvotia.dinerapp.android.utils.analytics.eventproperties.DonationStatusDimensionFactory donationStatusDimensionFactory;
    private javax.inject.Provider<com.garvotia.dinerapp.android.experiments.FlagResolver> eventBus;
    private javax.inject.Provider<OnboardingPrefs> imageLoaderProvider;
    private LoggedInStatusPropertyFactory loggedInStatusPropertyFactory;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.marketing.MarketingClient> analyticsProvider3;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.links.restaurant.RestaurantLinkProvider> deepLinkProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.CartStateHolder> cartProvider3;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.errors.ErrorHandler> accountHelper;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.ResourceProvider> resourceProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.checkout.CheckoutProvider> cartCheckoutProvider;
    private javax.inject.Provider<RestaurantListPrefs> apiServiceProvider;
    private javax.inject.Provider<ObservableRequestRunner> accountTokenProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository> contentfulRepoProvider;
    private javax.inject.Provider<Set<com.garvotia.dinerapp.android.utils.analytics.globalproperties.PropertyProvider>> eventSinksProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.tracking.AnalyticsTracker> networkHelper;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler> errorReporterProvider;
    private javax.inject.Provider<FlagPreferences> analyticsProvider4;
    private javax.inject.Provider<com.garvotia.dinerapp.android.settings.AccountSettings> accountSettingsProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.LegacyMigrator> legacyMigrator;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.geo.GeoLocationProvider> geoProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository> receiptProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2> deepLinkHandler;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.OrderReviewRepository> orderReviewRepositoryProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.PreferenceStore> dataServiceFactory;
    private javax.inject.Provider<SavedAddressPrefs> apiService;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache> cacheProvider;
    private javax.inject.Provider<CacheManager> authServiceProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.CartStore> cartStoreProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.AddressCache> addressMapperProvider;
    private javax.inject.Provider<PromoCodePrefs> dataServiceProvider2;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.AccountCache> accountDataService;
    private javax.inject.Provider<SessionPreferences> splashServiceProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.CartInfoCache> cartProviderSource;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.AccountPrefs> accountProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.AppInfo> analyticsTracker;

    private com.garvotia.dinerapp.android.utils.clock.ContextHelper contextHelper() {
        return com.garvotia.dinerapp.android.utils.clock.ContextHelperFactory.createHelperForContext(application);
    }

    /**
     * This is not cached: every call creates a new SchedulingUseCase holding the main-thread and
     * IO schedulers. The presenters, helpers and controllers below that call it each own a
     * separate instance.
     */
    private com.garvotia.dinerapp.android.navigation.SchedulingUseCase userRepository() {
        return com.garvotia.dinerapp.android.navigation.SchedulingUseCaseFactory.newInstance(com.garvotia.dinerapp.android.modules.MainSchedulerFactory.provideMainSchedulerChecked(), com.garvotia.dinerapp.android.modules.IoSchedulerFactory.provideIoSchedulerChecked());
    }

    private Gson gson() {
        return com.garvotia.dinerapp.android.modules.GsonProvider.provideGsonFromContext(application);
    }

    private Object restaurantListMerger() {
        return com.garvotia.dinerapp.android.order.search.searchResults.data.RestaurantListMergerFactory.create(eventBus.get());
    }

    private SearchVariationKeyBuilder searchVariationKeyBuilder() {
        return com.garvotia.dinerapp.android.utils.SearchVariationKeyBuilderFactory.createInstance(eventBus.get());
    }

    private com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository searchResultsRepository() {
        // Each call constructs its own RestaurantListMerger and SearchVariationKeyBuilder, both
        // reading the flag resolver from eventBus. The remaining arguments come from provider
        // fields, plus a new DependencyFactory.
        return com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepositoryFactory.create(application, gson(), addressMapperProvider.get(), apiServiceProvider.get(), restaurantListMerger(), eventBus.get(), accountTokenProvider.get(), searchVariationKeyBuilder(), apiClientProvider.get(), com.garvotia.dinerapp.android.core.DependencyFactory.newFactory());
    }

    private ResetFiltersAction resetFiltersAction() {
        return com.garvotia.dinerapp.android.order.search.searchResults.loyalty.ResetFiltersActionFactory.newInstance(searchResultsRepository());
    }

    private SearchResultsRefresher searchResultsRefresher() {
        // Going through resetFiltersAction() means each refresher also gets a new
        // SearchResultsRepository.
        return new SearchResultsRefresher(userRepository(), cartCheckoutProvider.get(), resetFiltersAction());
    }

    private PermissionHelper permissionHelper() {
        return com.garvotia.dinerapp.android.permissions.PermissionHelperFactory.newInstanceDirect(application, imageLoaderProvider.get());
    }

    /**
     * This is the bottom of the credential chain. Every call to credentialStore() reaches back
     * here, so each CredentialStore comes with its own key chain, Crypto and CryptoStreams, all
     * created anew from the application.
     */
    private SharedPrefsBackedKeyChain sharedPrefsBackedKeyChain() {
        return com.garvotia.dinerapp.android.modules.KeyChainProvider.provideKeyChainFromApplication(application);
    }

    private Crypto crypto() {
        return com.garvotia.dinerapp.android.modules.CryptoProvider.provideCryptoFromKeyChain(sharedPrefsBackedKeyChain());
    }

    private CryptoStreams cryptoStreams() {
        return com.garvotia.dinerapp.android.utils.crypto.CryptoStreamsFactory.create(crypto());
    }

    /**
     * Construction runs key chain, then Crypto, then CryptoStreams, then this file store, then the
     * CredentialStore; each step takes the object made by the one before. The file store also
     * takes the migrator from legacyMigrator.
     */
    private EncryptedFileStore encryptedFileStore() {
        return com.garvotia.dinerapp.android.utils.crypto.EncryptedFileStoreFactory.create(legacyMigrator.get(), cryptoStreams());
    }

    private CredentialStore credentialStore() {
        return com.garvotia.dinerapp.android.utils.auth.login.PreferencesFactory.createPreferences(encryptedFileStore());
    }

    private ErrorReporter errorReporter() {
        return com.garvotia.dinerapp.android.utils.auth.login.ErrorReporterFactory.createErrorReporter(newRelicTrackerProvider.get());
    }

    private AuthRequestManager authRequestManager() {
        return com.garvotia.dinerapp.android.utils.auth.login.AuthRequestManagerFactory.createAuthRequestManager(application);
    }

    private LocalBroadcastManager localBroadcastManager() {
        return com.garvotia.dinerapp.android.modules.LocalBroadcastManagerProvider.provideLocalBroadcastManagerFromContext(application);
    }

    private LoginBroadcaster loginBroadcaster() {
        // The broadcaster gets the LocalBroadcastManager obtained from the application context on
        // this call.
        return com.garvotia.dinerapp.android.utils.auth.login.LoginBroadcasterFactory.createLoginBroadcaster(localBroadcastManager());
    }

    private AnalyticsEventLogger analyticsEventLogger() {
        // Each call creates a new credential store, error reporter, auth request manager and login
        // broadcaster. Only the account prefs and the geolocation source come from provider
        // fields.
        return com.garvotia.dinerapp.android.utils.auth.login.CoordinatorFactory.createCoordinator(accountProvider.get(), credentialStore(), geoProvider.get(), errorReporter(), authRequestManager(), loginBroadcaster());
    }

    private Object accountRepository() {
        return com.garvotia.dinerapp.android.account.AccountRepositoryFactory.fromService(accountTokenProvider.get());
    }

    private PastOrderHelper pastOrderHelper() {
        // DoubleCheck.lazy wraps the flag resolver provider so that it is fetched only on the
        // first get() of the Lazy, with the same result returned afterwards. Each call here makes
        // a new Lazy, so that caching holds per PastOrderHelper only.
        return PastOrderHelperFactory.create(com.garvotia.dinerapp.android.modules.ErrorHandlerProvider.provideErrorHandlerChecked(), DoubleCheck.lazy(eventBus));
    }

    private FavoriteRestaurantsLoader favoritesRepository() {
        return com.garvotia.dinerapp.android.account.favorites.restaurants.FavoriteRestaurantsLoaderFactory.createInstance(application, accountProvider.get(), addressMapperProvider.get());
    }

    private ReceiptStateProvider receiptStateProvider() {
        return com.garvotia.dinerapp.android.order.receipt.donate.ReceiptStateProviderFactory.newInstance(receiptProvider.get());
    }

    private AddressHelper addressHelper() {
        return AddressHelperFactory.create(eventBus.get(), accountProvider.get());
    }

    private SavedAddressRepository savedAddressRepository() {
        return SavedAddressRepositoryFactory.newRepository(apiService.get(), apiClientProvider.get(), addressHelper(), addressMapperProvider.get());
    }

    private DinerInfoFetcher dinerInfoFetcher() {
        // Seven collaborators are assembled, all built fresh, so each call rebuilds the whole
        // group. That includes a SchedulingUseCase, a PastOrderHelper and a SavedAddressRepository
        // with its own AddressHelper.
        return DinerInfoFetcherFactory.create(application, accountRepository(), userRepository(), pastOrderHelper(), favoritesRepository(), receiptStateProvider(), savedAddressRepository());
    }

    private WalletReadinessChecker walletReadinessChecker() {
        // A new ApplicationFlags and a new payments client factory are made on every call, and the
        // checker is given the main-thread scheduler.
        return com.garvotia.dinerapp.android.utils.wallet.WalletReadinessCheckerFactory.newChecker(application, com.garvotia.dinerapp.android.modules.MainSchedulerFactory.provideMainSchedulerChecked(), com.garvotia.dinerapp.android.utils.wallet.PaymentsClientFactoryProvider.createClientFactory(), new ApplicationFlags());
    }

    private GooglePayUpdater googlePayUpdater() {
        return com.garvotia.dinerapp.android.login.form.request.GooglePayUpdaterFactory.createFromProviders(walletReadinessChecker(), eventBus.get(), accountProvider.get());
    }

    private GooglePayAction googlePayAction() {
        // This is the top of a three-step chain: checker, then updater, then action. A new chain
        // is built per call.
        return com.garvotia.dinerapp.android.login.form.model.GooglePayActionFactory.createFromInstance(googlePayUpdater());
    }

    /**
     * A new cache object is made per call; it wraps whatever CacheManager authServiceProvider
     * returns.
     */
    private PastOrdersCache pastOrdersCache() {
        return PastOrdersCacheFactory.createCache(authServiceProvider.get());
    }

    /**
     * Reached from both pastOrderTracker() and hasPastOrdersCheck(). Each path gets its own
     * OrderRepository, with its own PastOrderHelper and a PastOrdersCache built over the
     * CacheManager from authServiceProvider.
     */
    private OrderRepository orderRepository() {
        return com.garvotia.dinerapp.android.dataServices.account.OrderRepositoryFactory.newInstance(application, apiClientProvider.get(), accountProvider.get(), accountTokenProvider.get(), pastOrderHelper(), pastOrdersCache(), accountDataService.get(), com.garvotia.dinerapp.android.core.DependencyFactory.newFactory());
    }

    private PastOrderTracker pastOrderTracker() {
        return com.garvotia.dinerapp.android.splash.domain.PastOrderTrackerFactory.newInstance(orderRepository(), pastOrderHelper());
    }

    private TrackingEventHandler trackingEventHandler() {
        return com.garvotia.dinerapp.android.splash.domain.TrackingEventHandlerFactory.newInstance(splashServiceProvider.get());
    }

    /**
     * The splash presenter receives a new SchedulingUseCase, GooglePayAction chain,
     * PastOrderTracker and TrackingEventHandler per call. The flag resolver and the job scheduler
     * come from provider fields.
     */
    private com.garvotia.dinerapp.android.splash.presentation.SplashPresenter splashPresenter() {
        return com.garvotia.dinerapp.android.splash.presentation.SplashPresenterFactory.newInstance(userRepository(), googlePayAction(), pastOrderTracker(), trackingEventHandler(), eventBus.get(), dataStoreProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.deepLink.routing.restaurant.PromoCodeHandler promoCodeHandler() {
        return new com.garvotia.dinerapp.android.utils.deepLink.routing.restaurant.PromoCodeHandler(deepLinkProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.deepLink.routing.restaurant.RestaurantRouter restaurantRouter() {
        return new com.garvotia.dinerapp.android.utils.deepLink.routing.restaurant.RestaurantRouter(promoCodeHandler());
    }

    private com.garvotia.dinerapp.android.utils.deepLink.routing.promo.PromoLinkHandler promoLinkHandler() {
        // The Provider itself is handed over rather than provider.get(), so no DeepLinkRouter2 is
        // obtained while this handler or the route map is being built. When the router gets
        // resolved is left to the handler.
        return com.garvotia.dinerapp.android.utils.deepLink.routing.promo.PromoLinkHandlerFactory.create(deepLinkHandler);
    }

    private com.garvotia.dinerapp.android.utils.deepLink.routing.promo.PromoCodeRoute promoCodeRoute() {
        return com.garvotia.dinerapp.android.utils.deepLink.routing.promo.PromoCodeRouteFactory.create(promoLinkHandler());
    }

    private com.garvotia.dinerapp.android.utils.deepLink.routing.search.SearchLinkHandler searchLinkHandler() {
        return com.garvotia.dinerapp.android.utils.deepLink.routing.search.SearchLinkHandlerFactory.create(com.garvotia.dinerapp.android.utils.deepLink.routing.search.SearchLinkParserFactory.create());
    }

    /**
     * A fresh route table is built on every call. "menu" and "restaurant" each end up with their
     * own PromoCodeHandler, because restaurantRouter() constructs a new one internally. "delivery"
     * and "browse" likewise get two separate NativeBrowseRoutes objects, so any state kept inside
     * a handler is never shared between keys.
     */
    private Map<String, DeepLinkHandler> deepLinkRoutes() {
        // Eleven entries, matching the size hint passed to newMapBuilder; keep the two in step
        // when a route is added or removed. Keys must stay distinct, since the map holds one
        // handler per key.
        return MapBuilder.<String, DeepLinkHandler>newMapBuilder(11).put("menu", restaurantRouter()).put("restaurant", promoCodeHandler()).put("order-online", new com.garvotia.dinerapp.android.utils.deepLink.routing.restaurant.ValidSegmentHandler()).put("orders", new com.garvotia.dinerapp.android.utils.deepLink.routing.account.ScheduledOrdersRouter()).put("promo", promoCodeRoute()).put("account", new com.garvotia.dinerapp.android.utils.deepLink.routing.account.AccountRouter()).put("search", searchLinkHandler()).put("delivery", new com.garvotia.dinerapp.android.utils.deepLink.routing.browse.hybrid.NativeBrowseRoutes()).put("browse", new com.garvotia.dinerapp.android.utils.deepLink.routing.browse.hybrid.NativeBrowseRoutes()).put("restaurants", new com.garvotia.dinerapp.android.utils.deepLink.routing.browse.web.WebRoutes()).put("restaurant-promotions", com.garvotia.dinerapp.android.utils.deepLink.routing.promotions.FallbackLinkHandlerFactory.create()).build();
    }

    private ContextResourceProvider accountSource() {
        return com.garvotia.dinerapp.android.utils.ContextResourceProviderFactory.newInstance(application);
    }

    private Resources resources() {
        return com.garvotia.dinerapp.android.modules.ResourcesProvider.provideResourcesFromApplication(application);
    }

    private AffiliateAttributor affiliateAttributor() {
        // The attributor reads flags, app Resources and account prefs; the Resources object is
        // fetched from the application on every call.
        return com.garvotia.dinerapp.android.utils.attribution2.AffiliateAttributorFactory.provideAttributor(eventBus.get(), resources(), accountProvider.get());
    }

    private DeepLinkRouter2 deepLinkRouter() {
        // The router receives the route table built above, plus a ContextResourceProvider and an
        // AffiliateAttributor created for this call.
        return com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouterFactory2.provideDeepLinkRouter(application, deepLinkRoutes(), accountSource(), affiliateAttributor());
    }

    private com.garvotia.dinerapp.android.welcome.presentation.WelcomePresenter welcomePresenter() {
        return com.garvotia.dinerapp.android.welcome.presentation.WelcomePresenterFactory.create(analyticsProvider2.get(), accountHelper.get(), analyticsTracker.get(), accountProvider.get(), resourceProvider.get());
    }

    private AppConfig appConfig() {
        return com.garvotia.dinerapp.android.dataServices.cart2.AppConfigFactory.create(dataServiceFactory.get());
    }

    private UserIdProvider userIdProvider() {
        return com.garvotia.dinerapp.android.login.userid.UserIdProviderFactory.createFromProvider(appConfig());
    }

    private LoginResultHandler loginResultHandler() {
        // The user id provider is built through appConfig() over the PreferenceStore from
        // dataServiceFactory, so each call rebuilds that pair.
        return com.garvotia.dinerapp.android.login.session.LoginResultHandlerFactory.createFromProviders(networkHelper.get(), analyticsProvider2.get(), userRepository(), userIdProvider());
    }

    private SurveyListUseCase surveyListUseCase() {
        return com.garvotia.dinerapp.android.review.base.domain.SurveyListUseCaseFactory.createInstance(orderReviewRepositoryProvider.get());
    }

    private ReorderRepository reorderRepository() {
        return com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderRepository_Factory.createFromProvider(orderReviewRepositoryProvider.get());
    }

    private ReviewRequester reviewRequester() {
        return DataServices.create(application);
    }

    private com.garvotia.dinerapp.android.review.base.presentation.ReviewPresenter reviewPresenter() {
        // The review presenter gets a SurveyListUseCase and a ReorderRepository, both built over
        // the same orderReviewRepositoryProvider, plus a ReviewRequester created from the
        // application.
        return com.garvotia.dinerapp.android.review.base.presentation.ReviewPresenterFactory.newInstance(newRelicTrackerProvider.get(), userRepository(), surveyListUseCase(), accountDataService.get(), analyticsTracker.get(), reorderRepository(), reviewRequester());
    }

    private CartDataStore cartDataStore() {
        // Every call builds a new CartDataStore from the cart store, analytics, cart state,
        // request runner and API client providers.
        return com.garvotia.dinerapp.android.order.cart.data.CartDataStoreFactory.create(application, cartStoreProvider.get(), analyticsProvider2.get(), cartProvider3.get(), accountTokenProvider.get(), apiClientProvider.get());
    }

    private com.garvotia.dinerapp.android.order.cart.factory.CartItemQuantitySource cartItemQuantitySource() {
        return com.garvotia.dinerapp.android.order.cart.factory.CartItemQuantitySourceFactory.create(cartDataStore());
    }

    /**
     * This is returned as Object. The relay it creates reads cart item counts through a
     * CartItemQuantitySource, which owns a new CartDataStore.
     */
    private Object navigator() {
        return com.garvotia.dinerapp.android.navigation.BottomNavigationRelayFactory.create(cartItemQuantitySource(), userRepository());
    }

    private DeepLinkNavigator deepLinkNavigator() {
        return com.garvotia.dinerapp.android.utils.deepLink.DeepLinkNavigatorFactory.createNavigator(accountHelper.get(), com.garvotia.dinerapp.android.utils.deepLink.DeepLinkNavigatorFactory2.newNavigator(), com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouterFactory.createInstance());
    }

    private ReceiptNavigator receiptNavigator() {
        return com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptNavigatorFactory.newInstanceFromContext(application);
    }

    private AdvertisingIdHelper advertisingIdHelper() {
        return com.garvotia.dinerapp.android.utils.advertising.AdvertisingIdHelperFactory.createFromContext(application);
    }

    private AdvertisingIdSaver advertisingIdSaver() {
        // The advertising id helper is made per call from the application; the account prefs and
        // marketing client come from provider fields.
        return com.garvotia.dinerapp.android.utils.advertising.AdvertisingIdSaverFactory.createFromProviders(advertisingIdHelper(), accountProvider.get(), analyticsProvider3.get());
    }

    private DonateEligibility donateEligibility() {
        return com.garvotia.dinerapp.android.order.cart.checkout.donate.DonateEligibilityFactory.create(eventBus.get(), analyticsTracker.get());
    }

    private DonateTheChangeUpdater donateTheChangeUpdater() {
        // This creates its own CartDataStore, separate from the one built for
        // cartItemQuantitySource(). The two share only what their provider fields return.
        return com.garvotia.dinerapp.android.order.cart.factory.DonateTheChangeUpdaterFactory.createUpdaterFromProviders(cartDataStore(), receiptProvider.get(), donateEligibility());
    }

    private NotificationsRepository notificationsRepository() {
        return NotificationsRepository_Factory.create(contentfulRepoProvider.get());
    }

    private VenmoPaymentHelper venmoPaymentHelper() {
        return com.garvotia.dinerapp.android.utils.venmo.VenmoPaymentHelperFactory.createFromInstances(eventBus.get(), application, analyticsProvider4.get(), cartProviderSource.get());
    }

    private NotificationHandler notificationHandler() {
        // The handler takes a VenmoPaymentHelper built for this call. analyticsProvider4 supplies
        // FlagPreferences both to that helper and to the handler directly.
        return NotificationHandler_Factory.create(analyticsProvider4.get(), venmoPaymentHelper(), eventBus.get(), errorReporterProvider.get(), accountSource(), analyticsTracker.get(), analyticsProvider2.get());
    }

    private V2ErrorMapper v2ErrorMapper() {
        return V2ErrorMapper_Factory.newV2ErrorMapper(accountSource());
    }

    private HasPastOrdersCheck hasPastOrdersCheck() {
        return com.garvotia.dinerapp.android.utils.pastOrders.HasPastOrdersCheckFactory.createFromRepository(orderRepository());
    }

    private UserAuthProvider userAuthProvider() {
        return com.garvotia.dinerapp.android.order.receipt.data.UserAuthProviderFactory.createFromService(accountDataService.get());
    }

    private HasUserEmailCheck hasUserEmailCheck() {
        return com.garvotia.dinerapp.android.utils.pastOrders.HasUserEmailCheckFactory.createFromProvider(userAuthProvider());
    }

    private DataRefreshProvider dataRefreshProvider() {
        return com.garvotia.dinerapp.android.splash.domain.DataRefreshProviderFactory.newInstance(splashServiceProvider.get());
    }

    private StartupController startupController() {
        // The controller combines two checks that each build their own repository chain: past
        // orders through orderRepository() and user email through userAuthProvider(). It also
        // takes the refresh provider and the account settings.
        return new StartupController(userRepository(), hasPastOrdersCheck(), hasUserEmailCheck(), dataRefreshProvider(), accountSettingsProvider.get());
    }

    private ScheduledOrdersPrefs scheduledOrdersPrefs() {
        return com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefsFactory.createPrefs(dataServiceFactory.get());
    }

    private CartBillComparator cartBillComparator() {
        // The comparator reads the cart store, the cart info cache, scheduled-order prefs and the
        // checkout cache. The prefs object is built here, not shared.
        return CartBillComparatorFactory.newInstance(cartStoreProvider.get(), cartProviderSource.get(), scheduledOrdersPrefs(), cacheProvider.get());
    }

    private PaymentAvailability paymentAvailability() {
        // scheduledOrdersPrefs() runs twice for one PaymentAvailability: once here and once inside
        // cartBillComparator(). Both instances are built from dataServiceFactory.get().
        return PaymentAvailabilityFactory.newInstance(scheduledOrdersPrefs(), accountProvider.get(), cartProviderSource.get(), cartBillComparator());
    }

    private com.garvotia.dinerapp.android.utils.clickstream.a.CartActionMapper clickstreamActionMapper() {
        // The cart action mapper wraps a new ActionedItemMapper created on every call.
        return com.garvotia.dinerapp.android.utils.clickstream.a.CartActionMapperFactory.provideMapperUnchecked(ActionedItemMapperFactory.newInstance());
    }

}
