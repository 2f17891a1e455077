package com.garvotia.dinerapp.android;

import android.content.SharedPreferences;
import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.OnboardingPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefsFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.PromoCodePrefsFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.transformer.AuthResponseTransformer_Factory;
import com.garvotia.dinerapp.android.dataServices.transformer.ClaimResponseTransformer_Factory;
import com.garvotia.dinerapp.android.dataServices.transformer.ClaimTransformer_Factory;
import com.garvotia.dinerapp.android.dataServices.transformer.CredentialResponseTransformer_Factory;
import com.garvotia.dinerapp.android.dataServices.transformer.CredentialTransformer_Factory;
import com.garvotia.dinerapp.android.dataServices.transformer.SessionResponseTransformer_Factory;
import com.garvotia.dinerapp.android.dataServices.transformer.SessionTransformer_Factory;
import com.garvotia.dinerapp.android.dataServices.transformer.UserAuthDataModelTransformer_Factory;
import com.garvotia.dinerapp.android.modules.EmptySetFactory;
import com.garvotia.dinerapp.android.modules.DefaultCryptoProvider;
import com.garvotia.dinerapp.android.modules.ExecutorSchedulerFactory;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelperFactory;
import com.garvotia.dinerapp.android.utils.DeviceInfoFactory;
import com.garvotia.dinerapp.android.utils.ContextResourceProviderFactory;
import com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.OneTimeDimension;
import com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventCategory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.SessionStartedEventFactoryProvider;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.LoggedInStatusPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.ContractedFirmEventPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.LoyaltyPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.MenuItemBadgePropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.EmptyEventPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.ManagedDeliveryPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.PromoCodePropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.tagmanager.events.eventproperties.RestaurantAvailabilityPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.RestaurantParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.TrackingDimension;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.TransactionParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.CrossSellParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.FeedbackIdDimensionFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.FirmAssociationDimensionFactory;
import com.garvotia.dinerapp.android.utils.Base64CodecFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SetFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Holds the app-wide object graph as providers. Fields wrapped in DoubleCheck give one instance
 * per component. Unwrapped factories build a new instance on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<com.garvotia.dinerapp.android.utils.clickstream.ClickstreamQueue> clickstreamEventProvider;
  private Provider<com.garvotia.dinerapp.android.utils.jobs.JobScheduler> dataStoreProvider;
  private Base64CodecFactory getBroadcastHelper;
  private com.garvotia.dinerapp.android.modules.ResourcesProvider appModule;
  private com.garvotia.dinerapp.android.utils.crypto.KeyChainFactory getAccountHelper;
  private DefaultCryptoProvider appModule2;
  private Provider<com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter> apiStringDecrypterProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics2.NewRelicTracker> newRelicTrackerProvider;
  private com.garvotia.dinerapp.android.utils.clickstream.ClickstreamErrorReporterFactory clickstreamFactory;
  private Provider<com.garvotia.config.Configuration> analyticsProvider;
  private Provider<com.garvotia.dinerapp.android.utils.evreren.EvreRenManager> sessionProvider;
  private AuthResponseTransformer_Factory authResponseTransformerFactory;
  private UserAuthDataModelTransformer_Factory userAuthTransformerFactory;
  private com.garvotia.dinerapp.android.dataServices.errors.ForbiddenResponseHandlerFactory apiHelperSource;
  private com.garvotia.dinerapp.android.dataServices.network.ApiServiceFactory apiServiceSource;
  private EmptySetFactory appModule3;
  /**
   * Interceptor set for ApiClient. It is built only from the module's collection contribution,
   * with no single-element entries.
   */
  private Provider<Set<Interceptor>> getSplashModel;
  private Provider<ApiClient> apiClientProvider;
  private com.garvotia.dinerapp.android.utils.analytics.EventApi_Factory deviceInfoHelper;
  private com.garvotia.dinerapp.android.utils.clickstream.ClickstreamSenderFactory2 clickstreamEventQueue;
  private com.garvotia.dinerapp.android.scheduling.SchedulingUseCaseFactory_Factory schedulingUseCaseFactory;
  private com.garvotia.dinerapp.android.utils.clickstream.ClickstreamSenderFactory clickstreamBuilder;
  private Provider<com.garvotia.dinerapp.android.utils.clickstream.ClickstreamManager> clickstreamManagerProvider;
  /**
   * Starts as an empty DelegateFactory so TaplyticsManager can depend on the EventDispatcher
   * before that binding is wired. get() before setDelegate throws IllegalStateException.
   */
  private Provider<com.garvotia.dinerapp.android.utils.events.EventDispatcher> analyticsProvider2;
  private Provider getDeepLinkHandlers;
  private Provider<com.garvotia.dinerapp.android.utils.taplytics.TaplyticsManager> taplyticsManagerProvider;
  private BaseApplication application;
  private com.garvotia.dinerapp.android.utils.analytics.eventproperties.CouponParamsFactory couponParamsFactory;
  private FirmAssociationDimensionFactory firmAssociationDimensionFactory;
  private ManagedDeliveryPropertyFactory managedDeliveryPropertyFactory;
  private PromoCodePropertyFactory promoCodePropertyFactory;
  private SessionStartedEventFactoryProvider sessionStartedEventFactoryProvider;
  private MenuItemBadgePropertyFactory menuItemBadgePropertyFactory;
  private com.garvotia.dinerapp.android.utils.analytics.eventproperties.DonationStatusDimensionFactory donationStatusDimensionFactory;
  private com.garvotia.dinerapp.android.utils.analytics.eventproperties.CateringFlagParamsFactory cateringFlagParamsFactory;
  private RestaurantAvailabilityPropertyFactory restaurantAvailabilityPropertyFactory;
  private FeedbackIdDimensionFactory feedbackIdDimensionFactory;
  private ContractedFirmEventPropertyFactory contractedFirmEventPropertyFactory;
  private LoyaltyPropertyFactory loyaltyPropertyFactory;
  private com.garvotia.dinerapp.android.utils.analytics.eventproperties.UtmParamsFactory utmParamsFactory;
  private TransactionParamsFactory transactionParamsFactory;
  private com.garvotia.dinerapp.android.utils.analytics.eventproperties.AppEntryMethodParamsFactory appEntryMethodParamsFactory;
  private CrossSellParamsFactory crossSellParamsFactory;
  /**
   * Values are providers, not instances. A category that is not a key has no entry in the map.
   */
  private Provider<Map<EventCategory, Provider<TrackingDimension>>> trackingDimensionsProvider;
  private RestaurantParamsFactory restaurantParamsFactory;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.SessionIdDimension> sessionIdDimensionProvider;
  private com.garvotia.dinerapp.android.utils.network.TrackerFactory trackerFactory;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.BrowserIdDimension> browserIdDimensionProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.AppsFlyerDeviceIdDimension> appsFlyerDeviceIdDimensionProvider;
  /**
   * Each get() assembles a fresh set from four scoped providers, so the elements stay the same
   * objects across calls.
   */
  private Provider<Set<OneTimeDimension>> oneTimeDimensionsProvider;
  private Provider<SharedPreferences> appRaterPreferencesProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.AppCache> appCacheProvider;
  private Provider<com.garvotia.dinerapp.android.experiments.readers.StringFlagReader> stringFlagReaderProvider;
  private Provider<com.garvotia.dinerapp.android.experiments.FlagResolver> flagResolverProvider;
  private PastOrderHelperFactory pastOrderHelperFactory;
  private Provider<OnboardingPrefs> onboardingPrefsProvider;
  private Provider<com.garvotia.dinerapp.android.order.cart.CartRepository> cartRepositoryProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker> analyticsTrackerProvider;
  private Provider<com.garvotia.dinerapp.android.utils.storage.files.FileStore> fileStoreProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.GsonPreferenceStore> gsonPreferenceStoreProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.OrderPrefs> orderPrefsProvider;
  private Provider<com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository> receiptRepositoryProvider;
  private Provider<com.garvotia.dinerapp.android.utils.helpers.StartupHelper> startupHelperProvider;
  private Provider<com.garvotia.dinerapp.android.AppStateHolder> appStateHolderProvider;
  private Provider<SavedAddressPrefs> savedAddressPrefsProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache> checkoutCacheProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.AddressStore> addressStoreProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences> userAuthPreferencesProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs> paymentPrefsProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences> appPreferencesProvider;

  /**
   * Each call builds a new StartupInitializer. The get() calls share the scoped instances.
   * analyticsProvider2.get() fails unless its delegate has been set, so this must not run before
   * wiring completes.
   */
  private com.garvotia.dinerapp.android.startup.StartupInitializer startupInitializer() {
    return com.garvotia.dinerapp.android.startup.StartupInitializerFactory.newInstance(application,
        appStateHolderProvider.get(), initializationTasks(), newRelicTrackerProvider.get(),
        analyticsProvider2.get(), flagResolverProvider.get(), sessionProvider.get(),
        startupHelperProvider.get());
  }

  /**
   * Reads userAuthPreferencesProvider at call time, so the result follows whatever that scoped
   * instance holds then.
   */
  private k.a.b_2<GHSIUserAuthDataModel> userAuthDataModel() {
    return com.garvotia.dinerapp.android.modules.UserAuthDataModelProvider.provide(
        userAuthPreferencesProvider.get());
  }

  /**
   * Not scoped: every call returns a new helper, while the preferences, checkout cache and tracker
   * it receives are shared singletons.
   */
  private com.garvotia.dinerapp.android.dataServices.cart.ModifyOrderHelper modifyOrderHelper() {
    return com.garvotia.dinerapp.android.dataServices.cart.ModifyOrderHelperFactory.newInstance(
        appPreferencesProvider.get(), checkoutCacheProvider.get(), newRelicTrackerProvider.get(),
        orderRepository());
  }

  /**
   * A new cleaner per call, but every store it clears is the component-wide instance. Clearing
   * through one cleaner is therefore visible to every other holder of those stores.
   */
  private com.garvotia.dinerapp.android.utils.logout.SessionDataCleaner sessionDataCleaner() {
    return com.garvotia.dinerapp.android.utils.logout.SessionDataCleanerFactory.newInstance(
        appPreferencesProvider.get(), orderPrefsProvider.get(), paymentPrefsProvider.get(),
        restaurantCache(), cartRepositoryProvider.get(), fileStoreProvider.get(), cartCleaner());
  }

  /**
   * Builds its own SessionDataCleaner each time rather than sharing one. It also pulls
   * analyticsProvider2, with the same delegate requirement as startupInitializer().
   */
  private com.garvotia.dinerapp.android.utils.auth.SessionUpdater sessionUpdater() {
    return com.garvotia.dinerapp.android.utils.auth.SessionUpdaterFactory.newInstance(
        userAuthPreferencesProvider.get(), appPreferencesProvider.get(),
        savedAddressPrefsProvider.get(), analyticsProvider2.get(), sessionDataCleaner());
  }

  /**
   * New handler per call over the shared preferences, dispatcher and tracker.
   */
  private com.garvotia.dinerapp.android.utils.logout.LogoutHandler logoutHandler() {
    return com.garvotia.dinerapp.android.utils.logout.LogoutHandlerFactory.newInstance(
        appPreferencesProvider.get(), analyticsProvider2.get(), analyticsTrackerProvider.get());
  }

  /**
   * New updater per call. Only receiptRepositoryProvider is scoped among its arguments here.
   */
  private com.garvotia.dinerapp.android.order.cart.factory.CheckoutPhoneUpdater checkoutPhoneUpdater() {
    return com.garvotia.dinerapp.android.order.cart.factory.CheckoutPhoneUpdaterFactory.newInstance(
        userRepository(), phoneValidator(), receiptRepositoryProvider.get());
  }

  /**
   * New repository per call, so callers do not share repository state.
   */
  private com.garvotia.dinerapp.android.review.writeup.data.WriteupRepository writeupRepository() {
    return com.garvotia.dinerapp.android.review.writeup.data.WriteupRepositoryFactory.newInstance(
        reviewService());
  }

  /**
   * The presenter and the repository inside it each get their own reviewService() result from
   * separate calls.
   */
  private com.garvotia.dinerapp.android.review.writeup.presentation.WriteupPresenter writeupPresenter() {
    return com.garvotia.dinerapp.android.review.writeup.presentation.WriteupPresenterFactory.newInstance(
        writeupRepository(), reviewService());
  }

  // Builds the first half of the provider graph from the builder's seed instances.
  private void initialize(DaggerAppComponent.Builder builder) {
    // Every provider below captures the references passed to it at construction time. A field must
    // therefore be assigned before it appears as an argument; otherwise a null is captured. Only
    // the DelegateFactory placeholder breaks this ordering. InstanceFactory returns the builder's
    // application object on every get().
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck builds on the first get() and then returns that same instance, with thread-safe
    // initialization. Everything reading shared preferences through this provider sees one object.
    this.sharedPreferencesProvider2 =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.modules.SharedPreferencesFactory.create(
                (Provider) applicationProvider));
    // Not scoped: each consumer of appModule4 gets its own instance from the application.
    this.appModule4 =
        com.garvotia.dinerapp.android.modules.GsonProvider.create((Provider) applicationProvider);
    // Central scoped cache. Most preference stores below are built on it, so they all read and
    // write through one instance.
    this.dataServiceFactory =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.dataServices.cart2.PreferenceCacheFactory.create(
                sharedPreferencesProvider2, appModule4));
    this.savedAddressPrefsProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefsFactory.newInstance(
                dataServiceFactory));
    this.cacheProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.dataServices.cart2.EventsStoreFactory.create(
                dataServiceFactory));
    this.requestAuthProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.modules.PreferenceStoreFactory.create(
                sharedPreferencesProvider2));
    // Combines the preference store with the logger factory's single instance. The stores that
    // take authServiceProvider below all share this one manager.
    this.authServiceProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.dataServices.cart2.CacheManagerFactory.create(
                requestAuthProvider,
                com.garvotia.dinerapp.android.utils.LoggingFactory.getInstance()));
    this.checkoutCacheProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCacheFactory.create(
                dataServiceFactory, authServiceProvider));
    this.addressStoreProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.dataServices.cart2.AddressStoreFactory.newInstance(
                dataServiceFactory, authServiceProvider));
    this.dataServiceProvider2 =
        DoubleCheck.provider(PromoCodePrefsFactory.newInstance(dataServiceFactory));
    this.userAuthPreferencesProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferencesFactory.create(
                dataServiceFactory, authServiceProvider));
    // The next three factories are unscoped. Each get() by AppPreferences or anyone else yields a
    // separate object over the same shared cache.
    this.scheduledOrdersPrefsFactory =
        com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefsFactory.newInstance(
            dataServiceFactory);
    this.userModelPreferencesFactory =
        com.garvotia.dinerapp.android.dataServices.cart2.UserModelPreferencesFactory.create(
            dataServiceFactory);
    this.userIdPrefsFactory =
        com.garvotia.dinerapp.android.dataServices.cart2.UserIdPrefsFactory.create(
            dataServiceFactory);
    this.sessionPreferencesProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferencesFactory.create(
                dataServiceFactory));
    this.paymentPrefsProvider =
        DoubleCheck.provider(
            PaymentPrefsFactory.newInstance(dataServiceFactory, authServiceProvider));
    // Also unscoped, like keyedValueCacheFactory. These two are only consumed by AppPreferences
    // below.
    this.storeFactory =
        com.garvotia.dinerapp.android.dataServices.cart2.StoreFactory.newInstance(
            dataServiceFactory);
    this.keyedValueCacheFactory =
        com.garvotia.dinerapp.android.dataServices.cart2.KeyedValueCacheFactory.newInstance(
            dataServiceFactory);
    // Aggregates fourteen stores, so every one of them must already be assigned above. Because
    // this provider is scoped, its dependencies are resolved once, when the first get() builds it.
    this.appPreferencesProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.dataServices.cart2.AppPreferencesFactory.create(
                dataServiceFactory,
                savedAddressPrefsProvider,
                cacheProvider,
                checkoutCacheProvider,
                addressStoreProvider,
                dataServiceProvider2,
                userAuthPreferencesProvider,
                scheduledOrdersPrefsFactory,
                userModelPreferencesFactory,
                userIdPrefsFactory,
                sessionPreferencesProvider,
                paymentPrefsProvider,
                storeFactory,
                keyedValueCacheFactory));
    // Adapter factory over AppPreferences. It is not scoped itself, so each get() creates a new
    // adapter around the single AppPreferences.
    this.clickstreamClientAdapterFactory =
        com.garvotia.dinerapp.android.utils.clickstream.ClickstreamClientAdapterFactory.createFactory(
            appPreferencesProvider);
    this.displayMetricsProvider =
        com.garvotia.dinerapp.android.modules.DisplayMetricsProvider.create(applicationProvider);
    // Scoped: device information is gathered once per component, on first use.
    this.adUtilsProvider =
        DoubleCheck.provider(DeviceInfoFactory.create((Provider) applicationProvider));
    this.analyticsTracker =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.AnalyticsTrackerProvider.create(applicationProvider));
    // Scoped wrapper over the crash logger factory's single instance. Both the decrypter and the
    // network error handler below receive it.
    this.connectivityChecker =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.logging.CrashLoggerFactory.getInstance());
    this.clickstreamEventProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.clickstream.ClickstreamQueueFactory.createFactory(
                (Provider) applicationProvider));
    this.dataStoreProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.jobs.JobSchedulerFactory.create(
                (Provider) applicationProvider));
    // The crypto chain must be built in this order: codec and resources first, then the key chain,
    // the crypto provider and finally the decrypter, since each step takes the previous ones as
    // arguments.
    this.getBroadcastHelper = Base64CodecFactory.create((Provider) applicationProvider);
    this.appModule =
        com.garvotia.dinerapp.android.modules.ResourcesProvider.create(applicationProvider);
    this.getAccountHelper =
        com.garvotia.dinerapp.android.utils.crypto.KeyChainFactory.createFactory(
            appModule, com.garvotia.dinerapp.android.utils.crypto.ReaderFactory.getInstance());
    this.appModule2 = DefaultCryptoProvider.create(getAccountHelper);
    // Scoped, so the decrypter is built once and shared by NewRelic, API config, EvreRen,
    // Taplytics and the tag-manager container loader.
    this.apiStringDecrypterProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypterFactory.createFactory(
                getBroadcastHelper, appModule2, connectivityChecker));
    // Depends on the decrypter, so it cannot move above it.
    this.newRelicTrackerProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.analytics2.NewRelicTrackerProvider.createFactory(
                apiStringDecrypterProvider,
                com.garvotia.dinerapp.android.utils.analytics2.NewRelicWrapperProvider.getInstance()));
    // The raw cast drops the generic type so the scoped tracker provider can be passed where a
    // different declared type is expected. A mismatch would only surface when the value is used.
    this.clickstreamFactory =
        com.garvotia.dinerapp.android.utils.clickstream.ClickstreamErrorReporterFactory.createFactory(
            (Provider) newRelicTrackerProvider, appModule4);
    this.analyticsProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.modules.ApiConfigProvider.create(
                apiStringDecrypterProvider, analyticsTracker));
    this.sessionProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.evreren.EvreRenManager_Factory.create(
                (Provider) applicationProvider, apiStringDecrypterProvider));
    // Three unscoped sub-transformers. A new tree is built on each get().
    this.authResponseTransformerFactory =
        AuthResponseTransformer_Factory.create(
            CredentialResponseTransformer_Factory.create(),
            SessionResponseTransformer_Factory.create(),
            ClaimResponseTransformer_Factory.create());
    this.userAuthTransformerFactory =
        UserAuthDataModelTransformer_Factory.create(
            CredentialTransformer_Factory.create(),
            ClaimTransformer_Factory.create(),
            SessionTransformer_Factory.create());
    this.apiHelperSource =
        com.garvotia.dinerapp.android.dataServices.errors.ForbiddenResponseHandlerFactory.newFactory(
            (Provider) newRelicTrackerProvider, sessionProvider, connectivityChecker);
    // Not scoped. Every get() creates a new ApiService, though its session manager and user-auth
    // preferences are shared.
    this.apiServiceSource =
        com.garvotia.dinerapp.android.dataServices.network.ApiServiceFactory.create(
            sessionProvider,
            authResponseTransformerFactory,
            userAuthTransformerFactory,
            userAuthPreferencesProvider,
            apiHelperSource);
    // Takes the module instance supplied through the builder rather than creating one.
    this.appModule3 = EmptySetFactory.create(builder.appModule);
    // Presized for 0 single providers and 1 collection provider, matching the one
    // addCollectionProvider call.
    this.getSplashModel =
        SetFactory.<Interceptor>builder(0, 1).addCollectionProvider(appModule3).build();
    // Scoped, so all callers share one ApiClient built from the API config, the service factory
    // and the interceptor set above.
    this.apiClientProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.modules.ServiceClientProvider.create(
                analyticsProvider, apiServiceSource, getSplashModel));
    this.deviceInfoHelper =
        com.garvotia.dinerapp.android.utils.analytics.EventApi_Factory.create(apiClientProvider);
    this.clickstreamEventQueue =
        com.garvotia.dinerapp.android.utils.clickstream.ClickstreamSenderFactory2.createFactory(
            deviceInfoHelper);
    // Pairs the main-thread scheduler with the IO scheduler. The same factory is passed to both
    // clickstream senders and ClickstreamManager2.
    this.schedulingUseCaseFactory =
        com.garvotia.dinerapp.android.scheduling.SchedulingUseCaseFactory_Factory.create(
            com.garvotia.dinerapp.android.modules.MainSchedulerFactory.create(),
            com.garvotia.dinerapp.android.modules.IoSchedulerFactory.create());
    this.clickstreamBuilder =
        com.garvotia.dinerapp.android.utils.clickstream.ClickstreamSenderFactory.createFactory(
            clickstreamFactory, clickstreamEventQueue, (Provider) schedulingUseCaseFactory);
    // Scoped clickstream manager built from the queue, job scheduler and sender factory above.
    // ClickstreamManager2 receives this same provider.
    this.clickstreamManagerProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.clickstream.ClickstreamManagerFactory.createFactory(
                (Provider) applicationProvider,
                clickstreamEventProvider,
                dataStoreProvider,
                clickstreamBuilder));
    // Placeholder for a binding that TaplyticsManager needs but that is wired later. Its delegate
    // can be set only once; a second setDelegate throws.
    this.analyticsProvider2 = new DelegateFactory<>();
    // Raw Provider: the element type is not checked here, only by TaplyticsManagerFactory when it
    // reads the value.
    this.getDeepLinkHandlers =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.taplytics.TaplyticsSdkWrapperFactory.getInstance());
    // Receives the delegate placeholder. Any get() that reaches TaplyticsManager's construction
    // before setDelegate runs will throw.
    this.taplyticsManagerProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.taplytics.TaplyticsManagerFactory.create(
                (Provider) applicationProvider,
                (Provider) analyticsProvider2,
                analyticsTracker,
                apiStringDecrypterProvider,
                appPreferencesProvider,
                getDeepLinkHandlers,
                connectivityChecker,
                com.garvotia.dinerapp.android.utils.support.EmailValidatorFactory.getInstance(),
                com.garvotia.dinerapp.android.utils.logging.TagLoggerFactory.getInstance()));
    // A preferences source separate from sharedPreferencesProvider2. AppCache keeps its data
    // there, apart from the main cache.
    this.appRaterPreferencesProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.modules.AppRaterPreferencesProvider.create(
                (Provider) applicationProvider));
    this.appCacheProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.dataServices.cart2.AppCacheFactory.create(
                appRaterPreferencesProvider, appModule4));
    // Each flag reader is scoped, so the dispatcher and any other user share one reader per type.
    this.stringFlagReaderProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.experiments.readers.StringFlagReaderFactory.getInstance());
    this.integerFlagReaderProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.experiments.readers.IntegerFlagReaderFactory.getInstance());
    this.booleanFlagReaderProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.experiments.readers.BooleanFlagReaderFactory.getInstance());
    this.longFlagReaderProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.experiments.readers.LongFlagReaderFactory.getInstance());
    // The dispatcher needs all four readers plus resources, so it must follow them.
    this.flagDispatcherProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.experiments.readers.FlagDispatcherFactory.create(
                appModule,
                stringFlagReaderProvider,
                integerFlagReaderProvider,
                booleanFlagReaderProvider,
                longFlagReaderProvider));
    // Combines the main cache, AppCache, the dispatcher and the defaults instance.
    this.flagStoreProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.experiments.FlagStoreFactory.create(
                dataServiceFactory,
                appCacheProvider,
                flagDispatcherProvider,
                FlagDefaultsFactory.getInstance()));
    // Flag resolution draws on both TaplyticsManager and the local flag store. Any get() that
    // builds TaplyticsManager depends on the delegate being set.
    this.flagResolverProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.experiments.FlagResolverFactory.create(
                taplyticsManagerProvider, flagStoreProvider));
    this.pastOrderHelperFactory =
        PastOrderHelperFactory.newFactory(
            com.garvotia.dinerapp.android.modules.ErrorHandlerProvider.getInstance(),
            flagResolverProvider);
    this.onboardingPrefsProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.dataServices.cart2.OnboardingPrefsFactory.newInstance(
                dataServiceFactory));
    // Permission helpers are unscoped. Each get() creates a new helper reading the shared
    // onboarding prefs.
    this.permissionHelperFactory =
        com.garvotia.dinerapp.android.permissions.PermissionHelperFactory.create(
            (Provider) applicationProvider, onboardingPrefsProvider);
    this.permissionStatusProviderFactory =
        com.garvotia.dinerapp.android.permissions.PermissionStatusProviderFactory.create(
            permissionHelperFactory);
    // Scoped. Its eleven arguments must all be assigned above, including the clickstream manager
    // and the past-order helper factory.
    this.clickstreamManager2Provider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.clickstream.ClickstreamManagerFactory2.create(
                clickstreamClientAdapterFactory,
                appPreferencesProvider,
                userAuthPreferencesProvider,
                displayMetricsProvider,
                adUtilsProvider,
                analyticsTracker,
                connectivityChecker,
                clickstreamManagerProvider,
                pastOrderHelperFactory,
                permissionStatusProviderFactory,
                (Provider) schedulingUseCaseFactory));
    this.contextResourceProviderFactory =
        ContextResourceProviderFactory.create((Provider) applicationProvider);
    this.tagManagerProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.modules.TagManagerProvider.create(
                (Provider) applicationProvider));
    this.appStateProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.dataServices.cart2.AppStateFactory.create(
                dataServiceFactory, authServiceProvider));
    this.authStateCheckerFactory =
        com.garvotia.dinerapp.android.utils.auth.AuthStateCheckerFactory.createFactory(
            userAuthPreferencesProvider,
            com.garvotia.dinerapp.android.utils.auth.SessionCheckerFactory.getInstance());
    // Unscoped. Each get() wraps a new executor from ExecutorServiceFactory into a scheduler.
    this.executorSchedulerFactory =
        ExecutorSchedulerFactory.create(
            com.garvotia.dinerapp.android.modules.ExecutorServiceFactory.create());
    // Scoped container loader. Every tracking dimension and property factory below takes this
    // single instance, so they all read one container.
    this.containerLoaderProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoaderFactory.create(
                (Provider) contextResourceProviderFactory,
                apiStringDecrypterProvider,
                tagManagerProvider,
                appPreferencesProvider,
                appStateProvider,
                authStateCheckerFactory,
                executorSchedulerFactory));
    // Takes the tracker, the container holder accessor and the tag logger; it does not use
    // containerLoaderProvider.
    this.containerRefresherFactory =
        com.garvotia.dinerapp.android.utils.tagmanager.ContainerRefresherFactory.create(
            (Provider) newRelicTrackerProvider,
            com.garvotia.dinerapp.android.utils.tagmanager.ContainerHolderAccessorFactory.getInstance(),
            com.garvotia.dinerapp.android.utils.logging.TagLoggerFactory.getInstance());
    this.couponStatusCheckerFactory =
        com.garvotia.dinerapp.android.utils.analytics.eventproperties.CouponStatusCheckerFactory.create(
            appPreferencesProvider, checkoutCacheProvider);
    this.entryMethodFactory =
        com.garvotia.dinerapp.android.utils.analytics.eventproperties.EntryMethodFactory.create(
            sessionPreferencesProvider);
    this.userStatusDimensionProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.UserStatusDimensionFactory.newFactory(
                containerLoaderProvider, (Provider) applicationProvider, appPreferencesProvider));
    // These dimension and property factories are unscoped. Each lookup through the category map
    // builds a new object over the shared container loader.
    this.loggedInStatusPropertyFactory = LoggedInStatusPropertyFactory.create(containerLoaderProvider);
    this.emptyEventPropertyFactory = EmptyEventPropertyFactory.create(containerLoaderProvider);
    this.couponParamsFactory =
        com.garvotia.dinerapp.android.utils.analytics.eventproperties.CouponParamsFactory.create(
            containerLoaderProvider);
    this.firmAssociationDimensionFactory =
        FirmAssociationDimensionFactory.create(containerLoaderProvider);
    this.managedDeliveryPropertyFactory =
        ManagedDeliveryPropertyFactory.create(containerLoaderProvider);
    this.promoCodePropertyFactory = PromoCodePropertyFactory.create(containerLoaderProvider);
    this.sessionStartedEventFactoryProvider =
        SessionStartedEventFactoryProvider.create(containerLoaderProvider);
    this.menuItemBadgePropertyFactory = MenuItemBadgePropertyFactory.create(containerLoaderProvider);
    this.donationStatusDimensionFactory =
        com.garvotia.dinerapp.android.utils.analytics.eventproperties.DonationStatusDimensionFactory.create(
            containerLoaderProvider);
    this.cateringFlagParamsFactory =
        com.garvotia.dinerapp.android.utils.analytics.eventproperties.CateringFlagParamsFactory.create(
            containerLoaderProvider);
    this.restaurantAvailabilityPropertyFactory =
        RestaurantAvailabilityPropertyFactory.create(containerLoaderProvider);
    this.feedbackIdDimensionFactory = FeedbackIdDimensionFactory.create(containerLoaderProvider);
    this.contractedFirmEventPropertyFactory =
        ContractedFirmEventPropertyFactory.create(containerLoaderProvider);
    this.loyaltyPropertyFactory = LoyaltyPropertyFactory.create(containerLoaderProvider);
    this.utmParamsFactory =
        com.garvotia.dinerapp.android.utils.analytics.eventproperties.UtmParamsFactory.create(
            containerLoaderProvider);
    this.transactionParamsFactory = TransactionParamsFactory.create(containerLoaderProvider);
    this.appEntryMethodParamsFactory =
        com.garvotia.dinerapp.android.utils.analytics.eventproperties.AppEntryMethodParamsFactory.create(
            containerLoaderProvider);
    this.crossSellParamsFactory = CrossSellParamsFactory.create(containerLoaderProvider);
    // Presized for 18 entries, one per put below. The key chosen for each factory is what routes a
    // category to it, whatever the factory's name suggests.
    this.trackingDimensionsProvider =
        MapProviderFactory.<EventCategory, TrackingDimension>builder(18)
            .put(EventCategory.GENERAL, loggedInStatusPropertyFactory)
            .put(EventCategory.ORDER, emptyEventPropertyFactory)
            .put(EventCategory.COUPONS, couponParamsFactory)
            .put(EventCategory.FIRM_ASSOCIATION, firmAssociationDimensionFactory)
            .put(EventCategory.ORDER_TRACKING, managedDeliveryPropertyFactory)
            .put(EventCategory.RTP, promoCodePropertyFactory)
            .put(EventCategory.FUTURE_ORDER, sessionStartedEventFactoryProvider)
            .put(EventCategory.MENU_ITEM_BADGE, menuItemBadgePropertyFactory)
            .put(EventCategory.DONATION_STATUS, donationStatusDimensionFactory)
            .put(EventCategory.CATERING, cateringFlagParamsFactory)
            .put(EventCategory.RESTAURANT_AVAILABILITY, restaurantAvailabilityPropertyFactory)
            .put(EventCategory.FEEDBACK, feedbackIdDimensionFactory)
            .put(EventCategory.LINE_OF_CREDIT, contractedFirmEventPropertyFactory)
            .put(EventCategory.LOYALTY, loyaltyPropertyFactory)
            .put(EventCategory.ATTRIBUTION, utmParamsFactory)
            .put(EventCategory.TRANSACTION, transactionParamsFactory)
            .put(EventCategory.APP_ENTRY, appEntryMethodParamsFactory)
            .put(EventCategory.CROSS_SELL, crossSellParamsFactory)
            .build();
    this.restaurantParamsFactory = RestaurantParamsFactory.create(containerLoaderProvider);
    this.sessionIdDimensionProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.SessionIdDimensionFactory.newFactory(
                containerLoaderProvider, sessionPreferencesProvider));
    this.trackerFactory =
        com.garvotia.dinerapp.android.utils.network.TrackerFactory.create(appPreferencesProvider);
    this.browserIdDimensionProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.BrowserIdDimensionFactory.newFactory(
                containerLoaderProvider, trackerFactory));
    this.appsFlyerDeviceIdDimensionProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.AppsFlyerDeviceIdDimensionFactory.newFactory(
                containerLoaderProvider,
                (Provider) applicationProvider,
                com.garvotia.dinerapp.android.modules.AppsFlyerLibProvider.getInstance()));
    // Presized for 4 single providers and no collections, matching the four addProvider calls.
    this.oneTimeDimensionsProvider =
        SetFactory.<OneTimeDimension>builder(4, 0)
            .addProvider(sessionIdDimensionProvider)
            .addProvider(browserIdDimensionProvider)
            .addProvider(appsFlyerDeviceIdDimensionProvider)
            .addProvider(userStatusDimensionProvider)
            .build();
  }
}
