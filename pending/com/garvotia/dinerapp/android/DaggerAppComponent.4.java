package com.garvotia.dinerapp.android;

import android.content.SharedPreferences;
import com.contentful.java.cda.CDAClient;
import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.DataCache;
import com.garvotia.dinerapp.android.dataServices.cart2.IMFBannerPrefsFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.RestaurantListPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.SeverityOnePreferencesFactory;
import com.garvotia.dinerapp.android.modules.EmptySetFactory;
import com.garvotia.dinerapp.android.utils.CreditCardFormatter;
import com.garvotia.dinerapp.android.utils.CreditCardFormatterFactory;
import com.garvotia.dinerapp.android.utils.FeedbackEmailHelper;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.PriceFormatter;
import com.garvotia.dinerapp.android.utils.PriceFormatterFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.RestaurantParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.TransactionParamsFactory;

import i.u;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Hand-wired component that builds each object by calling its static factory with arguments in
 * positional order. The provider and factory fields must be assigned before any create method
 * runs, or the first get() on a null field throws NullPointerException. None of these methods
 * store what they build, so every call goes back to the factory.
 */
public final class DaggerAppComponent implements AppComponent {
    private EmptySetFactory emptySetFactory;
    private Provider<Set<u>> interceptorsProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl> analyticsTrackerProvider;
    private Provider<com.garvotia.dinerapp.android.utils.clock.Clock> clockProvider;
    private BaseApplication application;
    private com.garvotia.dinerapp.android.utils.tracking.events.builders.properties.PastOrderPropertyFactory pastOrderPropertyFactory;
    private com.garvotia.dinerapp.android.utils.tracking.events.builders.properties.CheckoutPropertyFactory checkoutPropertyFactory;
    private TransactionParamsFactory transactionParamsFactory;
    private com.garvotia.dinerapp.android.utils.tracking.events.builders.properties.CommonPropertyFactory commonPropertyFactory;
    private RestaurantParamsFactory restaurantParamsFactory;
    private Provider<com.garvotia.dinerapp.android.utils.tracking.events.hits.ScreenHitFactory> screenHitFactoryProvider;
    private Provider<com.garvotia.dinerapp.android.experiments.FlagResolver> flagResolverProvider;
    private Provider<FeedbackEmailHelper> feedbackEmailHelperProvider;
    private Provider<com.garvotia.dinerapp.android.order.cart.data.CartDataStore> cartDataStoreProvider;
    private SeverityOnePreferencesFactory severityOnePreferencesFactory;
    private Provider<com.garvotia.dinerapp.android.utils.location.LocationHelper> locationHelperProvider;
    private Provider<com.garvotia.dinerapp.android.utils.network.NetworkHelper> networkHelperProvider;
    private Provider<RestaurantListPrefs> restaurantListPrefsProvider;
    private Provider<ObservableRequestRunner> requestRunnerProvider;
    private Provider<CDAClient> contentfulClientProvider;
    private Provider<com.garvotia.dinerapp.android.dataServices.cart2.ContentDataSource> contentDataSourceProvider;
    private Provider<com.garvotia.dinerapp.android.dataServices.gateway.AccountGateway> accountGatewayProvider;
    private Provider<com.garvotia.dinerapp.android.utils.tracking.TrackingManager> trackingManagerProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<com.garvotia.dinerapp.android.utils.dates.DateFormatter> dateFormatterProvider;
    private Provider<com.garvotia.dinerapp.android.loyalty.data.LoyaltyService> loyaltyServiceProvider;
    private Provider<com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantLoader> pastOrderRestaurantLoaderProvider;
    private com.garvotia.dinerapp.android.notifications.push.registration.domain.PushTokenUseCaseFactory pushTokenUseCaseFactory;
    private com.garvotia.dinerapp.android.dataServices.cart2.DataCacheFactory dataCacheFactory;
    private com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.CutoverHelperFactory cutoverHelperFactory;
    private Provider<com.garvotia.dinerapp.android.utils.prompts.triggers.LaunchPromptTrigger> launchPromptTriggerProvider;
    private Provider<com.garvotia.dinerapp.android.utils.prompts.triggers.OrderPromptTrigger> orderPromptTriggerProvider;
    private Provider<com.garvotia.dinerapp.android.utils.prompts.triggers.ReviewPromptTrigger> reviewPromptTriggerProvider;
    private Provider<com.garvotia.dinerapp.android.utils.prompts.triggers.RatingPromptTrigger> ratingPromptTriggerProvider;
    private Provider<com.garvotia.dinerapp.android.utils.AppLifecycleHelper> appLifecycleHelperProvider;
    private com.garvotia.dinerapp.android.modules.ResourcesProviderFactory resourcesProviderFactory;
    private com.garvotia.dinerapp.android.modules.ContextProviderFactory contextProviderFactory;
    private com.garvotia.dinerapp.android.utils.images.ImageLoaderFactory imageLoaderFactory;
    private com.garvotia.dinerapp.android.utils.images.ImageCacheFactory imageCacheFactory;
    private Provider<com.garvotia.dinerapp.android.utils.prompts.PromptManager> promptManagerProvider;
    private Provider<com.garvotia.dinerapp.android.order.receipt.data.ReceiptCache> receiptCacheProvider;
    private com.garvotia.dinerapp.android.account.eat24Sunsetting.migration.MigrationStatusFactory migrationStatusFactory;
    private Provider<com.garvotia.dinerapp.android.account.eat24Sunsetting.migration.MigrationStatus> migrationStatusProvider;
    private Provider<com.garvotia.dinerapp.android.utils.identity.DeviceIdentifier> deviceIdentifierProvider;
    private com.garvotia.dinerapp.android.utils.deepLink.handlers.restaurant.RestaurantDeepLinkHandlerFactory restaurantDeepLinkHandlerFactory;
    private com.garvotia.dinerapp.android.utils.deepLink.handlers.restaurant.MenuDeepLinkHandlerFactory menuDeepLinkHandlerFactory;
    private Provider<com.garvotia.dinerapp.android.utils.deepLink.DeepLinkParser> deepLinkParserProvider;
    private com.garvotia.dinerapp.android.utils.deepLink.handlers.promo.PromoCodeDeepLinkHandlerFactory promoCodeDeepLinkHandlerFactory;
    private com.garvotia.dinerapp.android.utils.deepLink.handlers.promo.PromoCodeDeepLinkToPromptFactory promoCodeDeepLinkToPromptFactory;
    private com.garvotia.dinerapp.android.utils.deepLink.handlers.account.AccountDeepLinkHandlerFactory accountDeepLinkHandlerFactory;
    private Provider<Map<String, com.garvotia.dinerapp.android.utils.deepLink.handlers.DeepLinkHandler>> deepLinkHandlersProvider;
    private Provider<com.garvotia.dinerapp.android.login.form.domain.LoginUseCase> loginUseCaseProvider;
    private Provider<com.garvotia.dinerapp.android.dataServices.cart2.DinerPreferences> dinerPreferencesProvider;
    private Provider<SavedAddressPrefs> savedAddressPrefsProvider;
    private Provider<com.garvotia.dinerapp.android.dataServices.cart2.OrderDataCache> orderDataCacheProvider;
    private Provider<com.garvotia.dinerapp.android.dataServices.cart2.SearchPreferences> searchPreferencesProvider;
    private Provider<com.garvotia.dinerapp.android.dataServices.cart2.DeviceDataSource> deviceDataSourceProvider;
    private Provider<com.garvotia.dinerapp.android.dataServices.cart2.SessionDataSource> sessionDataSourceProvider;
    private Provider<com.garvotia.dinerapp.android.utils.formatting.CurrencyFormatter> currencyFormatterProvider;

    /**
     * StringHelper and ApplicationFlags are built inline, so each presenter gets its own instances
     * rather than ones taken from a field.
     */
    private com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemPresenter2 createMenuItemPresenter() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemPresenter2Factory.newInstance(
                com.garvotia.dinerapp.android.utils.formatting.StringHelperFactory.createNew(),
                menuItemFormatter(), new com.garvotia.dinerapp.android.ApplicationFlags());
    }

    /**
     * Returns a PriceFormatter built on resourceProvider(). createTimeFormatter and
     * createCombosStore each call this, so each gets a separate formatter.
     */
    private PriceFormatter createLocationHelper() {
        return PriceFormatterFactory.newInstance(resourceProvider());
    }

    /**
     * Returns a ComboPriceCalculator wrapped around a PriceFormatter made in this same call, so
     * two calculators never share a formatter.
     */
    private com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculator createTimeFormatter() {
        return com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculatorFactory.provideFromInstance(createLocationHelper());
    }

    /**
     * The return type is Object, so callers must cast before using presenter methods.
     * analyticsTrackerProvider.get() runs once here, and the presenter keeps that value, not the
     * provider.
     */
    private Object createComboPresenter() {
        return com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboPresenterFactory.newInstance(appSchedulers(), createTimeFormatter()
                , resourceProvider(), analyticsTrackerProvider.get(), performanceTracker());
    }

    private com.garvotia.dinerapp.android.track_order.OrderStatusLoader createTrackOrderManager() {
        return com.garvotia.dinerapp.android.track_order.OrderStatusLoaderFactory.newInstance(orderGateway());
    }

    private com.garvotia.dinerapp.android.account.chat.ChatUrlHelper chatSource() {
        return com.garvotia.dinerapp.android.account.chat.ChatUrlHelperFactory.createFromInstances(flagResolverProvider.get(), application);
    }

    /**
     * The OrderStatusLoader built by createTrackOrderManager() here is separate from the one given
     * to createTrackOrderPresenter.
     */
    private com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsTrackingPresenter createAccountSettingsPresenter() {
        return com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsTrackingPresenterFactory.provideInstance(appSchedulers(),
                flagResolverProvider.get(), logoutUseCase(), createTrackOrderManager(), checkoutTracker(), resourceProvider()
                , chatSource());
    }

    /**
     * Each call wraps the value dinerPreferencesProvider gives at that moment.
     */
    private DataCache createApiAdapter() {
        return com.garvotia.dinerapp.android.dataServices.cart2.DataCacheFactory.newInstance(dinerPreferencesProvider.get());
    }

    /**
     * The cutover helper gets a newly built DataCache, not one held by this component.
     */
    private com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.CutoverHelper createEat24Helper() {
        return com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.CutoverHelperFactory.provideStorage(createApiAdapter());
    }

    private com.garvotia.dinerapp.android.preferences.presentation.PreferencesPresenter createPreferencesPresenter() {
        return com.garvotia.dinerapp.android.preferences.presentation.PreferencesPresenterFactory.createPresenter(appSchedulers(),
                com.garvotia.dinerapp.android.preferences.PreferencesMapperFactory.newInstance());
    }

    private com.garvotia.dinerapp.android.order.restaurant.coupons.domain.CouponsRepository createCouponsRepository() {
        return com.garvotia.dinerapp.android.order.restaurant.coupons.domain.CouponsRepositoryFactory.createUseCase(getCartRepository());
    }

    private com.garvotia.dinerapp.android.order.restaurant.coupons.domain.CouponsRemote createCouponsRemote() {
        return com.garvotia.dinerapp.android.order.restaurant.coupons.domain.CouponsRemoteFactory.createUseCase(sessionDataSourceProvider.get(), getCartRepository());
    }

    private com.garvotia.dinerapp.android.order.restaurant.coupons.domain.CouponsCache createCouponsCache() {
        return com.garvotia.dinerapp.android.order.restaurant.coupons.domain.CouponsCacheFactory.createUseCase(getCartRepository());
    }

    private com.garvotia.dinerapp.android.order.restaurant.coupons.domain.CouponsStore createCouponsStore() {
        return com.garvotia.dinerapp.android.order.restaurant.coupons.domain.CouponsStoreFactory.createUseCase(getCartRepository());
    }

    /**
     * The repository, remote, cache and store each call getCartRepository() on their own. They
     * share state only if that method returns the same object every time. The arguments are
     * positional, so swapping two of the same type still compiles but wires them wrongly.
     */
    private com.garvotia.dinerapp.android.order.restaurant.coupons.presentation.CouponsPresenter createCouponsPresenter() {
        return com.garvotia.dinerapp.android.order.restaurant.coupons.presentation.CouponsPresenterFactory.newInstance(analyticsTrackerProvider.get(), trackingManagerProvider.get()
                , performanceTracker(), appSchedulers(), createCouponsRepository(), couponPromptUseCase(), createCouponsRemote(), createCouponsCache(), createCouponsStore(), screenTracker());
    }

    private com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SavedCreditsUseCase createCreditsCheckoutHelper() {
        return com.garvotia.dinerapp.android.order.cart.checkout.credits.domain.SavedCreditsUseCaseFactory.newInstance(creditsRepository(), currencyFormatterProvider.get());
    }

    /**
     * Returned as Object, so callers must cast.
     */
    private Object createCreditsPresenter() {
        return com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.CreditsPresenterFactory.createInstance(createCreditsCheckoutHelper(),
                appSchedulers(), analyticsTrackerProvider.get(), performanceTracker());
    }

    /**
     * Returned as Object, so callers must cast. Flags and tracker are resolved once, at build
     * time.
     */
    private Object createOrderHelper() {
        return com.garvotia.dinerapp.android.order.OrderHelperFactory.createPresenter(flagResolverProvider.get(), checkoutTracker());
    }

    private com.garvotia.dinerapp.android.order.pastOrders.PastOrdersRepository createPastOrdersRepository() {
        return com.garvotia.dinerapp.android.order.pastOrders.PastOrdersRepositoryFactory.newInstance(resourceProvider());
    }

    private com.garvotia.dinerapp.android.order.pastOrders.base.domain.PastOrdersBaseRepository createPastOrdersBaseRepository() {
        return com.garvotia.dinerapp.android.order.pastOrders.base.domain.PastOrdersBaseRepositoryFactory.createFromProviders(analyticsTrackerProvider.get(),
                currencyFormatterProvider.get(), dateFormatterProvider.get());
    }

    /**
     * Returned as Object, so callers must cast.
     */
    private Object createPastOrdersPresenter() {
        return com.garvotia.dinerapp.android.order.pastOrders.PastOrdersPresenterFactory.newInstance(appSchedulers(),
                pastOrderRestaurantLoaderProvider.get(), createPastOrdersRepository(), createPastOrdersBaseRepository());
    }

    private com.garvotia.dinerapp.android.dataServices.gateway.GatewayRepository createGatewayRepository() {
        return com.garvotia.dinerapp.android.dataServices.gateway.GatewayRepositoryFactory.newInstance(application, requestRunnerProvider.get(), cartDataStoreProvider.get());
    }

    private com.garvotia.dinerapp.android.dataServices.gateway.GatewayApi createGatewayApi() {
        // Every call makes a new error handler and time source. The past-orders aggregator, time
        // picker repository, track-order poller and refresher each build their own GatewayApi
        // through this method, with only the provider values in common.
        return com.garvotia.dinerapp.android.dataServices.gateway.GatewayApiFactory.newInstanceFromValues(application, requestRunnerProvider.get(),
                com.garvotia.dinerapp.android.modules.ErrorHandlerFactory.provideErrorHandler(),
                apiClientProvider.get(), com.garvotia.dinerapp.android.time.TimeSourceFactory.newFactory());
    }

    /**
     * Gets both a GatewayRepository and a GatewayApi, each built fresh for this aggregator.
     * requestRunnerProvider is read once for each of them.
     */
    private com.garvotia.dinerapp.android.order.pastOrders.base.domain.PastOrdersAggregator createPastOrdersAggregator() {
        return com.garvotia.dinerapp.android.order.pastOrders.base.domain.PastOrdersAggregatorFactory.newInstance(sessionDataSourceProvider.get(),
                analyticsTrackerProvider.get(), createGatewayRepository(), createGatewayApi(),
                orderDataCacheProvider.get(), loyaltyServiceProvider.get(), pastOrderTracker(), cartDataStoreProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.device.DeviceInfo createDeviceInfo() {
        return com.garvotia.dinerapp.android.utils.device.DeviceInfoFactory.newInstance(deviceDataSourceProvider.get(),
                com.garvotia.dinerapp.android.utils.device.DeviceInfoDefaults.createNew());
    }

    /**
     * DeviceInfo merges the device data source with defaults that are built new on each call.
     */
    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.data.MenuCatalog createMenuCatalog() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.data.MenuCatalogFactory.newInstance(application, createDeviceInfo(),
                requestRunnerProvider.get(), apiClientProvider.get());
    }

    /**
     * Builds its own GatewayRepository and MenuCatalog. Neither is shared with the aggregator
     * built in createPastOrdersAggregator.
     */
    private com.garvotia.dinerapp.android.order.pastOrders.base.domain.PastOrdersLoader createPastOrdersLoader() {
        return com.garvotia.dinerapp.android.order.pastOrders.base.domain.PastOrdersLoaderFactory.createWithProviders(sessionDataSourceProvider.get(),
                orderDataCacheProvider.get(), cartDataStoreProvider.get(), savedAddressPrefsProvider.get(), createGatewayRepository()
                , createMenuCatalog(), getCartRepository(), receiptCacheProvider.get());
    }

    private com.garvotia.dinerapp.android.order.cart.domain.CartManager createCartManager() {
        return com.garvotia.dinerapp.android.order.cart.domain.CartManagerFactory.create(getCartRepository(), cartDataStoreProvider.get());
    }

    private com.garvotia.dinerapp.android.order.timePicker.data.TimePickerStore createTimePickerStore() {
        return com.garvotia.dinerapp.android.order.timePicker.data.TimePickerStoreFactory.newInstance(searchPreferencesProvider.get());
    }

    /**
     * The flag resolver and clock are taken from their providers once, when the calculator is
     * built.
     */
    private com.garvotia.dinerapp.android.utils.FuzzyMarginCalculator createTimeSlotProvider() {
        return com.garvotia.dinerapp.android.utils.FuzzyMarginCalculatorFactory.provideFuzzyMarginCalculatorFrom(flagResolverProvider.get(), clockProvider.get());
    }

    private com.garvotia.dinerapp.android.order.timePicker.domain.TimeSlotFormatter createTimeSlotFormatter() {
        return com.garvotia.dinerapp.android.order.timePicker.domain.TimeSlotFormatterFactory.newInstance(
                com.garvotia.dinerapp.android.modules.ErrorHandlerFactory.provideErrorHandler(),
                com.garvotia.dinerapp.android.utils.DateTimeProviderFactory.newInstance(),
                com.garvotia.dinerapp.android.utils.timing.OpenHoursCheckerFactory.createNewChecker(), createTimeSlotProvider());
    }

    private com.garvotia.dinerapp.android.order.timePicker.data.TimePickerRepository createTimePickerRepository() {
        return com.garvotia.dinerapp.android.order.timePicker.data.TimePickerRepositoryFactory.newInstance(createGatewayApi(), createTimeSlotFormatter());
    }

    /**
     * createTimeSlotProvider() runs twice for one presenter: once directly, and once through
     * createTimePickerRepository() → createTimeSlotFormatter(). That gives two
     * FuzzyMarginCalculator instances. The date-time provider, open-hours checker and error
     * handler are also each built twice, so state kept in one copy is not seen by the other.
     */
    private com.garvotia.dinerapp.android.order.timePicker.domain.TimePickerPresenter createTimePickerPresenter() {
        return com.garvotia.dinerapp.android.order.timePicker.domain.TimePickerPresenterFactory.newInstance(analyticsTrackerProvider.get(),
                com.garvotia.dinerapp.android.utils.DateTimeProviderFactory.newInstance(),
                restaurantAvailability(), com.garvotia.dinerapp.android.modules.ErrorHandlerFactory.provideErrorHandler(),
                com.garvotia.dinerapp.android.utils.timing.OpenHoursCheckerFactory.createNewChecker(), createCartManager(),
                createTimePickerStore(), appSchedulers(), createTimeSlotProvider(), flagResolverProvider.get(), createTimePickerRepository());
    }

    /**
     * Tracking manager, analytics tracker, track-order analytics, performance tracker and screen
     * tracker are all resolved once, at build time.
     */
    private com.garvotia.dinerapp.android.track_order.analytics.TrackOrderRepository createTrackOrderRepository() {
        return com.garvotia.dinerapp.android.track_order.analytics.TrackOrderRepositoryFactory.newInstance(trackingManagerProvider.get(),
                analyticsTrackerProvider.get(), trackOrderAnalytics(), performanceTracker(), screenTracker());
    }

    private com.garvotia.dinerapp.android.track_order.TrackOrderRouter createTrackOrderRouter() {
        return com.garvotia.dinerapp.android.track_order.TrackOrderRouterFactory.newInstance(orderGateway());
    }

    private com.garvotia.dinerapp.android.track_order.TrackOrderPoller createTrackOrderPoller() {
        return com.garvotia.dinerapp.android.track_order.TrackOrderPollerFactory.newInstance(createGatewayApi());
    }

    private com.garvotia.dinerapp.android.track_order.TrackOrderStatusStore createTrackOrderStatusStore() {
        return com.garvotia.dinerapp.android.track_order.TrackOrderStatusStoreFactory.provide(orderGateway(), sessionDataSourceProvider.get());
    }

    private com.garvotia.dinerapp.android.track_order.TrackOrderRefresher createTrackOrderRefresher() {
        return com.garvotia.dinerapp.android.track_order.TrackOrderRefresherFactory.newInstance(orderGateway(), createGatewayApi(),
                com.garvotia.dinerapp.android.modules.SchedulerFactory.provideSchedulerChecked(),
                com.garvotia.dinerapp.android.utils.DateTimeProviderFactory.newInstance());
    }

    private IMFBannerPrefsFactory createHistoryApi() {
        return com.garvotia.dinerapp.android.dataServices.cart2.IMFBannerPrefsProvider.newInstance(dinerPreferencesProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.orders.tracking.data.TrackingRepository createTrackingRepository() {
        return com.garvotia.dinerapp.android.utils.orders.tracking.data.TrackingRepositoryFactory.newInstance(userAuthRepositoryProvider.get(),
                accountGatewayProvider.get(), createHistoryApi());
    }

    private com.garvotia.dinerapp.android.utils.orders.tracking.data.TrackingStore createTrackingStore() {
        return com.garvotia.dinerapp.android.utils.orders.tracking.data.TrackingStoreFactory.newInstance(userAuthRepositoryProvider.get(),
                accountGatewayProvider.get());
    }

    private com.garvotia.dinerapp.android.track_order.TrackOrderSettings createTrackOrderSettings() {
        return com.garvotia.dinerapp.android.track_order.TrackOrderSettingsFactory.newInstance(orderGateway());
    }

    /**
     * The arguments are positional and many of them. Keep the order in step with
     * TrackOrderPresenterFactory's parameters. orderGateway() is called five times for one
     * presenter (router, manager, status store, settings, refresher), and createGatewayApi() twice
     * (poller and refresher), so whether these share a gateway depends on what orderGateway()
     * returns.
     */
    private com.garvotia.dinerapp.android.track_order.TrackOrderPresenter createTrackOrderPresenter() {
        return com.garvotia.dinerapp.android.track_order.TrackOrderPresenterFactory.createViewModelFromProviders(createTrackOrderRepository(),
                createTrackOrderRouter(), createTrackOrderManager(), createTrackOrderPoller(), restaurantAvailability(),
                appSchedulers(), resourceProvider(), createTrackOrderStatusStore(), orderStatusRepository(), flagResolverProvider.get(),
                orderReviewUseCase(), createTrackOrderRefresher(),
                createTrackingRepository(), createTrackingStore(), createTrackOrderSettings(), liveTrackingProvider.get(), checkoutTracker());
    }

    /**
     * The repository takes the payment methods repository and the tokenizer from its provider,
     * both resolved at build time.
     */
    private com.garvotia.dinerapp.android.account.savedPaymentList.data.SavedPaymentsRepository createSavedPaymentsRepository() {
        return com.garvotia.dinerapp.android.account.savedPaymentList.data.SavedPaymentsRepositoryFactory.createDeleter(application,
                requestRunnerProvider.get(), paymentMethodsRepository(), apiClientProvider.get(), paymentTokenizerProvider.get());
    }

    /**
     * Add and edit each build their own SavedPaymentsRepository.
     */
    private com.garvotia.dinerapp.android.account.savedPaymentList.domain.SavedPaymentsAddUseCase createSavedPaymentsAdd() {
        return com.garvotia.dinerapp.android.account.savedPaymentList.domain.SavedPaymentsAddUseCaseFactory.newInstance(createSavedPaymentsRepository());
    }

    private com.garvotia.dinerapp.android.account.savedPaymentList.domain.SavedPaymentsEditUseCase createSavedPaymentsEdit() {
        return com.garvotia.dinerapp.android.account.savedPaymentList.domain.SavedPaymentsEditUseCaseFactory.newInstance(createSavedPaymentsRepository());
    }

    private com.garvotia.dinerapp.android.account.savedPaymentList.domain.SavedPaymentsDeleteUseCase createSavedPaymentsDelete() {
        // This use case is built on paymentsRepository(), not createSavedPaymentsRepository().
        return com.garvotia.dinerapp.android.account.savedPaymentList.domain.SavedPaymentsDeleteUseCaseFactory.newInstance(paymentsRepository());
    }

    /**
     * Card formatting uses resources and the currency formatter, both fetched once here.
     */
    private CreditCardFormatter createPaymentSettings() {
        return CreditCardFormatterFactory.createInstance(resourceProvider(), currencyFormatterProvider.get());
    }

    /**
     * Returned as Object. It is passed straight into SavedPaymentsFetcherFactory without a cast.
     */
    private Object createSavedPaymentsInteractor() {
        return com.garvotia.dinerapp.android.account.savedPaymentList.domain.SavedPaymentsInteractorFactory.newInstance(resourceProvider(),
                createPaymentSettings());
    }

    /**
     * The fetcher shares paymentsRepository() with the delete use case only if that method returns
     * the same object on each call.
     */
    private com.garvotia.dinerapp.android.account.savedPaymentList.domain.SavedPaymentsFetcher createSavedPaymentsFetcher() {
        return com.garvotia.dinerapp.android.account.savedPaymentList.domain.SavedPaymentsFetcherFactory.newInstance(paymentsRepository(),
                flagResolverProvider.get(), paymentValidator(), createSavedPaymentsInteractor());
    }

    /**
     * Add, edit, delete and fetcher are each built inside this call. Two of them each build a
     * separate SavedPaymentsRepository.
     */
    private com.garvotia.dinerapp.android.account.savedPaymentList.presentation.SavedPaymentsPresenter createSavedPaymentsPresenter() {
        return com.garvotia.dinerapp.android.account.savedPaymentList.presentation.SavedPaymentsPresenterFactory.newInstance(analyticsTrackerProvider.get(),
                performanceTracker(), resourceProvider(), createSavedPaymentsAdd(), createSavedPaymentsEdit(), paymentSelectionUseCase(),
                createSavedPaymentsDelete(), createSavedPaymentsFetcher(), appSchedulers());
    }

    private com.garvotia.dinerapp.android.order.orderSettings.presentation.OrderSettingsPresenter createOrderSettingsPresenter() {
        return com.garvotia.dinerapp.android.order.orderSettings.presentation.OrderSettingsPresenterFactory.provideTrackerFromAnalytics(analyticsTrackerProvider.get());
    }

    private com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoRepository createYourInfoRepository() {
        return com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoRepositoryFactory.newInstance(application, requestRunnerProvider.get(),
                apiClientProvider.get());
    }

    /**
     * The time source is built new for each interactor.
     */
    private com.garvotia.dinerapp.android.account.yourinfo.domain.YourInfoInteractor createYourInfoInteractor() {
        return com.garvotia.dinerapp.android.account.yourinfo.domain.YourInfoInteractorFactory.newInstance(createYourInfoRepository(),
                com.garvotia.dinerapp.android.time.TimeSourceFactory.newFactory(), analyticsTrackerProvider.get(), getReceiptRepository());
    }

    private com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoPresenter createYourInfoPresenter() {
        return com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoPresenterFactory.newInstance(analyticsTrackerProvider.get(),
                appSchedulers(), createYourInfoInteractor());
    }

    private com.garvotia.dinerapp.android.account.changePassword.domain.ChangePasswordRepository createChangePasswordRepository() {
        // The receipt repository and receipt cache are passed as two separate arguments. Keep
        // their order matched to the factory's parameters.
        return com.garvotia.dinerapp.android.account.changePassword.domain.ChangePasswordRepositoryFactory.newInstance(getReceiptRepository(),
                receiptCacheProvider.get(), analyticsTrackerProvider.get());
    }

    private com.garvotia.dinerapp.android.account.changePassword.presentation.ChangePasswordValidator createChangePasswordValidator() {
        return com.garvotia.dinerapp.android.account.changePassword.presentation.ChangePasswordValidatorFactory.newInstance(resourceProvider());
    }

    private com.garvotia.dinerapp.android.account.changePassword.presentation.ChangePasswordPresenter createChangePasswordPresenter() {
        return com.garvotia.dinerapp.android.account.changePassword.presentation.ChangePasswordPresenterFactory.newInstance(appSchedulers(),
                createChangePasswordRepository(), createChangePasswordValidator(), analyticsTrackerProvider.get());
    }

    private com.garvotia.dinerapp.android.order.restaurant.chains.domain.ChainsFetcher createChainsFetcher() {
        return com.garvotia.dinerapp.android.order.restaurant.chains.domain.ChainsFetcherFactory.newInstance(resourceProvider());
    }

    private com.garvotia.dinerapp.android.order.restaurant.chains.domain.ChainsStore createChainsStore() {
        // The store builds its own ChainsFetcher, each call backed by resourceProvider().
        return com.garvotia.dinerapp.android.order.restaurant.chains.domain.ChainsStoreFactory.newInstance(restaurantRepository(), createChainsFetcher());
    }

    private com.garvotia.dinerapp.android.order.restaurant.chains.ChainsCache createChainsCache() {
        return com.garvotia.dinerapp.android.order.restaurant.chains.ChainsCacheFactory.newInstance(analyticsTrackerProvider.get());
    }

    private com.garvotia.dinerapp.android.order.restaurant.chains.presentation.ChainsPresenter createChainsPresenter() {
        return com.garvotia.dinerapp.android.order.restaurant.chains.presentation.ChainsPresenterFactory.create(appSchedulers(),
                createChainsStore(), createChainsCache());
    }

    private com.garvotia.dinerapp.android.order.cart.checkout.donate.domain.DonateRepository createDonateRepository() {
        return com.garvotia.dinerapp.android.order.cart.checkout.donate.domain.DonateRepositoryFactory.newInstance(accountGatewayProvider.get(),
                receiptCacheProvider.get());
    }

    private com.garvotia.dinerapp.android.order.cart.checkout.donate.presentation.DonatePresenter createDonatePresenter() {
        // donationTracker() and cartSummaryUseCase() are evaluated once, when the presenter is
        // built.
        return com.garvotia.dinerapp.android.order.cart.checkout.donate.presentation.DonatePresenterFactory.create(appSchedulers(),
                createDonateRepository(), cartSummaryUseCase(), trackingManagerProvider.get(),
                analyticsTrackerProvider.get(), donationTracker(), resourceProvider());
    }

    private com.garvotia.dinerapp.android.order.search.filter.data.SearchFilterRepository createSearchFilterRepository() {
        return com.garvotia.dinerapp.android.order.search.filter.data.SearchFilterRepositoryFactory.createFromProvider(searchPreferencesProvider.get());
    }

    /**
     * The filter store and the cuisines interactor each get their own SearchFilterRepository. Both
     * wrap whatever searchPreferencesProvider.get() returns.
     */
    private com.garvotia.dinerapp.android.order.search.filter.domain.SearchFilterStore createSearchFilterStore() {
        return com.garvotia.dinerapp.android.order.search.filter.domain.SearchFilterStoreFactory.newInstance(createSearchFilterRepository());
    }

    private com.garvotia.dinerapp.android.account.cuisines.domain.CuisinesInteractor createCuisinesInteractor() {
        return com.garvotia.dinerapp.android.account.cuisines.domain.CuisinesInteractorFactory.newInstance(createSearchFilterRepository());
    }

    private com.garvotia.dinerapp.android.utils.cart.GeoLocator createGeoLocator() {
        return com.garvotia.dinerapp.android.utils.cart.GeoLocatorFactory.newInstance(application);
    }

    /**
     * The filter cache keeps the analytics tracker value it was given, not the provider.
     */
    private com.garvotia.dinerapp.android.order.search.filter.SearchFilterCache createSearchFilterCache() {
        return com.garvotia.dinerapp.android.order.search.filter.SearchFilterCacheFactory.createFromInstance(analyticsTrackerProvider.get());
    }

    /**
     * FilterOptions and ApplicationFlags are built inline. Two separate calls to this method share
     * neither.
     */
    private com.garvotia.dinerapp.android.order.search.filter.presentation.SearchFilterPresenter createSearchFilterPresenter() {
        return com.garvotia.dinerapp.android.order.search.filter.presentation.SearchFilterPresenterFactory.newInstance(createSearchFilterStore(),
                createCuisinesInteractor(), appSchedulers(), resourceProvider(), createGeoLocator(),
                com.garvotia.dinerapp.android.order.search.filter.domain.FilterOptionsFactory.newInstance(),
                new com.garvotia.dinerapp.android.ApplicationFlags(), createSearchFilterCache());
    }

    /**
     * createTimeFormatter() builds one PriceFormatter inside its calculator, and
     * createLocationHelper() builds a second, so one store holds two formatters over the same
     * resources.
     */
    private com.garvotia.dinerapp.android.order.restaurant.combos.presentation.CombosStore createCombosStore() {
        return com.garvotia.dinerapp.android.order.restaurant.combos.presentation.CombosStoreFactory.create(resourceProvider(), createGeoLocator(),
                createTimeFormatter(), createLocationHelper());
    }

    /**
     * The view model gets its own ComboPriceCalculator as well as the store's. One call therefore
     * builds three PriceFormatters: two in the store and one for this calculator.
     */
    private com.garvotia.dinerapp.android.order.restaurant.combos.presentation.CombosViewModel createCombosViewModel() {
        return com.garvotia.dinerapp.android.order.restaurant.combos.presentation.CombosViewModelFactory.newMapper(resourceProvider(),
                createCombosStore(), createTimeFormatter());
    }

    private com.garvotia.dinerapp.android.order.restaurant.combos.domain.CombosInteractor createCombosInteractor() {
        // comboRepository() is resolved each time an interactor is built.
        return com.garvotia.dinerapp.android.order.restaurant.combos.domain.CombosInteractorFactory.newInstance(comboRepository(), createCombosViewModel());
    }

    private com.garvotia.dinerapp.android.order.restaurant.combos.data.CombosFetcher createCombosFetcher() {
        // The time source is new on each call. The session, cart, order cache, menu cache and flag
        // values are read from their providers once, here.
        return com.garvotia.dinerapp.android.order.restaurant.combos.data.CombosFetcherFactory.newInstanceFromDependencies(sessionDataSourceProvider.get(),
                getCartRepository(), orderDataCacheProvider.get(), cartDataStoreProvider.get(), apiClientProvider.get(),
                com.garvotia.dinerapp.android.time.TimeSourceFactory.newFactory(), menuCacheProvider.get(), flagResolverProvider.get());
    }
}
