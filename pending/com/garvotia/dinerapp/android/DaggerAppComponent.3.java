package com.garvotia.dinerapp.android;

import android.content.SharedPreferences;
import com.garvotia.client.request.ApiClient;
import com.garvotia.config.Configuration;
import com.garvotia.dinerapp.android.appRater.usecase.AppRaterUseCase;
import com.garvotia.dinerapp.android.appRater.usecase.AppRaterUseCaseFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.AppFlagsPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.EventsStore;
import com.garvotia.dinerapp.android.dataServices.cart2.GsonPreferenceStore;
import com.garvotia.dinerapp.android.dataServices.cart2.MarketRatingPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.MarketRatingPreferencesFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.OrderPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.OrderPreferencesFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.PreferenceCache;
import com.garvotia.dinerapp.android.dataServices.cart2.PreferenceStoreFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.UserModelPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.UserModelPreferencesFactory;
import com.garvotia.dinerapp.android.dataServices.remote.RemoteDataService;
import com.garvotia.dinerapp.android.events.EventBus;
import com.garvotia.dinerapp.android.experiments.ExperimentsProviderFactory;
import com.garvotia.dinerapp.android.loyalty.data.LoyaltyService;
import com.garvotia.dinerapp.android.modules.ErrorHandlerProvider;
import com.garvotia.dinerapp.android.order.cart.CartNotifier;
import com.garvotia.dinerapp.android.order.cart.CartNotifierFactory;
import com.garvotia.dinerapp.android.order.cart.CartPaymentSettings;
import com.garvotia.dinerapp.android.order.cart.CartPaymentSettingsFactory;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutEventPublisher;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutEventPublisherFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutPresenter;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutPresenterFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutTextProvider;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutTextProviderFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatter;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatterFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.CreditsAnalytics;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.CreditsAnalyticsFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.CreditsEventPublisher;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.CreditsEventPublisherFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ApplyCreditsUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ApplyCreditsUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ClearCreditsUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsCacheFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsCartUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsCartUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsSelectionUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsSelectionUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsValidationUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsValidationUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ExpenseReportUpdater;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ExpenseReportUpdaterFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.FetchCreditsUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.FetchCreditsUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.data.AllocationMapperFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.data.AllocationTransformerFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.data.BudgetMapperFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.data.CreditsDataSource;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.data.CreditsDataSourceFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.data.CreditsRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.data.CreditsRepositoryFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.data.ExpenseCodeMapperFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.data.ExpenseCommentMapperFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.CreditsTextFormatter;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.CreditsTextFormatterFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.usecase.DonationReceiptUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.usecase.DonationReceiptUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.payment.SavedPaymentRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.payment.SavedPaymentRepositoryFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.usecase.CartItemsUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.usecase.CartItemsUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.usecase.CartTotalsUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.usecase.CartTotalsUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.usecase.CheckoutDetailsUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.usecase.CheckoutDetailsUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.usecase.FetchReceiptUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.usecase.FetchReceiptUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.usecase.OrderReceiptUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.usecase.OrderReceiptUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.usecase.PlaceOrderUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.usecase.PlaceOrderUseCaseFactory;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.order.receipt.donate.CartDataProvider;
import com.garvotia.dinerapp.android.order.receipt.donate.CartDataProviderFactory;
import com.garvotia.dinerapp.android.order.receipt.donate.DonateStateUseCase;
import com.garvotia.dinerapp.android.order.receipt.donate.DonateStateUseCaseFactory;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptDataBuilder;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptDataBuilderFactory;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptPresenter;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptPresenterFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.data.MenuItemPromoRepository;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.data.MenuItemPromoRepositoryFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepository;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepositoryFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemAnalytics;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemAnalyticsFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemPresenter;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemPresenterFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.button.AddToCartButtonMapper;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.button.AddToCartButtonMapperFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceViewStateMapper;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceViewStateMapperFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.header.MenuItemHeaderMapper;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.header.MenuItemHeaderMapperFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.OptionViewStateMapper;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.OptionViewStateMapperFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.price.MenuItemPriceFormatter;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.price.MenuItemPriceFormatterFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.AddToCartUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.AddToCartUseCaseFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.CartItemCountUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.CartItemCountUseCaseFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.CartRestaurantUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.CartRestaurantUseCaseFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.ChoiceSelectionUseCaseFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.ClearCartUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.ClearCartUseCaseFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.LoadCartMenuItemUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.LoadCartMenuItemUseCaseFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.LoadMenuItemUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.LoadMenuItemUseCaseFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.MenuItemPromoUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.MenuItemPromoUseCaseFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.OptionValidationUseCaseFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.PriceCalculationUseCaseFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.QuantityValidationUseCaseFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.SpecialInstructionsUseCaseFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.UpdateCartItemUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.UpdateCartItemUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.CartItemMapperFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.mapper.MenuItemPriceMapper;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.usecase.mapper.MenuItemPriceMapperFactory;
import com.garvotia.dinerapp.android.utils.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilder;
import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilderFactory;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.TimeProviderFactory;
import com.garvotia.dinerapp.android.utils.address.AddressResolver;
import com.garvotia.dinerapp.android.utils.address.AddressResolverFactory;
import com.garvotia.dinerapp.android.utils.address.AddressUpdateHandler;
import com.garvotia.dinerapp.android.utils.address.AddressUpdateHandlerFactory;
import com.garvotia.dinerapp.android.utils.advertising.AdvertisingIdStore;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsManager;
import com.garvotia.dinerapp.android.utils.network.TrackerFactory;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerFactory;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.AppEntryMethodParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.tracking.events.dimensions.AppVersionDimensionFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.ContractedFirmEventPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.CrossSellParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.FeedbackIdDimensionFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.FirmAssociationDimensionFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.LoyaltyPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.MenuItemBadgePropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.PromoCodePropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.RestaurantParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.TrackingDimension;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.TransactionParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.UtmParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.globalproperties.AdvertisingIdProperty;
import com.garvotia.dinerapp.android.utils.analytics.globalproperties.BrandProperty;
import com.garvotia.dinerapp.android.utils.analytics.globalproperties.DinerTypeProperty;
import com.garvotia.dinerapp.android.utils.analytics.globalproperties.PlatformTypeProperty;
import com.garvotia.dinerapp.android.utils.analytics.globalproperties.PropertyProvider;
import com.garvotia.dinerapp.android.utils.analytics.tracking.events.hits.CartEventHitProvider;
import com.garvotia.dinerapp.android.utils.analytics.events.ExperimentsAssignedTrackerFactory;
import com.garvotia.dinerapp.android.utils.analytics.tracking.events.hits.HitProvider;
import com.garvotia.dinerapp.android.utils.analytics.events.PaymentEventHitProvider;
import com.garvotia.dinerapp.android.utils.analytics.events.RestaurantEventHitProvider;
import com.garvotia.dinerapp.android.utils.analytics.events.ScreenViewHitProvider;
import com.garvotia.dinerapp.android.utils.analytics.events.SessionStartedEventFactory;
import com.garvotia.dinerapp.android.utils.analytics.tracking.events.keys.HitProviderKey;
import com.garvotia.dinerapp.android.utils.analytics.tracking.events.keys.TrackingDimensionKey;
import com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.AppsFlyerDeviceIdDimension;
import com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.BrowserIdDimension;
import com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.OneTimeDimension;
import com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.SessionIdDimension;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.appboy.DeferredAppboyLifecycleCallbacks;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageListenerFactory;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfMessageFilterFactory;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfMessageQueue;
import com.garvotia.dinerapp.android.utils.dates.DateHelper;
import com.garvotia.dinerapp.android.utils.features.DeliveryFeeFeature;
import com.garvotia.dinerapp.android.utils.features.DeliveryFeeFeatureFactory;
import com.garvotia.dinerapp.android.utils.features.FeatureManager;
import com.garvotia.dinerapp.android.utils.formatting.PriceFormatter;
import com.garvotia.dinerapp.android.utils.formatting.PriceFormatterFactory;
import com.garvotia.dinerapp.android.utils.lifecycle.DeferredLifecycleHelper;
import com.garvotia.dinerapp.android.utils.permissions.PermissionsChecker;
import com.garvotia.dinerapp.android.views.address.location.GeocoderWrapper;
import com.garvotia.dinerapp.android.views.address.location.GeocoderWrapperFactory;
import com.garvotia.dinerapp.android.views.address.location.UserLocationProvider;
import com.garvotia.dinerapp.android.views.address.location.UserLocationProviderFactory;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralBannerController;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralBannerControllerFactory;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralCoordinator;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralCoordinatorFactory;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralNavigator;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralNavigatorFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Wires the app's objects by hand. Each private method below builds one object from the provider
 * fields and from other builder methods. No method stores its result, so every call builds a new
 * object graph beneath it. Two callers share an object only when a provider field or a factory
 * hands back the same one. Every field read here with get() must be set before the first builder
 * runs, or that call throws a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<PermissionsChecker> permissionsCheckerProvider;
    private Provider<Configuration> configurationProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<FeatureManager> featureManagerProvider;
    private Provider<AdvertisingIdStore> advertisingIdStoreProvider;
    private BaseApplication application;
    private PromoCodePropertyFactory promoCodePropertyFactory;
    private MenuItemBadgePropertyFactory menuItemBadgePropertyFactory;
    private CrossSellParamsFactory crossSellParamsFactory;
    private AppVersionDimensionFactory appVersionDimensionFactory;
    private UtmParamsFactory utmParamsFactory;
    private ContractedFirmEventPropertyFactory contractedFirmEventPropertyFactory;
    private LoyaltyPropertyFactory loyaltyPropertyFactory;
    private FeedbackIdDimensionFactory feedbackIdDimensionFactory;
    private TransactionParamsFactory transactionParamsFactory;
    private FirmAssociationDimensionFactory firmAssociationDimensionFactory;
    private AppEntryMethodParamsFactory appEntryMethodParamsFactory;
    private Provider<Map<TrackingDimensionKey, Provider<TrackingDimension>>> trackingDimensionsProvider;
    private RestaurantParamsFactory restaurantParamsFactory;
    private Provider<AppsFlyerDeviceIdDimension> appsFlyerDeviceIdDimensionProvider;
    private TrackerFactory trackerFactory;
    private Provider<BrowserIdDimension> browserIdDimensionProvider;
    private Provider<SessionIdDimension> sessionIdDimensionProvider;
    private Provider<Set<OneTimeDimension>> oneTimeDimensionsProvider;
    private Provider<AdvertisingIdProperty> advertisingIdPropertyProvider;
    private Provider<BrandProperty> brandPropertyProvider;
    private Provider<DinerTypeProperty> dinerTypePropertyProvider;
    private Provider<EventBus> eventBus;
    private Provider<AppboyInitializer> analyticsProvider3;
    private Provider<CartService> cartProvider3;
    private Provider<AppFlagsPrefs> menuItemProvider;
    private Provider<ObservableRequestRunner> accountTokenProvider;
    private Provider<RemoteDataService> dataServiceProvider2;
    private Provider<PlatformTypeProperty> platformTypePropertyProvider;
    private Provider<Set<PropertyProvider>> globalPropertiesProvider;
    private DeliveryFeeToggleBuilderFactory deliveryFeeToggleBuilderFactory;
    private PaymentEventHitProvider paymentEventHitProvider;
    private ScreenViewHitProvider screenViewHitProvider;
    private RestaurantEventHitProvider restaurantEventHitProvider;
    private SessionStartedEventFactory sessionStartedEventFactory;
    private ExperimentsAssignedTrackerFactory experimentsAssignedTrackerFactory;
    private CartEventHitProvider cartEventHitProvider;
    private Provider<Map<HitProviderKey, Provider<HitProvider>>> hitProvidersProvider;
    private Provider<AnalyticsManager> analyticsManagerProvider;
    private Provider<ImfMessageQueue> imfMessageQueueProvider;
    private PreferenceStoreFactory preferenceStoreFactory;
    private ImfMessageFilterFactory imfMessageFilterFactory;
    private Provider<ImfInAppMessageHandler> imfInAppMessageHandlerProvider;
    private ImfInAppMessageListenerFactory imfInAppMessageListenerFactory;
    private Provider<DeferredAppboyLifecycleCallbacks> deferredAppboyLifecycleCallbacksProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider2;
    private Provider<DateHelper> clockProvider;
    private Provider<GsonPreferenceStore> dataServicesCFProvider;
    private Provider<LoyaltyService> loyaltyProvider;
    private Provider<ReceiptRepository> receiptProvider;
    private Provider<PreferenceCache> dataServiceFactory;
    private Provider<EventsStore> cacheProvider;
    private Provider<PaymentPrefs> cartProviderSource;
    private Provider<AppPreferences> accountProvider;
    private Provider<AnalyticsTracker> analyticsTracker;
    private Provider<DeferredLifecycleHelper> deferredLifecycleHelperProvider;

    private ReferralBannerController referralHandler() {
        return ReferralBannerControllerFactory.create(this.application, eventBus.get());
    }

    private ReferralNavigator referralSource() {
        return ReferralNavigatorFactory.create(this.application);
    }

    /**
     * The coordinator gets its own banner controller and navigator on every call.
     */
    private ReferralCoordinator referralManager() {
        return ReferralCoordinatorFactory.create(referralHandler(), referralSource());
    }

    /**
     * ErrorHandlerProvider.provideErrorHandlerChecked() is called again on each build. Whether
     * every build gets the same handler is up to that method.
     */
    private FutureOrderConfirmationFormatter orderUtils() {
        return FutureOrderConfirmationFormatterFactory.createFromProviders(accountSource(), ErrorHandlerProvider.provideErrorHandlerChecked());
    }

    private UserModelPreferences dataAccessProvider() {
        return UserModelPreferencesFactory.provide(dataServiceFactory.get());
    }

    /**
     * Returns the EstimatedTimeFormatter despite its name. checkoutDetailsUseCase() reaches it
     * too, so the checkout and receipt graphs each get their own formatter.
     */
    private EstimatedTimeFormatter checkoutPresenter() {
        return EstimatedTimeFormatterFactory.create(cartProvider3.get(), accountSource(), ErrorHandlerProvider.provideErrorHandlerChecked());
    }

    /**
     * The arguments are positional and must match ReceiptDataBuilderFactory.newInstanceFromValues.
     * This builds its own orderUtils() and time formatter on each call.
     */
    private ReceiptDataBuilder receiptPresenter() {
        return ReceiptDataBuilderFactory.newInstanceFromValues(getResources(), eventBus.get(), scheduledOrdersPrefs(), orderUtils(),
                ErrorHandlerProvider.provideErrorHandlerChecked(), clockProvider.get(), dataAccessProvider(), getLoginApi(), checkoutPresenter());
    }

    /**
     * Returns a FlowLabelerImpl read from accountProvider. menuItemAnalytics() also uses it, and
     * each use gets its own instance.
     */
    private FlowLabelerImpl networkStatusProvider() {
        return FlowLabelerFactory.createFromProvider(accountProvider.get());
    }

    private MarketRatingPreferences appRaterService() {
        return MarketRatingPreferencesFactory.provide(this.application, dataServicesCFProvider.get());
    }

    /**
     * appRaterService() is rebuilt on each call, so MarketRatingPreferences comes fresh from the
     * application and the GsonPreferenceStore provider.
     */
    private AppRaterUseCase appRaterPresenter() {
        return AppRaterUseCaseFactory.create(appRaterService(), analyticsTracker.get(), getReceiptRepository(), getLoginApi(), eventBus.get());
    }

    private CartDataProvider receiptBuilder() {
        return CartDataProviderFactory.newInstance(getCartRepository());
    }

    /**
     * Returns the DonateStateUseCase that the receipt screen takes, built from the remote data
     * service, the receipt provider and getDonateHelper().
     */
    private DonateStateUseCase receiptRepository() {
        return DonateStateUseCaseFactory.newInstance(dataServiceProvider2.get(), receiptProvider.get(), getDonateHelper());
    }

    private DeliveryFeeToggleBuilder deliveryFeeToggleBuilder() {
        return DeliveryFeeToggleBuilderFactory.create(accountSource());
    }

    /**
     * Goes through the private deliveryFeeToggleBuilder() on every call, which reads
     * accountSource() again. The receipt presenter and the menu item analytics each get a separate
     * feature object.
     */
    private DeliveryFeeFeature deliveryFeeFeature() {
        return DeliveryFeeFeatureFactory.create(deliveryFeeToggleBuilder());
    }

    /**
     * One call reaches accountSource() four times: through orderUtils(), through the time
     * formatter in receiptPresenter(), through the delivery fee toggle, and as a direct argument.
     * scheduledOrdersPrefs() is called twice, here and inside receiptPresenter(). The receipt data
     * builder and the time formatter inside it are built new for each presenter.
     */
    private ReceiptPresenter receiptScreenPresenter() {
        return ReceiptPresenterFactory.create(receiptPresenter(), analyticsManagerProvider.get(), networkStatusProvider(),
                scheduledOrdersPrefs(), featureManagerProvider.get(), permissionsCheckerProvider.get(), appRaterPresenter(),
                receiptBuilder(), receiptRepository(), schedulerProvider(), accountSource(), deliveryFeeFeature());
    }

    private CheckoutTextProvider checkoutTextProvider() {
        return CheckoutTextProviderFactory.create(accountSource());
    }

    private CartNotifier cartNotifier() {
        return CartNotifierFactory.create(this.application, eventBus.get());
    }

    private CheckoutEventPublisher checkoutEventPublisher() {
        return CheckoutEventPublisherFactory.create(eventBus.get());
    }

    private CartPaymentSettings cartPaymentSettings() {
        return CartPaymentSettingsFactory.create(cartProviderSource.get());
    }

    /**
     * Reads the same PaymentPrefs provider as cartPaymentSettings().
     */
    private SavedPaymentRepository savedPaymentRepository() {
        return SavedPaymentRepositoryFactory.create(cartProviderSource.get());
    }

    /**
     * The saved payment repository is built new per call. The other arguments come from the donate
     * helper, the remote data service provider and the cart repository.
     */
    private PlaceOrderUseCase placeOrderUseCase() {
        return PlaceOrderUseCaseFactory.create(getDonateHelper(), dataServiceProvider2.get(), getCartRepository(),
                savedPaymentRepository());
    }

    private FetchReceiptUseCase fetchReceiptUseCase() {
        return FetchReceiptUseCaseFactory.create(receiptProvider.get());
    }

    private DonationReceiptUseCase donationReceiptUseCase() {
        return DonationReceiptUseCaseFactory.create(receiptProvider.get());
    }

    private CartItemsUseCase cartItemsUseCase() {
        return CartItemsUseCaseFactory.create(getCartRepository());
    }

    private CartTotalsUseCase cartTotalsUseCase() {
        return CartTotalsUseCaseFactory.create(getCartRepository());
    }

    private OrderReceiptUseCase orderReceiptUseCase() {
        return OrderReceiptUseCaseFactory.create(getReceiptRepository(), getCartRepository(), accountRepository());
    }

    /**
     * TimeProviderFactory.newInstance() makes a fresh time provider per call, alongside the
     * DateHelper from clockProvider. This also builds its own time formatter and cart notifier.
     */
    private CheckoutDetailsUseCase checkoutDetailsUseCase() {
        return CheckoutDetailsUseCaseFactory.create(getCartRepository(),
                TimeProviderFactory.newInstance(), checkoutPresenter(), cartNotifier(), clockProvider.get(), loyaltyProvider.get());
    }

    /**
     * Every CreditsRepository takes cacheProvider, the application and accountTokenProvider.
     * Across the several repositories one checkout build creates, only what those providers return
     * can be shared.
     */
    private CreditsRepository creditsRepository() {
        return CreditsRepositoryFactory.create(cacheProvider.get(), this.application, accountTokenProvider.get());
    }

    private FetchCreditsUseCase fetchCreditsUseCase() {
        return FetchCreditsUseCaseFactory.create(creditsRepository());
    }

    /**
     * Typed as Object, so the data source factory gets no compile-time check of what arrives here.
     * This method keeps compiling whatever AllocationTransformerFactory.create returns.
     */
    private Object allocationTransformer() {
        return AllocationTransformerFactory.create(ErrorHandlerProvider.provideErrorHandlerChecked());
    }

    private OrderPreferences orderPreferences() {
        return OrderPreferencesFactory.create(dataServiceFactory.get());
    }

    private CreditsAnalytics creditsAnalytics() {
        // Builds its own creditsRepository(), so each data source that calls creditsAnalytics()
        // carries a separate repository.
        return CreditsAnalyticsFactory.create(featureManagerProvider.get(), eventBus.get(), creditsRepository(),
                analyticsManagerProvider.get());
    }

    /**
     * Each call builds fresh mappers, a fresh allocation transformer, fresh order preferences and
     * its own creditsAnalytics(), which in turn builds its own creditsRepository(). A caller that
     * needs the same data source in two places must pass one instance rather than call this twice.
     */
    private CreditsDataSource creditsDataSource() {
        return CreditsDataSourceFactory.create(apiClientProvider.get(),
                BudgetMapperFactory.newInstance(),
                AllocationMapperFactory.newInstance(),
                ExpenseCodeMapperFactory.newInstance(),
                ExpenseCommentMapperFactory.newInstance(), allocationTransformer(), orderPreferences(), creditsAnalytics());
    }

    private ApplyCreditsUseCase applyCreditsUseCase() {
        return ApplyCreditsUseCaseFactory.create(creditsDataSource(), getCartRepository());
    }

    private CreditsEventPublisher creditsEventPublisher() {
        return CreditsEventPublisherFactory.create(eventBus.get());
    }

    private CreditsSelectionUseCase creditsSelectionUseCase() {
        return CreditsSelectionUseCaseFactory.create(creditsEventPublisher(), creditsDataSource());
    }

    private ExpenseReportUpdater expenseReportUpdater() {
        return ExpenseReportUpdaterFactory.create(creditsDataSource());
    }

    private CreditsCartUseCase creditsCartUseCase() {
        return CreditsCartUseCaseFactory.create(getCartRepository(), deferredLifecycleHelperProvider.get());
    }

    private CreditsTextFormatter creditsTextFormatter() {
        return CreditsTextFormatterFactory.create(accountSource());
    }

    private GeocoderWrapper geocoderWrapper() {
        return GeocoderWrapperFactory.create(this.application);
    }

    /**
     * Unlike the other provider arguments, analyticsProvider3 goes in as the field itself, through
     * b.a.c_2.b, not through get(). LocationServicesChecker is made with new on every call,
     * outside any factory.
     */
    private UserLocationProvider userLocationProvider() {
        return UserLocationProviderFactory.create(this.application, menuItemProvider.get(), accountTokenProvider.get(),
                permissionsCheckerProvider.get(), geocoderWrapper(), new LocationServicesChecker(),
                b.a.c_2.b(analyticsProvider3), ErrorHandlerProvider.provideErrorHandlerChecked());
    }

    private AddressResolver addressResolver() {
        return AddressResolverFactory.create(accountProvider.get(), userLocationProvider(), eventBus.get(), addressFormatter());
    }

    private CreditsValidationUseCase creditsValidationUseCase() {
        return CreditsValidationUseCaseFactory.create(creditsDataSource(), getCartRepository(),
                CreditsCacheFactory.newInstance(), creditsRepository());
    }

    /**
     * Pulls in the credits validation chain, with another creditsDataSource() and
     * creditsRepository(), so building an address update handler also builds credits objects.
     * ClearCreditsUseCaseFactory.newInstance() takes no arguments.
     */
    private AddressUpdateHandler addressUpdateHandler() {
        return AddressUpdateHandlerFactory.create(schedulerProvider(), accountProvider.get(), featureManagerProvider.get(),
                addressResolver(), creditsValidationUseCase(),
                ClearCreditsUseCaseFactory.newInstance());
    }

    /**
     * Builds the whole checkout graph again on every call. Counting only the builders in this
     * class, one call makes creditsDataSource() four times: once each for apply, selection and
     * expense report, and once for validation through addressUpdateHandler(). It makes
     * creditsAnalytics() five times, once per data source plus the direct argument. It makes
     * creditsRepository() seven times: one from fetchCreditsUseCase(), five from
     * creditsAnalytics() and one from creditsValidationUseCase(). State held inside one of these
     * objects is not seen by the others; only what comes from the provider fields can be shared.
     * The arguments are positional and must follow the order CheckoutPresenterFactory.create
     * declares.
     */
    private CheckoutPresenter checkoutScreenPresenter() {
        return CheckoutPresenterFactory.create(schedulerProvider(), placeOrderUseCase(), fetchReceiptUseCase(),
                donationReceiptUseCase(), cartItemsUseCase(), cartTotalsUseCase(), donateTheChangeUpdater(),
                orderReceiptUseCase(), checkoutDetailsUseCase(), fetchCreditsUseCase(), applyCreditsUseCase(),
                creditsSelectionUseCase(), expenseReportUpdater(), creditsCartUseCase(), creditsTextFormatter(),
                accountSource(), analyticsManagerProvider.get(), featureManagerProvider.get(), eventBus.get(),
                addressUpdateHandler(), getDonateHelper(), creditsAnalytics());
    }

    /**
     * The experiments object comes from a static call on each build rather than from a field.
     */
    private MenuItemRepository menuItemRepository() {
        return MenuItemRepositoryFactory.create(eventBus.get(), apiClientProvider.get(),
                ExperimentsProviderFactory.provideExperiments());
    }

    private PriceFormatter priceFormatter() {
        return PriceFormatterFactory.create(accountSource());
    }

    private MenuItemPriceFormatter menuItemPriceFormatter() {
        return MenuItemPriceFormatterFactory.create(priceFormatter());
    }

    private LoadMenuItemUseCase loadMenuItemUseCase() {
        return LoadMenuItemUseCaseFactory.create(menuItemRepository(), menuItemPriceFormatter());
    }

    private LoadCartMenuItemUseCase loadCartMenuItemUseCase() {
        return LoadCartMenuItemUseCaseFactory.create(menuItemRepository(), getCartRepository(), menuItemPriceFormatter());
    }

    private AddToCartUseCase addToCartUseCase() {
        // CartItemMapperFactory.newInstance() gives this use case a mapper that
        // menuItemPromoUseCase() does not share.
        return AddToCartUseCaseFactory.create(getCartRepository(),
                CartItemMapperFactory.newInstance(), featureManagerProvider.get(), loyaltyProvider.get(), cartActionMapper());
    }

    private MenuItemPromoRepository menuItemPromoRepository() {
        return MenuItemPromoRepositoryFactory.create(promoCodePrefsProvider.get());
    }

    private MenuItemPriceMapper menuItemPriceMapper() {
        return MenuItemPriceMapperFactory.create(priceFormatter());
    }

    private MenuItemPromoUseCase menuItemPromoUseCase() {
        return MenuItemPromoUseCaseFactory.create(getCartRepository(), menuItemPromoRepository(),
                CartItemMapperFactory.newInstance(), menuItemPriceMapper());
    }

    private CartRestaurantUseCase cartRestaurantUseCase() {
        return CartRestaurantUseCaseFactory.create(getCartRepository());
    }

    private UpdateCartItemUseCase updateCartItemUseCase() {
        // Builds its own menuItemPromoRepository(), separate from the one menuItemPromoUseCase()
        // builds, though both read promoCodePrefsProvider.
        return UpdateCartItemUseCaseFactory.create(getCartRepository(), menuItemPromoRepository());
    }

    /**
     * Takes both the cart repository and the CartService from cartProvider3.
     */
    private ClearCartUseCase clearCartUseCase() {
        return ClearCartUseCaseFactory.create(getCartRepository(), cartProvider3.get());
    }

    private CartItemCountUseCase cartItemCountUseCase() {
        return CartItemCountUseCaseFactory.create(getCartRepository());
    }

    private MenuItemHeaderMapper menuItemHeaderMapper() {
        return MenuItemHeaderMapperFactory.create(this.application, menuItemPriceMapper());
    }

    private OptionViewStateMapper optionViewStateMapper() {
        return OptionViewStateMapperFactory.create(this.application, priceFormatter());
    }

    private ChoiceViewStateMapper choiceViewStateMapper() {
        return ChoiceViewStateMapperFactory.create(this.application, optionViewStateMapper());
    }

    private AddToCartButtonMapper addToCartButtonMapper() {
        return AddToCartButtonMapperFactory.create(this.application, menuItemPriceMapper());
    }

    private MenuItemAnalytics menuItemAnalytics() {
        // Takes the AppboyInitializer from analyticsProvider3.get() here, unlike
        // userLocationProvider(), which passes the provider through b.a.c_2.b.
        return MenuItemAnalyticsFactory.create(featureManagerProvider.get(), analyticsManagerProvider.get(), analyticsProvider3.get(),
                networkStatusProvider(), deliveryFeeFeature());
    }

    /**
     * Every call makes two MenuItemRepository instances, one for a new item and one for an item
     * already in the cart. It also makes two promo repositories, two cart item mappers and six
     * PriceFormatter instances. Of the six, two come through menuItemPriceFormatter(), three
     * through menuItemPriceMapper() for promo, header and button, and one through
     * optionViewStateMapper(). The quantity, special instructions, choice selection, option
     * validation and price calculation use cases come from newInstance() and take nothing from
     * this component.
     */
    private MenuItemPresenter menuItemPresenter() {
        return MenuItemPresenterFactory.create(schedulerProvider(), loadMenuItemUseCase(), loadCartMenuItemUseCase(),
                QuantityValidationUseCaseFactory.newInstance(),
                SpecialInstructionsUseCaseFactory.newInstance(),
                ChoiceSelectionUseCaseFactory.newInstance(), addToCartUseCase(), menuItemPromoUseCase(),
                cartRestaurantUseCase(), updateCartItemUseCase(), clearCartUseCase(), cartItemCountUseCase(),
                OptionValidationUseCaseFactory.newInstance(),
                PriceCalculationUseCaseFactory.newInstance(), menuItemHeaderMapper(), choiceViewStateMapper(),
                addToCartButtonMapper(), menuItemAnalytics());
    }
}
