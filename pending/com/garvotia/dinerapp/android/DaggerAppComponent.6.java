package com.garvotia.dinerapp.android;

import android.content.SharedPreferences;
import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.CacheManager;
import com.garvotia.dinerapp.android.dataServices.cart2.SeverityOnePreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.SeverityOnePreferencesFactory;
import com.garvotia.dinerapp.android.modules.DefaultCryptoProvider;
import com.garvotia.dinerapp.android.modules.EmptySetFactory;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.ReviewUtilsFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.RestaurantParamsFactory;

import javax.inject.Provider;

/**
 * Each field is either a javax.inject.Provider or a module or factory object held as is. Provider
 * fields are asked for a value through get() at every use, and a plain field is passed along as it
 * stands. Any field still null when a method reaches it throws NullPointerException at get(), or
 * passes null on to the factory.
 */
public final class DaggerAppComponent implements AppComponent {
    private DefaultCryptoProvider defaultCryptoProvider;
    private Provider<com.garvotia.dinerapp.android.utils.persistence.PersistenceStore> persistenceStoreProvider;
    private com.garvotia.dinerapp.android.utils.clickstream.ClickstreamModule clickstreamModule;
    private Provider<com.garvotia.client.experiments.ExperimentsClient> experimentsClientProvider;
    private com.garvotia.dinerapp.android.dataServices.auth.AuthModule authModule;
    private EmptySetFactory emptySetFactory;
    private Provider<ApiClient> apiClientProvider;
    private Provider<com.garvotia.dinerapp.android.utils.tracking.Tracker> trackerProvider;
    private Provider<com.garvotia.dinerapp.android.utils.advertising.AdvertisingIdSource> advertisingIdSourceProvider;
    private BaseApplication application;
    private com.garvotia.dinerapp.android.utils.analytics.tracking.model.eventproperties.OrderPropertyFactory orderPropertyFactory;
    private com.garvotia.dinerapp.android.utils.analytics.tracking.model.eventproperties.CartPropertyFactory cartPropertyFactory;
    private RestaurantParamsFactory restaurantParamsFactory;
    private com.garvotia.dinerapp.android.utils.analytics.AnalyticsModule analyticsModule;
    private Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.builders.EventBuilder> eventBuilderProvider;
    private Provider<com.garvotia.dinerapp.android.features.FeatureManager> featureManagerProvider;
    private Provider<com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker> clickstreamTrackerProvider;
    private com.garvotia.dinerapp.android.modules.NetworkModule networkModule;
    private com.garvotia.dinerapp.android.utils.tracking.TrackingModule trackingModule;
    private Provider<com.garvotia.dinerapp.android.utils.messaging.MessageCenter> messageCenterProvider;
    private Provider<com.garvotia.dinerapp.android.utils.formatting.PriceFormatter> priceFormatterProvider;
    private com.garvotia.dinerapp.android.utils.time.TimeModule timeModule;
    private Provider<com.garvotia.dinerapp.android.order.cart.CartManager> cartManagerProvider;
    private Provider<com.garvotia.dinerapp.android.utils.connectivity.ConnectivityMonitor> connectivityMonitorProvider;
    private Provider<ObservableRequestRunner> observableRequestRunnerProvider;
    private Provider<com.garvotia.dinerapp.android.dataServices.cart2.CartDataService> cartDataServiceProvider;
    private com.garvotia.dinerapp.android.utils.analytics.tracking.model.events.MenuEventFactory menuEventFactory;
    private Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsSession> analyticsSessionProvider;
    private com.garvotia.dinerapp.android.dataServices.cart2.RestaurantDataModule restaurantDataModule;
    private Provider<com.garvotia.dinerapp.android.utils.messaging.imf.ImfRepository> imfRepositoryProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<com.garvotia.dinerapp.android.utils.queue.TaskQueue> taskQueueProvider;
    private Provider<com.garvotia.dinerapp.android.utils.share.ShareHelper> shareHelperProvider;
    private Provider<com.garvotia.dinerapp.android.dataServices.cart2.CartFetcher> cartFetcherProvider;
    private Provider<com.garvotia.dinerapp.android.loyalty.data.LoyaltyRepository> loyaltyRepositoryProvider;
    private Provider<DisplayMetricsHelper> displayMetricsHelperProvider;
    private Provider<com.garvotia.dinerapp.android.order.search.searchResults.domain.SearchResultsHelper> searchResultsHelperProvider;
    private Provider<com.garvotia.dinerapp.android.utils.account.login.LoginState> loginStateProvider;
    private com.garvotia.dinerapp.android.dataServices.api.endpoints.EndpointsModule endpointsModule;
    private com.garvotia.dinerapp.android.dataServices.cart2.CartDataModule cartDataModule;
    private Provider<com.garvotia.dinerapp.android.utils.reorder.ReorderHelper> reorderHelperProvider;
    private Provider<com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository> receiptRepositoryProvider;
    private Provider<com.garvotia.dinerapp.android.account.eat24Sunsetting.domain.Eat24AccountStore> eat24AccountStoreProvider;
    private com.garvotia.dinerapp.android.utils.deepLink.parsers.DeepLinkParserModule deepLinkParserModule;
    private com.garvotia.dinerapp.android.utils.deepLink.parsers.DeepLinkResolverModule deepLinkResolverModule;
    private Provider<com.garvotia.dinerapp.android.utils.deepLink.DeepLinkProcessor> deepLinkProcessorProvider;
    private Provider<com.garvotia.dinerapp.android.login.form.domain.LoginValidator> loginValidatorProvider;
    private Provider<com.garvotia.dinerapp.android.dataServices.interactors.OrderInteractor> orderInteractorProvider;
    private Provider<com.garvotia.dinerapp.android.utils.location.permissions.LocationPermissionStore> locationPermissionStoreProvider;
    private com.garvotia.dinerapp.android.order.restaurant.combos.presentation.CombosPresenterModule combosPresenterModule;
    private Provider<com.garvotia.dinerapp.android.dataServices.cart2.CartStore> cartStoreProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<com.garvotia.dinerapp.android.dataServices.cart2.OrderHistoryService> orderHistoryServiceProvider;
    private Provider<com.garvotia.dinerapp.android.dataServices.cart2.AccountService> accountServiceProvider;
    private Provider<com.garvotia.dinerapp.android.dataServices.cart2.DinerInfoRepository> dinerInfoRepositoryProvider;
    private Provider<com.garvotia.dinerapp.android.utils.dates.DateHelper> dateHelperProvider;
    private Provider<com.garvotia.dinerapp.android.utils.ordering.OrderingPreferences> orderingPreferencesProvider;

    /**
     * No method in this class stores what it builds, so every call walks its whole chain again.
     * For example, loginFormPresenter() runs loginAccountUseCase() and loginFormUseCase(), and
     * each of those builds its own inputs. Two consumers of the same method only share an object
     * if the Provider or the factory behind it hands back a shared one.
     */
    private com.garvotia.dinerapp.android.login.form.domain.LoginAccountUseCase loginAccountUseCase() {
        return com.garvotia.dinerapp.android.login.form.domain.LoginAccountUseCaseFactory.newInstance(accountServiceProvider.get());
    }

    private com.garvotia.dinerapp.android.login.form.data.LoginFormRepository loginFormRepository() {
        return com.garvotia.dinerapp.android.login.form.data.LoginFormRepositoryFactory.newInstance(application,
                observableRequestRunnerProvider.get());
    }

    private com.garvotia.dinerapp.android.login.form.domain.LoginFormUseCase loginFormUseCase() {
        return com.garvotia.dinerapp.android.login.form.domain.LoginFormUseCaseFactory.newInstance(loginFormRepository());
    }

    /**
     * Java evaluates arguments left to right. So trackerProvider.get() runs first and schedulers()
     * runs last, and any provider with side effects on get() sees that order. The arguments bind
     * by position, so two same-typed arguments swapped here would still compile and be wired
     * wrongly.
     */
    private com.garvotia.dinerapp.android.login.form.presentation.LoginFormPresenter loginFormPresenter() {
        return com.garvotia.dinerapp.android.login.form.presentation.LoginFormPresenterFactory.newInstance(trackerProvider.get(),
                resourceProvider(), loginValidatorProvider.get(), loginAccountUseCase(), authService(), loginFormUseCase(),
                schedulers());
    }

    /**
     * Gets the resource provider and nothing else, so its output depends only on resources.
     */
    private com.garvotia.dinerapp.android.review.base.domain.ReviewTextUseCase reviewTextUseCase() {
        return com.garvotia.dinerapp.android.review.base.domain.ReviewTextUseCaseFactory.newInstance(resourceProvider());
    }

    /**
     * Takes a new ReviewUtilsFactory.newInstance() result on every call rather than a shared
     * utility.
     */
    private com.garvotia.dinerapp.android.review.base.domain.ReviewValidationUseCase reviewValidationUseCase() {
        return com.garvotia.dinerapp.android.review.base.domain.ReviewValidationUseCaseFactory.newInstance(
                ReviewUtilsFactory.newInstance());
    }

    /**
     * The tracker comes from its provider, while the two use cases are built fresh through
     * reviewTextUseCase() and reviewValidationUseCase().
     */
    private com.garvotia.dinerapp.android.review.base.presentation.ReviewPresenter reviewPresenter() {
        return com.garvotia.dinerapp.android.review.base.presentation.ReviewPresenterFactory.newInstance(trackerProvider.get(),
                schedulers(), reviewTextUseCase(), reviewValidationUseCase());
    }

    private com.garvotia.dinerapp.android.review.rating.presentation.RatingPresenter ratingPresenter() {
        return com.garvotia.dinerapp.android.review.rating.presentation.RatingPresenterFactory.newInstance(resourceProvider(),
                com.garvotia.dinerapp.android.review.rating.domain.RatingFormatterFactory.newInstance(), schedulers());
    }

    private com.garvotia.dinerapp.android.review.question.presentation.QuestionPresenter questionPresenter() {
        return com.garvotia.dinerapp.android.review.question.presentation.QuestionPresenterFactory.newInstance(resourceProvider());
    }

    private com.garvotia.dinerapp.android.order.pastOrders.past_order.domain.PastOrderUseCase pastOrderUseCase() {
        return com.garvotia.dinerapp.android.order.pastOrders.past_order.domain.PastOrderUseCaseFactory.newInstance(
                orderHistoryRepository(), dinerInfoRepositoryProvider.get(), pastOrdersDataSource());
    }

    /**
     * pastOrdersDataSource() is reached twice here: once directly and once through
     * pastOrderUseCase(). Unless that method hands back something shared, the presenter and its
     * use case each hold their own data source.
     */
    private com.garvotia.dinerapp.android.order_details.OrderDetailsPresenter orderDetailsPresenter() {
        return com.garvotia.dinerapp.android.order_details.OrderDetailsPresenterFactory.newInstance(schedulers(),
                pastOrderUseCase(), orderStatusMapper(), pastOrdersDataSource(), resourceProvider(), restaurantAvailability(),
                com.garvotia.dinerapp.android.order.cart.tip.TipFormatterFactory.newInstance(), orderReviewHelper(),
                dinerInfoRepositoryProvider.get(), deepLinkProcessor(), featureManagerProvider.get(),
                com.garvotia.dinerapp.android.modules.ClockFactory.newInstance(),
                com.garvotia.dinerapp.android.order.orderInfo.OrderInfoFormatterFactory.newInstance());
    }

    /**
     * Declared as Object, so a caller gets no compile-time type and has to cast before using it as
     * the view state. A wrong cast fails only at run time, with ClassCastException.
     */
    private Object orderDetailsViewState() {
        return com.garvotia.dinerapp.android.order_details.OrderDetailsViewStateFactory.newInstance(resourceProvider(),
                cartDataService());
    }

    /**
     * Returns Object for the same reason as orderDetailsViewState(), so it carries the same cast
     * rule for callers.
     */
    private Object orderDetailsHeader() {
        return com.garvotia.dinerapp.android.order_details.OrderDetailsHeaderFactory.newInstance(resourceProvider());
    }

    private com.garvotia.dinerapp.android.order.search.searchResults.domain.SearchResultsUseCase searchResultsUseCase() {
        return com.garvotia.dinerapp.android.order.search.searchResults.domain.SearchResultsUseCaseFactory.newInstance(
                searchResultsRepository());
    }

    private com.garvotia.dinerapp.android.order.pastOrders.base.presentation.PastOrdersPresenter pastOrdersPresenter() {
        return com.garvotia.dinerapp.android.order.pastOrders.base.presentation.PastOrdersPresenterFactory.newInstance(
                orderReviewHelper(), deepLinkProcessor(), schedulers(), searchResultsUseCase(), trackerProvider.get());
    }

    private com.garvotia.dinerapp.android.account.recentOrders.domain.RecentOrdersUseCase recentOrdersUseCase() {
        return com.garvotia.dinerapp.android.account.recentOrders.domain.RecentOrdersUseCaseFactory.newInstance(
                orderHistoryServiceProvider.get());
    }

    /**
     * pastOrderPresenter() and recentOrdersPresenter() both build their own interactor through
     * this method. Each interactor gets a fresh recentOrdersUseCase() and fresh repository calls,
     * and only values coming from providers can be the same object.
     */
    private com.garvotia.dinerapp.android.order.pastOrders.PastOrdersInteractor pastOrdersInteractor() {
        return com.garvotia.dinerapp.android.order.pastOrders.PastOrdersInteractorFactory.newInstance(orderHistoryRepository(),
                eat24AccountChecker(), dinerInfoRepositoryProvider.get(), pastOrdersDataSource(), resourceProvider(),
                dateHelperProvider.get(), recentOrdersUseCase());
    }

    private com.garvotia.dinerapp.android.account.recentOrders.presentation.RecentOrdersViewStateConverter recentOrdersViewStateConverter() {
        return com.garvotia.dinerapp.android.account.recentOrders.presentation.RecentOrdersViewStateConverterFactory.newInstance(
                resourceProvider());
    }

    private com.garvotia.dinerapp.android.account.recentOrders.presentation.RecentOrdersPresenter recentOrdersPresenter() {
        return com.garvotia.dinerapp.android.account.recentOrders.presentation.RecentOrdersPresenterFactory.newInstance(
                schedulers(), pastOrdersInteractor(), recentOrdersViewStateConverter(), trackerProvider.get());
    }

    private com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderPresenter pastOrderPresenter() {
        return com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderPresenterFactory.newInstance(
                schedulers(), pastOrdersInteractor(), shareHelperProvider.get(), resourceProvider(), trackerProvider.get(),
                com.garvotia.dinerapp.android.modules.ClockFactory.newInstance(), orderInteractorProvider.get());
    }

    private com.garvotia.dinerapp.android.order.orderInfo.OrderInfoHelper orderInfoHelper() {
        return com.garvotia.dinerapp.android.order.orderInfo.OrderInfoHelperFactory.newInstance(resourceProvider(),
                orderingPreferencesProvider.get());
    }

    private com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderViewStateConverter pastOrderViewStateConverter() {
        return com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderViewStateConverterFactory.newInstance(
                resourceProvider(), com.garvotia.dinerapp.android.order.cart.tip.TipFormatterFactory.newInstance(),
                featureManagerProvider.get(), com.garvotia.dinerapp.android.modules.ClockFactory.newInstance(),
                orderInfoHelper(), com.garvotia.dinerapp.android.order.orderInfo.OrderInfoFormatterFactory.newInstance());
    }

    /**
     * Returns Object. pastOrderDetailsPresenter() passes it straight to its factory without a
     * cast, so that parameter must accept the value as Object.
     */
    private Object pastOrderTracker() {
        return com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderTrackerFactory.newInstance(
                trackerProvider.get());
    }

    /**
     * pastOrderViewStateConverter() and this method both call resourceProvider(). The converter,
     * the presenter and the order-info helper inside the converter each receive the result of a
     * separate call.
     */
    private com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderDetailsPresenter pastOrderDetailsPresenter() {
        return com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderDetailsPresenterFactory.newInstance(
                pastOrderViewStateConverter(), pastOrderUseCase(), orderStatusMapper(), pastOrderFormatter(), schedulers(),
                pastOrderTracker(), resourceProvider());
    }

    private com.garvotia.dinerapp.android.notifications.dialogs.dynamicMarketing.DynamicMarketingPresenter dynamicMarketingPresenter() {
        return com.garvotia.dinerapp.android.notifications.dialogs.dynamicMarketing.DynamicMarketingPresenterFactory.newInstance(
                trackerProvider.get());
    }

    /**
     * The factory sits in the cutover package, while the use case type it returns is declared in
     * domain. The two packages must stay in step if either class moves.
     */
    private com.garvotia.dinerapp.android.account.eat24Sunsetting.domain.Eat24SunsettingUseCase eat24SunsettingUseCase() {
        return com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.Eat24SunsettingUseCaseFactory.newInstance(
                deepLinkParser(), resourceProvider(), receiptRepositoryProvider.get(), featureManagerProvider.get());
    }

    /**
     * Gets a clock of its own from ClockFactory, just as the other methods here that need a time
     * source do.
     */
    private com.garvotia.dinerapp.android.account.eat24Sunsetting.domain.Eat24AccountMigrationUseCase eat24AccountMigrationUseCase() {
        return com.garvotia.dinerapp.android.account.eat24Sunsetting.domain.Eat24AccountMigrationUseCaseFactory.newInstance(
                cartDataHelper(), com.garvotia.dinerapp.android.modules.ClockFactory.newInstance());
    }

    private com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation.Eat24SunsettingPresenter eat24SunsettingPresenter() {
        return com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation.Eat24SunsettingPresenterFactory.newInstance(
                eat24SunsettingUseCase(), schedulers(), eat24AccountMigrationUseCase(), messageCenterProvider.get(),
                accountServiceProvider.get(), featureManagerProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.messaging.imf.usecases.GetImfMessagesUseCase getImfMessagesUseCase() {
        return com.garvotia.dinerapp.android.utils.messaging.imf.usecases.GetImfMessagesUseCaseFactory.newInstance(
                imfRepositoryProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.messaging.imf.usecases.MarkImfMessageSeenUseCase markImfMessageSeenUseCase() {
        return com.garvotia.dinerapp.android.utils.messaging.imf.usecases.MarkImfMessageSeenUseCaseFactory.newInstance(
                imfRepositoryProvider.get());
    }

    /**
     * Calls the feature-manager provider's get() no earlier than the existing comment's lazy
     * hand-over allows, and that call happens inside the message source rather than here.
     * Replacing it with featureManagerProvider.get() would resolve the manager every time
     * imfMessageSource() runs.
     */
    private com.garvotia.dinerapp.android.utils.messaging.imf.ImfMessageSource imfMessageSource() {
        // the feature manager is handed over lazily
        return com.garvotia.dinerapp.android.utils.messaging.imf.ImfMessageSourceFactory.newInstance(imfDataSource(),
                com.garvotia.dinerapp.android.modules.ClockFactory.newInstance(), b.a.c_2.b(featureManagerProvider));
    }

    private com.garvotia.dinerapp.android.utils.messaging.imf.usecases.FetchImfMessagesUseCase fetchImfMessagesUseCase() {
        return com.garvotia.dinerapp.android.utils.messaging.imf.usecases.FetchImfMessagesUseCaseFactory.newInstance(
                imfMessageSource());
    }

    private com.garvotia.dinerapp.android.utils.messaging.imf.ImfAnalytics imfAnalytics() {
        return com.garvotia.dinerapp.android.utils.messaging.imf.ImfAnalyticsFactory.newInstance(trackerProvider.get(),
                clickstreamTrackerProvider.get());
    }

    /**
     * This presenter combines the three message use cases. The get and mark-seen use cases each
     * take imfRepositoryProvider.get(), and the fetch use case goes through imfMessageSource()
     * instead.
     */
    private com.garvotia.dinerapp.android.notifications.dialogs.imf.ImfDialogPresenter imfDialogPresenter() {
        return com.garvotia.dinerapp.android.notifications.dialogs.imf.ImfDialogPresenterFactory.newInstance(
                getImfMessagesUseCase(), markImfMessageSeenUseCase(), fetchImfMessagesUseCase(), schedulers(), imfAnalytics(),
                imfDisplayHelper());
    }

    /**
     * Takes schedulers() first and resourceProvider() last. The location and address helpers in
     * between are bound by position.
     */
    private com.garvotia.dinerapp.android.order.outOfRange.presentation.OutOfRangePresenter outOfRangePresenter() {
        return com.garvotia.dinerapp.android.order.outOfRange.presentation.OutOfRangePresenterFactory.newInstance(schedulers(),
                outOfRangeLocationHelper(), outOfRangeAddressHelper(),
                com.garvotia.dinerapp.android.utils.ordering.OrderTypeFormatterFactory.newInstance(), resourceProvider());
    }

    private com.garvotia.dinerapp.android.utils.location.LocationRequester locationRequester() {
        return com.garvotia.dinerapp.android.utils.location.LocationRequesterFactory.newInstance(application,
                trackerProvider.get(), dinerInfoRepositoryProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.location.LocationCache locationCache() {
        return com.garvotia.dinerapp.android.utils.location.LocationCacheFactory.newInstance(dinerInfoRepositoryProvider.get());
    }

    /**
     * locationUseCase() builds a new totals calculator on each call, and that calculator gets its
     * own cartRepository() and currencyFormatter().
     */
    private com.garvotia.dinerapp.android.utils.pricing.cart.CartTotalsCalculator cartTotalsCalculator() {
        return com.garvotia.dinerapp.android.utils.pricing.cart.CartTotalsCalculatorFactory.newInstance(cartRepository(),
                currencyFormatter());
    }

    private com.garvotia.dinerapp.android.utils.location.LocationUseCase locationUseCase() {
        return com.garvotia.dinerapp.android.utils.location.LocationUseCaseFactory.newInstance(locationRequester(),
                locationCache(), schedulers(), cartTotalsCalculator());
    }

    private com.garvotia.dinerapp.android.order.cart.domain.GetCartUseCase getCartUseCase() {
        return com.garvotia.dinerapp.android.order.cart.domain.GetCartUseCaseFactory.newInstance(cartRepository(),
                cartNetworkHelper());
    }

    private com.garvotia.dinerapp.android.order.cart.domain.ClearCartUseCase clearCartUseCase() {
        return com.garvotia.dinerapp.android.order.cart.domain.ClearCartUseCaseFactory.newInstance(cartRepository());
    }

    private com.garvotia.dinerapp.android.order.cart.domain.UpdateCartUseCase updateCartUseCase() {
        return com.garvotia.dinerapp.android.order.cart.domain.UpdateCartUseCaseFactory.newInstance(cartRepository());
    }

    private com.garvotia.dinerapp.android.utils.tracking.attribution.AttributionTracker attributionTracker() {
        return com.garvotia.dinerapp.android.utils.tracking.attribution.AttributionTrackerFactory.newInstance(
                clickstreamTrackerProvider.get(), analyticsSessionProvider.get(), deepLinkParser());
    }

    /**
     * attributionTracker() is built again here and in menuAnalytics(), so checkout and menu
     * analytics each hold their own tracker. The clickstream tracker and analytics session inside
     * both come from the same providers.
     */
    private com.garvotia.dinerapp.android.order.cart.domain.CheckoutCartUseCase checkoutCartUseCase() {
        return com.garvotia.dinerapp.android.order.cart.domain.CheckoutCartUseCaseFactory.newInstance(cartRepository(),
                loyaltyRepositoryProvider.get(), searchResultsHelperProvider.get(), attributionTracker());
    }

    /**
     * Thirteen arguments bound by position. The formatters created inline here line up with the
     * parameter slots next to timeFormatter() and resourceProvider(), so inserting or reordering
     * an argument shifts every later one.
     */
    private com.garvotia.dinerapp.android.order.cart.CartPresenter cartPresenter() {
        return com.garvotia.dinerapp.android.order.cart.CartPresenterFactory.newInstance(schedulers(), getCartUseCase(),
                clearCartUseCase(), cartValidator(), updateCartUseCase(), checkoutCartUseCase(),
                com.garvotia.dinerapp.android.order.cart.domain.CartItemFormatterFactory.newInstance(),
                featureManagerProvider.get(), trackerProvider.get(),
                com.garvotia.dinerapp.android.order.OrderDateFormatterFactory.newInstance(), timeFormatter(),
                resourceProvider(), dinerInfoRepositoryProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.location.permissions.LocationPermissionChecker locationPermissionChecker() {
        return com.garvotia.dinerapp.android.utils.location.permissions.LocationPermissionCheckerFactory.newInstance(application);
    }

    /**
     * Receives a location permission checker built from application at this call, not one shared
     * with menuAnalytics().
     */
    private com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsTogglePresenter orderSettingsTogglePresenter() {
        return com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsTogglePresenterFactory.newInstance(
                featureManagerProvider.get(), appConfigHelper(), analyticsHelper(), resourceProvider(),
                locationPermissionChecker(), com.garvotia.dinerapp.android.utils.DeliveryEstimateFormatterFactory.newInstance());
    }

    private com.garvotia.dinerapp.android.order.cart.CartViewStateConverter cartViewStateConverter() {
        return com.garvotia.dinerapp.android.order.cart.CartViewStateConverterFactory.newInstance(featureManagerProvider.get(),
                resourceProvider());
    }

    /**
     * menuSectionsUseCase() makes its own MenuSectionSorterFactory.newInstance() call. The
     * repository and the sections use case get a sorter each, not one passed between them.
     */
    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuRepository menuRepository() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuRepositoryFactory.newInstance(application,
                menuTracking(), orderingPreferencesProvider.get(),
                com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuSectionSorterFactory.newInstance());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.FetchMenuUseCase fetchMenuUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.FetchMenuUseCaseFactory.newInstance(
                deepLinkResolver(), menuRepository());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuSectionsUseCase menuSectionsUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuSectionsUseCaseFactory.newInstance(
                com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuSectionSorterFactory.newInstance());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuFeaturesUseCase menuFeaturesUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuFeaturesUseCaseFactory.newInstance(
                appConfigHelper(), experimentsClient(), locationSettings());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.data.MenuDataSource menuDataSource() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.data.MenuDataSourceFactory.newInstance(
                apiClientProvider.get(), searchResultsRepository());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuSearchUseCase menuSearchUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuSearchUseCaseFactory.newInstance(
                menuDataSource(),
                com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuSearchMapperFactory.newInstance());
    }

    /**
     * AddToCartUseCase and ReorderMenuItemUseCase both take cartManagerProvider.get() and
     * cartRepository(). They only see the same cart state when those calls yield shared instances.
     */
    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.AddToCartUseCase addToCartUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.AddToCartUseCaseFactory.newInstance(
                cartRepository(), cartManagerProvider.get());
    }

    /**
     * Besides taking a comboPresenter() of its own, this use case also records through
     * trackerProvider.get() and orderProperties(). menuPresenter() builds it once per call.
     */
    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.ReorderMenuItemUseCase reorderMenuItemUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.ReorderMenuItemUseCaseFactory.newInstance(
                cartManagerProvider.get(), cartRepository(), comboPresenter(), orderHistoryServiceProvider.get(),
                eat24AccountChecker(), trackerProvider.get(), orderProperties());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.dialog.TemporarilyUnavailableDialogHelper temporarilyUnavailableDialogHelper() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.dialog.TemporarilyUnavailableDialogHelperFactory.newInstance(application);
    }

    private com.garvotia.dinerapp.android.order.restaurant.domain.usecases.RestaurantInfoUseCase restaurantInfoUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.domain.usecases.RestaurantInfoUseCaseFactory.newInstance(
                resourceProvider());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuAnalytics menuAnalytics() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuAnalyticsFactory.newInstance(
                trackerProvider.get(), cartProperties(), messageCenterProvider.get(), priceFormatterProvider.get(),
                analyticsSessionProvider.get(), locationPermissionChecker(), attributionTracker(),
                clickstreamTrackerProvider.get(), eventBuilder());
    }

    private com.garvotia.dinerapp.android.loyalty.domain.LoyaltyUseCase loyaltyUseCase() {
        return com.garvotia.dinerapp.android.loyalty.domain.LoyaltyUseCaseFactory.newInstance(loyaltyStatusSource(),
                loyaltyRepositoryProvider.get());
    }

    private com.garvotia.dinerapp.android.views.restaurant.domain.RestaurantHeaderUseCase restaurantHeaderUseCase() {
        return com.garvotia.dinerapp.android.views.restaurant.domain.RestaurantHeaderUseCaseFactory.newInstance(
                com.garvotia.dinerapp.android.modules.ClockFactory.newInstance(), resourceProvider(),
                restaurantAvailability(), displayMetricsHelperProvider.get());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.RestaurantStatusUseCase restaurantStatusUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.RestaurantStatusUseCaseFactory.newInstance(
                restaurantDataService());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.LocationPromptUseCase locationPromptUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.LocationPromptUseCaseFactory.newInstance(
                locationSettings());
    }

    /**
     * MenuItemSorter is created with new rather than through a factory. Because it is neither
     * imported nor qualified, Java resolves it in this class's own package.
     */
    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuPresenter menuPresenter() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuPresenterFactory.newInstance(
                resourceProvider(), fetchMenuUseCase(), menuSectionsUseCase(), menuFeaturesUseCase(), restaurantParams(),
                menuSearchUseCase(), com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuItemMapperFactory.newInstance(),
                addToCartUseCase(),
                com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuItemFilterFactory.newInstance(),
                reorderMenuItemUseCase(), schedulers(), featureManagerProvider.get(), temporarilyUnavailableDialogHelper(),
                restaurantInfoUseCase(), new MenuItemSorter(), menuAnalytics(), orderingPreferencesProvider.get(),
                com.garvotia.dinerapp.android.order.OrderDateFormatterFactory.newInstance(), loyaltyUseCase(),
                restaurantHeaderUseCase(), searchResultsHelperProvider.get(), restaurantStatusUseCase(), appConfigHelper(),
                locationPromptUseCase(), imfCampaignUseCase());
    }

    /**
     * endpointsModule is passed as the module object itself, not through a Provider. The factory
     * gets whatever the field holds when this runs, including null if it was never set.
     */
    private com.garvotia.dinerapp.android.utils.account.login.data.AuthApiService authApiService() {
        return com.garvotia.dinerapp.android.utils.account.login.data.AuthApiServiceFactory.newInstance(endpointsModule,
                apiClientProvider.get());
    }

    /**
     * signInUseCase() and signOutUseCase() each call authApiService(), so sign-in and sign-out run
     * on separately built services, both bound to the same endpointsModule field.
     */
    private com.garvotia.dinerapp.android.utils.account.login.domain.SignInUseCase signInUseCase() {
        return com.garvotia.dinerapp.android.utils.account.login.domain.SignInUseCaseFactory.newInstance(trackerProvider.get(),
                authApiService(), dinerInfoRepositoryProvider.get(), orderingPreferencesProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.account.login.domain.SignOutUseCase signOutUseCase() {
        return com.garvotia.dinerapp.android.utils.account.login.domain.SignOutUseCaseFactory.newInstance(
                persistenceStoreProvider.get(), trackerProvider.get(), authApiService());
    }

    /**
     * loginStateProvider.get() is resolved when the presenter is built, so the presenter holds
     * that value, not the provider.
     */
    private com.garvotia.dinerapp.android.utils.account.login.presentation.AccountPresenter accountPresenter() {
        return com.garvotia.dinerapp.android.utils.account.login.presentation.AccountPresenterFactory.newInstance(schedulers(),
                signInUseCase(), signOutUseCase(), loginStateProvider.get());
    }

    /**
     * The factory method here is named newSeverityOnePreferencesFactory, unlike the newInstance
     * used elsewhere, but it returns SeverityOnePreferences. Both arguments come from providers,
     * so the store and cache manager it gets are whatever those providers hand out at this call.
     */
    private SeverityOnePreferences severityOnePreferences() {
        return SeverityOnePreferencesFactory.newSeverityOnePreferencesFactory(cartStoreProvider.get(),
                cacheManagerProvider.get());
    }
}
