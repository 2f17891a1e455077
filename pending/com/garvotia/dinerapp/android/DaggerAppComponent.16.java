package com.garvotia.dinerapp.android;

import android.content.SharedPreferences;
import com.garvotia.dinerapp.android.button.domain.GetButtonDeferredDeeplinkJob;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFBannerDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDisplayLocation;
import com.garvotia.dinerapp.android.dataServices.repositories.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.repositories.RestaurantRepository;
import com.garvotia.dinerapp.android.dataServices.services.ReviewService;
import com.garvotia.dinerapp.android.loyalty.presentation.RewardsActivity;
import com.garvotia.dinerapp.android.modules.ServicesModule;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderRestaurantHeaderView;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantMenuSearchBar;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.ReviewMenuItemsView;
import com.garvotia.dinerapp.android.review.writeup.presentation.ReviewWriteupFragment;
import com.garvotia.dinerapp.android.utils.ResourcesFactory;
import com.garvotia.dinerapp.android.utils.analytics.tracking.events.properties.EventPropertiesFactory;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamService;
import com.garvotia.dinerapp.android.utils.pushNotifications.AppboyBroadcastReceiver;
import com.garvotia.dinerapp.android.views.AmexPayWithPointsView;
import com.garvotia.dinerapp.android.views.AutoCompleteTextView;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.dinerapp.android.views.OrderTypeToggle;
import com.garvotia.dinerapp.android.views.PaymentsSpinner;
import com.garvotia.dinerapp.android.views.address.presentation.AddressBar;
import com.garvotia.dinerapp.android.views.imfbanner.presentation.IMFBannerFragment;

/**
 * Application-wide Dagger component: holds the shared providers and injects members into
 * views, services, fragments and the banner and rewards subcomponents.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Fields typed as Provider are read with get() at each injection, so whether callers share one
     * instance depends on how that provider was built. The plain factory and module fields are
     * passed as arguments to the subcomponents' factories.
     */
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.tasks.TaskManager> taskManagerProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.payment.PaymentConfiguration> paymentConfigurationProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.prefs.PreferenceHelper> preferenceHelperProvider;
    private com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTrackerFactory clickstreamTrackerFactory;
    private ServicesModule servicesModule;
    private com.garvotia.dinerapp.android.threading.SchedulerProviderFactory schedulerProviderFactory;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.clickstream.ClickstreamSender> clickstreamSenderProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.data.AppDataStore> appDataStoreProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.attribution.AttributionHelper> attributionHelperProvider;
    private BaseApplication application;
    private EventPropertiesFactory eventPropertiesFactory;
    private com.garvotia.dinerapp.android.utils.analytics.AnalyticsFacadeFactory analyticsFacadeFactory;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.tracking.events.cart.CartEventTracker> cartEventTrackerProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.fonts.FontManager> fontManagerProvider;
    private ResourcesFactory resourcesFactory;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.domain.ErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.notifications.channels.NotificationChannelHelper> notificationChannelHelperProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.parsing.ResponseParser> responseParserProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.DataCache> dataCacheProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.navigation.NavigationHelper> navigationHelperProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.experiments.ExperimentManager> experimentManagerProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker> analyticsTrackerProvider;
    private com.garvotia.dinerapp.android.dataServices.repositories.ImfRepositoryFactory imfRepositoryFactory;
    private com.garvotia.dinerapp.android.utils.domain.usecases.SessionUseCaseFactory sessionUseCaseFactory;
    private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.network.NetworkConfig> networkConfigProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.storage.LocalStorage> localStorageProvider;
    private com.garvotia.dinerapp.android.modules.PresentationModule presentationModule;
    private com.garvotia.dinerapp.android.utils.domain.usecases.banners.BannerEventsUseCaseFactory bannerEventsUseCaseFactory;
    private com.garvotia.dinerapp.android.utils.domain.usecases.UserStateUseCaseFactory userStateUseCaseFactory;
    private javax.inject.Provider<com.garvotia.dinerapp.android.views.imfbanner.navigation.ImfBannerNavigator> imfBannerNavigatorProvider;
    private com.garvotia.dinerapp.android.views.restaurant.domain.RewardsUseCaseFactory rewardsUseCaseFactory;
    private com.garvotia.dinerapp.android.utils.domain.usecases.banners.BannerUseCaseFactory bannerUseCaseFactory;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.repositories.LocationRepository> locationRepositoryProvider;
    private javax.inject.Provider<OrderRepository> orderRepositoryProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.repositories.CartRepository> cartRepositoryProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.repositories.AddressRepository> addressRepositoryProvider;
    private javax.inject.Provider<RestaurantRepository> restaurantRepositoryProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.repositories.AccountRepository> accountRepositoryProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.jobs.JobTracker> jobTrackerProvider;

    /**
     * Exactly one application must be bound before build(). Calling a binding method twice keeps
     * the last value.
     */
    private static final class Builder implements AppComponent.Builder {
        private com.garvotia.dinerapp.android.modules.EmptySetFactory appModule;
        private BaseApplication application;

        @Override
        public AppComponent.Builder application(BaseApplication application) {
            // This delegates to bindApplication so that both the interface method and the concrete
            // method apply the same null check and return the same builder for chaining.
            return bindApplication(application);
        }

        @Override
        public AppComponent build() {
            // The module is optional. If the caller never supplied one, a default instance is
            // created here, so build() succeeds with only the application bound.
            if (appModule == null) {
                appModule = new com.garvotia.dinerapp.android.modules.EmptySetFactory();
            }
            // The application has no default, so build() fails fast with an IllegalStateException
            // that names the missing type. This happens before any component state is created. The
            // check only catches a builder whose application was never set, because
            // bindApplication already rejects null.
            if (application == null) {
                throw new IllegalStateException(BaseApplication.class.getCanonicalName() + " must be set");
            }
            // When this line runs, the application is non-null and the module is non-null.
            return new DaggerAppComponent(this);
        }

        public DaggerAppComponent.Builder bindApplication(BaseApplication application) {
            // checkNotNull throws as soon as null is passed, so a null application never reaches
            // the builder field. A later build() therefore sees either a real instance or nothing
            // at all.
            this.application = dagger.internal.Preconditions.checkNotNull(application);
            return this;
        }
    }

    /**
     * Every inject* helper fills fields on the object it is given and returns that same object. No
     * new instance is created.
     */
    private com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchResultsView injectSearchResultsView(
            com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchResultsView view) {
        com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchResultsViewMembersInjector.injectPresenter(view,
                searchResultsPresenter());
        return view;
    }

    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantMenuHeaderView injectRestaurantMenuHeaderView(
            com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantMenuHeaderView view) {
        // The image loader comes from a static factory call on every injection, not from a held
        // provider.
        com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantMenuHeaderViewMembersInjector.injectImageLoader(view,
                com.garvotia.dinerapp.android.utils.images.ImageLoaderFactory.newInstance());
        return view;
    }

    /**
     * The preference helper, repositories and data store come from the component's providers. The
     * presenter and address formatter are obtained separately for each injection.
     */
    private AddressBar injectAddressBar(AddressBar bar) {
        com.garvotia.dinerapp.android.views.address.presentation.AddressBarMembersInjector.injectPreferenceHelper(bar, preferenceHelperProvider.get());
        com.garvotia.dinerapp.android.views.address.presentation.AddressBarMembersInjector.injectAccountRepository(bar, accountRepositoryProvider.get());
        com.garvotia.dinerapp.android.views.address.presentation.AddressBarMembersInjector.injectAddressRepository(bar, addressRepositoryProvider.get());
        com.garvotia.dinerapp.android.views.address.presentation.AddressBarMembersInjector.injectAppDataStore(bar, appDataStoreProvider.get());
        com.garvotia.dinerapp.android.views.address.presentation.AddressBarMembersInjector.injectPresenter(bar, addressBarPresenter());
        // The formatter comes from a static factory call, separate from the provider-backed
        // members above it.
        com.garvotia.dinerapp.android.views.address.presentation.AddressBarMembersInjector.injectAddressFormatter(bar,
                com.garvotia.dinerapp.android.views.address.presentation.AddressFormatterFactory.newInstance());
        return bar;
    }

    private com.garvotia.dinerapp.android.notifications.permissions.NotificationPermissionDialog injectNotificationPermissionDialog(
            com.garvotia.dinerapp.android.notifications.permissions.NotificationPermissionDialog dialog) {
        com.garvotia.dinerapp.android.notifications.permissions.NotificationPermissionDialogMembersInjector.injectPrompter(dialog, notificationPrompter());
        com.garvotia.dinerapp.android.notifications.permissions.NotificationPermissionDialogMembersInjector.injectPreferenceHelper(dialog, preferenceHelperProvider.get());
        return dialog;
    }

    private PaymentsSpinner injectPaymentsSpinner(PaymentsSpinner spinner) {
        com.garvotia.dinerapp.android.views.PaymentsSpinnerMembersInjector.injectPreferenceHelper(spinner, preferenceHelperProvider.get());
        return spinner;
    }

    private AmexPayWithPointsView injectAmexPayWithPointsView(AmexPayWithPointsView view) {
        com.garvotia.dinerapp.android.views.AmexPayWithPointsViewMembersInjector.injectPresenter(view, amexPointsPresenter());
        com.garvotia.dinerapp.android.views.AmexPayWithPointsViewMembersInjector.injectPointsFormatter(view, pointsFormatter());
        return view;
    }

    /**
     * Only the font manager is injected, so the search bar needs nothing else from this component.
     */
    private RestaurantMenuSearchBar injectRestaurantMenuSearchBar(RestaurantMenuSearchBar bar) {
        com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantMenuSearchBarMembersInjector.injectFontManager(bar, fontManagerProvider.get());
        return bar;
    }

    private com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantView injectRestaurantView(
            com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantView view) {
        com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewMembersInjector.injectFormatter(view, restaurantFormatter());
        com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewMembersInjector.injectPresenter(view, restaurantViewPresenter());
        com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewMembersInjector.injectRatingsFormatter(view, restaurantRatingsFormatter());
        com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewMembersInjector.injectDeliveryFormatter(view, restaurantDeliveryFormatter());
        // The restaurant view receives seven formatters and helpers from this component's methods.
        // None of them is held in a provider field here.
        com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewMembersInjector.injectHoursFormatter(view, restaurantHoursFormatter());
        com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewMembersInjector.injectGson(view, gson());
        com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewMembersInjector.injectPriceFormatter(view, restaurantPriceFormatter());
        com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewMembersInjector.injectDialogHelper(view, dialogHelper());
        return view;
    }

    private ReviewMenuItemsView injectReviewMenuItemsView(ReviewMenuItemsView view) {
        // The adapter comes from a static factory call for each injected view, not from a held
        // provider.
        com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.ReviewMenuItemsViewMembersInjector.injectAdapter(view,
                com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.adapter.ReviewMenuItemsAdapterFactory.newInstance());
        return view;
    }

    private PastOrderRestaurantHeaderView injectPastOrderRestaurantHeaderView(PastOrderRestaurantHeaderView view) {
        // The image loader is obtained the same way as for the restaurant menu header: one factory
        // call per injected view.
        com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderRestaurantHeaderViewMembersInjector.injectImageLoader(view,
                com.garvotia.dinerapp.android.utils.images.ImageLoaderFactory.newInstance());
        return view;
    }

    private com.garvotia.dinerapp.android.notifications.permissions.NotificationSettingsDialog injectNotificationSettingsDialog(
            com.garvotia.dinerapp.android.notifications.permissions.NotificationSettingsDialog dialog) {
        com.garvotia.dinerapp.android.notifications.permissions.NotificationSettingsDialogMembersInjector.injectAppDataStore(dialog, appDataStoreProvider.get());
        return dialog;
    }

    private AutoCompleteTextView injectAutoCompleteTextView(AutoCompleteTextView view) {
        com.garvotia.dinerapp.android.views.AutoCompleteTextViewMembersInjector.injectFontManager(view, fontManagerProvider.get());
        return view;
    }

    private OrderTypeToggle injectOrderTypeToggle(OrderTypeToggle toggle) {
        com.garvotia.dinerapp.android.views.OrderTypeToggleMembersInjector.injectAnalytics(toggle, orderTypeAnalytics());
        return toggle;
    }

    private ReviewService injectReviewService(ReviewService service) {
        // Same first step as injectBaseService: the job tracker goes in before the
        // ReviewService-specific members.
        android.support.v4.app.x.a(service, jobTrackerProvider.get());
        com.garvotia.dinerapp.android.dataServices.services.ReviewServiceMembersInjector.injectErrorHandler(service, errorHandlerProvider.get());
        com.garvotia.dinerapp.android.dataServices.services.ReviewServiceMembersInjector.injectDataCache(service, dataCacheProvider.get());
        com.garvotia.dinerapp.android.dataServices.services.ReviewServiceMembersInjector.injectAccountRepository(service, accountRepositoryProvider.get());
        com.garvotia.dinerapp.android.dataServices.services.ReviewServiceMembersInjector.injectReviewUploader(service, reviewUploader());
        com.garvotia.dinerapp.android.dataServices.services.ReviewServiceMembersInjector.injectReviewMapper(service, reviewMapper());
        com.garvotia.dinerapp.android.dataServices.services.ReviewServiceMembersInjector.injectLocalStorage(service, localStorageProvider.get());
        return service;
    }

    private ClickstreamService injectClickstreamService(ClickstreamService service) {
        com.garvotia.dinerapp.android.utils.clickstream.ClickstreamServiceMembersInjector.injectClickstreamSender(service, clickstreamSenderProvider.get());
        return service;
    }

    private GetButtonDeferredDeeplinkJob injectGetButtonDeferredDeeplinkJob(GetButtonDeferredDeeplinkJob job) {
        com.garvotia.dinerapp.android.button.domain.GetButtonDeferredDeeplinkJobMembersInjector.injectSchedulerProvider(job, schedulerProvider());
        com.garvotia.dinerapp.android.button.domain.GetButtonDeferredDeeplinkJobMembersInjector.injectDeeplinkHandler(job, deeplinkHandler());
        return job;
    }

    /**
     * Only the job tracker is injected here. Any subtype injected through this method gets nothing
     * beyond that.
     */
    private android.support.v4.app.w injectBaseService(android.support.v4.app.w service) {
        android.support.v4.app.x.a(service, jobTrackerProvider.get());
        return service;
    }

    private AppboyBroadcastReceiver injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
        com.garvotia.dinerapp.android.utils.pushNotifications.AppboyBroadcastReceiverMembersInjector.injectNotificationHandler(receiver, pushNotificationHandler());
        return receiver;
    }

    /**
     * The application receives only its initializer. This is separate from the builder binding,
     * which just records the instance.
     */
    private BaseApplication injectBaseApplication(BaseApplication application) {
        BaseApplicationMembersInjector.injectInitializer(application, appInitializer());
        return application;
    }

    /**
     * The analytics tracker comes from the shared provider. The data-service helper is obtained
     * through this component's own method.
     */
    private com.garvotia.dinerapp.android.dataServices.api.ApiDataService injectApiDataService(
            com.garvotia.dinerapp.android.dataServices.api.ApiDataService service) {
        com.garvotia.dinerapp.android.dataServices.api.ApiDataServiceMembersInjector.injectHelper(service, dataServiceHelper());
        com.garvotia.dinerapp.android.dataServices.api.ApiDataServiceMembersInjector.injectAnalyticsTracker(service, analyticsTrackerProvider.get());
        return service;
    }

    private com.garvotia.dinerapp.android.utils.paymentProcessors.PaymentProcessor injectPaymentProcessor(
            com.garvotia.dinerapp.android.utils.paymentProcessors.PaymentProcessor processor) {
        com.garvotia.dinerapp.android.utils.paymentProcessors.PaymentProcessorMembersInjector.injectAppDataStore(processor, appDataStoreProvider.get());
        com.garvotia.dinerapp.android.utils.paymentProcessors.PaymentProcessorMembersInjector.injectPaymentConfiguration(processor, paymentConfigurationProvider.get());
        com.garvotia.dinerapp.android.utils.paymentProcessors.PaymentProcessorMembersInjector.injectAccountRepository(processor, accountRepositoryProvider.get());
        return processor;
    }

    private com.garvotia.dinerapp.android.dataServices.api.auth.AuthApi injectAuthApi(
            com.garvotia.dinerapp.android.dataServices.api.auth.AuthApi api) {
        com.garvotia.dinerapp.android.dataServices.api.auth.AuthApiMembersInjector.injectRequestHelper(api, authRequestHelper());
        return api;
    }

    private com.garvotia.dinerapp.android.dataServices.api.requests.RequestExecutor injectRequestExecutor(
            com.garvotia.dinerapp.android.dataServices.api.requests.RequestExecutor executor) {
        com.garvotia.dinerapp.android.dataServices.api.requests.RequestExecutorMembersInjector.injectAppDataStore(executor, appDataStoreProvider.get());
        com.garvotia.dinerapp.android.dataServices.api.requests.RequestExecutorMembersInjector.injectNetworkConfig(executor, networkConfigProvider.get());
        com.garvotia.dinerapp.android.dataServices.api.requests.RequestExecutorMembersInjector.injectApiHeaders(executor, apiHeaders());
        return executor;
    }

    /**
     * The network config and response parser come from held providers, while the API headers are
     * fetched through a method call on each injection.
     */
    private com.garvotia.dinerapp.android.dataServices.api.requests.AuthenticatedRequest injectAuthenticatedRequest(
            com.garvotia.dinerapp.android.dataServices.api.requests.AuthenticatedRequest request) {
        com.garvotia.dinerapp.android.dataServices.api.requests.AuthenticatedRequestMembersInjector.injectNetworkConfig(request, networkConfigProvider.get());
        com.garvotia.dinerapp.android.dataServices.api.requests.AuthenticatedRequestMembersInjector.injectResponseParser(request, responseParserProvider.get());
        com.garvotia.dinerapp.android.dataServices.api.requests.AuthenticatedRequestMembersInjector.injectApiHeaders(request, apiHeaders());
        return request;
    }

    /**
     * The legacy client takes the same network config, API headers and response parser sources as
     * AuthenticatedRequest, plus the data store, account repository and analytics tracker.
     */
    private com.garvotia.dinerapp.android.dataServices.api.legacy.LegacyApiClient injectLegacyApiClient(
            com.garvotia.dinerapp.android.dataServices.api.legacy.LegacyApiClient client) {
        com.garvotia.dinerapp.android.dataServices.api.legacy.LegacyApiClientMembersInjector.injectAppDataStore(client, appDataStoreProvider.get());
        com.garvotia.dinerapp.android.dataServices.api.legacy.LegacyApiClientMembersInjector.injectAccountRepository(client, accountRepositoryProvider.get());
        com.garvotia.dinerapp.android.dataServices.api.legacy.LegacyApiClientMembersInjector.injectNetworkConfig(client, networkConfigProvider.get());
        com.garvotia.dinerapp.android.dataServices.api.legacy.LegacyApiClientMembersInjector.injectApiHeaders(client, apiHeaders());
        com.garvotia.dinerapp.android.dataServices.api.legacy.LegacyApiClientMembersInjector.injectResponseParser(client, responseParserProvider.get());
        com.garvotia.dinerapp.android.dataServices.api.legacy.LegacyApiClientMembersInjector.injectAnalyticsTracker(client, analyticsTrackerProvider.get());
        return client;
    }

    private com.garvotia.dinerapp.android.dataServices.api.requests.RequestDispatcher injectRequestDispatcher(
            com.garvotia.dinerapp.android.dataServices.api.requests.RequestDispatcher dispatcher) {
        com.garvotia.dinerapp.android.dataServices.api.requests.RequestDispatcherMembersInjector.injectRequestBuilder(dispatcher, requestBuilder());
        com.garvotia.dinerapp.android.dataServices.api.requests.RequestDispatcherMembersInjector.injectResponseHandler(dispatcher, responseHandler());
        com.garvotia.dinerapp.android.dataServices.api.requests.RequestDispatcherMembersInjector.injectNetworkConfig(dispatcher, networkConfigProvider.get());
        return dispatcher;
    }

    /**
     * The cart controller receives ten members. Four come from held providers and six from this
     * component's own methods, and each is obtained at the moment this method runs.
     */
    private com.garvotia.dinerapp.android.order.cart.CartController injectCartController(
            com.garvotia.dinerapp.android.order.cart.CartController controller) {
        com.garvotia.dinerapp.android.order.cart.CartControllerMembersInjector.injectAppDataStore(controller, appDataStoreProvider.get());
        com.garvotia.dinerapp.android.order.cart.CartControllerMembersInjector.injectAccountRepository(controller, accountRepositoryProvider.get());
        com.garvotia.dinerapp.android.order.cart.CartControllerMembersInjector.injectCartEventTracker(controller, cartEventTracker());
        com.garvotia.dinerapp.android.order.cart.CartControllerMembersInjector.injectFontManager(controller, fontManagerProvider.get());
        com.garvotia.dinerapp.android.order.cart.CartControllerMembersInjector.injectCartFormatter(controller, cartFormatter());
        com.garvotia.dinerapp.android.order.cart.CartControllerMembersInjector.injectCartUseCases(controller, cartUseCases());
        com.garvotia.dinerapp.android.order.cart.CartControllerMembersInjector.injectCartEventProperties(controller, cartEventProperties());
        com.garvotia.dinerapp.android.order.cart.CartControllerMembersInjector.injectSchedulerProvider(controller, schedulerProvider());
        com.garvotia.dinerapp.android.order.cart.CartControllerMembersInjector.injectCartPresenter(controller, cartPresenter());
        com.garvotia.dinerapp.android.order.cart.CartControllerMembersInjector.injectCartTracker(controller, cartTracker());
        return controller;
    }

    /**
     * The channel helper comes from a provider, and the dialog helper comes from the same method
     * that the dialog fragment and restaurant view use.
     */
    private com.garvotia.dinerapp.android.notifications.push.messages.handlers.PushMessageHandler injectPushMessageHandler(
            com.garvotia.dinerapp.android.notifications.push.messages.handlers.PushMessageHandler handler) {
        com.garvotia.dinerapp.android.notifications.push.messages.handlers.PushMessageHandlerMembersInjector.injectNotificationChannelHelper(handler,
                notificationChannelHelperProvider.get());
        com.garvotia.dinerapp.android.notifications.push.messages.handlers.PushMessageHandlerMembersInjector.injectDialogHelper(handler, dialogHelper());
        return handler;
    }

    /**
     * The four base-fragment members come first, then the fragment's own view model and dialog
     * helper.
     */
    private ReviewWriteupFragment injectReviewWriteupFragment(ReviewWriteupFragment fragment) {
        BaseFragmentMembersInjector.injectImageManager(fragment, imageManager());
        BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectNavigationHelper(fragment, navigationHelperProvider.get());
        BaseFragmentMembersInjector.injectScreenViewTracker(fragment, screenViewTracker());
        com.garvotia.dinerapp.android.review.writeup.presentation.ReviewWriteupFragmentMembersInjector.injectViewModel(fragment, reviewWriteupViewModel());
        com.garvotia.dinerapp.android.review.writeup.presentation.ReviewWriteupFragmentMembersInjector.injectDialogHelper(fragment, dialogHelper());
        return fragment;
    }

    private LoadingViewFlipper injectLoadingViewFlipper(LoadingViewFlipper flipper) {
        com.garvotia.dinerapp.android.views.LoadingViewFlipperMembersInjector.injectFontManager(flipper, fontManagerProvider.get());
        return flipper;
    }

    private com.garvotia.dinerapp.android.views.dialogs.common.base.BaseDialogFragment injectBaseDialogFragment(
            com.garvotia.dinerapp.android.views.dialogs.common.base.BaseDialogFragment fragment) {
        com.garvotia.dinerapp.android.views.dialogs.common.base.BaseDialogFragmentMembersInjector.injectDialogHelper(fragment, dialogHelper());
        return fragment;
    }

    @Override
    public void inject(com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchResultsFragment fragment) {}

    /**
     * Subcomponent for one banner module. As a non-static inner class it reads the parent
     * component's factories and providers directly. Everything memoized here lives as long as this
     * instance, so each banner component has its own presenter, tag, display location and data
     * model.
     */
    private final class ImfBannerComponentImpl implements com.garvotia.dinerapp.android.views.imfbanner.presentation.ImfBannerComponent {
        private com.garvotia.dinerapp.android.views.imfbanner.presentation.ImfBannerModule imfBannerModule;
        private com.garvotia.dinerapp.android.utils.domain.usecases.banners.GetBannersUseCaseFactory getBannersUseCaseFactory;
        /**
         * These are module-derived values: one display location and one data model per banner
         * component.
         */
        private javax.inject.Provider<IMFDisplayLocation> displayLocationProvider;
        private javax.inject.Provider<IMFBannerDataModel> bannerDataModelProvider;
        private javax.inject.Provider<com.garvotia.dinerapp.android.views.imfbanner.presentation.ImfBannerPresenter> imfBannerPresenterProvider;
        private javax.inject.Provider<String> tagProvider;

        private ImfBannerComponentImpl(com.garvotia.dinerapp.android.views.imfbanner.presentation.ImfBannerModule module) {
            initialize(module);
        }

        /**
         * The order matters. The banner-use-case factory and the display-location and data-model
         * providers must exist before the presenter provider is built, because they are passed
         * into its factory. The module is null-checked before any module-based factory receives
         * it.
         */
        private void initialize(com.garvotia.dinerapp.android.views.imfbanner.presentation.ImfBannerModule module) {
            // This wraps the parent's repository factory, so every banner component reads banners
            // through the same repository source.
            getBannersUseCaseFactory = com.garvotia.dinerapp.android.utils.domain.usecases.banners.GetBannersUseCaseFactory.create(
                    DaggerAppComponent.this.imfRepositoryFactory);
            // This throws on a null module before any factory sees it.
            imfBannerModule = dagger.internal.Preconditions.checkNotNull(module);
            // DoubleCheck.provider memoizes. The first get() runs the wrapped factory, and every
            // later get() returns that same object, even across threads.
            displayLocationProvider = dagger.internal.DoubleCheck.provider(
                    com.garvotia.dinerapp.android.views.imfbanner.presentation.ImfBannerModuleDisplayLocationFactory.create(imfBannerModule));
            bannerDataModelProvider = dagger.internal.DoubleCheck.provider(
                    com.garvotia.dinerapp.android.views.imfbanner.presentation.ImfBannerModuleDataModelFactory.create(imfBannerModule,
                            DaggerAppComponent.this.presentationModule));
            // The presenter receives the same memoized display-location and data-model providers
            // stored in this component. The presenter and anything else that reads those providers
            // therefore see one shared instance per component.
            imfBannerPresenterProvider = dagger.internal.DoubleCheck.provider(
                    com.garvotia.dinerapp.android.views.imfbanner.presentation.ImfBannerPresenterFactory.create(
                            DaggerAppComponent.this.bannerUseCaseFactory, DaggerAppComponent.this.bannerEventsUseCaseFactory,
                            getBannersUseCaseFactory, (javax.inject.Provider) DaggerAppComponent.this.schedulerProviderFactory,
                            DaggerAppComponent.this.userStateUseCaseFactory, (javax.inject.Provider) DaggerAppComponent.this.resourcesFactory,
                            displayLocationProvider, bannerDataModelProvider));
            // The tag is memoized too, so every fragment injected through one banner component
            // receives the same tag value.
            tagProvider = dagger.internal.DoubleCheck.provider(
                    com.garvotia.dinerapp.android.views.imfbanner.presentation.ImfBannerModuleTagFactory.create(imfBannerModule));
        }

        /**
         * The returned fragment is dropped, because callers only need the fields filled in place.
         */
        @Override
        public void inject(IMFBannerFragment fragment) {
            injectIMFBannerFragment(fragment);
        }

        /**
         * Base-fragment members are set first, then the banner navigator, presenter and tag. This
         * is the same base-then-specific order used for ReviewWriteupFragment. Two fragments
         * injected by the same component share one presenter, because the presenter provider is
         * memoized.
         */
        private IMFBannerFragment injectIMFBannerFragment(IMFBannerFragment fragment) {
            BaseFragmentMembersInjector.injectImageManager(fragment, DaggerAppComponent.this.imageManager());
            BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, DaggerAppComponent.this.analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectNavigationHelper(fragment, DaggerAppComponent.this.navigationHelperProvider.get());
            BaseFragmentMembersInjector.injectScreenViewTracker(fragment, DaggerAppComponent.this.screenViewTracker());
            com.garvotia.dinerapp.android.views.imfbanner.presentation.ImfBannerFragmentMembersInjector.injectNavigator(fragment,
                    DaggerAppComponent.this.imfBannerNavigatorProvider.get());
            com.garvotia.dinerapp.android.views.imfbanner.presentation.ImfBannerFragmentMembersInjector.injectPresenter(fragment,
                    imfBannerPresenterProvider.get());
            com.garvotia.dinerapp.android.views.imfbanner.presentation.ImfBannerFragmentMembersInjector.injectTag(fragment, tagProvider.get());
            return fragment;
        }
    }

    /**
     * Subcomponent for one rewards module. Its state and view model are memoized per instance, so
     * activities injected through the same component share one view model and one rewards state.
     */
    private final class RewardsComponentImpl implements com.garvotia.dinerapp.android.loyalty.presentation.RewardsComponent {
        private com.garvotia.dinerapp.android.loyalty.presentation.RewardsModule rewardsModule;
        private javax.inject.Provider<com.garvotia.core.domain.rewards.RewardsState> rewardsStateProvider;
        private javax.inject.Provider<com.garvotia.dinerapp.android.loyalty.presentation.RewardsViewModel> rewardsViewModelProvider;

        private RewardsComponentImpl(com.garvotia.dinerapp.android.loyalty.presentation.RewardsModule module) {
            initialize(module);
        }

        /**
         * The state provider must exist before the view-model provider, because the view-model
         * factory takes it as an argument.
         */
        private void initialize(com.garvotia.dinerapp.android.loyalty.presentation.RewardsModule module) {
            rewardsModule = dagger.internal.Preconditions.checkNotNull(module);
            // This receives the module parameter rather than the field. After the null check the
            // two are the same reference, so either works.
            rewardsStateProvider = dagger.internal.DoubleCheck.provider(
                    com.garvotia.dinerapp.android.loyalty.presentation.RewardsModuleStateFactory.create(module, DaggerAppComponent.this.presentationModule));
            // The view model is built from the parent's rewards use-case factory and this
            // component's memoized state.
            rewardsViewModelProvider = dagger.internal.DoubleCheck.provider(
                    com.garvotia.dinerapp.android.loyalty.presentation.RewardsViewModelFactory.create(DaggerAppComponent.this.rewardsUseCaseFactory,
                            rewardsStateProvider));
        }

        /**
         * Same pattern as the banner component: this delegates to the private helper and ignores
         * the returned reference.
         */
        @Override
        public void inject(RewardsActivity activity) {
            injectRewardsActivity(activity);
        }

        /**
         * Only the view model is injected. It comes from the memoized provider, not from a new
         * factory call.
         */
        private RewardsActivity injectRewardsActivity(RewardsActivity activity) {
            // This sets only the view model, through the shared MVVM activity injector.
            com.garvotia.dinerapp.android.mvvm.MvvmActivityMembersInjector.injectViewModel(activity, rewardsViewModelProvider.get());
            return activity;
        }
    }
}
