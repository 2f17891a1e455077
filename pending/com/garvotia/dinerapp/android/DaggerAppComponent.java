package com.garvotia.dinerapp.android;

import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.contentful.java.cda.CDAClient;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tagmanager.TagManager;
import com.garvotia.client.core.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.CoworkerDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.AppFlagsPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersCacheFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.OnboardingPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.PromoCodePrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.CacheManager;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.RestaurantListPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.SeverityOnePreferencesFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.FlagPreferences;
import com.garvotia.dinerapp.android.dataServices.transformer.AuthResponseTransformer_Factory;
import com.garvotia.dinerapp.android.dataServices.transformer.UserAuthDataModelTransformer_Factory;
import com.garvotia.dinerapp.android.modules.EmptySetFactory;
import com.garvotia.dinerapp.android.modules.DefaultCryptoProvider;
import com.garvotia.dinerapp.android.modules.ExecutorSchedulerFactory;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelperFactory;
import com.garvotia.dinerapp.android.utils.DeviceInfo;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;
import com.garvotia.dinerapp.android.utils.FeedbackEmailHelper;
import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilderFactory;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.ContextResourceProviderFactory;
import com.garvotia.dinerapp.android.utils.analytics.events.EventTrackerFactory;
import com.garvotia.dinerapp.android.utils.analytics.events.PaymentEventHitProvider;
import com.garvotia.dinerapp.android.utils.analytics.events.RestaurantEventHitProvider;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.SessionStartedEventFactoryProvider;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.LoggedInStatusPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.ContractedFirmEventPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.LoyaltyPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.MenuItemBadgePropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.EmptyEventPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.ManagedDeliveryPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.PromoCodePropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.tracking.hits.eventproperties.AppVersionPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.RestaurantParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.TransactionParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.CrossSellParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.FeedbackIdDimensionFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.FirmAssociationDimensionFactory;
import com.garvotia.dinerapp.android.utils.Base64CodecFactory;
import com.garvotia.dinerapp.android.utils.PriceFormatterFactory;

import dagger.internal.Preconditions;

import i.u;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-wide component. The constructor is private and the builder class is private, so
 * instances come only from builder() followed by build().
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Collects the inputs for one component. build() hands the builder itself to the constructor, so
   * its fields must be filled before build() is called.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * There is no setter for this field in this builder, so the first build() always creates the
     * module itself.
     */
    private com.garvotia.dinerapp.android.modules.ApplicationModule applicationModule;
    /**
     * The one input the caller must supply. If it is left null, build() fails instead of producing
     * a component.
     */
    private BaseApplication application;

    /**
     * Each call returns a new, independent component. Calling it twice on the same builder makes
     * two components that share the module created by the first call, because the null check below
     * no longer fires.
     */
    @Override
    public AppComponent build() {
      // The module is defaulted before the application check. A build() that then throws still
      // leaves this module assigned, and a later successful build() reuses it.
      if (applicationModule == null) {
        applicationModule = new com.garvotia.dinerapp.android.modules.ApplicationModule();
      }
      // Fails fast with IllegalStateException when application(...) was never called. The message
      // names the missing type by its canonical class name.
      if (application == null) {
        throw new IllegalStateException(BaseApplication.class.getCanonicalName() + " must be set");
      }
      // The builder is passed whole so the initializer steps can read both the module and the
      // application from it.
      return new DaggerAppComponent(this);
    }

    /**
     * Narrows the return type to this builder, which the interface allows, so calls can be chained
     * before build().
     */
    @Override
    public DaggerAppComponent.Builder application(BaseApplication application) {
      // Rejects null at the point of setting, through Dagger's Preconditions, which throws
      // NullPointerException. A second call replaces the earlier value, so the last application
      // set is the one used.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Each Provider field below is assigned during construction and read by the component's
   * accessors afterwards. A field is null until its initializer step runs.
   */
  private Provider<com.garvotia.dinerapp.android.utils.clickstream.ClickstreamSession> clickstreamSessionProvider;
  private Provider<com.garvotia.dinerapp.android.utils.crypto.CipherHelper> cipherHelperProvider;
  private Base64CodecFactory base64CodecFactory;
  private com.garvotia.dinerapp.android.modules.ApplicationContextFactory applicationContextFactory;
  private com.garvotia.dinerapp.android.utils.location.LocationClientFactory locationClientFactory;
  private DefaultCryptoProvider defaultCryptoProvider;
  private Provider<com.garvotia.dinerapp.android.utils.location.LocationHelper> locationHelperProvider;
  private Provider<com.garvotia.dinerapp.android.utils.permissions.PermissionsHelper> permissionsHelperProvider;
  private com.garvotia.dinerapp.android.utils.clickstream.ClickstreamConfigFactory clickstreamConfigFactory;
  private Provider<com.garvotia.client.events.EventsClient> eventsClientProvider;
  private Provider<com.garvotia.dinerapp.android.utils.session.SessionTracker> sessionTrackerProvider;
  private AuthResponseTransformer_Factory authResponseTransformerFactory;
  private UserAuthDataModelTransformer_Factory userAuthDataModelTransformerFactory;
  private com.garvotia.dinerapp.android.dataServices.auth.AuthTokenStoreFactory authTokenStoreFactory;
  private com.garvotia.dinerapp.android.dataServices.auth.AuthInterceptorFactory authInterceptorFactory;
  private EmptySetFactory emptySetFactory;
  /**
   * The element type is the class named u as it stands here. The set's contents come from whatever
   * is bound into it during initialization.
   */
  private Provider<Set<u>> interceptorSetProvider;
  private Provider<ApiClient> apiClientProvider;
  private com.garvotia.dinerapp.android.utils.device.DeviceIdFactory deviceIdFactory;
  private com.garvotia.dinerapp.android.utils.clickstream.ClickstreamClientFactory clickstreamClientFactory;
  private com.garvotia.dinerapp.android.config.AppConfigFactory appConfigFactory;
  private com.garvotia.dinerapp.android.utils.clickstream.ClickstreamDispatcherFactory clickstreamDispatcherFactory;
  private Provider<com.garvotia.dinerapp.android.utils.clickstream.ClickstreamDispatcher> clickstreamDispatcherProvider;
  private Provider<com.garvotia.dinerapp.android.utils.device.DeviceIdStore> deviceIdStoreProvider;
  /**
   * Declared without a type argument, so values taken from it are unchecked at compile time.
   * Consumers must cast them to the type they expect.
   */
  private Provider clickstreamQueueProvider;
  private Provider<com.garvotia.dinerapp.android.utils.ads.AdTracker> adTrackerProvider;
  private BaseApplication application;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.hits.eventproperties.UserIdPropertyFactory userIdPropertyFactory;
  private FirmAssociationDimensionFactory firmAssociationDimensionFactory;
  private ManagedDeliveryPropertyFactory managedDeliveryPropertyFactory;
  private PromoCodePropertyFactory promoCodePropertyFactory;
  private SessionStartedEventFactoryProvider sessionStartedEventFactoryProvider;
  private MenuItemBadgePropertyFactory menuItemBadgePropertyFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.hits.eventproperties.DeviceTypePropertyFactory deviceTypePropertyFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.hits.eventproperties.LocalePropertyFactory localePropertyFactory;
  private AppVersionPropertyFactory appVersionPropertyFactory;
  private FeedbackIdDimensionFactory feedbackIdDimensionFactory;
  private ContractedFirmEventPropertyFactory contractedFirmEventPropertyFactory;
  private LoyaltyPropertyFactory loyaltyPropertyFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.hits.eventproperties.CampusPropertyFactory campusPropertyFactory;
  private TransactionParamsFactory transactionParamsFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.hits.eventproperties.AddressPropertyFactory addressPropertyFactory;
  private CrossSellParamsFactory crossSellParamsFactory;
  /**
   * The values are Providers rather than instances. A lookup by PropertyKey yields a Provider, and
   * the property object is only produced when that Provider's get() is called.
   */
  private Provider<Map<com.garvotia.dinerapp.android.utils.analytics.tracking.hits.keys.PropertyKey, Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.hits.eventproperties.EventProperty>>> eventPropertyMapProvider;
  private RestaurantParamsFactory restaurantParamsFactory;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.trackers.ScreenTracker> screenTrackerProvider;
  private com.garvotia.dinerapp.android.utils.analytics.AnalyticsConfigFactory analyticsConfigFactory;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.trackers.ActionTracker> actionTrackerProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.trackers.TimingTracker> timingTrackerProvider;
  private Provider<Set<com.garvotia.dinerapp.android.utils.analytics.tracking.trackers.Tracker>> trackerSetProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.hits.sinks.LogSink> logSinkProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.hits.sinks.DebugSink> debugSinkProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.hits.sinks.BatchSink> batchSinkProvider;
  /**
   * This is one of three SharedPreferences providers, together with the default and user ones
   * further down. They share a type, so only the field name keeps them apart, and assigning the
   * wrong one would still compile.
   */
  private Provider<SharedPreferences> experimentSharedPreferencesProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.RestaurantDataService> restaurantDataServiceProvider;
  private Provider<com.garvotia.dinerapp.android.experiments.variants.ExperimentVariantStore> experimentVariantStoreProvider;
  private Provider<com.garvotia.dinerapp.android.experiments.variants.ExperimentVariantCache> experimentVariantCacheProvider;
  private Provider<com.garvotia.dinerapp.android.experiments.variants.ExperimentVariantSource> experimentVariantSourceProvider;
  private Provider<com.garvotia.dinerapp.android.experiments.variants.ExperimentVariantParser> experimentVariantParserProvider;
  private Provider<com.garvotia.dinerapp.android.experiments.variants.ExperimentVariantRepository> experimentVariantRepositoryProvider;
  private Provider<com.garvotia.dinerapp.android.experiments.ExperimentManager> experimentManagerProvider;
  private Provider<com.garvotia.dinerapp.android.experiments.ExperimentTracker> experimentTrackerProvider;
  private PastOrderHelperFactory pastOrderHelperFactory;
  private Provider<OnboardingPrefs> onboardingPrefsProvider;
  private com.garvotia.dinerapp.android.geo.LocationServiceFactory locationServiceFactory;
  private com.garvotia.dinerapp.android.geo.GeocoderFactory geocoderFactory;
  private Provider<com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker> clickstreamTrackerProvider;
  private ContextResourceProviderFactory contextResourceProviderFactory;
  private Provider<TagManager> tagManagerProvider;
  private Provider<CoworkerDataService> coworkerDataServiceProvider;
  private com.garvotia.dinerapp.android.utils.gson.GsonFactory gsonFactory;
  private ExecutorSchedulerFactory executorSchedulerFactory;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.TrackingManager> trackingManagerProvider;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.TrackingConfigFactory trackingConfigFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.hits.eventproperties.OrderTypePropertyFactory orderTypePropertyFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.hits.eventproperties.AbTestPropertyFactory abTestPropertyFactory;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.trackers.TrackerRegistry> trackerRegistryProvider;
  private LoggedInStatusPropertyFactory loggedInStatusPropertyFactory;
  private EmptyEventPropertyFactory emptyEventPropertyFactory;
  /**
   * The application is held both as a plain field and behind a Provider. Code that needs it as a
   * dependency takes it through this Provider.
   */
  private Provider<BaseApplication> applicationProvider;
  private com.garvotia.dinerapp.android.modules.AppVersionFactory appVersionFactory;
  private com.garvotia.dinerapp.android.utils.device.DeviceInfoFactory deviceInfoFactory;
  private Provider<com.garvotia.dinerapp.android.utils.features.FeatureManager> featureManagerProvider;
  private Provider<com.garvotia.dinerapp.android.utils.images.cache.ImageCache> imageCacheProvider;
  private com.garvotia.dinerapp.android.utils.facebook.events.FacebookEventFactory facebookEventFactory;
  private com.garvotia.dinerapp.android.utils.facebook.FacebookLoggerFactory facebookLoggerFactory;
  private Provider<com.garvotia.dinerapp.android.utils.facebook.FacebookTracker> facebookTrackerProvider;
  private Provider<AppEventsLogger> appEventsLoggerProvider;
  private com.garvotia.dinerapp.android.utils.logging.AppLoggerFactory appLoggerFactory;
  private Provider<FeedbackEmailHelper> feedbackEmailHelperProvider;
  private com.garvotia.dinerapp.android.utils.accessibility.AccessibilityHelperFactory accessibilityHelperFactory;
  private Provider<RequestQueue> requestQueueProvider;
  private com.garvotia.dinerapp.android.utils.time.TimeProviderFactory timeProviderFactory;
  private com.garvotia.dinerapp.android.utils.abtests.AbTestConfigFactory abTestConfigFactory;
  private Provider<com.garvotia.dinerapp.android.order.cart.CartManager> cartManagerProvider;
  private com.garvotia.dinerapp.android.dataServices.auth.AuthServiceFactory authServiceFactory;
  private Provider<com.garvotia.dinerapp.android.dataServices.auth.AuthService> authServiceProvider;
  private SeverityOnePreferencesFactory severityOnePreferencesFactory;
  private Provider<AppFlagsPrefs> appFlagsPrefsProvider;
  private Provider<com.garvotia.dinerapp.android.utils.users.UserStateManager> userStateManagerProvider;
  private Provider<com.garvotia.dinerapp.android.utils.abtests.AbTestManager> abTestManagerProvider;
  private Provider<RestaurantListPrefs> restaurantListPrefsProvider;
  private Provider<ObservableRequestRunner> observableRequestRunnerProvider;
  private Provider<CDAClient> cdaClientProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.ContentDataService> contentDataServiceProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.repositories.ContentRepository> contentRepositoryProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.hits.sinks.NetworkSink> networkSinkProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.hits.sinks.StorageSink> storageSinkProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.hits.sinks.RemoteSink> remoteSinkProvider;
  /**
   * A set of sinks. Each hit may reach every member, so adding or dropping a sink binding changes
   * where hits go without any change at the call sites.
   */
  private Provider<Set<com.garvotia.dinerapp.android.utils.analytics.tracking.hits.sinks.HitSink>> hitSinkSetProvider;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.hits.events.SearchEventHitFactory searchEventHitFactory;
  private DeliveryFeeToggleBuilderFactory deliveryFeeToggleBuilderFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.hits.events.MenuEventHitFactory menuEventHitFactory;
  private EventTrackerFactory eventTrackerFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.hits.events.LoginEventHitFactory loginEventHitFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.hits.events.LocationEventHitFactory locationEventHitFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.hits.events.OrderEventHitFactory orderEventHitFactory;
  private PaymentEventHitProvider paymentEventHitProvider;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.hits.events.ReviewEventHitFactory reviewEventHitFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.hits.events.CartEventHitFactory cartEventHitFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.hits.events.ReceiptEventHitFactory receiptEventHitFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.hits.events.PromoEventHitFactory promoEventHitFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.hits.events.AccountEventHitFactory accountEventHitFactory;
  private RestaurantEventHitProvider restaurantEventHitProvider;
  /**
   * This is keyed by HitKey with Provider values, like the property map above. Event hit objects
   * are produced on demand rather than when the map is built.
   */
  private Provider<Map<com.garvotia.dinerapp.android.utils.analytics.tracking.hits.keys.HitKey, Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.hits.events.EventHit>>> eventHitMapProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsHub> analyticsHubProvider;
  private Provider<com.garvotia.dinerapp.android.utils.features.flags.FlagRepository> flagRepositoryProvider;
  private com.garvotia.dinerapp.android.dataServices.cart2.NotificationPrefsFactory notificationPrefsFactory;
  private com.garvotia.dinerapp.android.utils.features.flags.FlagParserFactory flagParserFactory;
  private Provider<com.garvotia.dinerapp.android.utils.features.flags.FlagCache> flagCacheProvider;
  private com.garvotia.dinerapp.android.utils.features.flags.FlagFetcherFactory flagFetcherFactory;
  private Provider<com.garvotia.dinerapp.android.utils.features.FeatureToggles> featureTogglesProvider;
  /**
   * Same type as the experiment and user preference providers. Keep this one distinct when
   * rewiring, because the compiler will not catch a swap.
   */
  private Provider<SharedPreferences> defaultSharedPreferencesProvider;
  private Provider<FlagPreferences> flagPreferencesProvider;
  private Provider<com.garvotia.dinerapp.android.help.HelpCenterService> helpCenterServiceProvider;
  private Provider<com.garvotia.dinerapp.android.utils.queue.TaskQueue> taskQueueProvider;
  private Provider<com.garvotia.dinerapp.android.utils.email.EmailValidator> emailValidatorProvider;
  /**
   * The third SharedPreferences provider. Values stored through it live apart from the default and
   * experiment stores only as long as the bindings stay distinct.
   */
  private Provider<SharedPreferences> userSharedPreferencesProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.CampusPrefs> campusPrefsProvider;
  private com.garvotia.dinerapp.android.utils.device.fingerprint.FingerprintFactory fingerprintFactory;
  private Provider<com.garvotia.dinerapp.android.loyalty.data.LoyaltyRepository> loyaltyRepositoryProvider;
  private Provider<com.garvotia.dinerapp.android.order.cart.checkout.payments.validation.rules.CardNumberRule> cardNumberRuleProvider;
  private Provider<com.garvotia.dinerapp.android.order.cart.checkout.payments.validation.rules.CardExpiryRule> cardExpiryRuleProvider;
  private Provider<com.garvotia.dinerapp.android.order.cart.checkout.payments.validation.rules.ZipCodeRule> zipCodeRuleProvider;
  private Provider<com.garvotia.dinerapp.android.order.cart.checkout.payments.validation.rules.CvvRule> cvvRuleProvider;
  private Provider<com.garvotia.dinerapp.android.order.cart.checkout.payments.validation.rules.NameRule> nameRuleProvider;
  private Provider<com.garvotia.dinerapp.android.order.cart.checkout.payments.validation.rules.AmountRule> amountRuleProvider;
  /**
   * Raw Provider, like the clickstream queue provider. Its set of validation rules is untyped at
   * this level, so the payment validator built from it relies on the element type matching at
   * runtime.
   */
  private Provider validationRuleSetProvider;
  private Provider<com.garvotia.dinerapp.android.order.cart.checkout.payments.validation.PaymentValidator> paymentValidatorProvider;
  private Provider<com.garvotia.dinerapp.android.order.cart.checkout.payments.validation.PaymentValidationManager> paymentValidationManagerProvider;
  private PastOrdersCacheFactory pastOrdersCacheFactory;
  private com.garvotia.dinerapp.android.dataServices.account.OrderRepositoryFactory orderRepositoryFactory;
  private com.garvotia.dinerapp.android.dataServices.repositories.ReorderRepositoryFactory reorderRepositoryFactory;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersDataService> pastOrdersDataServiceProvider;
  private Provider<com.garvotia.dinerapp.android.order.pastOrders.PastOrdersRepository> pastOrdersRepositoryProvider;
  private Provider<DisplayMetricsHelper> displayMetricsHelperProvider;
  private Provider<com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository> searchResultsRepositoryProvider;
  private Provider<com.garvotia.dinerapp.android.utils.address.autocomplete.AddressAutocompleteService> addressAutocompleteServiceProvider;
  private com.garvotia.dinerapp.android.dataServices.api.restaurants.RestaurantApiFactory restaurantApiFactory;
  private com.garvotia.dinerapp.android.notifications.push.handlers.marketing.MarketingPushHandlerFactory marketingPushHandlerFactory;
  private com.garvotia.dinerapp.android.dataServices.cart2.GiftCardPrefsFactory giftCardPrefsFactory;
  private com.garvotia.dinerapp.android.account.eat24Sunsetting.data.Eat24MigrationRepositoryFactory eat24MigrationRepositoryFactory;
  private Provider<com.garvotia.dinerapp.android.utils.reviews.prompts.ReviewPromptStore> reviewPromptStoreProvider;
  private Provider<com.garvotia.dinerapp.android.utils.reviews.prompts.ReviewPromptScheduler> reviewPromptSchedulerProvider;
  private Provider<com.garvotia.dinerapp.android.utils.reviews.prompts.ReviewPromptRules> reviewPromptRulesProvider;
  private Provider<com.garvotia.dinerapp.android.utils.reviews.prompts.ReviewPromptManager> reviewPromptManagerProvider;
  private Provider<com.garvotia.dinerapp.android.utils.KeyboardHelper> keyboardHelperProvider;
  private com.garvotia.dinerapp.android.modules.ClockFactory clockFactory;
  private com.garvotia.dinerapp.android.modules.LocaleFactory localeFactory;
  private com.garvotia.dinerapp.android.utils.location.LocationSettingsFactory locationSettingsFactory;
  private com.garvotia.dinerapp.android.utils.location.LocationPermissionFactory locationPermissionFactory;
  private Provider<com.garvotia.dinerapp.android.utils.reviews.ReviewHelper> reviewHelperProvider;
  private Provider<com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository> receiptRepositoryProvider;
  private com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation.Eat24SunsetPresenterFactory eat24SunsetPresenterFactory;
  private Provider<com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation.Eat24SunsetPresenter> eat24SunsetPresenterProvider;
  private Provider<com.garvotia.dinerapp.android.utils.help.SupportHelper> supportHelperProvider;
  private com.garvotia.dinerapp.android.utils.deepLink.handlers.orders.OrderDeepLinkHandlerFactory orderDeepLinkHandlerFactory;
  private com.garvotia.dinerapp.android.utils.deepLink.handlers.orders.TrackOrderDeepLinkHandlerFactory trackOrderDeepLinkHandlerFactory;
  private Provider<com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter> deepLinkRouterProvider;
  private com.garvotia.dinerapp.android.utils.deepLink.handlers.account.AccountDeepLinkHandlerFactory accountDeepLinkHandlerFactory;
  private com.garvotia.dinerapp.android.utils.deepLink.handlers.account.SettingsDeepLinkHandlerFactory settingsDeepLinkHandlerFactory;
  private com.garvotia.dinerapp.android.utils.deepLink.handlers.search.SearchDeepLinkHandlerFactory searchDeepLinkHandlerFactory;
  /**
   * Handlers are looked up by string key. A key with no entry yields null from Map.get, and
   * callers must handle that case.
   */
  private Provider<Map<String, com.garvotia.dinerapp.android.utils.deepLink.handlers.DeepLinkHandler>> deepLinkHandlerMapProvider;
  private Provider<com.garvotia.dinerapp.android.login.form.domain.LoginFormValidator> loginFormValidatorProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.repositories.LoginRepository> loginRepositoryProvider;
  private com.garvotia.dinerapp.android.modules.ResourcesFactory resourcesFactory;
  private com.garvotia.dinerapp.android.utils.features.flags.remote.RemoteFlagClientFactory remoteFlagClientFactory;
  private com.garvotia.dinerapp.android.utils.features.flags.FlagDefaultsFactory flagDefaultsFactory;
  private Provider<com.garvotia.dinerapp.android.views.imfbanner.data.ImfBannerRepository> imfBannerRepositoryProvider;
  private com.garvotia.dinerapp.android.dataServices.api.restaurants.RestaurantMenuApiFactory restaurantMenuApiFactory;
  private com.garvotia.dinerapp.android.dataServices.api.favorites.FavoritesApiFactory favoritesApiFactory;
  private Provider<com.garvotia.dinerapp.android.account.favorites.savedRestaurants.data.SavedRestaurantsRepository> savedRestaurantsRepositoryProvider;
  private com.garvotia.dinerapp.android.utils.menu.pricing.MenuPricingFactory menuPricingFactory;
  private Provider<com.garvotia.dinerapp.android.utils.menu.pricing.MenuPricing> menuPricingProvider;
  private Provider<com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap.SearchMapState> searchMapStateProvider;
  private com.garvotia.dinerapp.android.dataServices.api.checkout.CheckoutApiFactory checkoutApiFactory;
  private com.garvotia.dinerapp.android.dataServices.services.DinerServiceFactory dinerServiceFactory;
  private Provider<com.garvotia.dinerapp.android.AppStateHolder> appStateHolderProvider;
  private com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepositoryFactory menuItemRepositoryFactory;
  private com.garvotia.dinerapp.android.utils.menu.MenuFormatterFactory menuFormatterFactory;
  private PriceFormatterFactory priceFormatterFactory;
  private com.garvotia.dinerapp.android.utils.menu.MenuItemOptionsFactory menuItemOptionsFactory;
  private com.garvotia.dinerapp.android.order.restaurant.combos.presentation.CombosPresenterFactory combosPresenterFactory;
  private com.garvotia.dinerapp.android.order.cart.data.CartDataFactory cartDataFactory;
  private com.garvotia.dinerapp.android.order.restaurant.combos.data.CombosRepositoryFactory combosRepositoryFactory;
  private com.garvotia.dinerapp.android.utils.clickstream.events.ClickstreamEventFactory clickstreamEventFactory;
  private com.garvotia.dinerapp.android.order.restaurant.combos.domain.CombosUseCaseFactory combosUseCaseFactory;
  private com.garvotia.dinerapp.android.order.restaurant.menuItem.data.MenuItemOptionsRepositoryFactory menuItemOptionsRepositoryFactory;
  private com.garvotia.dinerapp.android.order.restaurant.combos.domain.CombosValidatorFactory combosValidatorFactory;
  private com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemPresenterFactory menuItemPresenterFactory;
  private com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemViewStateFactory menuItemViewStateFactory;
  private com.garvotia.dinerapp.android.utils.analytics.screens.ScreenNameFactory screenNameFactory;
  private com.garvotia.dinerapp.android.views.restaurant.adapter.RestaurantViewBinderFactory restaurantViewBinderFactory;
  private com.garvotia.dinerapp.android.utils.features.flags.remote.RemoteFlagStoreFactory remoteFlagStoreFactory;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.OrderDataService> orderDataServiceProvider;
  private Provider<SavedAddressPrefs> savedAddressPrefsProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.MenuDataService> menuDataServiceProvider;
  /**
   * The type is referenced exactly as named. Only the Provider wrapper around it is visible in
   * this class.
   */
  private Provider<com.a.a.a.f_2> preferenceStoreProvider;
  private Provider<CacheManager> cacheManagerProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.LocationPrefs> locationPrefsProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.DinerInfoPrefs> dinerInfoPrefsProvider;
  private Provider<PromoCodePrefs> promoCodePrefsProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.CartPrefs> cartPrefsProvider;
  private com.garvotia.dinerapp.android.dataServices.cart2.CartCacheFactory cartCacheFactory;
  private com.garvotia.dinerapp.android.dataServices.cart2.AuthCacheFactory authCacheFactory;
  private com.garvotia.dinerapp.android.dataServices.cart2.DinerInfoCacheFactory dinerInfoCacheFactory;
  private Provider<SessionPreferences> sessionPreferencesProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs> paymentPrefsProvider;
  private com.garvotia.dinerapp.android.dataServices.cart2.AddressCacheFactory addressCacheFactory;
  private com.garvotia.dinerapp.android.dataServices.cart2.SearchPrefsFactory searchPrefsFactory;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.AccountDataService> accountDataServiceProvider;
  private com.garvotia.dinerapp.android.utils.clickstream.ClickstreamContextFactory clickstreamContextFactory;
  private com.garvotia.dinerapp.android.modules.PackageInfoFactory packageInfoFactory;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<com.garvotia.dinerapp.android.utils.NetworkStatusHelper> networkStatusHelperProvider;
  private Provider<com.garvotia.dinerapp.android.utils.orders.OrderStatusHelper> orderStatusHelperProvider;

  // Provider wiring is split across several initializer methods.
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    // The three steps run strictly in this order inside the constructor. Any provider built in a
    // later step that takes one assigned in an earlier step relies on this sequence, because a
    // field that has not yet been assigned is still null. Moving a binding between steps must keep
    // every dependency in the same or an earlier step.
    initialize(builder);
    initializeContinued(builder);
    initializeRemaining(builder);
  }

  /**
   * Returns a fresh builder on every call. Nothing is shared between builders, so each component
   * built this way gets its own module and its own set of providers.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }
}
