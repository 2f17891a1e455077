package com.garvotia.dinerapp.android;

import com.android.volley.RequestQueue;
import com.contentful.java.cda.CDAClient;
import com.facebook.appevents.AppEventsLogger;
import com.garvotia.client.api.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.AppFlagsPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.CoworkerDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.RestaurantListPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.SeverityOnePreferencesFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.UserSessionProviderFactory;
import com.garvotia.dinerapp.android.utils.ClockHelper;
import com.garvotia.dinerapp.android.utils.ContextResourceProviderFactory;
import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilderFactory;
import com.garvotia.dinerapp.android.utils.FeedbackEmailHelper;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.UtilsModule;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.RestaurantParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.SessionStartedEventFactoryProvider;
import com.garvotia.dinerapp.android.utils.analytics.events.EventTrackerFactory;
import com.garvotia.dinerapp.android.utils.analytics.events.PaymentEventHitProvider;
import com.garvotia.dinerapp.android.utils.analytics.events.RestaurantEventHitProvider;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import javax.inject.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Dagger component for the app: each field holds either a shared provider or a factory that later
 * providers are built from. Every field is set once, in initialize, and is read there by the
 * providers assigned after it.
 */
public final class DaggerAppComponent implements AppComponent {
  private UtilsModule utilsModule;
  private com.garvotia.dinerapp.android.modules.AppModule appModule;
  private Provider<com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter> apiStringDecrypterProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics2.NewRelicTracker> newRelicTrackerProvider;
  private Provider<ApiClient> apiClientProvider;
  private com.garvotia.dinerapp.android.config.FeatureTogglesFactory featureTogglesFactory;
  private Provider<com.garvotia.dinerapp.android.utils.dispatch.AnalyticsDispatcher> analyticsDispatcherProvider;
  private BaseApplication application;
  private SessionStartedEventFactoryProvider sessionStartedEventFactoryProvider;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.category.eventproperties.GeneralPropertiesFactory generalPropertiesFactory;
  private Provider<Map<com.garvotia.dinerapp.android.utils.analytics.tracking.category.types.EventPropertyType, Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.category.eventproperties.EventPropertyProvider>>> eventPropertyProvidersProvider;
  private RestaurantParamsFactory restaurantParamsFactory;
  private Provider<Set<com.garvotia.dinerapp.android.utils.analytics.tracking.shared.EventInterceptor>> eventInterceptorsProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.globalproperties.BrandProperty> brandPropertyProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.category.globalproperties.LocaleProperty> localePropertyProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.globalproperties.DinerTypeProperty> dinerTypePropertyProvider;
  private Provider<com.garvotia.dinerapp.android.events.EventBus> eventBusProvider;
  private Provider<com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker> clickstreamTrackerProvider;
  private ContextResourceProviderFactory contextResourceProviderFactory;
  private Provider<CoworkerDataService> coworkerDataServiceProvider;
  private com.garvotia.dinerapp.android.utils.attribution.AttributionTrackerFactory attributionTrackerFactory;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.TagManagerWrapper> tagManagerWrapperProvider;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.TrackingConfigFactory trackingConfigFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.category.eventproperties.ScreenPropertiesFactory screenPropertiesFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.category.eventproperties.CommonPropertiesFactory commonPropertiesFactory;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.shared.EventBuffer> eventBufferProvider;
  private Provider<BaseApplication> applicationProvider;
  private com.garvotia.dinerapp.android.modules.PackageManagerProvider packageManagerProvider;
  private com.garvotia.dinerapp.android.utils.dispatch.AppVersionProviderFactory appVersionProviderFactory;
  private Provider<com.garvotia.dinerapp.android.utils.marketing.CoreClient> provideCoreClientProvider;
  private Provider<com.garvotia.dinerapp.android.utils.links.parsing.UriParser> uriParserProvider;
  private com.garvotia.dinerapp.android.utils.appsflyer.conversion.ConversionDataParserFactory conversionDataParserFactory;
  private com.garvotia.dinerapp.android.utils.appsflyer.AppsFlyerConversionListenerFactory conversionListenerFactory;
  private Provider<com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTracker> appsFlyerTrackerProvider;
  private Provider<AppEventsLogger> appEventsLoggerProvider;
  private com.garvotia.dinerapp.android.utils.facebook.FacebookTrackerFactory facebookTrackerFactory;
  private Provider<FeedbackEmailHelper> feedbackEmailHelperProvider;
  private com.garvotia.dinerapp.android.utils.network.HttpStackFactory httpStackFactory;
  private Provider<RequestQueue> requestQueueProvider;
  private com.garvotia.dinerapp.android.utils.web.UrlBuilderFactory urlBuilderFactory;
  private com.garvotia.dinerapp.android.utils.auth.AuthTokenProviderFactory authTokenProviderFactory;
  private Provider<com.garvotia.dinerapp.android.order.cart.CartRepository> cartRepositoryProvider;
  private com.garvotia.dinerapp.android.dataServices.network.RequestHeadersFactory requestHeadersFactory;
  private Provider<com.garvotia.dinerapp.android.dataServices.network.NetworkClient> networkClientProvider;
  private SeverityOnePreferencesFactory severityOnePreferencesFactory;
  private Provider<AppFlagsPrefs> appFlagsProvider;
  private Provider<com.garvotia.dinerapp.android.utils.errors.ErrorReporter> errorReporterProvider;
  private Provider<com.garvotia.dinerapp.android.utils.auth.AuthManager> authManagerProvider;
  private Provider<RestaurantListPrefs> restaurantListPrefsProvider;
  private Provider<ObservableRequestRunner> observableRequestRunnerProvider;
  private Provider<CDAClient> contentfulClient;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.ContentfulCachePrefs> contentfulCachePrefsProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository> contentfulRepoProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.globalproperties.PlatformTypeProperty> platformTypePropertyProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.globalproperties.SessionSequenceProperty> sessionSequencePropertyProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.globalproperties.TimestampProperty> timestampPropertyProvider;
  private Provider<Set<com.garvotia.dinerapp.android.utils.analytics.tracking.category.globalproperties.GlobalProperty>> globalPropertiesProvider;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.category.events.GeneralEventHandlerFactory generalEventHandlerFactory;
  private DeliveryFeeToggleBuilderFactory deliveryFeeToggleBuilderFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.category.events.OpenScreenEventHandlerFactory openScreenEventHandlerFactory;
  private EventTrackerFactory eventTrackerFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.category.events.FeedbackEventHandlerFactory feedbackEventHandlerFactory;
  private PaymentEventHitProvider paymentEventHitProvider;

  /**
   * The unchecked warnings come from the raw (Provider) casts below. Each create(...) call
   * receives a field's value at that moment, not a live reference to the field. So a provider has
   * to be assigned before any line that passes it on; passing a field that is still null stores
   * null in the consumer.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider caches the first object it builds, so every caller shares one
    // BrandProperty. Factories assigned without DoubleCheck are not cached here.
    brandPropertyProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.utils.analytics.globalproperties.BrandPropertyFactory.create(accountProvider));
    localePropertyProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.utils.analytics.tracking.category.globalproperties.LocalePropertyFactory.create((Provider) contextResourceProviderFactory));
    dinerTypePropertyProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.utils.analytics.globalproperties.DinerTypePropertyFactory.create(dinerTypeProvider));
    platformTypePropertyProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.utils.analytics.globalproperties.PlatformTypePropertyFactory.create());
    sessionSequencePropertyProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.utils.analytics.globalproperties.SessionSequencePropertyFactory.create(sessionCounterProvider));
    timestampPropertyProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.utils.analytics.globalproperties.TimestampPropertyFactory.create(ClockHelper.create()));
    // The builder is given 6 individual providers and 0 collection providers, which matches the
    // six addProvider calls. Adding a global property means adding a call and raising the 6.
    globalPropertiesProvider = SetFactory.<com.garvotia.dinerapp.android.utils.analytics.tracking.category.globalproperties.GlobalProperty>builder(6, 0)
        .addProvider(brandPropertyProvider)
        .addProvider(localePropertyProvider)
        .addProvider(dinerTypePropertyProvider)
        .addProvider(platformTypePropertyProvider)
        .addProvider(sessionSequencePropertyProvider)
        .addProvider(timestampPropertyProvider)
        .build();
    // This must come before line 124, which takes generalEventHandlerFactory as an argument.
    generalEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.tracking.category.events.GeneralEventHandlerFactory.create(
        tagManagerWrapperProvider, generalPropertiesFactory, eventInterceptorsProvider, globalPropertiesProvider, buildConfigProvider);
    // This must also come before line 124, which takes deliveryFeeToggleBuilderFactory.
    deliveryFeeToggleBuilderFactory = DeliveryFeeToggleBuilderFactory.create((Provider) contextResourceProviderFactory);
    // This needs both the general handler factory and the delivery fee toggle factory built on the
    // lines just above.
    openScreenEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.tracking.category.events.OpenScreenEventHandlerFactory.create(
        tagManagerWrapperProvider, currentScreenProvider, screenHistoryProvider, accountProvider,
        sessionStartedEventFactoryProvider, restaurantParamsFactory, generalEventHandlerFactory, deliveryFeeToggleBuilderFactory);
    eventTrackerFactory = EventTrackerFactory.create(tagManagerWrapperProvider);
    feedbackEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.tracking.category.events.FeedbackEventHandlerFactory.create(tagManagerWrapperProvider);
    openHybridScreenEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.tracking.category.events.OpenHybridScreenEventHandlerFactory.create(tagManagerWrapperProvider);
    packageStateEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.tracking.category.events.PackageStateEventHandlerFactory.create(tagManagerWrapperProvider);
    paymentEventHitProvider = PaymentEventHitProvider.create(tagManagerWrapperProvider);
    transactionEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.tracking.category.events.TransactionEventHandlerFactory.create(tagManagerWrapperProvider);
    experimentsAssignedEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.tracking.category.events.ExperimentsAssignedEventHandlerFactory.create(
        tagManagerWrapperProvider, clockProvider);
    sessionStartedEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.tracking.category.events.SessionStartedEventHandlerFactory.create(tagManagerWrapperProvider);
    searchRequestEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.tracking.category.events.SearchRequestEventHandlerFactory.create(tagManagerWrapperProvider);
    experimentAppliedEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.tracking.category.events.ExperimentAppliedEventHandlerFactory.create(tagManagerWrapperProvider);
    restaurantEventHitProvider = RestaurantEventHitProvider.create(tagManagerWrapperProvider);
    // Every factory paired in this chain must already be assigned above. STANDARD is paired with
    // eventTrackerFactory and POST_PURCHASE with restaurantEventHitProvider, not with a factory of
    // the same name. analyticsTrackerProvider on line 153 takes the result, so this chain must
    // stay above it.
    eventHandlersProvider = b.a.h_2.a(13)
        .a(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventCategory.OPEN_SCREEN, openScreenEventHandlerFactory)
        .a(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventCategory.GENERAL, generalEventHandlerFactory)
        .a(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventCategory.STANDARD, eventTrackerFactory)
        .a(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventCategory.FEEDBACK, feedbackEventHandlerFactory)
        .a(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventCategory.OPEN_HYBRID_SCREEN, openHybridScreenEventHandlerFactory)
        .a(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventCategory.PACKAGE_STATE, packageStateEventHandlerFactory)
        .a(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventCategory.PAYMENT, paymentEventHitProvider)
        .a(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventCategory.TRANSACTION, transactionEventHandlerFactory)
        .a(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventCategory.EXPERIMENTS_ASSIGNED, experimentsAssignedEventHandlerFactory)
        .a(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventCategory.SESSION_STARTED, sessionStartedEventHandlerFactory)
        .a(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventCategory.SEARCH_REQUEST, searchRequestEventHandlerFactory)
        .a(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventCategory.EXPERIMENT_APPLIED, experimentAppliedEventHandlerFactory)
        .a(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventCategory.POST_PURCHASE, restaurantEventHitProvider).a();
    // This consumes eventHandlersProvider and eventPropertyProvidersProvider. One cached
    // AnalyticsTracker is shared by the dispatcher, the reorder helper, the loyalty helper and the
    // promo tracker below.
    analyticsTrackerProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.network.AnalyticsTrackerFactory.create(
        tagManagerWrapperProvider, (Provider) featureTogglesFactory, trackingConfigFactory, screenPropertiesFactory,
        commonPropertiesFactory, eventBufferProvider, eventPropertyProvidersProvider, eventHandlersProvider));
    sessionStoreProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.marketing.session.SessionStoreFactory.create());
    trackingPrefsFactory = com.garvotia.dinerapp.android.dataServices.cart2.TrackingPrefsFactory.create(sharedPreferencesProvider);
    // IoSchedulerFactory.create() is called again at line 237; each call site gets its own factory
    // object.
    sessionRepositoryFactory = com.garvotia.dinerapp.android.utils.marketing.session.SessionRepositoryFactory.create(
        trackingPrefsFactory, com.garvotia.dinerapp.android.modules.IoSchedulerFactory.create(), eventBusProvider);
    // The session store and repository must be built before this; sessionManagerFactory on line
    // 162 depends on the result.
    sessionTrackerProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.marketing.session.SessionTrackerFactory.create(
        sessionStoreProvider, clickstreamTrackerProvider, sessionRepositoryFactory));
    sessionManagerFactory = com.garvotia.dinerapp.android.utils.session.SessionManagerFactory.create(sessionTrackerProvider, eventBusProvider);
    userAttributesProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.marketing.UserAttributesFactory.create());
    packageManagerProvider = com.garvotia.dinerapp.android.modules.PackageManagerProvider.create((Provider) applicationProvider);
    appVersionProviderFactory = com.garvotia.dinerapp.android.utils.dispatch.AppVersionProviderFactory.create(packageManagerProvider);
    // CoreClient needs the session manager and app version chain from lines 162-165, so those stay
    // above it.
    provideCoreClientProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.marketing.CoreClientFactory.create(
        (Provider) applicationProvider, apiStringDecrypterProvider, sessionManagerFactory, (Provider) contextResourceProviderFactory,
        com.garvotia.dinerapp.android.utils.marketing.session.SessionConfigFactory.create(), userAttributesProvider,
        appVersionProviderFactory, com.garvotia.dinerapp.android.utils.marketing.EventMapperFactory.create(),
        (Provider) featureTogglesFactory));
    uriParserProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.links.parsing.UriParserFactory.create(urlEncoderProvider));
    conversionDataParserFactory = com.garvotia.dinerapp.android.utils.appsflyer.conversion.ConversionDataParserFactory.create(uriParserProvider);
    conversionListenerFactory = com.garvotia.dinerapp.android.utils.appsflyer.AppsFlyerConversionListenerFactory.create(
        conversionDataParserFactory, buildConfigProvider);
    // conversionListenerFactory (line 173) and uriParserProvider (line 171) must already be set.
    appsFlyerTrackerProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTrackerFactory.create(
        apiStringDecrypterProvider, applicationProvider, accountProvider, conversionListenerFactory, buildConfigProvider,
        (Provider) featureTogglesFactory, com.garvotia.dinerapp.android.modules.AppsFlyerLibFactory.create()));
    appEventsLoggerProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.modules.AppEventsLoggerFactory.create((Provider) applicationProvider));
    facebookTrackerFactory = com.garvotia.dinerapp.android.utils.facebook.FacebookTrackerFactory.create(appEventsLoggerProvider);
    // The dispatcher is part of a dependency cycle, so it is bound through a delegate.
    DelegateFactory<com.garvotia.dinerapp.android.utils.dispatch.AnalyticsDispatcher> analyticsDispatcherDelegate =
        (DelegateFactory) analyticsDispatcherProvider;
    // Every input here must already be built: the clickstream tracker, the analytics tracker (line
    // 153), the core client (line 166), the AppsFlyer tracker (line 175) and the Facebook tracker
    // (line 179).
    analyticsDispatcherProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.dispatch.AnalyticsDispatcherFactory.create(
        clickstreamTrackerProvider, analyticsTrackerProvider, provideCoreClientProvider, appsFlyerTrackerProvider, facebookTrackerFactory));
    // Until this runs, any get() on the delegate throws IllegalStateException. Dagger's
    // DelegateFactory also rejects a second setDelegatedProvider call. Holders of the delegate and
    // readers of the field from here on reach the same cached dispatcher.
    analyticsDispatcherDelegate.setDelegatedProvider(analyticsDispatcherProvider);
    feedbackEmailHelperProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.FeedbackEmailHelperFactory.create(
        deviceInfoProvider, appInfoProvider));
    httpStackFactory = com.garvotia.dinerapp.android.utils.network.HttpStackFactory.create((Provider) applicationProvider);
    requestQueueProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.modules.RequestQueueFactory.create(httpStackFactory));
    urlBuilderFactory = com.garvotia.dinerapp.android.utils.web.UrlBuilderFactory.create(eventBusProvider, appModule, accountProvider);
    // authTokenProviderFactory feeds both requestHeadersFactory and networkClientProvider, so it
    // must come before them.
    authTokenProviderFactory = com.garvotia.dinerapp.android.utils.auth.AuthTokenProviderFactory.create(
        deviceIdProvider, (Provider) newRelicTrackerProvider);
    cartRepositoryProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.order.cart.CartRepositoryFactory.create(
        accountProvider, (Provider) contextResourceProviderFactory));
    // This needs cartRepositoryProvider (line 193) and authTokenProviderFactory (line 191).
    requestHeadersFactory = com.garvotia.dinerapp.android.dataServices.network.RequestHeadersFactory.create(
        (Provider) applicationProvider, authTokenProviderFactory, cartRepositoryProvider, deviceIdProvider);
    networkClientProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.network.NetworkClientFactory.create(
        (Provider) applicationProvider, appInfoProvider, requestQueueProvider, apiStringDecrypterProvider,
        (Provider) newRelicTrackerProvider, eventBusProvider, deviceIdProvider, urlBuilderFactory, requestHeadersFactory,
        authTokenProviderFactory));
    severityOnePreferencesFactory = SeverityOnePreferencesFactory.create(sharedPreferencesProvider, gsonProvider);
    appFlagsProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.cart2.AppFlagsPrefsFactory.create(sharedPreferencesProvider));
    // This reads analyticsDispatcherProvider after line 183 replaced it, so it gets the cached
    // dispatcher directly rather than the delegate.
    errorReporterProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.errors.ErrorReporterFactory.create(
        (Provider) analyticsDispatcherProvider, (Provider) newRelicTrackerProvider));
    // The auth manager depends on the error reporter and app flags built just above.
    authManagerProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.auth.AuthManagerFactory.create(
        appModule, accountProvider, severityOnePreferencesFactory, appFlagsProvider, cartRepositoryProvider,
        errorReporterProvider, (Provider) analyticsDispatcherProvider, eventBusProvider));
    // Only the plain application field is set here. The providers above read applicationProvider
    // instead, so moving this line does not change them.
    application = builder.application;
    restaurantListPrefsProvider = DoubleCheck.provider(UserSessionProviderFactory.create(sharedPreferencesProvider, gsonProvider));
    observableRequestRunnerProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.ObservableRequestRunnerFactory.create(
        com.garvotia.dinerapp.android.modules.MainThreadSchedulerFactory.create()));
    contentfulClient = DoubleCheck.provider(com.garvotia.dinerapp.android.modules.ContentfulClientFactory.create(apiStringDecrypterProvider));
    contentfulCachePrefsProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.dataServices.cart2.ContentfulCachePrefsFactory.create(sharedPreferencesProvider));
    // The Contentful client and cache prefs must exist first; the inbox source on line 217 depends
    // on this repository.
    contentfulRepoProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.account.ContentfulRepositoryFactory.create(
        contentfulClient, contentfulCachePrefsProvider));
    inboxMessagesSourceFactory = com.garvotia.dinerapp.android.notifications.inbox.data.source.InboxMessagesSourceFactory.create(contentfulRepoProvider);
    eat24PrefsFactory = com.garvotia.dinerapp.android.dataServices.cart2.Eat24PrefsFactory.create(sharedPreferencesProvider);
    eat24SunsettingRepositoryFactory = com.garvotia.dinerapp.android.account.eat24Sunsetting.data.Eat24SunsettingRepositoryFactory.create(eat24PrefsFactory);
    geocoderProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.geo.providers.GeocoderFactory.create());
    locationClientProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.geo.providers.LocationClientFactory.create());
    placesClientProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.geo.providers.PlacesClientFactory.create(
        utilsModule, geocoderProvider));
    // The geocoder, location client and places client must be built first. The places client also
    // takes the same geocoderProvider.
    geoLocatorProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.geo.providers.GeoLocatorFactory.create(
        geocoderProvider, locationClientProvider, placesClientProvider));
    secureStorageProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.SecureStorageFactory.create((Provider) applicationProvider));
    // keyStoreFactory, keyGeneratorFactory, keyStoreWrapperFactory and encryptionHelperFactory
    // form a chain, each built from the one before it, and none of them is wrapped in DoubleCheck.
    keyStoreFactory = com.garvotia.dinerapp.android.modules.KeyStoreFactory.create(applicationProvider);
    keyGeneratorFactory = com.garvotia.dinerapp.android.modules.KeyGeneratorFactory.create(keyStoreFactory);
    keyStoreWrapperFactory = com.garvotia.dinerapp.android.utils.crypto.KeyStoreWrapperFactory.create(keyGeneratorFactory);
    encryptionHelperFactory = com.garvotia.dinerapp.android.utils.crypto.EncryptionHelperFactory.create(secureStorageProvider, keyStoreWrapperFactory);
    // This depends on the geo locator (line 224) and the encryption helper (line 230).
    locationServiceProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.geo.LocationServiceFactory.create(
        clockProvider, (Provider) applicationProvider, geoLocatorProvider, encryptionHelperFactory, apiStringDecrypterProvider));
    // reorderHelperProvider needs locationServiceProvider from line 231. The Eat24 migration
    // interactor on line 237 depends on it in turn.
    reorderHelperProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.order.receipt.reorder.ReorderHelperFactory.create(
        (Provider) applicationProvider, observableRequestRunnerProvider, coworkerDataServiceProvider, locationServiceProvider,
        (Provider) analyticsDispatcherProvider, apiClientProvider, accountProvider, analyticsTrackerProvider, dinerTypeProvider,
        eventBusProvider));
    eat24MigrationInteractorFactory = com.garvotia.dinerapp.android.account.eat24Sunsetting.migration.Eat24MigrationInteractorFactory.create(
        eat24SunsettingRepositoryFactory, com.garvotia.dinerapp.android.modules.IoSchedulerFactory.create(), reorderHelperProvider);
    // This must follow both the inbox source (line 217) and the migration interactor (line 237).
    eat24MigrationManagerProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.account.eat24Sunsetting.migration.Eat24MigrationManagerFactory.create(
        (Provider) contextResourceProviderFactory, eventBusProvider, accountProvider, (Provider) featureTogglesFactory,
        inboxMessagesSourceFactory, eat24MigrationInteractorFactory, appInfoProvider));
    appRatingManagerProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.review.AppRatingManagerFactory.create(
        (Provider) applicationProvider, com.garvotia.dinerapp.android.utils.review.AppRatingConfigFactory.create(),
        (Provider) featureTogglesFactory));
    restaurantDeepLinkHandlerFactory = com.garvotia.dinerapp.android.utils.deepLink.handlers.restaurant.RestaurantDeepLinkHandlerFactory.create(uriParserProvider);
    // The menu handler is built from the restaurant handler factory, so line 245 must stay first.
    menuDeepLinkHandlerFactory = com.garvotia.dinerapp.android.utils.deepLink.handlers.restaurant.MenuDeepLinkHandlerFactory.create(restaurantDeepLinkHandlerFactory);
    // The deep link processor is part of a dependency cycle, so it is bound through a delegate.
    this.deepLinkProcessorProvider = new DelegateFactory<>();
    // The promo applier is given the still-empty delegate, not the processor itself. The processor
    // needs the handler map, which holds the promo handler, which needs this applier. Nothing may
    // call get() on the delegate before line 267.
    promoCodeApplierFactory = com.garvotia.dinerapp.android.utils.deepLink.handlers.promo.PromoCodeApplierFactory.create(this.deepLinkProcessorProvider);
    promoDeepLinkHandlerFactory = com.garvotia.dinerapp.android.utils.deepLink.handlers.promo.PromoDeepLinkHandlerFactory.create(promoCodeApplierFactory);
    searchDeepLinkHandlerFactory = com.garvotia.dinerapp.android.utils.deepLink.handlers.search.SearchDeepLinkHandlerFactory.create(
        com.garvotia.dinerapp.android.utils.deepLink.handlers.search.SearchQueryParserFactory.create());
    // The "delivery" and "browse" keys each get their own DeliveryDeepLinkHandlerFactory.create()
    // object built the same way, so changing one does not change the other. The promo, search,
    // menu and restaurant handler factories used here must already be assigned.
    deepLinkHandlersProvider = b.a.g_2.a(11).a("menu", menuDeepLinkHandlerFactory).a("restaurant", restaurantDeepLinkHandlerFactory)
        .a("order-online", com.garvotia.dinerapp.android.utils.deepLink.handlers.restaurant.OrderOnlineDeepLinkHandlerFactory.create())
        .a("orders", com.garvotia.dinerapp.android.utils.deepLink.handlers.account.OrdersDeepLinkHandlerFactory.create())
        .a("promo", promoDeepLinkHandlerFactory)
        .a("account", com.garvotia.dinerapp.android.utils.deepLink.handlers.account.AccountDeepLinkHandlerFactory.create())
        .a("search", searchDeepLinkHandlerFactory)
        .a("delivery", com.garvotia.dinerapp.android.utils.deepLink.handlers.browse.delivery.DeliveryDeepLinkHandlerFactory.create())
        .a("browse", com.garvotia.dinerapp.android.utils.deepLink.handlers.browse.delivery.DeliveryDeepLinkHandlerFactory.create())
        .a("restaurants", com.garvotia.dinerapp.android.utils.deepLink.handlers.browse.restaurants.RestaurantsDeepLinkHandlerFactory.create())
        .a("restaurant-promotions", com.garvotia.dinerapp.android.utils.deepLink.handlers.promotions.RestaurantPromotionsDeepLinkHandlerFactory.create()).a();
    // The cast holds because line 248 just stored a new DelegateFactory in this field. It is
    // captured here before line 265 overwrites the field.
    DelegateFactory<com.garvotia.dinerapp.android.utils.deepLink.DeepLinkProcessor> deepLinkProcessorDelegate =
        (DelegateFactory) this.deepLinkProcessorProvider;
    // Unlike the dispatcher, the processor is not wrapped in DoubleCheck, so nothing in this
    // method caches it.
    this.deepLinkProcessorProvider = com.garvotia.dinerapp.android.utils.deepLink.DeepLinkProcessorFactory.create(
        (Provider) applicationProvider, deepLinkHandlersProvider, (Provider) contextResourceProviderFactory, urlBuilderFactory);
    // This closes the cycle. From here on, the promo code applier's delegate forwards to the
    // factory built on line 265.
    deepLinkProcessorDelegate.setDelegatedProvider(this.deepLinkProcessorProvider);
    loginFormValidatorProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.login.form.validation.LoginFormValidatorFactory.create());
    // SystemClockFactory.create() is passed inline, so this repository's clock factory is not
    // shared with other providers.
    orderRepositoryProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.repositories.OrderRepositoryFactory.create(
        apiClientProvider, accountProvider, com.garvotia.dinerapp.android.platform.SystemClockFactory.create()));
    dinerPrefsProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.cart2.DinerPrefsFactory.create(sharedPreferencesProvider));
    connectivityManagerProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.modules.ConnectivityManagerFactory.create((Provider) applicationProvider));
    remoteConfigProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.config.RemoteConfigFactory.create(
        apiStringDecrypterProvider, eventBusProvider));
    priceFormatterProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.formatting.PriceFormatterFactory.create(
        (Provider) contextResourceProviderFactory));
    locationManagerProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.modules.LocationManagerFactory.create((Provider) applicationProvider));
    // This depends on locationManagerProvider from line 277.
    locationPrefsProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.cart2.LocationPrefsFactory.create(
        locationManagerProvider, clockProvider));
    loyaltyAnalyticsHelperFactory = com.garvotia.dinerapp.android.utils.dispatch.helpers.LoyaltyAnalyticsHelperFactory.create(
        clickstreamTrackerProvider, analyticsTrackerProvider, attributionTrackerFactory);
    // The loyalty analytics helper from line 280 must be built first.
    loyaltyRepositoryProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.loyalty.data.LoyaltyRepositoryFactory.create(
        (Provider) applicationProvider, apiClientProvider, (Provider) contextResourceProviderFactory, eventBusProvider,
        loyaltyConfigProvider, observableRequestRunnerProvider, loyaltyAnalyticsHelperFactory));
    // This tracker and the ones after it all take the cached dispatcher, so a single
    // AnalyticsDispatcher handles every checkout event.
    checkoutStartedTrackerProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.order.cart.checkout.analytics.trackers.events.CheckoutStartedTrackerFactory.create(
            (Provider) analyticsDispatcherProvider));
    checkoutViewedTrackerProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.order.cart.checkout.analytics.trackers.events.CheckoutViewedTrackerFactory.create(
            (Provider) analyticsDispatcherProvider));
    // The order hit builder is created inline for this tracker alone.
    orderPlacedTrackerProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.order.cart.checkout.analytics.trackers.events.OrderPlacedTrackerFactory.create(
            (Provider) analyticsDispatcherProvider, coworkerDataServiceProvider,
            com.garvotia.dinerapp.android.utils.analytics.hits.order.OrderHitBuilderFactory.create()));
    paymentSelectedTrackerProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.order.cart.checkout.analytics.trackers.events.PaymentSelectedTrackerFactory.create(
            (Provider) analyticsDispatcherProvider));
    promoAppliedTrackerProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.order.cart.checkout.analytics.trackers.events.PromoAppliedTrackerFactory.create(
            (Provider) analyticsDispatcherProvider, analyticsTrackerProvider));
    checkoutErrorTrackerProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.order.cart.checkout.analytics.trackers.events.CheckoutErrorTrackerFactory.create(
            errorMessageMapperProvider, (Provider) analyticsDispatcherProvider));
    // All six trackers on lines 285-301 must be assigned before this line reads them.
    checkoutTrackersProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutTrackersFactory.create(
            checkoutStartedTrackerProvider, checkoutViewedTrackerProvider, orderPlacedTrackerProvider,
            paymentSelectedTrackerProvider, promoAppliedTrackerProvider, checkoutErrorTrackerProvider));
    // This wraps the cached tracker bundle from line 304, so it has to come last.
    checkoutAnalyticsProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.order.cart.checkout.analytics.trackers.CheckoutAnalyticsFactory.create(checkoutTrackersProvider));
  }
}
