package com.garvotia.dinerapp.android;

import android.content.SharedPreferences;
import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsHelpPresenter;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsHelpPresenterFactory;
import com.garvotia.dinerapp.android.account.addressinfo.validation.AddressValidationRepository;
import com.garvotia.dinerapp.android.account.addressinfo.validation.AddressValidationRepositoryFactory;
import com.garvotia.dinerapp.android.account.chat.ChatLauncher;
import com.garvotia.dinerapp.android.account.chat.ChatLauncherFactory;
import com.garvotia.dinerapp.android.account.chat.ChatSessionStarter;
import com.garvotia.dinerapp.android.account.chat.ChatSessionStarterFactory;
import com.garvotia.dinerapp.android.account.chat.ChatVisitorInfoProvider;
import com.garvotia.dinerapp.android.account.chat.ChatVisitorInfoProviderFactory;
import com.garvotia.dinerapp.android.account.chat.ZopimChatSdkFactory;
import com.garvotia.dinerapp.android.account.cuisines.domain.CuisineLoader;
import com.garvotia.dinerapp.android.account.cuisines.domain.CuisineLoaderFactory;
import com.garvotia.dinerapp.android.account.cuisines.presentation.CuisinesPresenter;
import com.garvotia.dinerapp.android.account.cuisines.presentation.CuisinesPresenterFactory;
import com.garvotia.dinerapp.android.account.deals.data.DealsRestaurantsSource;
import com.garvotia.dinerapp.android.account.deals.data.DealsRestaurantsSourceFactory;
import com.garvotia.dinerapp.android.account.deals.presentation.ClosestRestaurantsPresenterFactory;
import com.garvotia.dinerapp.android.account.deals.presentation.FastestDeliveryPresenterFactory;
import com.garvotia.dinerapp.android.account.deals.presentation.FreeDeliveryPresenterFactory;
import com.garvotia.dinerapp.android.account.deals.presentation.PopularPresenterFactory;
import com.garvotia.dinerapp.android.account.deals.presentation.PopularRestaurantsPresenter;
import com.garvotia.dinerapp.android.account.dealsRestaurants.domain.DealsRestaurantsLoader;
import com.garvotia.dinerapp.android.account.dealsRestaurants.domain.DealsRestaurantsLoaderFactory;
import com.garvotia.dinerapp.android.account.dealsRestaurants.presentation.DealsCarouselPresenter;
import com.garvotia.dinerapp.android.account.dealsRestaurants.presentation.DealsCarouselPresenterFactory;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.data.SunsettingRepository;
import com.garvotia.dinerapp.android.account.favorites.carousel.presentation.CarouselPresenter;
import com.garvotia.dinerapp.android.account.favorites.carousel.presentation.CarouselPresenterFactory;
import com.garvotia.dinerapp.android.account.favorites.carousel.presentation.CarouselTracker;
import com.garvotia.dinerapp.android.account.favorites.carousel.presentation.CarouselTrackerFactory;
import com.garvotia.dinerapp.android.account.gotoRestaurants.data.RecommendedRestaurantsLoader;
import com.garvotia.dinerapp.android.account.gotoRestaurants.data.RecommendedRestaurantsLoaderFactory;
import com.garvotia.dinerapp.android.account.gotoRestaurants.presentation.GoToRestaurantsPresenter;
import com.garvotia.dinerapp.android.account.gotoRestaurants.presentation.GoToRestaurantsPresenter_Factory;
import com.garvotia.dinerapp.android.account.gotoRestaurants.presentation.GoToRestaurantsTrackerFactory;
import com.garvotia.dinerapp.android.account.pastOrders.domain.PastOrdersLoader;
import com.garvotia.dinerapp.android.account.pastOrders.domain.PastOrdersLoader_Factory;
import com.garvotia.dinerapp.android.account.pastOrders.domain.PastOrdersMapper;
import com.garvotia.dinerapp.android.account.pastOrders.domain.PastOrdersMapper_Factory;
import com.garvotia.dinerapp.android.account.pastOrders.presentation.PastOrdersPresenter;
import com.garvotia.dinerapp.android.account.pastOrders.presentation.PastOrdersPresenter_Factory;
import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoNavigatorFactory;
import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoPresenter;
import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoPresenterFactory;
import com.garvotia.dinerapp.android.account.paymentInfo.validation.PaymentInfoValidator_Factory;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.data2.RecommendedRestaurantsApi;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.data2.RecommendedRestaurantsApiFactory;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.data2.RecommendedRestaurantsRepository;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.data2.RecommendedRestaurantsRepositoryFactory;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.data.RecommendedRestaurantsNavigator;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.domain.RecommendedRestaurantsNavigatorFactory;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.domain.RecommendedRestaurantsUseCase;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.domain.RecommendedRestaurantsUseCaseFactory;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.presentation.RecommendationCarouselPresenter;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.presentation.RecommendedRestaurantsPresenterFactory;
import com.garvotia.dinerapp.android.account.reorder.data.Reorder;
import com.garvotia.dinerapp.android.account.reorder.data.ReorderFactory;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoPresenter;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoPresenterFactory;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoRepository;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoRepositoryFactory;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.model.YourInfoViewModel2;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.model.YourInfoViewModel2Factory;
import com.garvotia.dinerapp.android.appRater.usecase.ReviewDataFetcher;
import com.garvotia.dinerapp.android.appRater.usecase.ReviewDataFetcherFactory;
import com.garvotia.dinerapp.android.appRater.usecase.SurveyDataFetcher;
import com.garvotia.dinerapp.android.appRater.usecase.SurveyDataFetcherFactory;
import com.garvotia.dinerapp.android.appRater.presentation.AppRaterPresenter;
import com.garvotia.dinerapp.android.appRater.presentation.AppRaterPresenterFactory;
import com.garvotia.dinerapp.android.button.domain.ButtonDeeplinkInteractor;
import com.garvotia.dinerapp.android.button.domain.ButtonDeeplinkInteractorFactory;
import com.garvotia.dinerapp.android.config.ApiConfigFactory;
import com.garvotia.dinerapp.android.dataServices.api.coupons.CouponModule;
import com.garvotia.dinerapp.android.dataServices.cart2.AccountDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.AccountRepository;
import com.garvotia.dinerapp.android.dataServices.cart2.AddressModule;
import com.garvotia.dinerapp.android.dataServices.cart2.FirstRunPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.FirstRunPreferencesFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.LocationDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.PreferenceStore;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.SessionRepository;
import com.garvotia.dinerapp.android.dataServices.cart2.TipPreferences;
import com.garvotia.dinerapp.android.dataServices.config.ConfigRepository;
import com.garvotia.dinerapp.android.dataServices.services.ServicesModule;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.modules.DefaultCryptoProvider;
import com.garvotia.dinerapp.android.modules.IoSchedulerFactory;
import com.garvotia.dinerapp.android.modules.PastOrdersModule;
import com.garvotia.dinerapp.android.notifications.dialogs.NotificationDialogPresenterFactory;
import com.garvotia.dinerapp.android.notifications.repository.NotificationRepository;
import com.garvotia.dinerapp.android.notifications.repository.NotificationRepositoryFactory;
import com.garvotia.dinerapp.android.notifications.usecase.DisableNotificationsUseCase;
import com.garvotia.dinerapp.android.notifications.usecase.DisableNotificationsUseCaseFactory;
import com.garvotia.dinerapp.android.notifications.usecase.SeverityOneNotificationsUseCase;
import com.garvotia.dinerapp.android.notifications.usecase.SeverityOneNotificationsUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.customTip.presentation.AmountParserFactory;
import com.garvotia.dinerapp.android.order.cart.customTip.presentation.CustomTipPresenter;
import com.garvotia.dinerapp.android.order.cart.customTip.presentation.CustomTipPresenterFactory;
import com.garvotia.dinerapp.android.order.cart.factory.CartOptionalSource;
import com.garvotia.dinerapp.android.order.cart.factory.CartOptionalSourceFactory;
import com.garvotia.dinerapp.android.order.cart.factory.CartOrderItemsProvider;
import com.garvotia.dinerapp.android.order.cart.factory.CartOrderItemsProviderFactory;
import com.garvotia.dinerapp.android.order.cart.presentation.CancelCartPresenter;
import com.garvotia.dinerapp.android.order.cart.presentation.CancelCartPresenterFactory;
import com.garvotia.dinerapp.android.order.cart.presentation.RemoveMenuItemsPresenter;
import com.garvotia.dinerapp.android.order.cart.presentation.RemoveMenuItemsPresenterFactory;
import com.garvotia.dinerapp.android.order.cart.tip.TipEligibilityFactory;
import com.garvotia.dinerapp.android.order.cart.tip.data.TipRepository;
import com.garvotia.dinerapp.android.order.cart.tip.data.TipRepositoryFactory;
import com.garvotia.dinerapp.android.order.cart.tip.factories.TipAvailabilityUseCase;
import com.garvotia.dinerapp.android.order.cart.tip.factories.TipAvailabilityUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.tip.factories.TipFactory;
import com.garvotia.dinerapp.android.order.cart.tip.factories.TipItemsUseCase;
import com.garvotia.dinerapp.android.order.cart.tip.factories.TipOptionsUseCase;
import com.garvotia.dinerapp.android.order.cart.tip.domain.TipOptionsUseCase_Factory;
import com.garvotia.dinerapp.android.order.cart.tip.factories.TipSelectionUseCase;
import com.garvotia.dinerapp.android.order.cart.tip.factories.TipSelectionUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.CartTipPresenter;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.TipItemResolver;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.TipItemResolver_Factory;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.TipPresentationModule_ProvideTipPresenterFactory;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantLoader;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuCardMapper;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuCardMapperFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemPresenter;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemPresenterFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.TemporarilyUnavailableMenuModelMapper;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.TemporarilyUnavailableMenuModelMapperFactory;
import com.garvotia.dinerapp.android.order.restaurant.phoneOrdersOnly.presentation.PhoneOrdersOnlyMenuModelMapper;
import com.garvotia.dinerapp.android.order.restaurant.phoneOrdersOnly.presentation.PhoneOrdersOnlyMenuModelMapperFactory;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ReviewsPresenter;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ReviewsPresenter_Factory;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewsHeader.ReviewsHeaderModelFactory;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.header.ReviewsHeaderModelFactoryProvider_Factory;
import com.garvotia.dinerapp.android.order.restaurant.reviews.usecases.ReviewItemsMapper;
import com.garvotia.dinerapp.android.order.restaurant.reviews.usecases.ReviewItemsMapperFactory_Factory;
import com.garvotia.dinerapp.android.order.rtp.RtpPresenter;
import com.garvotia.dinerapp.android.order.rtp.RtpPresenter_Factory;
import com.garvotia.dinerapp.android.order.rtp.list.RestaurantListLoader;
import com.garvotia.dinerapp.android.order.rtp.list.RestaurantListLoaderFactory;
import com.garvotia.dinerapp.android.order.search.filter.data.FilterOptionsFactory;
import com.garvotia.dinerapp.android.order.search.filter.data.FilterSource;
import com.garvotia.dinerapp.android.order.search.filter.data.FilterSourceFactory;
import com.garvotia.dinerapp.android.order.search.filter.presentation.PriceFilterPresenterFactory;
import com.garvotia.dinerapp.android.order.search.filter.presentation.RatingFilterPresenterFactory;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos.PromoCarouselPresenter;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos.PromoCarouselPresenter_Factory;
import com.garvotia.dinerapp.android.review.complete.loader.ReviewCompleteLoader;
import com.garvotia.dinerapp.android.review.complete.loader.ReviewCompleteLoaderFactory;
import com.garvotia.dinerapp.android.review.complete.presentation.ReviewCompletePresenter;
import com.garvotia.dinerapp.android.review.complete.presentation.ReviewCompletePresenter_Factory;
import com.garvotia.dinerapp.android.review.share.ReviewShareHelper;
import com.garvotia.dinerapp.android.review.share.ReviewShareHelperFactory;
import com.garvotia.dinerapp.android.track_order.TrackOrderPresenter;
import com.garvotia.dinerapp.android.track_order.TrackOrderPresenterFactory;
import com.garvotia.dinerapp.android.utils.AffiliateAttributor;
import com.garvotia.dinerapp.android.utils.AppResources;
import com.garvotia.dinerapp.android.utils.AppResourcesFactory;
import com.garvotia.dinerapp.android.utils.ConnectivityChecker;
import com.garvotia.dinerapp.android.utils.DeviceIdProvider;
import com.garvotia.dinerapp.android.utils.ShareIntentBuilderFactory;
import com.garvotia.dinerapp.android.utils.TermsTextBuilder;
import com.garvotia.dinerapp.android.utils.TermsTextBuilderFactory;
import com.garvotia.dinerapp.android.utils.ads.AdRepository;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsModule;
import com.garvotia.dinerapp.android.utils.analytics.PushEventTracker;
import com.garvotia.dinerapp.android.utils.analytics.connectivity.ConnectivityModule;
import com.garvotia.dinerapp.android.utils.analytics.tracking.events.properties.DimensionsModule;
import com.garvotia.dinerapp.android.utils.analytics.tracking.events.properties.EventPropertiesModule;
import com.garvotia.dinerapp.android.utils.analytics.tracking.events.properties.ParamsModule;
import com.garvotia.dinerapp.android.utils.analytics.tracking.hits.HitFactory;
import com.garvotia.dinerapp.android.utils.cart.CartModule;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;
import com.garvotia.dinerapp.android.utils.deepLink.routing.restaurant.PromoCodeHandlerFactory;
import com.garvotia.dinerapp.android.utils.location.data.LocationDataSource;
import com.garvotia.dinerapp.android.utils.analytics2.NewRelicTracker;
import com.garvotia.dinerapp.android.utils.pushNotifications.PushNotificationHandler;
import com.garvotia.dinerapp.android.utils.pushNotifications.PushNotificationHandlerFactory;
import com.garvotia.dinerapp.android.utils.resources.StringProvider;
import com.garvotia.dinerapp.android.utils.rx.SchedulerProvider;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.garvotia.dinerapp.android.utils.crypto.SoLoaderInitializer;
import com.garvotia.dinerapp.android.utils.crypto.SoLoaderInitializerFactory;
import com.garvotia.dinerapp.android.utils.time.Clock;
import com.garvotia.dinerapp.android.utils.tips.TipCalculator;
import com.garvotia.dinerapp.android.utils.tips.TipCalculatorFactory;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl;
import com.garvotia.dinerapp.android.views.address.data.AddressAdapter;
import com.garvotia.dinerapp.android.views.address.data.AddressAdapterFactory;
import com.garvotia.dinerapp.android.views.address.presentation.AddressPresenter;
import com.garvotia.dinerapp.android.views.address.presentation.AddressPresenterFactory;
import com.garvotia.dinerapp.android.views.address.presentation.AddressPresenterSource;
import com.garvotia.dinerapp.android.views.address.presentation.AddressPresenterSourceFactory;
import com.garvotia.dinerapp.android.views.imfnotification.presentation.ImfNotificationPresenterFactory;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantPresenter;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantPresenterFactory;
import com.garvotia.dinerapp.android.views.restaurant.presentation.closingSoon.ClosingSoonStateMapper;
import com.garvotia.dinerapp.android.views.restaurant.presentation.closingSoon.ClosingSoonStateMapper_Factory;
import com.garvotia.dinerapp.android.views.restaurant.presentation.rtp.RestaurantTargetedPromotionsMapper;
import com.garvotia.dinerapp.android.views.restaurant.presentation.rtp.RestaurantTargetedPromotionsMapper_Factory;
import com.garvotia.dinerapp.android.webContent.presentation.TimeoutConfigFactory;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewPresenter;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewPresenterFactory;
import javax.inject.Provider;

/**
 * Component that holds the module instances and providers and builds presenters, mappers and use
 * cases on demand. No private build method stores its result, so every call runs its factories
 * again. Whether two callers share an object depends only on what each factory and each provider's
 * get() returns.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are only read through get() inside the build methods. Each must be assigned
   * before any method that uses it runs, or that call throws a NullPointerException.
   */
  private Provider<ApiStringDecrypter> apiStringDecrypterProvider;

  private Provider<NewRelicTracker> newRelicTrackerProvider;

  /**
   * Module instances are held directly rather than wrapped in a Provider. No build method shown
   * here reads them.
   */
  private PastOrdersModule pastOrdersModule;

  private Provider<ApiClient> apiClientProvider;

  private Provider<AnalyticsTrackerImpl> analyticsProvider;

  private Provider<AdRepository> adRepositoryProvider;

  private BaseApplication application;

  private EventPropertiesModule eventPropertiesModule;

  private DimensionsModule dimensionsModule;

  private ParamsModule paramsModule;

  private AnalyticsModule analyticsModule;

  private Provider<HitFactory> hitFactoryProvider;

  private Provider<FlagResolver> flagResolverProvider;

  private Provider<ClickstreamTracker> clickstreamProvider;

  private CartModule cartModule;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<StringProvider> stringProvider;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<PushEventTracker> pushEventTrackerProvider;

  private AddressModule addressModule;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<Clock> clockProvider;

  private Provider<PastOrderRestaurantLoader> pastOrderRestaurantLoaderProvider;

  private Provider<DeviceIdProvider> deviceIdProvider;

  private Provider<SunsettingRepository> sunsettingRepositoryProvider;

  private PromoCodeHandlerFactory promoCodeHandlerFactory;

  private Provider<LocationDataSource> locationDataSourceProvider;

  private CouponModule couponModule;

  private ServicesModule servicesModule;

  private ConnectivityModule connectivityModule;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<SavedAddressPrefs> savedAddressPrefsProvider;

  private Provider<TipPreferences> tipPreferencesProvider;

  private Provider<LocationDataService> locationDataServiceProvider;

  private Provider<AccountDataService> accountDataService;

  private Provider<AccountRepository> accountProvider;

  private Provider<AffiliateAttributor> affiliateAttributorProvider;

  private Provider<ConnectivityChecker> connectivityChecker;

  private Provider<SchedulerProvider> schedulerProvider;

  /**
   * Builds the reviews header model factory from the account source. The method name says
   * presenter factory, but the return type is what callers receive.
   */
  private ReviewsHeaderModelFactory buildReviewPresenterFactory() {
    return ReviewsHeaderModelFactoryProvider_Factory.newReviewsHeaderModelFactoryProvider(accountSource());
  }

  /**
   * Arguments are positional: flag resolver, reviews mapper, review item presenter, header model
   * factory. Reordering the calls changes which factory runs first, but only the slot each value
   * fills changes the wiring.
   */
  private ReviewItemsMapper buildReviewsRepository() {
    return ReviewItemsMapperFactory_Factory.create(flagResolverProvider.get(), createReviewsMapper(), createReviewItemPresenter(), buildReviewPresenterFactory());
  }

  /**
   * Each call assembles a fresh mapper chain through buildReviewsRepository, which in turn calls
   * buildReviewPresenterFactory. Nothing from an earlier presenter is reused.
   */
  private ReviewsPresenter buildReviewsPresenter() {
    return ReviewsPresenter_Factory.create(userRepository(), createReviewsUseCase(), buildReviewsRepository(), analyticsProvider.get(), hitFactory());
  }

  /**
   * The decrypter comes from its provider. The chat SDK is requested from its own factory on every
   * call, not kept on the component.
   */
  private ChatSessionStarter buildChatRepository() {
    return ChatSessionStarterFactory.createFromInstances(apiStringDecrypterProvider.get(), ZopimChatSdkFactory.newZopimChatSdk());
  }

  private ChatVisitorInfoProvider buildChatSource() {
    return ChatVisitorInfoProviderFactory.createFromInstances(accountProvider.get(), savedAddressPrefsProvider.get(), apiClientProvider.get(), createDeviceInfo());
  }

  /**
   * Builds two dependencies per call: the session starter and the visitor info provider. The
   * visitor info provider pulls the account, saved addresses, API client and device info.
   */
  private ChatLauncher buildChatPresenter() {
    return ChatLauncherFactory.createFromInstances(buildChatRepository(), buildChatSource(), userRepository());
  }

  /**
   * Uses its own IO scheduler from IoSchedulerFactory instead of schedulerProvider, and passes a
   * newly constructed ApplicationFlags. Changing the shared scheduler provider does not affect
   * this presenter.
   */
  private WebViewPresenter buildWebContentPresenter() {
    return WebViewPresenterFactory.createPresenter(IoSchedulerFactory.provideIoSchedulerChecked(), new ApplicationFlags(), chatManager(), accountSource(), TimeoutConfigFactory.newTimeoutConfig());
  }

  private TrackOrderPresenter buildTrackOrderPresenter() {
    return TrackOrderPresenterFactory.newInstance(accountSource(), chatManager(), analyticsProvider.get());
  }

  private AddressValidationRepository buildAccountRepository() {
    return AddressValidationRepositoryFactory.newInstance(accountSource());
  }

  private TermsTextBuilder buildAccountHelper() {
    return TermsTextBuilderFactory.provideTermsTextBuilder(accountSource());
  }

  /**
   * Validator, navigator and crypto are each requested from static factories per call. Only the
   * analytics tracker comes through a component provider.
   */
  private PaymentInfoPresenter buildPaymentInfoPresenter() {
    return PaymentInfoPresenterFactory.create(PaymentInfoValidator_Factory.newValidator(), analyticsProvider.get(), PaymentInfoNavigatorFactory.newNavigator(), networkStatusProvider(), DefaultCryptoProvider.provideDefaultCrypto());
  }

  private YourInfoRepository buildYourInfoRepository() {
    return YourInfoRepositoryFactory.newInstance(accountSource());
  }

  /**
   * Wraps its own repository from buildYourInfoRepository.
   */
  private YourInfoViewModel2 buildYourInfoPresenterSource() {
    return YourInfoViewModel2Factory.newInstance(buildYourInfoRepository());
  }

  /**
   * buildYourInfoRepository runs twice here: once for the view model source and once as a direct
   * argument. The view model and the presenter hold the same repository only if
   * YourInfoRepositoryFactory returns a shared object.
   */
  private YourInfoPresenter buildYourInfoPresenter() {
    return YourInfoPresenterFactory.create(analyticsProvider.get(), buildYourInfoPresenterSource(), networkStatusProvider(), buildYourInfoRepository(), accountDataService.get(), userRepository(), yourInfoSource());
  }

  private ReviewCompleteLoader buildReviewCompleteRepository() {
    return ReviewCompleteLoaderFactory.create(pastOrdersSource(), accountProvider.get());
  }

  /**
   * The flag resolver, analytics tracker and loader are fetched in argument order. The loader
   * pulls pastOrdersSource() and the account provider.
   */
  private ReviewCompletePresenter buildReviewCompletePresenter() {
    return ReviewCompletePresenter_Factory.create(flagResolverProvider.get(), userRepository(), buildReviewCompleteRepository(), accountSource(), analyticsProvider.get());
  }

  /**
   * The share intent builder is obtained from its factory on each call, alongside the event
   * properties.
   */
  private ReviewShareHelper buildReviewRepository() {
    return ReviewShareHelperFactory.createInstance(analyticsProvider.get(), eventProperties(), ShareIntentBuilderFactory.create());
  }

  /**
   * Passes the search results repository, account source, crypto, item presenter and flag
   * resolver, in that order.
   */
  private RestaurantListLoader buildRtpRepository() {
    return RestaurantListLoaderFactory.createFromInstances(searchResultsRepository(), accountSource(), DefaultCryptoProvider.provideDefaultCrypto(), createSearchResultsItemPresenter(), flagResolverProvider.get());
  }

  /**
   * searchResultsRepository() is called twice per presenter: once inside buildRtpRepository and
   * once directly. Sharing between the loader and the presenter depends on what that method
   * returns.
   */
  private RtpPresenter buildRtpPresenterSource() {
    return RtpPresenter_Factory.create(userRepository(), buildRtpRepository(), searchResultsRepository(), analyticsProvider.get());
  }

  private RecommendedRestaurantsLoader buildGotoRestaurantsRepository() {
    return RecommendedRestaurantsLoaderFactory.newLoader(createGeoLocator(), accountProvider.get());
  }

  /**
   * Declared as Object, so the compiler does not check that the tracker type matches what
   * GoToRestaurantsPresenter_Factory.newInstance expects.
   */
  private Object buildGotoRestaurantsPresenterSource() {
    return GoToRestaurantsTrackerFactory.newTracker(analyticsProvider.get(), clickstreamProvider.get());
  }

  /**
   * Builds a new loader and tracker on each call. The loader takes the geo locator and the account
   * provider.
   */
  private GoToRestaurantsPresenter buildGotoRestaurantsPresenter() {
    return GoToRestaurantsPresenter_Factory.newInstance(buildGotoRestaurantsRepository(), searchResultsSource(), userRepository(), buildGotoRestaurantsPresenterSource());
  }

  private CarouselTracker buildFavoritesCarouselPresenterSource() {
    return CarouselTrackerFactory.newInstance(analyticsProvider.get(), clickstreamProvider.get());
  }

  /**
   * Passes the use case, repository, sorter, user repository and tracker, in that order. The
   * tracker is built per call from analytics and clickstream.
   */
  private CarouselPresenter buildFavoritesCarouselPresenter() {
    return CarouselPresenterFactory.newInstance(createFavoritesUseCase(), favoritesRepository(), createFavoritesSorter(), userRepository(), buildFavoritesCarouselPresenterSource());
  }

  /**
   * Both the repository and the API wrapper below call apiClientProvider.get(). A single use case
   * therefore asks that provider twice.
   */
  private RecommendedRestaurantsRepository buildRecommendedRepository() {
    return RecommendedRestaurantsRepositoryFactory.create(apiClientProvider.get(), ApiConfigFactory.provideApiConfig());
  }

  private RecommendedRestaurantsApi buildRecommendedSource() {
    return RecommendedRestaurantsApiFactory.create(apiClientProvider.get());
  }

  /**
   * Needs the application instance. The application field must be set before this runs.
   */
  private RecommendedRestaurantsNavigator buildRecommendedLoader() {
    return RecommendedRestaurantsNavigatorFactory.create(application, dataServices());
  }

  /**
   * Combines the location repository, recommended repository and API, scheduler, and navigator.
   * That is three further build calls per use case.
   */
  private RecommendedRestaurantsUseCase buildRecommendedUseCase() {
    return RecommendedRestaurantsUseCaseFactory.create(locationRepository(), buildRecommendedRepository(), buildRecommendedSource(), schedulerProvider.get(), buildRecommendedLoader());
  }

  /**
   * The recommended use case is assembled inside this call. A second presenter gets its own use
   * case chain.
   */
  private RecommendationCarouselPresenter buildRecommendedPresenter() {
    return RecommendedRestaurantsPresenterFactory.createPresenter(locationDataServiceProvider.get(), buildRecommendedUseCase(), restaurantCardMapper(), restaurantStatusMapper(), userRepository(), analyticsProvider.get());
  }

  /**
   * Requests the recommended API again via buildRecommendedSource. Each deals use case triggers
   * one apiClientProvider.get() call.
   */
  private DealsRestaurantsSource buildDealsUseCase() {
    return DealsRestaurantsSourceFactory.create(searchResultsRepository(), buildRecommendedSource(), schedulerProvider.get());
  }

  /**
   * The four deals presenters take the same nine arguments in the same order. A change to one list
   * usually has to be repeated in the other three.
   */
  private PopularRestaurantsPresenter buildDealsPresenter() {
    return PopularPresenterFactory.newPopularPresenter(buildDealsUseCase(), restaurantCardMapper(), restaurantStatusMapper(), searchResultsSource(), userRepository(), dataServices(), accountSource(), analyticsProvider.get(), new ApplicationFlags());
  }

  /**
   * Same argument list as buildDealsPresenter, passed to the free delivery factory. Returned as
   * Object.
   */
  private Object buildDealsPresenterLatest() {
    return FreeDeliveryPresenterFactory.newFreeDeliveryPresenter(buildDealsUseCase(), restaurantCardMapper(), restaurantStatusMapper(), searchResultsSource(), userRepository(), dataServices(), accountSource(), analyticsProvider.get(), new ApplicationFlags());
  }

  /**
   * Same argument list, passed to the fastest delivery factory. Returned as Object.
   */
  private Object buildDealsPresenterAlt() {
    return FastestDeliveryPresenterFactory.newFastestDeliveryPresenter(buildDealsUseCase(), restaurantCardMapper(), restaurantStatusMapper(), searchResultsSource(), userRepository(), dataServices(), accountSource(), analyticsProvider.get(), new ApplicationFlags());
  }

  /**
   * Same argument list, passed to the closest restaurants factory. Returned as Object.
   */
  private Object buildDealsPresenterOther() {
    return ClosestRestaurantsPresenterFactory.newInstance(buildDealsUseCase(), restaurantCardMapper(), restaurantStatusMapper(), searchResultsSource(), userRepository(), dataServices(), accountSource(), analyticsProvider.get(), new ApplicationFlags());
  }

  private DealsRestaurantsLoader buildDealsRestaurantsRepository() {
    return DealsRestaurantsLoaderFactory.newLoader(searchResultsRepository(), schedulerProvider.get());
  }

  private PromoCarouselPresenter buildSearchResultsPresenterSource() {
    return PromoCarouselPresenter_Factory.newInstance(analyticsProvider.get(), flagResolverProvider.get(), stringProvider.get(), createSearchResultsItemPresenter(), accountSource(), DefaultCryptoProvider.provideDefaultCrypto());
  }

  /**
   * The promo carousel presenter built here also calls createSearchResultsItemPresenter and
   * provideDefaultCrypto. Building one deals carousel therefore constructs that whole promo chain.
   */
  private DealsCarouselPresenter buildDealsRestaurantsPresenter() {
    return DealsCarouselPresenterFactory.newPresenter(buildDealsRestaurantsRepository(), searchResultsSource(), userRepository(), buildSearchResultsPresenterSource(), analyticsProvider.get());
  }

  /**
   * FilterOptionsFactory.create() runs per loader, so the filter options come from that factory on
   * each call.
   */
  private CuisineLoader buildCuisinesRepository() {
    return CuisineLoaderFactory.createLoader(locationRepository(), searchResultsRepository(), FilterOptionsFactory.create(), schedulerProvider.get());
  }

  /**
   * Gets its own ApplicationFlags instance, like every other method here that constructs one.
   */
  private CuisinesPresenter buildCuisinesPresenter() {
    return CuisinesPresenterFactory.createPresenter(buildCuisinesRepository(), couponRepository(), userRepository(), accountSource(), dataServices(), new ApplicationFlags(), analyticsProvider.get());
  }

  private ReviewDataFetcher buildAppRaterRepository() {
    return ReviewDataFetcherFactory.create(appRaterService());
  }

  private SurveyDataFetcher buildAppRaterSource() {
    return SurveyDataFetcherFactory.create(appRaterService());
  }

  /**
   * appRaterService() is called twice: once for the review fetcher and once for the survey
   * fetcher.
   */
  private AppRaterPresenter buildAppRaterPresenter() {
    return AppRaterPresenterFactory.create(userRepository(), buildAppRaterRepository(), buildAppRaterSource());
  }

  private CancelCartPresenter buildCartPresenterSource() {
    return CancelCartPresenterFactory.providePresenter(accountSource(), analyticsProvider.get(), flagResolverProvider.get());
  }

  /**
   * The clock comes from clockProvider. Any fixed clock swapped in there reaches the past orders
   * mapper.
   */
  private PastOrdersMapper buildPastOrdersSource() {
    return PastOrdersMapper_Factory.newInstance(accountSource(), clockProvider.get(), new ApplicationFlags());
  }

  /**
   * The restaurant loader, mapper and scheduler are passed in that order.
   */
  private PastOrdersLoader buildPastOrdersRepository() {
    return PastOrdersLoader_Factory.newInstance(pastOrderRestaurantLoaderProvider.get(), buildPastOrdersSource(), schedulerProvider.get());
  }

  private PastOrdersPresenter buildPastOrdersPresenter() {
    return PastOrdersPresenter_Factory.create(buildPastOrdersRepository(), userRepository());
  }

  /**
   * The amount parser comes from a static factory. The tip amount validator comes from
   * tipAmountValidator().
   */
  private CustomTipPresenter buildCustomTipPresenter() {
    return CustomTipPresenterFactory.newInstance(AmountParserFactory.provideAmountParser(), tipAmountValidator());
  }

  private TipRepository buildTipDataSource() {
    return TipRepositoryFactory.createFromProvider(tipPreferencesProvider.get());
  }

  /**
   * The calculator receives both the scheduler and the flag resolver at construction.
   */
  private TipCalculator buildTipHelper() {
    return TipCalculatorFactory.provideCalculator(schedulerProvider.get(), flagResolverProvider.get());
  }

  /**
   * One of four places in the tip graph that call buildTipDataSource.
   */
  private TipItemsUseCase buildTipRepository() {
    return TipFactory.newInstance(buildTipDataSource(), accountSource(), TipEligibilityFactory.provideEligibility(), buildTipHelper());
  }

  /**
   * Called twice per tip presenter: once inside buildTipSource and once directly in
   * buildTipPresenter.
   */
  private TipItemResolver buildTipPresenterSource() {
    return TipItemResolver_Factory.createFromProvider(accountSource());
  }

  /**
   * Requests eligibility again from TipEligibilityFactory instead of sharing the instance obtained
   * in buildTipRepository.
   */
  private TipAvailabilityUseCase buildTipSource() {
    return TipAvailabilityUseCaseFactory.create(buildTipDataSource(), buildTipPresenterSource(), accountSource(), TipEligibilityFactory.provideEligibility());
  }

  private TipSelectionUseCase buildTipSourceAlt() {
    return TipSelectionUseCaseFactory.create(buildTipDataSource());
  }

  private TipOptionsUseCase buildTipRepositoryAlt() {
    return TipOptionsUseCase_Factory.create(buildTipDataSource(), TipEligibilityFactory.provideEligibility());
  }

  /**
   * One presenter build triggers four buildTipDataSource calls, so tipPreferencesProvider.get()
   * runs four times. It also triggers two buildTipPresenterSource calls and three
   * provideEligibility calls. The tip data sources are shared only if those factories or the
   * provider return the same object.
   */
  private CartTipPresenter buildTipPresenter() {
    return TipPresentationModule_ProvideTipPresenterFactory.proxyProvideTipPresenter(userRepository(), buildTipRepository(), accountSource(), buildTipSource(), buildTipSourceAlt(), buildTipRepositoryAlt(), buildTipPresenterSource());
  }

  private Reorder buildReorderRepository() {
    return ReorderFactory.provideReOrderPresenter(analyticsProvider.get());
  }

  /**
   * Returned as Object. Builds from imfNotificationSource(), the user repository and the account
   * source.
   */
  private Object buildImfNotificationPresenter() {
    return ImfNotificationPresenterFactory.create(imfNotificationSource(), userRepository(), accountSource());
  }

  private FilterSource buildFilterSource() {
    return FilterSourceFactory.create(searchResultsRepository());
  }

  /**
   * Each filter presenter builds its own FilterSource from searchResultsRepository(). The price
   * and rating presenters do not share one through this component.
   */
  private Object buildFilterPresenter() {
    return PriceFilterPresenterFactory.createPresenter(buildFilterSource(), userRepository(), accountSource(), analyticsProvider.get());
  }

  /**
   * Same argument list as buildFilterPresenter, passed to the rating filter factory.
   */
  private Object buildFilterPresenterAlt() {
    return RatingFilterPresenterFactory.createPresenter(buildFilterSource(), userRepository(), accountSource(), analyticsProvider.get());
  }

  /**
   * getCartRepository() is read here and again in buildCartSource. Both wrap whatever that method
   * returns at the time of the call.
   */
  private CartOrderItemsProvider buildCartRepository() {
    return CartOrderItemsProviderFactory.provide(getCartRepository());
  }

  /**
   * Takes the resolved cart repository and, separately, the order items provider built from
   * getCartRepository().
   */
  private RemoveMenuItemsPresenter buildCartPresenter() {
    return RemoveMenuItemsPresenterFactory.providePresenter(userRepository(), cartRepositoryResolved(), buildCartRepository());
  }

  private AccountSettingsHelpPresenter buildAccountSettingsPresenter() {
    return AccountSettingsHelpPresenterFactory.provideInstance(accountSource(), chatManager(), analyticsProvider.get());
  }

  /**
   * Both notification use cases below call this, so one dialog presenter triggers two
   * NotificationRepositoryFactory.newInstance calls.
   */
  private NotificationRepository buildNotificationsRepository() {
    return NotificationRepositoryFactory.newInstance(dataServiceComponent());
  }

  private SeverityOneNotificationsUseCase buildNotificationsSource() {
    return SeverityOneNotificationsUseCaseFactory.newInstance(buildNotificationsRepository());
  }

  private DisableNotificationsUseCase buildNotificationsHelper() {
    return DisableNotificationsUseCaseFactory.newInstance(buildNotificationsRepository());
  }

  /**
   * Returned as Object. The New Relic tracker comes from its provider, and the two use cases are
   * built per call.
   */
  private Object buildNotificationsDialogPresenter() {
    return NotificationDialogPresenterFactory.create(userRepository(), newRelicTrackerProvider.get(), buildNotificationsSource(), buildNotificationsHelper());
  }

  private MenuItemPresenter buildMenuItemPresenter() {
    return MenuItemPresenterFactory.create(accountSource(), analyticsHelper());
  }

  /**
   * Needs only the application. The application field must be set before this runs.
   */
  private MenuCardMapper buildMenuPresenter() {
    return MenuCardMapperFactory.newInstance(application);
  }

  private AddressAdapter buildAddressRepository() {
    return AddressAdapterFactory.create(addressRepository(), flagResolverProvider.get());
  }

  private AddressPresenterSource buildAddressPresenterSource() {
    return AddressPresenterSourceFactory.create(accountSource());
  }

  /**
   * addressRepository() is called twice: once inside buildAddressRepository and once directly. The
   * location data service is fetched from its provider.
   */
  private AddressPresenter buildAddressPresenter() {
    return AddressPresenterFactory.create(userRepository(), buildAddressRepository(), addressRepository(), locationDataServiceProvider.get(), buildAddressPresenterSource(), addressSource());
  }

  private AppResources buildAppResources() {
    return AppResourcesFactory.create(application);
  }

  private PhoneOrdersOnlyMenuModelMapper buildPhoneOrdersPresenter() {
    return PhoneOrdersOnlyMenuModelMapperFactory.create(analyticsHelper());
  }

  private TemporarilyUnavailableMenuModelMapper buildTemporarilyUnavailablePresenter() {
    return TemporarilyUnavailableMenuModelMapperFactory.createMapper(application);
  }

  private ClosingSoonStateMapper buildClosingSoonPresenter() {
    return ClosingSoonStateMapper_Factory.newInstance(accountSource());
  }

  private RestaurantTargetedPromotionsMapper buildRtpBannerPresenter() {
    return RestaurantTargetedPromotionsMapper_Factory.newInstance(accountSource(), locationService());
  }

  private CartOptionalSource buildCartSource() {
    return CartOptionalSourceFactory.create(getCartRepository());
  }

  /**
   * The cart source is built per call from getCartRepository().
   */
  private RestaurantPresenter buildRestaurantPresenter() {
    return RestaurantPresenterFactory.newInstance(locationService(), accountSource(), userRepository(), flagResolverProvider.get(), buildCartSource());
  }

  /**
   * Wraps the preference store from its provider. Used as the first-run preferences for the button
   * deeplink interactor.
   */
  private FirstRunPreferences buildServicesSource() {
    return FirstRunPreferencesFactory.create(preferenceStoreProvider.get());
  }

  /**
   * Nine positional dependencies. Each provider's get() is called once per interactor, in argument
   * order, and the first-run preferences are built anew each time.
   */
  private ButtonDeeplinkInteractor buildButtonDomain() {
    return ButtonDeeplinkInteractorFactory.newInstance(apiClientProvider.get(), deviceIdProvider.get(), apiStringDecrypterProvider.get(), connectivityChecker.get(), schedulerProvider.get(), affiliateAttributorProvider.get(), buildServicesSource(), dataServicesRepository(), configRepositoryProvider.get());
  }

  /**
   * Takes the push event tracker and the New Relic tracker, both from providers.
   */
  private PushNotificationHandler buildPushNotificationsRepository() {
    return PushNotificationHandlerFactory.newInstance(pushEventTrackerProvider.get(), newRelicTrackerProvider.get());
  }

  /**
   * Needs the application. Each call asks SoLoaderInitializerFactory for an initializer and keeps
   * nothing on the component.
   */
  private SoLoaderInitializer buildSoLoaderInitializer() {
    return SoLoaderInitializerFactory.create(application);
  }
}
