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
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.RestaurantParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.TrackingDimension;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.TransactionParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.CrossSellParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.FeedbackIdDimensionFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.FirmAssociationDimensionFactory;
import com.garvotia.dinerapp.android.utils.Base64CodecFactory;
import com.garvotia.dinerapp.android.utils.order.FutureOrderConfirmationFormatter;
import com.garvotia.dinerapp.android.utils.order.FutureOrderConfirmationFormatterFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SetFactory;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.Interceptor;
import com.android.volley.RequestQueue;
import com.contentful.java.cda.CDAClient;
import com.facebook.appevents.AppEventsLogger;
import com.garvotia.dinerapp.android.dataServices.cart2.AppFlagsPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.CoworkerDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.RestaurantListPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.SeverityOnePreferencesFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.UserSessionProviderFactory;
import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilderFactory;
import com.garvotia.dinerapp.android.utils.FeedbackEmailHelper;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.analytics.events.EventTrackerFactory;
import com.garvotia.dinerapp.android.utils.analytics.events.PaymentEventHitProvider;
import com.garvotia.dinerapp.android.utils.analytics.events.RestaurantEventHitProvider;
import com.garvotia.dinerapp.android.account.NotificationPreferenceFragment;
import com.garvotia.dinerapp.android.account.SavedAddressListActivity;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivity;
import com.garvotia.dinerapp.android.account.addressConfirmation.presentation.AddressConfirmationActivity;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.ChangeAddressActivity;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.outsideRange.presentation.OutsideDeliveryRangeActivity;
import com.garvotia.dinerapp.android.account.changePassword.presentation.ChangePasswordActivity;
import com.garvotia.dinerapp.android.account.chat.ChatActivity;
import com.garvotia.dinerapp.android.account.contactInformation.presentation.ContactInformationActivity;
import com.garvotia.dinerapp.android.account.favorites.savedRestaurants.style.SavedRestaurantStyles;
import com.garvotia.dinerapp.android.account.favorites.savedRestaurants.style.SavedRestaurantStylesFactory;
import com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentMethodActivity;
import com.garvotia.dinerapp.android.account.recentOrders.presentation.RecentOrdersListFragment;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.SavedPaymentListActivity;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoActivity;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersCacheFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersPrefsFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.PreferenceCache;
import com.garvotia.dinerapp.android.dataServices.errors.ForbiddenResponseHandler;
import com.garvotia.dinerapp.android.dataServices.errors.ForbiddenResponseHandlerFactory;
import com.garvotia.dinerapp.android.dataServices.account.OrderRepositoryFactory;
import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataServiceFactory;
import com.garvotia.dinerapp.android.dataServices.requests.favorites.FetchFavoritesRequestFactory;
import com.garvotia.dinerapp.android.dataServices.requests.favorites.RemoveFavoriteRequestFactory;
import com.garvotia.dinerapp.android.dataServices.restaurant.RestaurantAvailabilityRequestFactory;
import com.garvotia.dinerapp.android.eat24HarderCutover.presentation.Eat24HarderCutoverActivity;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.login.CreateAccountFragment;
import com.garvotia.dinerapp.android.login.LoginActivity;
import com.garvotia.dinerapp.android.login.form.presentation.LoginFragment;
import com.garvotia.dinerapp.android.modules.IoSchedulerFactory;
import com.garvotia.dinerapp.android.notifications.dialogs.NotificationDialogFragment;
import com.garvotia.dinerapp.android.order.OrderTrackingMapActivity;
import com.garvotia.dinerapp.android.order.cart.AccountInfoCheckoutActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityV2;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.CreditSplitActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.CreditsActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutStateMapper;
import com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutStateMapperFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.presentation.DonateActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.AddGiftCardActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardsListActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListActivityV2;
import com.garvotia.dinerapp.android.order.orderSettings.presentation.OrderSettingsActivity;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantLoader;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantLoaderFactory;
import com.garvotia.dinerapp.android.order.pastOrders.RestaurantPastOrdersFragment;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.PastOrdersBaseFragment;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderFragment;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListFragment;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptActivity;
import com.garvotia.dinerapp.android.order.restaurant.chains.presentation.ChainLocationsActivity;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart.CartMenuItemManagerFactory;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.AddComboToCartFactory;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboCartAddUseCase_Factory;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ChoiceGroupMapperFactory;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboActivity;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboItemActivity;
import com.garvotia.dinerapp.android.order.restaurant.coupons.presentation.CouponsActivity;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartClearActionFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartRefreshActionFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepositoryFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.PromoCodeManagerFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivity;
import com.garvotia.dinerapp.android.order.search.address.presentation.AddressInputActivity;
import com.garvotia.dinerapp.android.order.search.filter.presentation.CuisinesActivity;
import com.garvotia.dinerapp.android.order.search.filter.presentation.RefineActivity;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.RestaurantBadgeHelper;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.RestaurantBadgeHelperFactory;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap.SearchMapPresenter;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap.SearchMapPresenterFactory;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerActivity;
import com.garvotia.dinerapp.android.order_details.OrderDetailsActivity;
import com.garvotia.dinerapp.android.order_details.OrderDetailsHelpPopupFragment;
import com.garvotia.dinerapp.android.order_details.OrderDetailsReorderPopupFragment;
import com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivity;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewActivity;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewSurveyFragment;
import com.garvotia.dinerapp.android.review.question.presentation.ReviewQuestionFragment;
import com.garvotia.dinerapp.android.review.rating.presentation.ReviewRatingFragment;
import com.garvotia.dinerapp.android.splash.SplashActivity;
import com.garvotia.dinerapp.android.track_order.TrackOrderActivity;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelperFactory;
import com.garvotia.dinerapp.android.utils.PriceFormatterFactory;
import com.garvotia.dinerapp.android.utils.support.favorites.FavoriteChecker;
import com.garvotia.dinerapp.android.utils.support.favorites.FavoriteCheckerFactory;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfAnalyticsTrackerFactory;
import com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDismisserFactory;
import com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDisplayerFactory;
import com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTracker;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;
import com.garvotia.dinerapp.android.utils.clickstream.mapping.ActionedItemMapperFactory;
import com.garvotia.dinerapp.android.utils.clickstream.mapping.CartActionMapperFactory;
import com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculatorFactory;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatterFactory;
import com.garvotia.dinerapp.android.utils.hours.HoursStringFormatter_Factory;
import com.garvotia.dinerapp.android.utils.hours.RestaurantHoursFormatter;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerFactory;
import com.garvotia.dinerapp.android.utils.evreren.EvreRenManager;
import com.garvotia.dinerapp.android.views.imfbanner.relay.TagRelay;
import com.garvotia.dinerapp.android.views.imfbanner.relay.TagRelayFactory;
import com.garvotia.dinerapp.android.views.restaurant.loyalty.LoyaltyRowMapperFactory;
import com.garvotia.dinerapp.android.welcome.presentation.WelcomeActivity;
import com.google.android.gms.tagmanager.TagManager;
import com.garvotia.dinerapp.android.dataServices.cart2.PromoCodePrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.CacheManager;
import com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.FlagPreferences;
import dagger.internal.Preconditions;
import android.content.res.Resources;
import android.support.v4.content.LocalBroadcastManager;
import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.Crypto;
import com.google.gson.Gson;
import com.garvotia.dinerapp.android.account.DinerInfoFetcher;
import com.garvotia.dinerapp.android.account.DinerInfoFetcherFactory;
import com.garvotia.dinerapp.android.account.favorites.restaurants.FavoriteRestaurantsLoader;
import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;
import com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersCache;
import com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefs;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ErrorMapper;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ErrorMapper_Factory;
import com.garvotia.dinerapp.android.dataServices.services.ReviewRequester;
import com.garvotia.dinerapp.android.login.form.model.GooglePayAction;
import com.garvotia.dinerapp.android.login.form.request.GooglePayUpdater;
import com.garvotia.dinerapp.android.login.session.LoginResultHandler;
import com.garvotia.dinerapp.android.login.userid.UserIdProvider;
import com.garvotia.dinerapp.android.notifications.inbox.data.remote.NotificationHandler;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.DonateEligibility;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.cart.factory.DonateTheChangeUpdater;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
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
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkNavigator;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.crypto.CryptoStreams;
import com.garvotia.dinerapp.android.utils.crypto.EncryptedFileStore;
import com.garvotia.dinerapp.android.utils.pastOrders.HasPastOrdersCheck;
import com.garvotia.dinerapp.android.utils.pastOrders.HasUserEmailCheck;
import com.garvotia.dinerapp.android.utils.venmo.VenmoPaymentHelper;
import com.garvotia.dinerapp.android.utils.wallet.WalletReadinessChecker;
import dagger.internal.MapBuilder;
import com.garvotia.config.Configuration;
import com.garvotia.dinerapp.android.appRater.usecase.AppRaterUseCase;
import com.garvotia.dinerapp.android.appRater.usecase.AppRaterUseCaseFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.EventsStore;
import com.garvotia.dinerapp.android.dataServices.cart2.GsonPreferenceStore;
import com.garvotia.dinerapp.android.dataServices.cart2.MarketRatingPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.MarketRatingPreferencesFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.UserModelPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.UserModelPreferencesFactory;
import com.garvotia.dinerapp.android.loyalty.data.LoyaltyService;
import com.garvotia.dinerapp.android.modules.ErrorHandlerProvider;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatter;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatterFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ExpenseReportUpdater;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ExpenseReportUpdaterFactory;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.order.receipt.donate.CartDataProvider;
import com.garvotia.dinerapp.android.order.receipt.donate.CartDataProviderFactory;
import com.garvotia.dinerapp.android.order.receipt.donate.DonateStateUseCase;
import com.garvotia.dinerapp.android.order.receipt.donate.DonateStateUseCaseFactory;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptDataBuilder;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptDataBuilderFactory;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptPresenter;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptPresenterFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepository;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemAnalytics;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemAnalyticsFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemPresenter;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemPresenterFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.header.MenuItemHeaderMapper;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.CartItemMapperFactory;
import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilder;
import com.garvotia.dinerapp.android.utils.network.TrackerFactory;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.AppEntryMethodParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.UtmParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.globalproperties.AdvertisingIdProperty;
import com.garvotia.dinerapp.android.utils.analytics.globalproperties.BrandProperty;
import com.garvotia.dinerapp.android.utils.analytics.globalproperties.DinerTypeProperty;
import com.garvotia.dinerapp.android.utils.analytics.globalproperties.PlatformTypeProperty;
import com.garvotia.dinerapp.android.utils.analytics.globalproperties.PropertyProvider;
import com.garvotia.dinerapp.android.utils.analytics.events.ExperimentsAssignedTrackerFactory;
import com.garvotia.dinerapp.android.utils.analytics.events.ScreenViewHitProvider;
import com.garvotia.dinerapp.android.utils.analytics.events.SessionStartedEventFactory;
import com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.AppsFlyerDeviceIdDimension;
import com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.BrowserIdDimension;
import com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.SessionIdDimension;
import com.garvotia.dinerapp.android.utils.appboy.DeferredAppboyLifecycleCallbacks;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageListenerFactory;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfMessageFilterFactory;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfMessageQueue;
import com.garvotia.dinerapp.android.utils.dates.DateHelper;
import com.garvotia.dinerapp.android.utils.PriceFormatter;
import com.garvotia.dinerapp.android.views.address.location.UserLocationProvider;
import com.garvotia.dinerapp.android.views.address.location.UserLocationProviderFactory;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralBannerController;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralBannerControllerFactory;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralCoordinator;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralCoordinatorFactory;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralNavigator;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralNavigatorFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.DataCache;
import com.garvotia.dinerapp.android.dataServices.cart2.IMFBannerPrefsFactory;
import com.garvotia.dinerapp.android.utils.CreditCardFormatter;
import com.garvotia.dinerapp.android.utils.CreditCardFormatterFactory;
import com.garvotia.dinerapp.android.account.addressConfirmation.presentation.AddressConfirmationPresenter;
import com.garvotia.dinerapp.android.account.addressConfirmation.presentation.AddressConfirmationPresenterFactory;
import com.garvotia.dinerapp.android.account.addressConfirmation.domain.AddressLookupFunction;
import com.garvotia.dinerapp.android.account.addressConfirmation.domain.AddressLookupFunctionFactory;
import com.garvotia.dinerapp.android.account.addressConfirmation.domain.AddressMatchFunction;
import com.garvotia.dinerapp.android.account.addressConfirmation.domain.AddressMatchFunctionFactory;
import com.garvotia.dinerapp.android.account.addressConfirmation.domain.AddressSaveAction;
import com.garvotia.dinerapp.android.account.addressConfirmation.domain.AddressSaveActionFactory;
import com.garvotia.dinerapp.android.account.addressConfirmation.domain.CurrentAddressSource;
import com.garvotia.dinerapp.android.account.addressConfirmation.domain.CurrentAddressSourceFactory;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.ChangeAddressPresenterFactory;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.outsideRange.presentation.OutsideRangePresenter;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.outsideRange.presentation.OutsideRangePresenter_Factory;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase.AddressAvailabilityUseCase;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase.AddressAvailabilityUseCaseFactory;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase.AddressSearchUseCaseFactory;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase.RestaurantLoader;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase.RestaurantLoaderFactory;
import com.garvotia.dinerapp.android.account.contactInformation.presentation.ContactInfoHelperFactory;
import com.garvotia.dinerapp.android.account.contactInformation.presentation.ContactInfoPresenter;
import com.garvotia.dinerapp.android.account.contactInformation.presentation.ContactInfoPresenterFactory;
import com.garvotia.dinerapp.android.account.contactInformation.presentation.ContactInformationPresentationMapper;
import com.garvotia.dinerapp.android.account.contactInformation.update.ContactUpdateInteractorFactory;
import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoPresenterFactory;
import com.garvotia.dinerapp.android.account.paymentMethod.presentation.ExpiryDateFormatterProvider;
import com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentMethodPresenterFactory;
import com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentOptionsHelper;
import com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentOptionsHelperFactory;
import com.garvotia.dinerapp.android.account.yourinfo.usecase.PickupInfoUseCase;
import com.garvotia.dinerapp.android.account.yourinfo.usecase.PickupInfoUseCaseFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.dto.mappers.AddressMapperWrapper_Factory;
import com.garvotia.dinerapp.android.eat24HarderCutover.presentation.CutoverPresenterFactory;
import com.garvotia.dinerapp.android.eat24HarderCutover.domain.CutoverBodyProvider;
import com.garvotia.dinerapp.android.eat24HarderCutover.domain.CutoverBodyProviderFactory;
import com.garvotia.dinerapp.android.eat24HarderCutover.domain.CutoverUrlProvider;
import com.garvotia.dinerapp.android.eat24HarderCutover.domain.CutoverUrlProviderFactory;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactoryProvider;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.modules.PaymentProcessorProvider;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CoOccurringEventFactoryFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CoOccurringEventsUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CoOccurringEventsUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditItemMapperFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsModelLoaderFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsReallocatorFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsSaveActionFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SplitAllocationUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SplitCreditValidator;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SplitCreditValidatorFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.factories.SessionServiceFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardNumberFormatterFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepositoryFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.CheckoutGiftCardPresenter;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardPresenterFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardsAdapter;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardsAdapterFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardAssociationUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardAssociationUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListPresenter;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListPresenterFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.provider.GiftCardItemsProvider;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.provider.GiftCardItemsProviderFactory;
import com.garvotia.dinerapp.android.order.outOfRange.data.OutOfRangeRepository;
import com.garvotia.dinerapp.android.order.outOfRange.usecase.PickupInfoFetcher;
import com.garvotia.dinerapp.android.order.outOfRange.usecase.PickupInfoFetcher_Factory;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboMenuItemPresenter;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboMenuItemPresenterFactory;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.AddComboToCart;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboCartAddUseCase;
import com.garvotia.dinerapp.android.order.search.address.presentation.AddressInputAnalyticsFactory;
import com.garvotia.dinerapp.android.order.search.address.presentation.AddressInputPresenter;
import com.garvotia.dinerapp.android.order.search.address.presentation.AddressInputPresenterFactory;
import com.garvotia.dinerapp.android.order.search.address.presentation.CurrentLocationRowFactory;
import com.garvotia.dinerapp.android.order.search.address.presentation.CurrentLocationRowFactoryProvider;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressAutocompleteSearch;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressAutocompleteSearchFactory;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressQueryScheduler;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressQuerySchedulerFactory;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressSearchStateLoader;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressSearchStateLoaderFactory;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressSelectionSaver;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressSelectionSaverFactory;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressSource;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressSourceFactory;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressSuggestionsMapperFactory;
import com.garvotia.dinerapp.android.order.search.address.lookup.FirstAddressResolver;
import com.garvotia.dinerapp.android.order.search.address.lookup.FirstAddressResolverFactory;
import com.garvotia.dinerapp.android.order.search.filter.presentation.RefinePresenter_Factory;
import com.garvotia.dinerapp.android.utils.Base64Codec;
import com.garvotia.dinerapp.android.utils.paymentProcessors.PaymentProcessorManager;
import com.garvotia.dinerapp.android.utils.paymentProcessors.PaymentProcessorManagerFactory;
import com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards.GiftCardBatchProcessor;
import com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards.GiftCardBatchProcessorFactory;
import com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards.GiftCardRequests;
import com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards.GiftCardRequestsFactory;
import com.garvotia.dinerapp.android.views.address.autocomplete.AutocompleteService;
import com.garvotia.dinerapp.android.views.address.autocomplete.AutocompleteServiceFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.SeverityOnePreferences;
import com.garvotia.dinerapp.android.utils.ReviewUtilsFactory;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsHelpPresenter;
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
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersPresenter;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersPresenter_Factory;
import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoNavigatorFactory;
import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoPresenter;
import com.garvotia.dinerapp.android.account.paymentInfo.validation.PaymentInfoValidator_Factory;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.data2.RecommendedRestaurantsApi;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.data2.RecommendedRestaurantsApiFactory;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.data2.RecommendedRestaurantsRepository;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.data2.RecommendedRestaurantsRepositoryFactory;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.data.RecommendedRestaurantsNavigator;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.presentation.RecommendationCarouselPresenter;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.presentation.RecommendedRestaurantsPresenterFactory;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoPresenter;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoPresenterFactory;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.model.YourInfoViewModel2;
import com.garvotia.dinerapp.android.appRater.usecase.ReviewDataFetcher;
import com.garvotia.dinerapp.android.appRater.usecase.ReviewDataFetcherFactory;
import com.garvotia.dinerapp.android.appRater.usecase.SurveyDataFetcher;
import com.garvotia.dinerapp.android.appRater.usecase.SurveyDataFetcherFactory;
import com.garvotia.dinerapp.android.appRater.presentation.AppRaterPresenter;
import com.garvotia.dinerapp.android.appRater.presentation.AppRaterPresenterFactory;
import com.garvotia.dinerapp.android.button.domain.ButtonDeeplinkInteractor;
import com.garvotia.dinerapp.android.button.domain.ButtonDeeplinkInteractorFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.FirstRunPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.FirstRunPreferencesFactory;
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
import com.garvotia.dinerapp.android.order.cart.tip.factories.TipSelectionUseCase;
import com.garvotia.dinerapp.android.order.cart.tip.factories.TipSelectionUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.CartTipPresenter;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.TipItemResolver;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.CartTipPresenterFactory;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuCardMapper;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuCardMapperFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.TemporarilyUnavailableMenuModelMapper;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.TemporarilyUnavailableMenuModelMapperFactory;
import com.garvotia.dinerapp.android.order.restaurant.phoneOrdersOnly.presentation.PhoneOrdersOnlyMenuModelMapper;
import com.garvotia.dinerapp.android.order.restaurant.phoneOrdersOnly.presentation.PhoneOrdersOnlyMenuModelMapperFactory;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ReviewsPresenter;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ReviewsPresenter_Factory;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewsHeader.ReviewsHeaderModelFactory;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewsHeader.ReviewsHeaderModelFactoryProvider;
import com.garvotia.dinerapp.android.order.restaurant.reviews.usecases.ReviewItemsMapper;
import com.garvotia.dinerapp.android.order.restaurant.reviews.usecases.ReviewItemsMapperFactory;
import com.garvotia.dinerapp.android.order.rtp.RtpPresenter;
import com.garvotia.dinerapp.android.order.rtp.RtpPresenter_Factory;
import com.garvotia.dinerapp.android.order.rtp.list.RestaurantListLoader;
import com.garvotia.dinerapp.android.order.rtp.list.RestaurantListLoaderFactory;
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
import com.garvotia.dinerapp.android.utils.TermsTextBuilder;
import com.garvotia.dinerapp.android.utils.TermsTextBuilderFactory;
import com.garvotia.dinerapp.android.utils.deepLink.routing.restaurant.PromoCodeHandlerFactory;
import com.garvotia.dinerapp.android.utils.analytics2.NewRelicTracker;
import com.garvotia.dinerapp.android.utils.pushNotifications.PushNotificationHandler;
import com.garvotia.dinerapp.android.utils.pushNotifications.PushNotificationHandlerFactory;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.garvotia.dinerapp.android.utils.crypto.SoLoaderInitializer;
import com.garvotia.dinerapp.android.utils.crypto.SoLoaderInitializerFactory;
import com.garvotia.dinerapp.android.utils.tips.TipCalculator;
import com.garvotia.dinerapp.android.utils.tips.TipCalculatorFactory;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantPresenter;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantPresenterFactory;
import com.garvotia.dinerapp.android.views.restaurant.presentation.closingSoon.ClosingSoonStateMapper;
import com.garvotia.dinerapp.android.views.restaurant.presentation.closingSoon.ClosingSoonStateMapper_Factory;
import com.garvotia.dinerapp.android.views.restaurant.presentation.rtp.RestaurantTargetedPromotionsMapper;
import com.garvotia.dinerapp.android.views.restaurant.presentation.rtp.RestaurantTargetedPromotionsMapper_Factory;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewPresenter;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewPresenterFactory;
import com.garvotia.dinerapp.android.account.AccountFragment;
import com.garvotia.dinerapp.android.account.AddressInfoFragment;
import com.garvotia.dinerapp.android.account.OrderStatusBaseFragment;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsHelpPopupFragment;
import com.garvotia.dinerapp.android.account.activeOrders.ActiveOrdersListFragment;
import com.garvotia.dinerapp.android.account.cuisines.presentation.CuisinesFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.ClosestRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.DealsRestaurantFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.FastestDeliveryRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.FreeDeliveryRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.PopularRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.dealsRestaurants.presentation.DealsCarouselFragment;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation.Eat24SunsettingDialogFragment;
import com.garvotia.dinerapp.android.account.email.presentation.ChangeEmailFragment;
import com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation.SavedRestaurantsFragment;
import com.garvotia.dinerapp.android.account.favorites.carousel.presentation.SavedRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.gotoRestaurants.presentation.GoToRestaurantsFragment;
import com.garvotia.dinerapp.android.account.pastOrders.presentation.PastOrdersCarouselFragment;
import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoFragment;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.presentation.RecommendationCarouselFragment;
import com.garvotia.dinerapp.android.account.reorder.ReorderPopupFragment;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrderFragment;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrdersFragment;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrdersListFragment;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoFragment;
import com.garvotia.dinerapp.android.address.presentation.AddressValidationDialogFragment;
import com.garvotia.dinerapp.android.appRater.presentation.AppRaterDialogFragment;
import com.garvotia.dinerapp.android.button.domain.GetButtonDeferredDeeplinkJob;
import com.garvotia.dinerapp.android.dataServices.services.ReviewService;
import com.garvotia.dinerapp.android.login.gateway.presentation.GatewayFragment;
import com.garvotia.dinerapp.android.modules.ApplicationModule;
import com.garvotia.dinerapp.android.notifications.dialogs.SeverityOneDialogFragment;
import com.garvotia.dinerapp.android.notifications.dialogs.dynamicMarketing.DynamicMarketingDialogFragment;
import com.garvotia.dinerapp.android.notifications.dialogs.imf.IMFInterstitialDialogFragment;
import com.garvotia.dinerapp.android.order.HybridDeliveryFragment;
import com.garvotia.dinerapp.android.order.HybridMapFragment;
import com.garvotia.dinerapp.android.order.cart.CartController;
import com.garvotia.dinerapp.android.order.cart.CartFragment;
import com.garvotia.dinerapp.android.order.cart.customTip.presentation.CustomTipDialogFragment;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionFragment;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionInfoFragment;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionReviewFragment;
import com.garvotia.dinerapp.android.order.cart.presentation.CancelCartDialogFragment;
import com.garvotia.dinerapp.android.order.cart.presentation.RemoveMenuItemsDialogFragment;
import com.garvotia.dinerapp.android.order.cart.presentation.UpdateCartTimeDialogFragment;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.TipFragment;
import com.garvotia.dinerapp.android.order.orderStatus.presentation.OrderStatusFragment;
import com.garvotia.dinerapp.android.order.outOfRange.presentation.OutOfRangeDialogFragment;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantListFragment;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderRestaurantHeaderView;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.AddPastOrderToCartDialogFragment;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListParentFragment;
import com.garvotia.dinerapp.android.order.restaurant.details.presentation.RestaurantDetailsFragment;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuCardView;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantFragment;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantMenuSearchBar;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.AdditionalPrepDialogFragment;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.SelectOrderTypePopupFragment;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.RestaurantReviewsFragment;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.ReviewMenuItemsView;
import com.garvotia.dinerapp.android.order.rtp.RestaurantTargetedPromotionsFragment;
import com.garvotia.dinerapp.android.order.search.autocomplete.presentation.SearchAutoCompleteFragment;
import com.garvotia.dinerapp.android.order.search.filter.DistanceFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.FutureOrderFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.MoreFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.OptionsFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.SortByFragment;
import com.garvotia.dinerapp.android.order.search.filter.presentation.PriceFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.presentation.RatingFilterFragment;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.RtpViewHolder;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFragment;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap.SearchPickupMapFragment;
import com.garvotia.dinerapp.android.review.complete.presentation.ReviewCompleteFragment;
import com.garvotia.dinerapp.android.review.writeup.presentation.ReviewWriteupFragment;
import com.garvotia.dinerapp.android.splash.SplashActivity_MembersInjector;
import com.garvotia.dinerapp.android.track_order.TrackOrderContactDriverPopupFragment;
import com.garvotia.dinerapp.android.track_order.TrackOrderHelpPopupFragment;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamService;
import com.garvotia.dinerapp.android.utils.pushNotifications.AppboyBroadcastReceiver;
import com.garvotia.dinerapp.android.utils.taplytics.TaplyticsManager;
import com.garvotia.dinerapp.android.views.AmexPayWithPointsView;
import com.garvotia.dinerapp.android.views.AutoCompleteTextView;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.dinerapp.android.views.OrderTypeToggle;
import com.garvotia.dinerapp.android.views.PaymentsSpinner;
import com.garvotia.dinerapp.android.views.address.presentation.AddressBar;
import com.garvotia.dinerapp.android.views.imfnotification.presentation.IMFNotificationFragment;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantHeaderView;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewFragment;
import com.garvotia.dinerapp.android.account.NotificationPreferenceFragmentInjector;
import com.garvotia.dinerapp.android.account.addressConfirmation.presentation.AddressConfirmationMembersInjector;
import com.garvotia.dinerapp.android.account.addressConfirmation.presentation.KeyboardInsetHelperFactory;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.ChangeAddressActivityInjector;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.outsideRange.presentation.PresenterInjector;
import com.garvotia.dinerapp.android.account.contactInformation.presentation.ContactInformationPresenterInjector;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation.Eat24SunsettingDialogFragmentMembersInjector;
import com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentMethodActivityInjector;
import com.garvotia.dinerapp.android.account.recentOrders.presentation.RecentOrdersListInjector;
import com.garvotia.dinerapp.android.eat24HarderCutover.presentation.CutoverActivityInjector;
import com.garvotia.dinerapp.android.login.CreateAccountFragmentInjector;
import com.garvotia.dinerapp.android.login.form.presentation.LoginFragmentInjector;
import com.garvotia.dinerapp.android.notifications.dialogs.SeverityOneInjector;
import com.garvotia.dinerapp.android.notifications.dialogs.dynamicMarketing.DynamicMarketingDialogFragmentInjector;
import com.garvotia.dinerapp.android.notifications.dialogs.imf.IMFInterstitialDialogFragmentInjector;
import com.garvotia.dinerapp.android.order.cart.CartFragmentInjector;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardNumberFormatterFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListActivityV2Injector;
import com.garvotia.dinerapp.android.order.outOfRange.presentation.OutOfRangeDialogFragmentMembersInjector;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.PastOrdersFragmentInjector;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderFragmentInjector;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListFragmentInjector;
import com.garvotia.dinerapp.android.order.search.filter.presentation.RefineActivityInjector;
import com.garvotia.dinerapp.android.order_details.OrderDetailsActivityInjector;
import com.garvotia.dinerapp.android.order_details.OrderDetailsHelpPopupFragmentMembersInjector;
import com.garvotia.dinerapp.android.order_details.ReorderPopupFragmentMembersInjector;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewSurveyFragmentInjector;
import com.garvotia.dinerapp.android.review.question.presentation.ReviewQuestionFragmentMembersInjector;
import com.garvotia.dinerapp.android.review.rating.presentation.RatingPresenterBinder;
import com.garvotia.dinerapp.android.account.AccountFragmentInjector;
import com.garvotia.dinerapp.android.account.email.presentation.ChangeEmailFragmentInjector;
import com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation.SavedRestaurantsFragmentInjector;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrderFragmentInjector;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrdersFragmentInjector;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrdersListFragmentInjector;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionFragmentInjector;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionInfoFragmentInjector;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionReviewFragmentInjector;
import com.garvotia.dinerapp.android.order.cart.presentation.UpdateCartTimeDialogFragmentInjector;
import com.garvotia.dinerapp.android.account.OrderStatusFragmentInjector;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantListFragmentInjector;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.AddPastOrderToCartDialogFragmentInjector;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListParentFragmentInjector;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantFragmentInjector;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.RestaurantReviewsFragmentInjector;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFragmentInjector;
import com.garvotia.dinerapp.android.track_order.TrackOrderContactDriverPopupFragmentInjector;
import com.garvotia.dinerapp.android.track_order.TrackOrderHelpPopupFragmentInjector;
import com.garvotia.dinerapp.android.utils.clock.ImageViewLoaderFactory;
import com.garvotia.dinerapp.android.utils.wallet.WalletPaymentRequesterFactory;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsHelpPopupFragmentInjector;
import com.garvotia.dinerapp.android.account.cuisines.presentation.CuisinesFragmentMembersInjector;
import com.garvotia.dinerapp.android.account.deals.presentation.ClosestRestaurantsCarouselFragmentInjector;
import com.garvotia.dinerapp.android.account.deals.presentation.DealsRestaurantFragmentInjector;
import com.garvotia.dinerapp.android.account.deals.presentation.FastestDeliveryRestaurantsCarouselFragmentInjector;
import com.garvotia.dinerapp.android.account.deals.presentation.FreeDeliveryRestaurantsCarouselFragmentInjector;
import com.garvotia.dinerapp.android.account.deals.presentation.PopularRestaurantsCarouselFragmentInjector;
import com.garvotia.dinerapp.android.account.dealsRestaurants.presentation.DealsCarouselInjector;
import com.garvotia.dinerapp.android.account.favorites.carousel.presentation.CarouselFragmentInjector;
import com.garvotia.dinerapp.android.account.gotoRestaurants.presentation.GoToRestaurantsFragmentInjector;
import com.garvotia.dinerapp.android.account.pastOrders.presentation.PastOrdersCarouselMembersInjector;
import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoFragmentInjector;
import com.garvotia.dinerapp.android.account.reorder.ReorderPopupFragmentInjector;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoInjector;
import com.garvotia.dinerapp.android.address.presentation.AddressValidationHelper;
import com.garvotia.dinerapp.android.address.presentation.AddressValidationInjector;
import com.garvotia.dinerapp.android.appRater.presentation.AppRaterDialogInjector;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.login.gateway.presentation.GatewayFragmentInjector;
import com.garvotia.dinerapp.android.order.HybridDeliveryFragmentInjector;
import com.garvotia.dinerapp.android.order.HybridMapFragmentInjector;
import com.garvotia.dinerapp.android.order.cart.customTip.presentation.CustomTipDialogInjector;
import com.garvotia.dinerapp.android.order.cart.presentation.CancelCartDialogFragmentInjector;
import com.garvotia.dinerapp.android.order.cart.presentation.RemoveMenuItemsDialogFragmentInjector;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.TipFragmentMembersInjector;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuAdapterInjector;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.SelectOrderTypeInjector;
import com.garvotia.dinerapp.android.order.search.autocomplete.presentation.SearchAutocompleteAdapter;
import com.garvotia.dinerapp.android.order.search.autocomplete.presentation.SearchAutocompleteAdapterBinder;
import com.garvotia.dinerapp.android.order.search.filter.DistanceFilterFragmentInjector;
import com.garvotia.dinerapp.android.order.search.filter.FutureOrderFilterFragmentInjector;
import com.garvotia.dinerapp.android.order.search.filter.MoreFilterFragmentInjector;
import com.garvotia.dinerapp.android.order.search.filter.OptionsFilterFragmentInjector;
import com.garvotia.dinerapp.android.order.search.filter.SortByFragmentInjector;
import com.garvotia.dinerapp.android.order.search.filter.presentation.PriceFilterFragmentMembersInjector;
import com.garvotia.dinerapp.android.order.search.filter.presentation.RatingFilterFragmentMembersInjector;
import com.garvotia.dinerapp.android.review.complete.presentation.ReviewCompleteFragmentInjector;
import com.garvotia.dinerapp.android.utils.launch.AppLaunchTracker;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFBannerDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDisplayLocation;
import com.garvotia.dinerapp.android.loyalty.presentation.RewardsActivity;
import com.garvotia.dinerapp.android.views.imfbanner.presentation.IMFBannerFragment;
import com.garvotia.dinerapp.android.modules.EmptySetModule;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.EnhancedMenuItemUseCase_Factory;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemActivity;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemExtras;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemExtrasProvider;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemInjector;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemMapperFactory;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemExtrasFactory;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemPresenter;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.di.EnterpriseMenuExtrasModule_ProvideExtrasFactory;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.di.EnterpriseMenuExtrasReader;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.di.EnterpriseMenuInjector;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation.EnterpriseMenuActivity;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation.EnterpriseMenuActivityInjector;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation.EnterpriseMenuAdapter;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation.EnterpriseMenuAdapterFactory;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation.EnterpriseMenuPresenter;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation.EnterpriseMenuPresenter_Factory;
import com.garvotia.dinerapp.android.navigation.SchedulingUseCaseFactory;


/**
 * Application-wide component. The constructor is private and the builder class is private, so
 * instances come only from builder() followed by build().
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Holds the app-wide object graph as providers. Fields wrapped in DoubleCheck give one instance
   * per component. Unwrapped factories build a new instance on every get().
   */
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
  private com.garvotia.dinerapp.android.dataServices.handlers.ErrorHandler_Factory apiServiceSource;
  private EmptySetFactory appModule3;
  /**
   * Interceptor set for ApiClient. It is built only from the module's collection contribution,
   * with no single-element entries.
   */
  private Provider<Set<Interceptor>> getSplashModel;
  private Provider<ApiClient> apiClientProvider;
  private com.garvotia.dinerapp.android.utils.analytics.EventApi_Factory deviceInfoHelper;
  private com.garvotia.dinerapp.android.utils.clickstream.ClickstreamSenderFactory2 clickstreamEventQueue;
  private com.garvotia.dinerapp.android.navigation.SchedulingUseCaseFactory schedulingUseCaseFactory;
  private com.garvotia.dinerapp.android.utils.clickstream.ClickstreamSenderFactory clickstreamBuilder;
  private Provider<com.garvotia.dinerapp.android.utils.clickstream.ClickstreamManager2> clickstreamManagerProvider;
  /**
   * Starts as an empty DelegateFactory so TaplyticsManager can depend on the EventDispatcher
   * before that binding is wired. get() before setDelegate throws IllegalStateException.
   */
  private Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker> analyticsProvider2;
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
  private com.garvotia.dinerapp.android.utils.analytics.eventproperties.RestaurantOpenClosedPropertyFactory restaurantAvailabilityPropertyFactory;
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
  private Provider<com.garvotia.dinerapp.android.order.cart.data.CartDataStore> cartRepositoryProvider;
  private Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> analyticsTrackerProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.GsonPreferenceStore> gsonPreferenceStoreProvider;
  private Provider<com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository> receiptRepositoryProvider;
  private Provider<com.garvotia.dinerapp.android.utils.deepLink.DeepLinkHandler> startupHelperProvider;
  private Provider<SavedAddressPrefs> savedAddressPrefsProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache> checkoutCacheProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider> addressStoreProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences> userAuthPreferencesProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs> paymentPrefsProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences> appPreferencesProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.credentials.CredentialsManager> credentialsManagerProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.clickstream.ClickstreamErrorReporter> clickstreamErrorReporterProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.errors.ApiClient> dataServicesApiClientProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.session.UserAuthManager> userAuthManagerProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.ErrorReporter> errorReporterWiredProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.transformer.AuthResponseTransformer> authResponseTransformerProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.RideShareAppChecker> rideShareAppCheckerProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.firebase.imf.AppboyListenerRegistrar> appboyListenerRegistrarProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageListener> imfInAppMessageListenerProvider;
  private javax.inject.Provider firebaseInitializerProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.clickstream.ClickstreamSender2> clickstreamSender2Provider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.transformer.UserAuthDataModelTransformer> userAuthDataModelTransformerProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.deepLink.BranchWrapper> branchWrapperProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.loyalty.RewardsTracker> rewardsTrackerProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.firebase.imf.ImfMessageFilter> imfMessageFilterProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.transformer.SessionTransformer> sessionTransformerProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.EventApi> eventApiProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.transformer.CredentialResponseTransformer> credentialResponseTransformerProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.transformer.SessionResponseTransformer> sessionResponseTransformerProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.transformer.ClaimResponseTransformer> claimResponseTransformerProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.transformer.CredentialTransformer> credentialTransformerProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.IMFBannerPrefs> iMFBannerPrefsProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.transformer.ClaimTransformer> claimTransformerProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.auth.AuthStateChecker> authStateCheckerFactory;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.tagmanager.ContainerRefresher> containerRefresherFactory;
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.KeyedValueCache> keyedValueCacheFactory;
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefs> scheduledOrdersPrefsFactory;
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.CreditsStore> storeFactory;
  private javax.inject.Provider couponStatusCheckerFactory;
  private javax.inject.Provider entryMethodFactory;

  /**
   * Each call builds a new StartupInitializer. The get() calls share the scoped instances.
   * analyticsProvider2.get() fails unless its delegate has been set, so this must not run before
   * wiring completes.
   */
  private com.garvotia.dinerapp.android.startup.StartupInitializer startupInitializer() {
    return com.garvotia.dinerapp.android.startup.StartupInitializerFactory.newStartupInitializer(application,
        appLifecycleObserverProvider.get(), buildSoLoaderInitializer(), newRelicTrackerProvider.get(),
        analyticsTrackerImplProvider.get(), flagResolverProvider.get(), sessionProvider.get(),
        startupHelperProvider.get());
  }

  /**
   * Reads userAuthPreferencesProvider at call time, so the result follows whatever that scoped
   * instance holds then.
   */
  private polanski.option.Option<GHSIUserAuthDataModel> userAuthDataModel() {
    return com.garvotia.dinerapp.android.modules.UserAuthLazyFactory.provideUserAuthLazyChecked(
        userAuthPreferencesProvider.get());
  }

  /**
   * Not scoped: every call returns a new helper, while the preferences, checkout cache and tracker
   * it receives are shared singletons.
   */
  private com.garvotia.dinerapp.android.dataServices.cart.ModifyOrderHelper modifyOrderHelper() {
    return com.garvotia.dinerapp.android.dataServices.cart.ModifyOrderHelperFactory.createFromInstances(
        appPreferencesProvider.get(), checkoutCacheProvider.get(), newRelicTrackerProvider.get(),
        receiptNavigator());
  }

  /**
   * A new cleaner per call, but every store it clears is the component-wide instance. Clearing
   * through one cleaner is therefore visible to every other holder of those stores.
   */
  private com.garvotia.dinerapp.android.utils.logout.SessionDataCleaner sessionDataCleaner() {
    return com.garvotia.dinerapp.android.utils.logout.SessionDataCleanerFactory.createSessionDataCleaner(
        appPreferencesProvider.get(), pastOrdersPrefsProvider.get(), paymentPrefsProvider.get(),
        scheduledOrdersPrefsFactory.get(), cartServiceProvider.get(), imfInAppMessageHandlerProvider.get(), iMFBannerPrefsProvider.get());
  }

  /**
   * Builds its own SessionDataCleaner each time rather than sharing one. It also pulls
   * analyticsProvider2, with the same delegate requirement as startupInitializer().
   */
  private com.garvotia.dinerapp.android.utils.auth.SessionUpdater sessionUpdater() {
    return com.garvotia.dinerapp.android.utils.auth.SessionUpdaterFactory.create(
        userAuthPreferencesProvider.get(), appPreferencesProvider.get(),
        savedAddressPrefsProvider.get(), analyticsProvider2.get(), sessionDataCleaner());
  }

  /**
   * New handler per call over the shared preferences, dispatcher and tracker.
   */
  private com.garvotia.dinerapp.android.utils.logout.LogoutHandler logoutHandler() {
    return com.garvotia.dinerapp.android.utils.logout.LogoutHandlerFactory.createLogoutHandler(
        appPreferencesProvider.get(), analyticsProvider2.get(), analyticsTrackerProvider.get());
  }

  /**
   * New updater per call. Only receiptRepositoryProvider is scoped among its arguments here.
   */
  private com.garvotia.dinerapp.android.order.cart.factory.CheckoutPhoneUpdater checkoutPhoneUpdater() {
    return com.garvotia.dinerapp.android.order.cart.factory.CheckoutPhoneUpdaterFactory.createUpdater(
        orderRepositoryProvider.get(), cartDataStoreProvider.get(), receiptRepositoryProvider.get());
  }

  // Fields the initializer steps assign (declared here, as the other providers above).
  /**
   * Raw, because CheckoutTrackers is not visible outside its package.
   */
  private Provider checkoutTrackersProvider;
  private com.garvotia.dinerapp.android.utils.analytics.events.ExperimentAppliedTrackerFactory experimentAppliedEventHandlerFactory;
  private com.garvotia.dinerapp.android.utils.analytics.events.ExperimentsAssignedTrackerFactory experimentsAssignedEventHandlerFactory;
  private com.garvotia.dinerapp.android.utils.analytics.events.ScreenViewHitProvider openHybridScreenEventHandlerFactory;
  private com.garvotia.dinerapp.android.utils.analytics.events.EventHitProvider packageStateEventHandlerFactory;
  private com.garvotia.dinerapp.android.utils.analytics.events.SearchHitProvider searchRequestEventHandlerFactory;
  private com.garvotia.dinerapp.android.utils.analytics.events.SessionStartedEventFactory sessionStartedEventHandlerFactory;
  private com.garvotia.dinerapp.android.utils.analytics.events.TransactionTrackerFactory transactionEventHandlerFactory;
  private Provider<Map<com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventAction, Provider<com.garvotia.dinerapp.android.utils.analytics.events.DataLayerEventTracker>>> eventHandlersProvider;

  private Provider<com.garvotia.dinerapp.android.utils.DeviceInfo> adUtilsProvider;
  private com.garvotia.dinerapp.android.modules.GsonProvider appModule4;
  private Provider<com.garvotia.dinerapp.android.experiments.readers.BooleanFlagReader> booleanFlagReaderProvider;
  private com.garvotia.dinerapp.android.utils.clickstream.ClickstreamClientAdapterFactory clickstreamClientAdapterFactory;
  private Provider<com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader> containerLoaderProvider;
  private com.garvotia.dinerapp.android.modules.DisplayMetricsProvider displayMetricsProvider;
  private Provider<com.garvotia.dinerapp.android.experiments.readers.FlagDispatcher> flagDispatcherProvider;
  private Provider<com.garvotia.dinerapp.android.experiments.FlagStore> flagStoreProvider;
  private Provider<com.garvotia.dinerapp.android.experiments.readers.IntegerFlagReader> integerFlagReaderProvider;
  private Provider<com.garvotia.dinerapp.android.experiments.readers.LongFlagReader> longFlagReaderProvider;
  private com.garvotia.dinerapp.android.permissions.PermissionHelperFactory permissionHelperFactory;
  private com.garvotia.dinerapp.android.permissions.PermissionStatusProviderFactory permissionStatusProviderFactory;
  private Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> requestAuthProvider;
  private com.garvotia.dinerapp.android.dataServices.cart2.AppConfigFactory userIdPrefsFactory;
  private com.garvotia.dinerapp.android.dataServices.cart2.UserModelPreferencesFactory userModelPreferencesFactory;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.UserStatusDimension> userStatusDimensionProvider;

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
            com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefsFactory.create(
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
            com.garvotia.dinerapp.android.dataServices.cart2.AddressStoreFactory.create(
                dataServiceFactory, authServiceProvider));
    this.dataServiceProvider2 =
        DoubleCheck.provider(PromoCodePrefsFactory.create(dataServiceFactory));
    this.userAuthPreferencesProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferencesFactory.create(
                dataServiceFactory, authServiceProvider));
    // The next three factories are unscoped. Each get() by AppPreferences or anyone else yields a
    // separate object over the same shared cache.
    this.scheduledOrdersPrefsFactory =
        com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefsFactory.create(
            dataServiceFactory);
    this.userModelPreferencesFactory =
        com.garvotia.dinerapp.android.dataServices.cart2.UserModelPreferencesFactory.create(
            dataServiceFactory);
    this.userIdPrefsFactory =
        com.garvotia.dinerapp.android.dataServices.cart2.AppConfigFactory.create(
            (Provider) dataServiceFactory);
    this.sessionPreferencesProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferencesFactory.create(
                dataServiceFactory));
    this.paymentPrefsProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefsFactory.create(dataServiceFactory, authServiceProvider));
    // Also unscoped, like keyedValueCacheFactory. These two are only consumed by AppPreferences
    // below.
    this.storeFactory =
        com.garvotia.dinerapp.android.dataServices.cart2.StoreFactory.create(
            dataServiceFactory);
    this.keyedValueCacheFactory =
        com.garvotia.dinerapp.android.dataServices.cart2.KeyedValueCacheFactory.create(
            dataServiceFactory);
    // Aggregates fourteen stores, so every one of them must already be assigned above. Because
    // this provider is scoped, its dependencies are resolved once, when the first get() builds it.
    this.appPreferencesProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.dataServices.cart2.AppPreferencesFactory.create(
                (Provider) dataServiceFactory,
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
        com.garvotia.dinerapp.android.utils.clickstream.ClickstreamClientAdapterFactory.create(
            appPreferencesProvider);
    this.displayMetricsProvider =
        com.garvotia.dinerapp.android.modules.DisplayMetricsProvider.create(applicationProvider);
    // Scoped: device information is gathered once per component, on first use.
    this.adUtilsProvider =
        DoubleCheck.provider(DeviceInfoFactory.create((Provider) applicationProvider));
    this.analyticsTracker =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.AppInfoFactory.create((Provider) applicationProvider));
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
            com.garvotia.dinerapp.android.utils.analytics2.NewRelicTrackerProvider.newProvider(
                apiStringDecrypterProvider,
                com.garvotia.dinerapp.android.utils.analytics2.NewRelicWrapperProvider.getInstance()));
    // The raw cast drops the generic type so the scoped tracker provider can be passed where a
    // different declared type is expected. A mismatch would only surface when the value is used.
    this.clickstreamFactory =
        com.garvotia.dinerapp.android.utils.clickstream.ClickstreamErrorReporterFactory.create(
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
            (Provider) newRelicTrackerProvider, sessionProvider, crashLoggerProvider);
    // Not scoped. Every get() creates a new ApiService, though its session manager and user-auth
    // preferences are shared.
    this.apiServiceSource =
        com.garvotia.dinerapp.android.dataServices.handlers.ErrorHandler_Factory.create(
            userAuthPreferencesProvider,
            userAuthTransformerFactory,
            authResponseTransformerFactory,
            apiHelperSource,
            sessionProvider);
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
        com.garvotia.dinerapp.android.navigation.SchedulingUseCaseFactory.create(
            com.garvotia.dinerapp.android.modules.IoSchedulerFactory.create(),
            com.garvotia.dinerapp.android.modules.MainSchedulerFactory.create());
    this.clickstreamBuilder =
        com.garvotia.dinerapp.android.utils.clickstream.ClickstreamSenderFactory.create(
            clickstreamFactory, clickstreamEventQueue, (Provider) schedulingUseCaseFactory);
    // Scoped clickstream manager built from the queue, job scheduler and sender factory above.
    // ClickstreamManager2 receives this same provider.
    this.clickstreamManagerProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.clickstream.ClickstreamManagerFactory.create(
                (Provider) applicationProvider,
                clickstreamEventProvider,
                dataStoreProvider,
                clickstreamBuilder));
    // The analytics tracker TaplyticsManager needs is wired later; this is its delegate, whose
    // provider is set once the tracker's own inputs exist.
    this.analyticsProvider2 = (Provider) analyticsTrackerImplProvider;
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
            com.garvotia.dinerapp.android.experiments.readers.StringFlagReaderFactory.create());
    this.integerFlagReaderProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.experiments.readers.IntegerFlagReaderFactory.create());
    this.booleanFlagReaderProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.experiments.readers.BooleanFlagReaderFactory.create());
    this.longFlagReaderProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.experiments.readers.LongFlagReaderFactory.create());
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
                com.garvotia.dinerapp.android.ApplicationFlagsFactory.create()));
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
            com.garvotia.dinerapp.android.dataServices.cart2.OnboardingPrefsFactory.create(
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
    this.clickstreamTrackerProvider =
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
    this.coworkerDataServiceProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.dataServices.cart2.CoworkerDataServiceFactory.create(
                (Provider) dataServiceFactory, authServiceProvider));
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
                coworkerDataServiceProvider,
                authStateCheckerFactory,
                executorSchedulerFactory));
    // Takes the tracker, the container holder accessor and the tag logger; it does not use
    // containerLoaderProvider.
    this.containerRefresherFactory =
        com.garvotia.dinerapp.android.utils.tagmanager.ContainerRefresherFactory.create(
            (Provider) newRelicTrackerProvider,
            com.garvotia.dinerapp.android.utils.tagmanager.ContainerHolderAccessorFactory.create(),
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
        FirmAssociationDimensionFactory.newFactory(containerLoaderProvider);
    this.managedDeliveryPropertyFactory =
        ManagedDeliveryPropertyFactory.create(containerLoaderProvider);
    this.promoCodePropertyFactory = PromoCodePropertyFactory.create(containerLoaderProvider);
    this.sessionStartedEventFactoryProvider =
        SessionStartedEventFactoryProvider.create(containerLoaderProvider);
    this.menuItemBadgePropertyFactory = MenuItemBadgePropertyFactory.create(containerLoaderProvider);
    this.donationStatusDimensionFactory =
        com.garvotia.dinerapp.android.utils.analytics.eventproperties.DonationStatusDimensionFactory.newFactory(
            containerLoaderProvider);
    this.cateringFlagParamsFactory =
        com.garvotia.dinerapp.android.utils.analytics.eventproperties.CateringFlagParamsFactory.create(
            containerLoaderProvider);
    this.restaurantAvailabilityPropertyFactory =
        com.garvotia.dinerapp.android.utils.analytics.eventproperties.RestaurantOpenClosedPropertyFactory.create(containerLoaderProvider);
    this.feedbackIdDimensionFactory = FeedbackIdDimensionFactory.newFactory(containerLoaderProvider);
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
            .put(EventCategory.GENERAL, (Provider) loggedInStatusPropertyFactory)
            .put(EventCategory.ORDER, (Provider) emptyEventPropertyFactory)
            .put(EventCategory.COUPONS, (Provider) couponParamsFactory)
            .put(EventCategory.FIRM_ASSOCIATION, (Provider) firmAssociationDimensionFactory)
            .put(EventCategory.ORDER_TRACKING, (Provider) managedDeliveryPropertyFactory)
            .put(EventCategory.RTP, (Provider) promoCodePropertyFactory)
            .put(EventCategory.FUTURE_ORDER, (Provider) sessionStartedEventFactoryProvider)
            .put(EventCategory.MENU_ITEM_BADGE, (Provider) menuItemBadgePropertyFactory)
            .put(EventCategory.DONATION_STATUS, (Provider) donationStatusDimensionFactory)
            .put(EventCategory.CATERING, (Provider) cateringFlagParamsFactory)
            .put(EventCategory.RESTAURANT_AVAILABILITY, (Provider) restaurantAvailabilityPropertyFactory)
            .put(EventCategory.FEEDBACK, (Provider) feedbackIdDimensionFactory)
            .put(EventCategory.LINE_OF_CREDIT, (Provider) contractedFirmEventPropertyFactory)
            .put(EventCategory.LOYALTY, (Provider) loyaltyPropertyFactory)
            .put(EventCategory.ATTRIBUTION, (Provider) utmParamsFactory)
            .put(EventCategory.TRANSACTION, (Provider) transactionParamsFactory)
            .put(EventCategory.APP_ENTRY, (Provider) appEntryMethodParamsFactory)
            .put(EventCategory.CROSS_SELL, (Provider) crossSellParamsFactory)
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

  /**
   * Dagger component for the app: each field holds either a shared provider or a factory that later
   * providers are built from. Every field is set once, in initialize, and is read there by the
   * providers assigned after it.
   */
  private Provider<com.garvotia.dinerapp.android.utils.analytics.globalproperties.BrandProperty> brandPropertyProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.globalproperties.DinerTypeProperty> dinerTypePropertyProvider;
  private Provider<com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker> clickstreamTrackerProvider;
  private ContextResourceProviderFactory contextResourceProviderFactory;
  private Provider<CoworkerDataService> coworkerDataServiceProvider;
  private Provider<BaseApplication> applicationProvider;
  private com.garvotia.dinerapp.android.modules.PackageManagerProvider packageManagerProvider;
  private Provider<com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTracker> appsFlyerTrackerProvider;
  private Provider<AppEventsLogger> appEventsLoggerProvider;
  private Provider<FeedbackEmailHelper> feedbackEmailHelperProvider;
  private Provider<AppFlagsPrefs> appFlagsProvider;
  private Provider<RestaurantListPrefs> restaurantListPrefsProvider;
  private Provider<ObservableRequestRunner> observableRequestRunnerProvider;
  private Provider<CDAClient> contentfulClient;
  private Provider<com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository> contentfulRepoProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.globalproperties.PlatformTypeProperty> platformTypePropertyProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.globalproperties.SessionSequenceProperty> sessionSequencePropertyProvider;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.globalproperties.TimestampProperty> timestampPropertyProvider;
  private com.garvotia.dinerapp.android.utils.analytics.events.OpenScreenHitProvider generalEventHandlerFactory;
  private DeliveryFeeToggleBuilderFactory deliveryFeeToggleBuilderFactory;
  private com.garvotia.dinerapp.android.utils.analytics.events.PageViewHitProvider openScreenEventHandlerFactory;
  private EventTrackerFactory eventTrackerFactory;
  private com.garvotia.dinerapp.android.utils.analytics.events.FeedbackHitProvider feedbackEventHandlerFactory;
  private PaymentEventHitProvider paymentEventHitProvider;

  /**
   * The unchecked warnings come from the raw (Provider) casts below. Each create(...) call
   * receives a field's value at that moment, not a live reference to the field. So a provider has
   * to be assigned before any line that passes it on; passing a field that is still null stores
   * null in the consumer.
   */
  @SuppressWarnings("unchecked")
  private void initializeContinued(final Builder builder) {
    // DoubleCheck.provider caches the first object it builds, so every caller shares one
    // BrandProperty. Factories assigned without DoubleCheck are not cached here.
    brandPropertyProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.utils.analytics.globalproperties.BrandPropertyFactory.create((Provider) contextResourceProviderFactory));
    dinerTypePropertyProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.utils.analytics.globalproperties.DinerTypePropertyFactory.create(userIdPrefsFactory));
    platformTypePropertyProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.utils.analytics.globalproperties.PlatformTypePropertyFactory.create());
    sessionSequencePropertyProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.utils.analytics.globalproperties.SessionSequencePropertyFactory.create(sessionPreferencesProvider));
    timestampPropertyProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.utils.analytics.globalproperties.TimestampPropertyFactory.create(com.garvotia.dinerapp.android.utils.ClockFactory.create()));
    // The builder is given 6 individual providers and 0 collection providers, which matches the
    // six addProvider calls. Adding a global property means adding a call and raising the 6.
    eventSinksProvider = SetFactory.<com.garvotia.dinerapp.android.utils.analytics.globalproperties.PropertyProvider>builder(6, 0)
        .addProvider(brandPropertyProvider)
        .addProvider(advertisingIdPropertyProvider)
        .addProvider(dinerTypePropertyProvider)
        .addProvider(platformTypePropertyProvider)
        .addProvider(sessionSequencePropertyProvider)
        .addProvider(timestampPropertyProvider)
        .build();
    // This must come before line 124, which takes generalEventHandlerFactory as an argument.
    generalEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.events.OpenScreenHitProvider.create(
        containerLoaderProvider, (Provider) utmParamsFactory, oneTimeDimensionsProvider, eventSinksProvider, crashLoggerProvider);
    // This must also come before line 124, which takes deliveryFeeToggleBuilderFactory.
    deliveryFeeToggleBuilderFactory = DeliveryFeeToggleBuilderFactory.create((Provider) contextResourceProviderFactory);
    // This needs both the general handler factory and the delivery fee toggle factory built on the
    // lines just above.
    openScreenEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.events.PageViewHitProvider.create(
        containerLoaderProvider, checkoutCacheProvider, addressStoreProvider, appPreferencesProvider,
        sessionStartedEventFactoryProvider, restaurantParamsFactory, generalEventHandlerFactory, deliveryFeeToggleBuilderFactory);
    eventTrackerFactory = EventTrackerFactory.create(containerLoaderProvider);
    feedbackEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.events.FeedbackHitProvider.create(containerLoaderProvider);
    openHybridScreenEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.events.ScreenViewHitProvider.create(containerLoaderProvider);
    packageStateEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.events.EventHitProvider.create(containerLoaderProvider);
    paymentEventHitProvider = PaymentEventHitProvider.create(containerLoaderProvider);
    transactionEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.events.TransactionTrackerFactory.create(containerLoaderProvider);
    experimentsAssignedEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.events.ExperimentsAssignedTrackerFactory.create(
        containerLoaderProvider, appModule4);
    sessionStartedEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.events.SessionStartedEventFactory.create(containerLoaderProvider);
    searchRequestEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.events.SearchHitProvider.create(containerLoaderProvider);
    experimentAppliedEventHandlerFactory = com.garvotia.dinerapp.android.utils.analytics.events.ExperimentAppliedTrackerFactory.create(containerLoaderProvider);
    restaurantEventHitProvider = RestaurantEventHitProvider.create(containerLoaderProvider);
    // Every factory paired in this chain must already be assigned above. STANDARD is paired with
    // eventTrackerFactory and POST_PURCHASE with restaurantEventHitProvider, not with a factory of
    // the same name. analyticsTrackerProvider on line 153 takes the result, so this chain must
    // stay above it.
    eventHandlersProvider = MapProviderFactory.<com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventAction, com.garvotia.dinerapp.android.utils.analytics.events.DataLayerEventTracker>builder(13)
        .put(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventAction.OPEN_SCREEN, (Provider) openScreenEventHandlerFactory)
        .put(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventAction.GENERAL, (Provider) generalEventHandlerFactory)
        .put(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventAction.STANDARD, (Provider) eventTrackerFactory)
        .put(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventAction.FEEDBACK, (Provider) feedbackEventHandlerFactory)
        .put(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventAction.OPEN_HYBRID_SCREEN, (Provider) openHybridScreenEventHandlerFactory)
        .put(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventAction.PACKAGE_STATE, (Provider) packageStateEventHandlerFactory)
        .put(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventAction.PAYMENT, (Provider) paymentEventHitProvider)
        .put(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventAction.TRANSACTION, (Provider) transactionEventHandlerFactory)
        .put(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventAction.EXPERIMENTS_ASSIGNED, (Provider) experimentsAssignedEventHandlerFactory)
        .put(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventAction.SESSION_STARTED, (Provider) sessionStartedEventHandlerFactory)
        .put(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventAction.SEARCH_REQUEST, (Provider) searchRequestEventHandlerFactory)
        .put(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventAction.EXPERIMENT_APPLIED, (Provider) experimentAppliedEventHandlerFactory)
        .put(com.garvotia.dinerapp.android.utils.tagmanager.analytics.category.EventAction.POST_PURCHASE, (Provider) restaurantEventHitProvider).build();
    // This consumes eventHandlersProvider and trackingDimensionsProvider. One cached
    // AnalyticsTracker is shared by the receipt repository, the submit-order tracker below and
    // the injectors.
    analyticsTrackerProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.network.AnalyticsTrackerFactory.create(
        containerLoaderProvider, (Provider) schedulingUseCaseFactory, containerRefresherFactory, couponStatusCheckerFactory,
        entryMethodFactory, userStatusDimensionProvider, trackingDimensionsProvider, eventHandlersProvider));
    packageManagerProvider = com.garvotia.dinerapp.android.modules.PackageManagerProvider.create((Provider) applicationProvider);
    // The conversion data handler applies a promo code found in the install data through the
    // shared promo code prefs.
    appsFlyerTrackerProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTrackerFactory.create(
        apiStringDecrypterProvider, applicationProvider, appPreferencesProvider,
        (Provider) com.garvotia.dinerapp.android.utils.attribution.ConversionDataHandlerFactory.create(
            com.garvotia.dinerapp.android.utils.attribution.promo.PromoCodeHandlerFactory.create(
                com.garvotia.dinerapp.android.utils.promo.manager.PromoCodeManager_Factory.create(dataServiceProvider2)),
            crashLoggerProvider),
        crashLoggerProvider, (Provider) schedulingUseCaseFactory, com.garvotia.dinerapp.android.modules.AppsFlyerLibProvider.getInstance()));
    appEventsLoggerProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.modules.AppEventsLoggerProvider.create((Provider) applicationProvider));
    feedbackEmailHelperProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.FeedbackEmailHelperFactory.create(
        deviceInfoProvider, analyticsTracker));
    appFlagsProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.cart2.AppFlagsPrefsFactory.create(dataServiceFactory));
    // Only the plain application field is set here. The providers above read applicationProvider
    // instead, so moving this line does not change them.
    application = builder.application;
    apiServiceProvider = DoubleCheck.provider(UserSessionProviderFactory.create(dataServiceFactory, cacheManagerProvider));
    observableRequestRunnerProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.ObservableRequestRunnerFactory.create(
        com.garvotia.dinerapp.android.modules.MainSchedulerFactory.create()));
    contentfulClient = DoubleCheck.provider(com.garvotia.dinerapp.android.modules.ContentfulClientProvider.create(apiStringDecrypterProvider));
    // The donate store keeps the cached Contentful entries beside the donation settings.
    contentfulRepoProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.account.ContentfulRepositoryFactory.create(
        contentfulClient, com.garvotia.dinerapp.android.dataServices.cart2.DonateStoreFactory.create(dataServiceFactory)));
    // The cart store takes the request runner built above, so it must follow it.
    cartRepositoryProvider = DoubleCheck.provider(new com.garvotia.dinerapp.android.order.cart.data.CartDataStoreFactory(
        (Provider) applicationProvider, appPreferencesProvider, cartServiceProvider, observableRequestRunnerProvider,
        apiClientProvider, dataServicesApiClientProvider));
    cartDataStoreProvider = cartRepositoryProvider;
    // The promo link handler takes this provider itself, not a router, so the cycle between the
    // router and its route table closes only when get() is called.
    deepLinkHandler = new Provider<com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2>() {
      @Override
      public com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2 get() {
        return deepLinkRouter();
      }
    };
    // The past orders cache is built inline over the shared cache manager.
    orderRepositoryProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.account.OrderRepositoryFactory.create(
        (Provider) applicationProvider, apiClientProvider, appPreferencesProvider, observableRequestRunnerProvider,
        pastOrderHelperFactory, com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersCacheFactory.create(cacheManagerProvider),
        userAuthPreferencesProvider, com.garvotia.dinerapp.android.errors.ErrorMapperFactoryProvider.newFactory()));
    // One receipt repository, read under both of its field names.
    receiptRepositoryProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepositoryFactory.newFactory(
        (Provider) applicationProvider, observableRequestRunnerProvider, coworkerDataServiceProvider, credentialsManagerProvider,
        analyticsProvider25, apiClientProvider, appPreferencesProvider, analyticsTrackerProvider, userIdPrefsFactory,
        flagResolverProvider));
    receiptProvider = receiptRepositoryProvider;
    priceFormatterProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.utils.PriceFormatterFactory.create(
        (Provider) contextResourceProviderFactory));
    // The loyalty service is bound once, through its delegate.
    loyaltyRepositoryProvider = loyaltyProvider;
    // The six checkout trackers all report through the one analytics tracker; the placement
    // tracker also reads the coworker session.
    checkoutTrackersProvider = DoubleCheck.provider(
        com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutTrackersFactory.create(
            com.garvotia.dinerapp.android.order.cart.checkout.presenter.NewOrRepeatOrderTrackerFactory.create(analyticsProvider25),
            com.garvotia.dinerapp.android.order.cart.checkout.presenter.OrderTypeTrackerFactory.create(analyticsProvider25),
            com.garvotia.dinerapp.android.order.cart.checkout.presenter.CheckoutPresenterFactory.newInstance(
                analyticsProvider25, coworkerDataServiceProvider,
                com.garvotia.dinerapp.android.utils.analytics.model.mapping.TransactionMapper_Factory.create()),
            com.garvotia.dinerapp.android.order.cart.checkout.presenter.OrderEventTrackerFactory.create(analyticsProvider25),
            com.garvotia.dinerapp.android.order.cart.checkout.presenter.SubmitOrderTrackerFactory.create(
                analyticsProvider25, analyticsTrackerProvider),
            com.garvotia.dinerapp.android.order.cart.checkout.presenter.TipSelectionTrackerFactory.create(
                paymentPrefsProvider, analyticsProvider25)));
  }

  /**
   * AppComponent implementation that holds one provider or factory per dependency and hands out
   * instances on demand. The getters return whatever the matching provider's get() yields at call
   * time. Each inject overload forwards to a private helper named after the target type with a
   * trailing "2".
   */
  private Provider<AnalyticsTrackerImpl> analyticsTrackerImplProvider;

  /**
   * The flag resolver, under the name its readers use.
   */
  private Provider<com.garvotia.dinerapp.android.experiments.FlagResolver> eventBus;

  private Provider<ClickstreamTracker> clickstreamProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Filled in by bindStateAlt along with every field declared below it; none of these has a value
   * until that method has run.
   */
  private Provider<CheckoutStateMapper> checkoutStateMapperProvider;
  private RestaurantDataServiceFactory restaurantDataServiceFactory;

  private Provider<PastOrdersPrefs> pastOrdersPrefsProvider;
  private Provider<PastOrderRestaurantLoader> pastOrderRestaurantLoaderProvider;

  private Provider<DisplayMetricsHelper> displayMetricsHelperProvider;

  private Provider<FavoriteChecker> favoriteCheckerProvider;
  private RemoveFavoriteRequestFactory removeFavoriteRequestFactory;

  private Provider<TagRelay> tagRelayProvider;

  private Provider<SavedRestaurantStyles> savedRestaurantStylesProvider;

  private HoursStringFormatter_Factory hoursStringFormatterFactory;
  private Provider<RestaurantHoursFormatter> restaurantHoursFormatterProvider;

  private Provider<SearchMapPresenter> searchMapPresenterProvider;

  private com.garvotia.dinerapp.android.dataServices.services.ReviewRequester_Factory dataServicesFactory;

  private Provider<com.garvotia.dinerapp.android.AppLifecycleObserver> appLifecycleObserverProvider;

  private PriceFormatterFactory priceFormatterFactory;

  private LoyaltyRowMapperFactory loyaltyRowMapperFactory;

  private Provider<PreferenceCache> preferenceCacheProvider;

  /**
   * Wires the checkout, past-order, favorites, restaurant, session and lifecycle bindings.
   * The order of the assignments is load-bearing. Java passes each field by the value it holds at
   * the moment of the call, so a field read here before it is assigned hands null to the factory.
   * Fields not assigned in this method (appPreferencesProvider, dataServiceFactory,
   * crashLoggerProvider, cartServiceProvider, orderRepositoryProvider and the rest) must already
   * be set before it is called. The builder argument is not read here.
   */
  private void initializeRemaining(Builder builder) {
    // Wrapped through DoubleCheck.provider and stored as a Provider. Entries assigned straight from a
    // create(...) call are kept in their factory type instead.
    this.checkoutStateMapperProvider =
        DoubleCheck.provider(CheckoutStateMapperFactory.create(this.userModelPreferencesFactory));
    // Readers under these two names share the flag resolver and the main preference cache.
    this.eventBus = this.flagResolverProvider;
    this.preferenceCacheProvider = this.dataServiceFactory;
    this.cartManagerProvider = this.cartServiceProvider;
    this.cartProvider3 = this.cartServiceProvider;
    this.accountHelper = this.apiServiceSource;
    this.emailValidatorProvider = com.garvotia.dinerapp.android.utils.support.EmailValidatorFactory.getInstance();
    this.accountDataServiceProvider = this.userAuthPreferencesProvider;
    this.accountDataService = this.userAuthPreferencesProvider;
    this.accountProvider = this.appPreferencesProvider;
    this.cartProviderSource = this.paymentPrefsProvider;
    this.cartStoreProvider = this.checkoutCacheProvider;
    this.addressMapperProvider = this.addressStoreProvider;
    this.analyticsProvider3 = this.appboyInitializerProvider;
    this.geoProvider = this.credentialsManagerProvider;
    this.deepLinkProvider =
        com.garvotia.dinerapp.android.utils.promo.manager.PromoCodeManager_Factory.create(this.dataServiceProvider2);
    // Unscoped: each get() builds a new repository or filter through the helpers the injectors use.
    this.locationHelperProvider = new Provider<com.garvotia.dinerapp.android.account.addressinfo.model.SavedAddressRepository>() {
      @Override
      public com.garvotia.dinerapp.android.account.addressinfo.model.SavedAddressRepository get() {
        return accountInteractor();
      }
    };
    this.orderStatusHelperProvider = new Provider<com.garvotia.dinerapp.android.account.activeOrders.filter.OrderStatusFilter>() {
      @Override
      public com.garvotia.dinerapp.android.account.activeOrders.filter.OrderStatusFilter get() {
        return orderStatusFilter();
      }
    };
    // Must be assigned before pastOrderRestaurantLoaderProvider, which consumes it together with
    // orderRepositoryProvider.
    this.restaurantDataServiceFactory =
        RestaurantDataServiceFactory.create(
            (Provider) this.applicationProvider,
            this.observableRequestRunnerProvider,
            this.clockProvider7,
            this.apiClientProvider,
            com.garvotia.dinerapp.android.errors.ErrorMapperFactoryProvider.newFactory());
    this.restaurantDataServiceProvider = this.restaurantDataServiceFactory;
    // crashLoggerProvider is shared with the loader below, so both see the same provider.
    this.pastOrdersPrefsProvider =
        DoubleCheck.provider(PastOrdersPrefsFactory.create(this.dataServiceFactory, this.crashLoggerProvider));
    // Depends on the bindings assigned just above. Moving this statement earlier would pass
    // nulls for them.
    this.pastOrderRestaurantLoaderProvider =
        DoubleCheck.provider(
            PastOrderRestaurantLoaderFactory.create(
                this.orderRepositoryProvider,
                this.restaurantDataServiceFactory,
                this.pastOrdersPrefsProvider,
                this.crashLoggerProvider));
    // Must stay ahead of loyaltyRowMapperFactory, which takes this provider as its last argument.
    this.displayMetricsHelperProvider =
        DoubleCheck.provider(DisplayMetricsHelperFactory.create((Provider) this.applicationProvider));
    // The favorites bindings that follow draw on the same dataServicesApiClientProvider and
    // accountProvider. Replacing either field changes all of them.
    this.favoriteCheckerProvider =
        DoubleCheck.provider(FavoriteCheckerFactory.newFactory(this.dataServicesApiClientProvider, this.accountProvider));
    this.removeFavoriteRequestFactory =
        RemoveFavoriteRequestFactory.create(
            (Provider) this.applicationProvider, this.dataServicesApiClientProvider, this.accountProvider);
    this.tagRelayProvider = DoubleCheck.provider(TagRelayFactory.getInstance());
    this.savedRestaurantStylesProvider = DoubleCheck.provider(SavedRestaurantStylesFactory.getInstance());
    // Has to come before restaurantHoursFormatterProvider, which wraps this factory together with
    // applicationProvider.
    this.hoursStringFormatterFactory = HoursStringFormatter_Factory.create((Provider) this.applicationProvider);
    this.restaurantHoursFormatterProvider =
        DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.hours.RestaurantHoursFormatter_Factory.create(
                this.hoursStringFormatterFactory, (Provider) this.applicationProvider));
    // The marker mapper is created inline and is not kept in a field, so nothing else in this
    // component shares it.
    this.searchMapPresenterProvider =
        DoubleCheck.provider(
            SearchMapPresenterFactory.create(
                (Provider) com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap.MapCameraFactoryProvider.getInstance(),
                (Provider) this.contextResourceProviderFactory,
                (Provider) this.analyticsTrackerImplProvider));
    this.orderReviewRepositoryProvider =
        com.garvotia.dinerapp.android.dataServices.account.ReviewDataServiceFactory.create(
            this.apiClientProvider, this.appPreferencesProvider,
            com.garvotia.dinerapp.android.errors.ErrorMapperFactoryProvider.newFactory());
    // Assigned before appLifecycleObserverProvider because it is that binding's last argument.
    this.dataServicesFactory =
        com.garvotia.dinerapp.android.dataServices.services.ReviewRequester_Factory.create(
            (Provider) this.applicationProvider,
            this.appPreferencesProvider,
            this.dataServicesApiClientProvider,
            this.orderReviewRepositoryProvider);
    // The session manager reads the app's resources, preferences and flags; the observer takes it
    // together with the launch tracker and both analytics trackers.
    this.sessionManagerProvider = DoubleCheck.provider(
            com.garvotia.dinerapp.android.utils.session.SessionManagerFactory.createFactory(
                    this.appModule,
                    this.appPreferencesProvider,
                    SeverityOnePreferencesFactory.create(this.dataServiceFactory, this.cacheManagerProvider),
                    this.appFlagsProvider,
                    this.cartServiceProvider,
                    this.appLaunchTrackerProvider,
                    this.analyticsProvider25,
                    this.flagResolverProvider));
    this.cartCheckoutProvider = this.sessionManagerProvider;
    this.appLifecycleObserverProvider = DoubleCheck.provider(
            com.garvotia.dinerapp.android.AppLifecycleObserverFactory.create(
                    this.sessionManagerProvider,
                    this.appLaunchTrackerProvider,
                    (Provider) this.newRelicTrackerProvider,
                    this.appPreferencesProvider,
                    this.analyticsTrackerProvider,
                    com.garvotia.dinerapp.android.modules.StringSetProvider.getInstance(),
                    this.dataServicesFactory));
    // Start of a chain: priceFormatterFactory feeds loyaltyRowMapperFactory below.
    this.priceFormatterFactory = PriceFormatterFactory.create((Provider) this.contextResourceProviderFactory);
    this.loyaltyRowMapperFactory =
        LoyaltyRowMapperFactory.create(
            this.clockProvider7,
            (Provider) this.contextResourceProviderFactory,
            this.priceFormatterFactory,
            this.displayMetricsHelperProvider);
  }

  @Override
  public com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker eventTracker() {
    return this.newRelicTrackerProvider.get();
  }

  @Override
  public AppPreferences getAppPreferences() {
    // The AppPreferences instance comes from accountProvider. No field of that exact name exists.
    return this.accountProvider.get();
  }

  @Override
  public com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker getAnalyticsTracker() {
    return this.analyticsTrackerImplProvider.get();
  }

  @Override
  public AppboyInitializer appboyInitializer() {
    return this.appboyInitializerProvider.get();
  }

  @Override
  public AppsFlyerTracker appsFlyerTracker() {
    return this.appsFlyerTrackerProvider.get();
  }

  @Override
  public FeedbackEmailHelper getEmailSender() {
    return this.feedbackEmailHelperProvider.get();
  }

  @Override
  public EvreRenManager getEvreRenManager() {
    return this.sessionProvider.get();
  }

  @Override
  public com.garvotia.dinerapp.android.dataServices.errors.ApiClient apiClient() {
    return dataServicesApiClientProvider.get();
  }

  @Override
  public ForbiddenResponseHandler getForbiddenResponseHandler() {
    // The result is not stored in a field. Every call goes back through createInstance with the
    // values the three providers return at that moment.
    return ForbiddenResponseHandlerFactory.createInstance(
            (Provider) this.newRelicTrackerProvider, this.sessionProvider, this.crashLoggerProvider);
  }

  /**
   * The inject overloads all follow one pattern: each delegates to the helper for its exact
   * parameter type and returns nothing.
   */
  @Override
  public void inject(SplashActivity activity) {
    this.injectSplashActivity(activity);
  }

  @Override
  public void inject(WelcomeActivity activity) {
    this.injectWelcomeActivity2(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    this.injectLoginActivity2(activity);
  }

  /**
   * Java picks an overload by the argument's static type. A subclass that has its own overload
   * only reaches it when the caller's reference is typed as that subclass. Through a BaseActivity
   * reference, this method runs instead.
   */
  @Override
  public void inject(BaseActivity activity) {
    this.injectBaseActivity2(activity);
  }

  @Override
  public void inject(ReviewActivity activity) {
    this.injectReviewActivity2(activity);
  }

  @Override
  public void inject(com.garvotia.dinerapp.android.navigation2.BottomNavigationActivity activity) {
    this.injectBottomNavigationActivity2(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    this.injectMainActivity2(activity);
  }

  @Override
  public void inject(ReceiptActivity activity) {
    this.injectReceiptActivity2(activity);
  }

  @Override
  public void inject(CheckoutActivity activity) {
    this.injectCheckoutActivity2(activity);
  }

  @Override
  public void inject(CheckoutActivityV2 activity) {
    // The helper name is the type name "CheckoutActivityV2" with the usual "2" appended, which is
    // why it ends in "V22".
    this.injectCheckoutActivityV22(activity);
  }

  @Override
  public void inject(MenuItemActivity activity) {
    this.injectMenuItemActivity2(activity);
  }

  @Override
  public void inject(ComboItemActivity activity) {
    this.injectComboItemActivity2(activity);
  }

  @Override
  public void inject(AccountSettingsActivity activity) {
    this.injectAccountSettingsActivity2(activity);
  }

  @Override
  public void inject(DevPreferenceActivity activity) {
    this.injectDevPreferenceActivity2(activity);
  }

  @Override
  public void inject(CouponsActivity activity) {
    this.injectCouponsActivity2(activity);
  }

  @Override
  public void inject(CreditsActivity activity) {
    this.injectCreditsActivity2(activity);
  }

  @Override
  public void inject(OrderTrackingMapActivity activity) {
    this.injectOrderTrackingMapActivity2(activity);
  }

  @Override
  public void inject(RestaurantPastOrdersFragment fragment) {
    this.injectRestaurantPastOrdersFragment2(fragment);
  }

  @Override
  public void inject(ChatActivity activity) {
    this.injectChatActivity2(activity);
  }

  @Override
  public void inject(DateTimePickerActivity activity) {
    this.injectDateTimePickerActivity2(activity);
  }

  @Override
  public void inject(TrackOrderActivity activity) {
    this.injectTrackOrderActivity2(activity);
  }

  @Override
  public void inject(SavedAddressListActivity activity) {
    this.injectSavedAddressListActivity2(activity);
  }

  @Override
  public void inject(SavedPaymentListActivity activity) {
    this.injectSavedPaymentListActivity2(activity);
  }

  @Override
  public void inject(OrderSettingsActivity activity) {
    this.injectOrderSettingsActivity2(activity);
  }

  @Override
  public void inject(YourInfoActivity activity) {
    this.injectYourInfoActivity2(activity);
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    this.injectChangePasswordActivity2(activity);
  }

  @Override
  public void inject(ChainLocationsActivity activity) {
    this.injectChainLocationsActivity2(activity);
  }

  @Override
  public void inject(DonateActivity activity) {
    this.injectDonateActivity2(activity);
  }

  @Override
  public void inject(CuisinesActivity activity) {
    this.injectCuisinesActivity2(activity);
  }

  @Override
  public void inject(ComboActivity activity) {
    this.injectComboActivity2(activity);
  }

  @Override
  public void inject(AddressInputActivity activity) {
    this.injectAddressInputActivity2(activity);
  }

  @Override
  public void inject(CreditSplitActivity activity) {
    this.injectCreditSplitActivity2(activity);
  }

  @Override
  public void inject(GiftCardsListActivity activity) {
    this.injectGiftCardsListActivity2(activity);
  }

  @Override
  public void inject(GiftCardsListActivityV2 activity) {
    this.injectGiftCardsListActivityV22(activity);
  }

  @Override
  public void inject(AddGiftCardActivity activity) {
    this.injectAddGiftCardActivity2(activity);
  }

  @Override
  public void inject(ContactInformationActivity activity) {
    this.injectContactInformationActivity2(activity);
  }

  @Override
  public void inject(AccountInfoCheckoutActivity activity) {
    this.injectAccountInfoCheckoutActivity2(activity);
  }

  @Override
  public void inject(PaymentMethodActivity activity) {
    this.injectPaymentMethodActivity2(activity);
  }

  @Override
  public void inject(RefineActivity activity) {
    this.injectRefineActivity2(activity);
  }

  @Override
  public void inject(AddressConfirmationActivity activity) {
    this.injectAddressConfirmationActivity2(activity);
  }

  @Override
  public void inject(ChangeAddressActivity activity) {
    this.injectChangeAddressActivity2(activity);
  }

  @Override
  public void inject(OutsideDeliveryRangeActivity activity) {
    this.injectOutsideDeliveryRangeActivity2(activity);
  }

  @Override
  public void inject(Eat24HarderCutoverActivity activity) {
    this.injectEat24HarderCutoverActivity2(activity);
  }

  /**
   * Same static-dispatch rule as inject(BaseActivity). A fragment held as BaseFragment lands here
   * even if a more specific overload exists for its runtime class.
   */
  @Override
  public void inject(BaseFragment fragment) {
    this.injectBaseFragment2(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    this.injectLoginFragment2(fragment);
  }

  @Override
  public void inject(CreateAccountFragment fragment) {
    this.injectCreateAccountFragment2(fragment);
  }

  @Override
  public void inject(ReviewSurveyFragment fragment) {
    this.injectReviewSurveyFragment2(fragment);
  }

  @Override
  public void inject(ReviewRatingFragment fragment) {
    this.injectReviewRatingFragment2(fragment);
  }

  @Override
  public void inject(ReviewQuestionFragment fragment) {
    this.injectReviewQuestionFragment2(fragment);
  }

  @Override
  public void inject(OrderDetailsActivity activity) {
    this.injectOrderDetailsActivity2(activity);
  }

  @Override
  public void inject(OrderDetailsHelpPopupFragment fragment) {
    this.injectOrderDetailsHelpPopupFragment2(fragment);
  }

  @Override
  public void inject(OrderDetailsReorderPopupFragment fragment) {
    this.injectOrderDetailsReorderPopupFragment2(fragment);
  }

  @Override
  public void inject(PastOrdersBaseFragment fragment) {
    this.injectPastOrdersBaseFragment2(fragment);
  }

  @Override
  public void inject(RecentOrdersListFragment fragment) {
    this.injectRecentOrdersListFragment2(fragment);
  }

  @Override
  public void inject(PastOrdersListFragment fragment) {
    this.injectPastOrdersListFragment2(fragment);
  }

  @Override
  public void inject(PastOrderFragment fragment) {
    this.injectPastOrderFragment2(fragment);
  }

  @Override
  public void inject(NotificationPreferenceFragment fragment) {
    this.injectNotificationPreferenceFragment2(fragment);
  }

  @Override
  public void inject(NotificationDialogFragment fragment) {
    this.injectNotificationDialogFragment2(fragment);
  }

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

    private EmptySetModule appModule;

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
      if (appModule == null) {
        this.appModule = new EmptySetModule();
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

  private Provider<com.garvotia.dinerapp.android.account.addressinfo.model.SavedAddressRepository> locationHelperProvider;
  /**
   * This is one of three SharedPreferences providers, together with the default and user ones
   * further down. They share a type, so only the field name keeps them apart, and assigning the
   * wrong one would still compile.
   */
  private Provider<SharedPreferences> experimentSharedPreferencesProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService> restaurantDataServiceProvider;
  private Provider<TagManager> tagManagerProvider;
  private ExecutorSchedulerFactory executorSchedulerFactory;
  private LoggedInStatusPropertyFactory loggedInStatusPropertyFactory;
  private EmptyEventPropertyFactory emptyEventPropertyFactory;
  private Provider<CartService> cartManagerProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.CacheManager> authServiceProvider;
  private Provider<AppFlagsPrefs> appFlagsPrefsProvider;
  private Provider<CDAClient> cdaClientProvider;
  private RestaurantEventHitProvider restaurantEventHitProvider;
  /**
   * Same type as the experiment and user preference providers. Keep this one distinct when
   * rewiring, because the compiler will not catch a swap.
   */
  private Provider<SharedPreferences> defaultSharedPreferencesProvider;
  private Provider<FlagPreferences> flagPreferencesProvider;
  private Provider<com.garvotia.dinerapp.android.utils.support.EmailValidator> emailValidatorProvider;
  /**
   * The third SharedPreferences provider. Values stored through it live apart from the default and
   * experiment stores only as long as the bindings stay distinct.
   */
  private Provider<SharedPreferences> userSharedPreferencesProvider;
  private Provider<com.garvotia.dinerapp.android.loyalty.data.LoyaltyService> loyaltyRepositoryProvider;
  /**
   * The type is referenced exactly as named. Only the Provider wrapper around it is visible in
   * this class.
   */
  private Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> preferenceStoreProvider;
  private Provider<CacheManager> cacheManagerProvider;
  private Provider<PromoCodePrefs> promoCodePrefsProvider;
  private Provider<SessionPreferences> sessionPreferencesProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences> accountDataServiceProvider;
  private Provider<com.garvotia.dinerapp.android.utils.DeviceInfo> deviceInfoProvider;
  private Provider<com.garvotia.dinerapp.android.account.activeOrders.filter.OrderStatusFilter> orderStatusHelperProvider;

  // Provider wiring is split across several initializer methods.
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    // The three steps run strictly in this order inside the constructor. Any provider built in a
    // later step that takes one assigned in an earlier step relies on this sequence, because a
    // field that has not yet been assigned is still null. Moving a binding between steps must keep
    // every dependency in the same or an earlier step.
    initializeDelegates();
    initialize(builder);
    initializeContinued(builder);
    initializeRemaining(builder);
    wireDelegates();
  }

  /**
   * Returns a fresh builder on every call. Nothing is shared between builders, so each component
   * built this way gets its own module and its own set of providers.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Generated dependency-injection component: provider fields and helper methods that build the
  // app's services, repositories and presenters.

    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.clickstream.ClickstreamManager2> clickstreamManager2Provider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.taplytics.TaplyticsManager> adProvider;
    private javax.inject.Provider<OnboardingPrefs> imageLoaderProvider;
    private javax.inject.Provider<AppboyInitializer> analyticsProvider3;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.promo.manager.PromoCodeManager> deepLinkProvider;
    private javax.inject.Provider<CartService> cartProvider3;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.handlers.ErrorHandler> accountHelper;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.ResourceProvider> resourceProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.session.SessionManager> cartCheckoutProvider;
    private javax.inject.Provider<RestaurantListPrefs> apiServiceProvider;
    private javax.inject.Provider<Set<com.garvotia.dinerapp.android.utils.analytics.globalproperties.PropertyProvider>> eventSinksProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker> networkHelper2;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler> imfInAppMessageHandlerProvider;
    private javax.inject.Provider<FlagPreferences> analyticsProvider4;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.credentials.CredentialsManager> geoProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository> receiptProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2> deepLinkHandler;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.ReviewDataService> orderReviewRepositoryProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.PreferenceCache> dataServiceFactory;
    private javax.inject.Provider<SavedAddressPrefs> apiService;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.EventsStore> cacheProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache> cartStoreProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider> addressMapperProvider;
    private javax.inject.Provider<PromoCodePrefs> dataServiceProvider2;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences> accountDataService;
    private javax.inject.Provider<SessionPreferences> splashServiceProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs> cartProviderSource;
    private javax.inject.Provider<AppPreferences> accountProvider;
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
        return com.garvotia.dinerapp.android.navigation.SchedulingUseCaseFactory.newSchedulingUseCase(com.garvotia.dinerapp.android.modules.IoSchedulerFactory.provideIoScheduler(), com.garvotia.dinerapp.android.modules.MainSchedulerFactory.provideMainScheduler());
    }

    private Gson gson() {
        return com.garvotia.dinerapp.android.modules.GsonProvider.provideGsonFromContext(application);
    }

    private com.garvotia.dinerapp.android.order.search.searchResults.data.RestaurantListMerger restaurantListMerger() {
        return com.garvotia.dinerapp.android.order.search.searchResults.data.RestaurantListMergerFactory.newInstance(flagResolverProvider.get());
    }

    private SearchVariationKeyBuilder searchVariationKeyBuilder() {
        return com.garvotia.dinerapp.android.utils.SearchVariationKeyBuilderFactory.createInstance(flagResolverProvider.get());
    }

    private com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository searchResultsRepository() {
        // Each call constructs its own RestaurantListMerger and SearchVariationKeyBuilder, both
        // reading the flag resolver from eventBus. The remaining arguments come from provider
        // fields, plus a new DependencyFactory.
        return com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepositoryFactory.newInstance(application, gson(), addressMapperProvider.get(), apiServiceProvider.get(), restaurantListMerger(), flagResolverProvider.get(), observableRequestRunnerProvider.get(), searchVariationKeyBuilder(), apiClientProvider.get(), com.garvotia.dinerapp.android.errors.ErrorMapperFactoryProvider.provideInstance());
    }

    private ResetFiltersAction resetFiltersAction() {
        return com.garvotia.dinerapp.android.order.search.searchResults.loyalty.ResetFiltersActionFactory.newInstance(searchResultsRepository());
    }

    private com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FilterStateSource searchResultsSource() {
        return com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FilterStateSourceFactory.newInstance(searchResultsRepository());
    }

    private com.garvotia.dinerapp.android.utils.cart.PromoOfferStatusResolver promoOfferStatusResolver() {
        return com.garvotia.dinerapp.android.utils.cart.PromoOfferStatusResolverFactory.provideFromInstance(appPreferencesProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.support.favorites.remote.FavoriteRemoteApi favoriteRemoteApi() {
        return com.garvotia.dinerapp.android.utils.support.favorites.remote.FavoriteRemoteApiFactory.newFavoriteRemoteApi(removeFavoriteRequestFactory, apiClientProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteAddCommand favoriteAddCommand() {
        return com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteAddCommandFactory.newFavoriteAddCommand(analyticsProvider25.get(), favoriteRemoteApi(), appPreferencesProvider.get(), crashLoggerProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteRemoveCommand favoriteRemoveCommand() {
        return com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteRemoveCommandFactory.newFavoriteRemoveCommand(newRelicTrackerProvider.get(), analyticsProvider25.get(), favoriteRemoteApi());
    }

    private com.garvotia.dinerapp.android.review.writeup.data.WriteupValidator writeupValidator() {
        return com.garvotia.dinerapp.android.review.writeup.data.WriteupValidatorFactory.newWriteupValidator(resourceProvider.get());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.SelectOrderTypePresenter selectOrderTypePresenter() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.SelectOrderTypePresenterFactory.newInstance(resourceProvider.get(), deliveryFeeToggleBuilder());
    }

    private com.garvotia.dinerapp.android.order.restaurant.details.presentation.RestaurantMapRenderer restaurantMapRenderer() {
        return com.garvotia.dinerapp.android.order.restaurant.details.presentation.RestaurantMapRendererFactory.createRenderer(application);
    }

    private com.garvotia.dinerapp.android.order.cart.RecentPaymentTracker recentPaymentTracker() {
        return com.garvotia.dinerapp.android.order.cart.RecentPaymentTrackerFactory.createTracker(paymentPrefsProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.cart.ItemPriceCalculator itemPriceCalculator() {
        return com.garvotia.dinerapp.android.utils.cart.ItemPriceCalculatorFactory.provideFromInstance(resourceProvider.get());
    }

    private com.garvotia.dinerapp.android.notifications.dialogs.dynamicMarketing.DynamicMarketingTracker dynamicMarketingTracker() {
        return com.garvotia.dinerapp.android.notifications.dialogs.dynamicMarketing.DynamicMarketingTrackerFactory.createTracker(getAnalyticsTracker());
    }

    private com.garvotia.dinerapp.android.order.cart.checkout.donate.domain.DonateToggleUseCase donateToggleUseCase() {
        return com.garvotia.dinerapp.android.order.cart.checkout.donate.domain.DonateToggleUseCaseFactory.newInstance(receiptRepositoryProvider.get());
    }

    private com.garvotia.dinerapp.android.order.cart.CartToolbarHelper cartToolbarHelper() {
        return com.garvotia.dinerapp.android.order.cart.CartToolbarHelper_Factory.provideWithInstances(flagResolverProvider.get(), resourceProvider.get());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartDataFetcher cartDataFetcher() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartDataFetcherFactory.createCartDataFetcher(cartDataStoreProvider.get());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartClearAction cartClearAction() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartClearActionFactory.createInstance(cartDataStoreProvider.get());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartRefreshAction cartRefreshAction() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartRefreshActionFactory.createInstance(cartDataStoreProvider.get(), menuItemService());
    }

    private com.garvotia.dinerapp.android.account.favorites.availability.AvailabilityUseCase availabilityUseCase() {
        return com.garvotia.dinerapp.android.account.favorites.availability.AvailabilityUseCaseFactory.newUseCase(getAnalyticsTracker(), apiCallProvider.get());
    }

    private com.garvotia.dinerapp.android.order.search.autocomplete.presentation.AutoCompleteSectionFactory autoCompleteSectionFactory() {
        return com.garvotia.dinerapp.android.order.search.autocomplete.presentation.AutoCompleteSectionFactoryProvider.newInstance(resourceProvider.get(), clockProvider4.get(), dataServices());
    }

    private com.garvotia.dinerapp.android.account.addressinfo.validation.AddressInfoValidator addressInfoValidator() {
        return com.garvotia.dinerapp.android.account.addressinfo.validation.AddressInfoValidatorFactory.newInstance(resourceProvider.get());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.AdditionalPrepPresenter additionalPrepPresenter() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.AdditionalPrepPresenterFactory.createFromInstances(getAnalyticsTracker(), resourceProvider.get());
    }

    private com.garvotia.dinerapp.android.account.pastOrders.presentation.PastOrdersCarouselPresenter pastOrdersCarouselPresenter() {
        return com.garvotia.dinerapp.android.account.pastOrders.presentation.PastOrdersCarouselPresenter_Factory.newInstance(createPastOrdersLoader(), userRepository());
    }

    private com.garvotia.dinerapp.android.utils.hours.HoursStringFormatter hoursStringFormatter() {
        return com.garvotia.dinerapp.android.utils.hours.HoursStringFormatter_Factory.newHoursStringFormatter(application);
    }

    private com.garvotia.dinerapp.android.account.activeOrders.mapping.OrderStatusMapper orderStatusMapper() {
        return com.garvotia.dinerapp.android.account.activeOrders.mapping.OrderStatusMapperFactory.createMapperWithReporter(crashLoggerProvider.get());
    }

    private com.garvotia.dinerapp.android.account.activeOrders.filter.OrderStatusFilter orderStatusFilter() {
        return com.garvotia.dinerapp.android.account.activeOrders.filter.OrderStatusFilterFactory.createFilterWithDependencies(crashLoggerProvider.get(), orderStatusMapper());
    }

    private com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantListMapper restaurantListMapper() {
        return com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantListMapperFactory.newInstance(
            com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantItemCreatorFactory.newInstance(resourceProvider.get(), hoursStringFormatter(), apiCallProvider.get(), displayMetricsHelperProvider.get()));
    }

    private com.garvotia.dinerapp.android.order.cart.CartFeeCalculator cartFeeCalculator() {
        return new com.garvotia.dinerapp.android.order.cart.CartFeeCalculator(resourceProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.DateParser dateParser() {
        return com.garvotia.dinerapp.android.utils.DateParserFactory.newInstance(new com.garvotia.dinerapp.android.utils.Clock());
    }

    private com.garvotia.dinerapp.android.order.restaurant.details.presentation.ExternalIntentLauncher externalIntentLauncher() {
        return com.garvotia.dinerapp.android.order.restaurant.details.presentation.ExternalIntentLauncherFactory.createLauncher(dateParser());
    }

    private com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsMapper orderSettingsMapper() {
        return com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsMapperFactory.createFromDependencies(flagResolverProvider.get(), addressHelper(), deliveryFeeToggleBuilder(), resourceProvider.get(), hoursStringFormatter(), dateParser());
    }

    private com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderUseCase reorderUseCase() {
        return com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderUseCase_Factory.createFromInstances(appPreferencesProvider.get(), getAnalyticsTracker(), reorderRepository(), restaurantDataServiceProvider.get(), checkoutCacheProvider.get(), loyaltyServiceProvider.get(), clickstreamActionMapper(), cartServiceProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.clock.ImageViewLoader imageViewLoader() {
        return com.garvotia.dinerapp.android.utils.clock.ImageViewLoaderFactory.newImageLoader();
    }

    private com.garvotia.dinerapp.android.utils.clock.VisibilityHelper visibilityHelper() {
        return com.garvotia.dinerapp.android.utils.clock.VisibilityHelperFactory.newVisibilityHelper();
    }

    private com.garvotia.dinerapp.android.order.OrderTrackingMapActivity.OrderTrackingMapPresenter orderTrackingMapPresenter() {
        return com.garvotia.dinerapp.android.order.OrderTrackingMapPresenterProvider.createPresenter(flagResolverProvider.get(), checkoutPresenter());
    }

    private com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.SavedCreditsLoader savedCreditsLoader() {
        return com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.SavedCreditsLoaderFactory.createInstance(createCreditsCheckoutHelper(), userRepository(), getAnalyticsTracker(), networkStatusProvider());
    }

    private com.garvotia.dinerapp.android.order.restaurant.coupons.usecase.CouponCartUseCase couponCartUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.coupons.usecase.CouponCartUseCaseFactory.createUseCase(cartDataStoreProvider.get());
    }

    private com.garvotia.dinerapp.android.order.restaurant.coupons.usecase.CouponListUseCase couponListUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.coupons.usecase.CouponListUseCaseFactory.createUseCase(appPreferencesProvider.get(), cartDataStoreProvider.get());
    }

    private com.garvotia.dinerapp.android.order.restaurant.coupons.usecase.CartRestaurantIdUseCase cartRestaurantIdUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.coupons.usecase.CartRestaurantIdUseCaseFactory.createUseCase(cartDataStoreProvider.get());
    }

    private com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository cuisineFilterRepository() {
        return com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepositoryFactory.createFromInstance(apiCallProvider.get());
    }

    private com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PreorderTimeUseCase preorderTimeUseCase() {
        return com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PreorderTimeUseCase_Factory.createFromInstances(getAnalyticsTracker(), crashLoggerProvider.get(), dateHelperProvider.get());
    }

    private com.garvotia.dinerapp.android.order.pastOrders.PastOrderItemFactory pastOrderItemFactory() {
        return com.garvotia.dinerapp.android.order.pastOrders.PastOrderItemFactoryProvider.newPastOrderItemFactory(resourceProvider.get());
    }

    private com.garvotia.dinerapp.android.order.pastOrders.past_order.mapping.PastOrderMapper pastOrderMapper() {
        return com.garvotia.dinerapp.android.order.pastOrders.past_order.mapping.PastOrderMapperFactory.newInstance(orderRepository(), appPreferencesProvider.get(), pastOrderHelper(), restaurantDataServiceProvider.get());
    }

    private com.garvotia.dinerapp.android.order.cart.tip.TipEligibility tipEligibility() {
        return com.garvotia.dinerapp.android.order.cart.tip.TipEligibilityFactory.provideInstance();
    }

    private com.garvotia.dinerapp.android.review.base.domain.SurveyOptionsUseCase surveyOptionsUseCase() {
        return com.garvotia.dinerapp.android.review.base.domain.SurveyOptionsUseCaseFactory.createInstance(resourceProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.cart.PromoCodeController promoCodeController() {
        return com.garvotia.dinerapp.android.utils.cart.PromoCodeControllerFactory.newInstance(application, getAnalyticsTracker(), appPreferencesProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.promo.action.ApplyPromoCodeAction applyPromoCodeAction() {
        return com.garvotia.dinerapp.android.utils.promo.action.ApplyPromoCodeAction_Factory.newApplyPromoCodeAction(cartDataStoreProvider.get(), menuItemService());
    }

    private com.garvotia.dinerapp.android.order.restaurant.details.mapping.RestaurantDetailsModelMapper restaurantDetailsModelMapper() {
        return com.garvotia.dinerapp.android.order.restaurant.details.mapping.RestaurantDetailsModelMapperFactory.create();
    }

    private com.garvotia.dinerapp.android.utils.formatting.StringHelper stringHelper() {
        return com.garvotia.dinerapp.android.utils.formatting.StringHelperFactory.provide();
    }

    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader.RecommendationLoader recommendationLoader() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader.RecommendationLoaderFactory.newInstance(application, authStateCheckerFactory.get(), observableRequestRunnerProvider.get(), apiClientProvider.get());
    }

    private com.garvotia.dinerapp.android.order.restaurant.details.mapping.RestaurantDetailsFetcher restaurantDetailsFetcher() {
        return com.garvotia.dinerapp.android.order.restaurant.details.mapping.RestaurantDetailsFetcherFactory.create(restaurantDataServiceProvider.get(), restaurantDetailsModelMapper());
    }

    private com.garvotia.dinerapp.android.order.restaurant.details.presentation.RestaurantDetailsMapper restaurantDetailsMapper() {
        return com.garvotia.dinerapp.android.order.restaurant.details.presentation.RestaurantDetailsMapperFactory.createMapper(restaurantHoursFormatterProvider.get(), stringHelper());
    }

    private com.garvotia.dinerapp.android.utils.cart.PromoOfferHandler promoOfferHandler() {
        return com.garvotia.dinerapp.android.utils.cart.PromoOfferHandlerFactory.provideFromInstances(promoCodeController(), promoOfferStatusResolver(), userRepository(), applyPromoCodeAction());
    }

    private com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderPastOrderUseCase reorderPastOrderUseCase() {
        return com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderPastOrderUseCaseFactory.newInstance(appPreferencesProvider.get(), checkoutCacheProvider.get(), cartServiceProvider.get(), savedAddressPrefsProvider.get(), reorderRepository(), recommendationLoader(), cartDataStoreProvider.get(), receiptRepositoryProvider.get());
    }

    private com.garvotia.dinerapp.android.order.restaurant.details.presentation.RestaurantDetailsPresenter restaurantDetailsPresenter() {
        return com.garvotia.dinerapp.android.order.restaurant.details.presentation.RestaurantDetailsPresenterFactory.newInstance(userRepository(), restaurantDetailsFetcher(), getAnalyticsTracker(), new com.garvotia.dinerapp.android.ApplicationFlags(), restaurantDetailsMapper(), timeProvider());
    }

    private com.garvotia.dinerapp.android.account.cuisines.domain.CuisineFilterUseCase cuisineFilterUseCase() {
        return com.garvotia.dinerapp.android.account.cuisines.domain.CuisineFilterUseCaseFactory.newInstance(cuisineFilterRepository());
    }

    private com.garvotia.dinerapp.android.utils.support.EmptyStateBinder emptyStateBinder() {
        return com.garvotia.dinerapp.android.utils.support.EmptyStateBinderFactory.provideBinder();
    }

    private com.garvotia.dinerapp.android.order.cart.factory.QuantityParser quantityParser() {
        return com.garvotia.dinerapp.android.order.cart.factory.QuantityParserFactory.createInstance();
    }

    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantMenuTracker restaurantMenuTracker() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantMenuTrackerFactory.newInstance(getAnalyticsTracker(), networkStatusProvider(), appboyInitializer(), appsFlyerTrackerProvider.get(), analyticsTrackerProvider.get(), hoursStringFormatter(), rewardsTrackerProvider.get(), clickstreamTrackerProvider.get(), timeProvider());
    }

    private com.garvotia.dinerapp.android.order.pastOrders.past_order.mapping.PastOrdersSource pastOrdersSource() {
        return com.garvotia.dinerapp.android.order.pastOrders.past_order.mapping.PastOrdersSourceFactory.newInstance(pastOrderRestaurantLoaderProvider.get());
    }

    private com.garvotia.dinerapp.android.order.pastOrders.base.presentation.ReorderPresenter reorderPresenter() {
        return com.garvotia.dinerapp.android.order.pastOrders.base.presentation.ReorderPresenterFactory.createPresenter(reorderUseCase(), receiptBuilder(), userRepository(), getAnalyticsTracker());
    }

    private com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantListPresenter pastOrderRestaurantListPresenter() {
        return com.garvotia.dinerapp.android.order.pastOrders.PastOrdersPresenterFactory.newInstance(pastOrderItemFactory(), userRepository(),
                pastOrdersSource(), preorderTimeUseCase(), reorderPastOrderUseCase(), getAnalyticsTracker());
    }

    private com.garvotia.dinerapp.android.order.cart.checkout.TermsTextProvider termsTextProvider() {
        return com.garvotia.dinerapp.android.order.cart.checkout.TermsTextProviderFactory.create(flagResolverProvider.get());
    }

    private com.garvotia.dinerapp.android.order.restaurant.coupons.usecase.CartHasCouponUseCase cartHasCouponUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.coupons.usecase.CartHasCouponUseCaseFactory.createUseCase(cartDataStoreProvider.get());
    }

    private com.garvotia.dinerapp.android.order.orderInfo.CorporateCreditAllocator corporateCreditAllocator() {
        return com.garvotia.dinerapp.android.order.orderInfo.CorporateCreditAllocatorFactory.newAllocationMapper();
    }


    private com.garvotia.dinerapp.android.utils.ReviewUtils reviewUtils() {
        return com.garvotia.dinerapp.android.utils.ReviewUtilsFactory.provideReviewUtils();
    }

    private com.garvotia.dinerapp.android.review.base.domain.SurveyAnswerValidator surveyAnswerValidator() {
        return com.garvotia.dinerapp.android.review.base.domain.SurveyAnswerValidatorFactory.createInstance(reviewUtils());
    }

    private com.garvotia.dinerapp.android.review.base.presentation.ReviewSurveyPresenter reviewSurveyPresenter() {
        return com.garvotia.dinerapp.android.review.base.presentation.ReviewSurveyPresenter_Factory.newInstance(getAnalyticsTracker(), userRepository(), surveyOptionsUseCase(), surveyAnswerValidator());
    }

    private com.garvotia.dinerapp.android.track_order.RestaurantLoader trackOrderRestaurantLoader() {
        return com.garvotia.dinerapp.android.track_order.RestaurantLoaderFactory.newInstance(restaurantDataServiceProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.paymentProcessors.points.model.AmexRewardsModelFactory amexRewardsModelFactory() {
        return com.garvotia.dinerapp.android.utils.paymentProcessors.points.model.AmexRewardsModelFactoryProvider.newFactory();
    }

    private com.garvotia.dinerapp.android.utils.paymentProcessors.points.BraintreeFragmentLoader braintreeFragmentLoader() {
        return com.garvotia.dinerapp.android.utils.paymentProcessors.points.BraintreeFragmentLoaderFactory.provideLoader();
    }

    private com.garvotia.dinerapp.android.order.cart.factory.CartByIdFunction cartByIdFunction() {
        return com.garvotia.dinerapp.android.order.cart.factory.CartByIdFunctionFactory.create(cartDataStoreProvider.get());
    }

    private com.garvotia.dinerapp.android.order.cart.factory.CartErrorMapper cartErrorMapper() {
        return com.garvotia.dinerapp.android.order.cart.factory.CartErrorMapperFactory.newMapperInstance();
    }

    private com.garvotia.dinerapp.android.order.cart.factory.CartRestaurantFetcher cartRestaurantFetcher() {
        return com.garvotia.dinerapp.android.order.cart.factory.CartRestaurantFetcherFactory.create(cartDataStoreProvider.get());
    }

    private com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardAppliedTotalSource giftCardAppliedTotalSource() {
        return com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardAppliedTotalSourceFactory.newInstance(giftCardProcessor());
    }

    private com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardApplyUseCase giftCardApplyUseCase() {
        return com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardApplyUseCaseFactory.fromRepository(giftCardProcessor());
    }

    private com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardCartLoader giftCardCartLoader() {
        return com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardCartLoaderFactory.newInstance(giftCardProcessor());
    }

    private com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardListSource giftCardListSource() {
        return com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardListSourceFactory.newInstance(giftCardProcessor());
    }

    private com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardMapConverter giftCardMapConverter() {
        return com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardMapConverterFactory.newInstance(giftCardProcessor());
    }

    private com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardRemainingBalanceSource giftCardRemainingBalanceSource() {
        return com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardRemainingBalanceSourceFactory.newInstance(giftCardProcessor());
    }

    private com.garvotia.dinerapp.android.utils.paymentProcessors.points.PointsPaymentHelper pointsPaymentHelper() {
        return com.garvotia.dinerapp.android.utils.paymentProcessors.points.PointsPaymentHelperFactory.provideHelper();
    }

    private com.garvotia.dinerapp.android.utils.ScaledSizeCalculator scaledSizeCalculator() {
        return com.garvotia.dinerapp.android.utils.ScaledSizeCalculatorFactory.provideScaledSizeCalculator();
    }

    private com.garvotia.dinerapp.android.utils.SpannableFormatter spannableFormatter() {
        return com.garvotia.dinerapp.android.utils.SpannableFormatterFactory.newFormatter(application, resourceProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.logging.TagLogger tagLogger() {
        return com.garvotia.dinerapp.android.utils.logging.TagLoggerFactory.createTagLogger();
    }


    private com.garvotia.dinerapp.android.utils.paymentProcessors.points.AmexPayWithPointsPresenter amexPayWithPointsPresenter() {
        return com.garvotia.dinerapp.android.utils.paymentProcessors.points.AmexPayWithPointsPresenterFactory.createPresenter(appPreferencesProvider.get(), braintreeFragmentLoader(), amexRewardsModelFactory(), pointsPaymentHelper(), crashLoggerProvider.get(), getAnalyticsTracker(), apiClientProvider.get(), userRepository());
    }

    private com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardsPresenter giftCardsPresenter() {
        return com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardsPresenterFactory.newGiftCardsPresenter(getAnalyticsTracker(), resourceProvider.get(), tagLogger(), userRepository(), giftCardListSource(), giftCardApplyUseCase(), giftCardCartLoader(), giftCardMapConverter(), giftCardRemainingBalanceSource(), giftCardAppliedTotalSource(), clickstreamTrackerProvider.get());
    }

    private com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersPagerHelper pastOrdersPagerHelper() {
        return com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersPagerHelperFactory.newPastOrdersPagerHelper(clickstreamTrackerProvider.get(), getAnalyticsTracker(), spannableFormatter(), resourceProvider.get());
    }

    private com.garvotia.dinerapp.android.order.cart.presentation.UpdateCartTimePresenter updateCartTimePresenter() {
        return com.garvotia.dinerapp.android.order.cart.presentation.UpdateCartTimePresenterFactory.newPresenter(resourceProvider.get(), scaledSizeCalculator(), userRepository(), cartDataStoreProvider.get(), cartErrorMapper(), cartRestaurantFetcher(), cartByIdFunction());
    }

    private SearchResultsRefresher searchResultsRefresher() {
        // Going through resetFiltersAction() means each refresher also gets a new
        // SearchResultsRepository.
        return new SearchResultsRefresher(userRepository(), cartCheckoutProvider.get(), resetFiltersAction());
    }

    private PermissionHelper permissionHelper() {
        return com.garvotia.dinerapp.android.permissions.PermissionHelperFactory.newPermissionHelper(application, imageLoaderProvider.get());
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
        return com.garvotia.dinerapp.android.utils.crypto.EncryptedFileStoreFactory.create(fileStorageProvider.get(), cryptoStreams());
    }

    private CredentialStore credentialStore() {
        return com.garvotia.dinerapp.android.utils.auth.login.PreferencesFactory.createPreferences(encryptedFileStore());
    }

    private ErrorReporter errorReporter() {
        return com.garvotia.dinerapp.android.utils.auth.login.ErrorReporterFactory.createErrorReporter(newRelicTrackerProvider.get());
    }

    private AuthRequestManager authRequestManager() {
        return com.garvotia.dinerapp.android.utils.auth.login.AuthRequestManagerFactory.create(application);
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
        return com.garvotia.dinerapp.android.account.AccountRepositoryFactory.fromService(observableRequestRunnerProvider.get());
    }

    private PastOrderHelper pastOrderHelper() {
        // DoubleCheck.lazy wraps the flag resolver provider so that it is fetched only on the
        // first get() of the Lazy, with the same result returned afterwards. Each call here makes
        // a new Lazy, so that caching holds per PastOrderHelper only.
        return PastOrderHelperFactory.create(com.garvotia.dinerapp.android.modules.ErrorHandlerProvider.provideErrorHandlerChecked(), DoubleCheck.lazy(flagResolverProvider));
    }

    private FavoriteRestaurantsLoader favoritesRepository() {
        return com.garvotia.dinerapp.android.account.favorites.restaurants.FavoriteRestaurantsLoaderFactory.createInstance(application, accountProvider.get(), addressMapperProvider.get());
    }

    private ReceiptStateProvider receiptStateProvider() {
        return com.garvotia.dinerapp.android.order.receipt.donate.ReceiptStateProviderFactory.newInstance(receiptProvider.get());
    }

    private AddressHelper addressHelper() {
        return AddressHelperFactory.create(flagResolverProvider.get(), accountProvider.get());
    }

    private com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository savedAddressRepository() {
        return com.garvotia.dinerapp.android.account.addresses.SavedAddressRepositoryFactory.newRepository(apiService.get(), apiClientProvider.get(), addressHelper(), addressMapperProvider.get());
    }

    private DinerInfoFetcher dinerInfoFetcher() {
        // Seven collaborators are assembled, all built fresh, so each call rebuilds the whole
        // group. That includes a SchedulingUseCase, a PastOrderHelper and a SavedAddressRepository
        // with its own AddressHelper.
        return DinerInfoFetcherFactory.newInstance(application, accountRepository(), userRepository(), pastOrderHelper(), favoritesRepository(), receiptStateProvider(), savedAddressRepository());
    }

    private WalletReadinessChecker walletReadinessChecker() {
        // A new ApplicationFlags and a new payments client factory are made on every call, and the
        // checker is given the main-thread scheduler.
        return com.garvotia.dinerapp.android.utils.wallet.WalletReadinessCheckerFactory.newChecker(application, com.garvotia.dinerapp.android.modules.MainSchedulerFactory.provideMainScheduler(), com.garvotia.dinerapp.android.utils.wallet.PaymentsClientFactoryProvider.createClientFactory(), new ApplicationFlags());
    }

    private GooglePayUpdater googlePayUpdater() {
        return com.garvotia.dinerapp.android.login.form.request.GooglePayUpdaterFactory.createFromInstances(walletReadinessChecker(), flagResolverProvider.get(), accountProvider.get());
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
        return PastOrdersCacheFactory.newPastOrdersCache(cacheManagerProvider.get());
    }

    /**
     * Reached from both pastOrderTracker() and hasPastOrdersCheck(). Each path gets its own
     * OrderRepository, with its own PastOrderHelper and a PastOrdersCache built over the
     * CacheManager from authServiceProvider.
     */
    private OrderRepository orderRepository() {
        return com.garvotia.dinerapp.android.dataServices.account.OrderRepositoryFactory.proxyProvideOrderRepository(application, apiClientProvider.get(), accountProvider.get(), observableRequestRunnerProvider.get(), pastOrderHelper(), pastOrdersCache(), accountDataService.get(), com.garvotia.dinerapp.android.errors.ErrorMapperFactoryProvider.provideInstance());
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
        return com.garvotia.dinerapp.android.splash.presentation.SplashPresenterFactory.newInstance(userRepository(), googlePayAction(), pastOrderTracker(), trackingEventHandler(), flagResolverProvider.get(), dataStoreProvider.get());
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
        return com.garvotia.dinerapp.android.utils.deepLink.routing.promo.PromoLinkHandlerFactory.newInstance(deepLinkHandler);
    }

    private com.garvotia.dinerapp.android.utils.deepLink.routing.promo.PromoCodeRoute promoCodeRoute() {
        return com.garvotia.dinerapp.android.utils.deepLink.routing.promo.PromoCodeRouteFactory.newInstance(promoLinkHandler());
    }

    private com.garvotia.dinerapp.android.utils.deepLink.routing.search.SearchLinkHandler searchLinkHandler() {
        return com.garvotia.dinerapp.android.utils.deepLink.routing.search.SearchLinkHandlerFactory.newInstance(com.garvotia.dinerapp.android.utils.deepLink.routing.search.SearchLinkParserFactory.newInstance());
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
        return MapBuilder.<String, DeepLinkHandler>newMapBuilder(11).put("menu", restaurantRouter()).put("restaurant", promoCodeHandler()).put("order-online", new com.garvotia.dinerapp.android.utils.deepLink.routing.restaurant.ValidSegmentHandler()).put("orders", new com.garvotia.dinerapp.android.utils.deepLink.routing.account.ScheduledOrdersRouter()).put("promo", promoCodeRoute()).put("account", new com.garvotia.dinerapp.android.utils.deepLink.routing.account.AccountRouter()).put("search", searchLinkHandler()).put("delivery", new com.garvotia.dinerapp.android.utils.deepLink.routing.browse.hybrid.NativeBrowseRoutes()).put("browse", new com.garvotia.dinerapp.android.utils.deepLink.routing.browse.hybrid.NativeBrowseRoutes()).put("restaurants", new com.garvotia.dinerapp.android.utils.deepLink.routing.browse.web.WebRoutes()).put("restaurant-promotions", com.garvotia.dinerapp.android.utils.deepLink.routing.promotions.FallbackLinkHandlerFactory.newInstance()).build();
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
        return com.garvotia.dinerapp.android.utils.attribution2.AffiliateAttributorFactory.provideAttributor(flagResolverProvider.get(), resources(), accountProvider.get());
    }

    private DeepLinkRouter2 deepLinkRouter() {
        // The router receives the route table built above, plus a ContextResourceProvider and an
        // AffiliateAttributor created for this call.
        return com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouterFactory2.newDeepLinkRouter(application, deepLinkRoutes(), accountSource(), affiliateAttributor());
    }

    private com.garvotia.dinerapp.android.welcome.presentation.WelcomePresenter welcomePresenter() {
        return com.garvotia.dinerapp.android.welcome.presentation.WelcomePresenterFactory.newPresenter(analyticsTrackerImplProvider.get(), dataServicesApiClientProvider.get(), analyticsTracker.get(), accountProvider.get(), appLaunchTrackerProvider.get());
    }

    private AppConfig appConfig() {
        return com.garvotia.dinerapp.android.dataServices.cart2.AppConfigFactory.newInstance(dataServiceFactory.get());
    }

    private UserIdProvider userIdProvider() {
        return com.garvotia.dinerapp.android.login.userid.UserIdProviderFactory.createFromInstance(appConfig());
    }

    private LoginResultHandler loginResultHandler() {
        // The user id provider is built through appConfig() over the PreferenceStore from
        // dataServiceFactory, so each call rebuilds that pair.
        return com.garvotia.dinerapp.android.login.session.LoginResultHandlerFactory.createFromInstances(analyticsTrackerProvider.get(), networkHelper2.get(), userRepository(), userIdProvider());
    }

    private SurveyListUseCase surveyListUseCase() {
        return com.garvotia.dinerapp.android.review.base.domain.SurveyListUseCaseFactory.createInstance(orderReviewRepositoryProvider.get());
    }

    private com.garvotia.dinerapp.android.dataServices.account.ReorderRepository reorderRepository() {
        return com.garvotia.dinerapp.android.dataServices.account.CartStoreFactory.newInstance(application, observableRequestRunnerProvider.get(), cartServiceProvider.get());
    }

    private ReviewRequester reviewRequester() {
        return com.garvotia.dinerapp.android.dataServices.services.ReviewRequester_Factory.newReviewRequester(application,
            appPreferencesProvider.get(), dataServicesApiClientProvider.get(),
            com.garvotia.dinerapp.android.dataServices.account.ReviewDataServiceFactory.newInstance(apiClientProvider,
                appPreferencesProvider, com.garvotia.dinerapp.android.errors.ErrorMapperFactoryProvider.newFactory()));
    }

    private com.garvotia.dinerapp.android.review.base.presentation.ReviewPresenter reviewPresenter() {
        // The review presenter gets a SurveyListUseCase and a ReorderRepository, both built over
        // the same orderReviewRepositoryProvider, plus a ReviewRequester created from the
        // application.
        return com.garvotia.dinerapp.android.review.base.presentation.ReviewPresenterFactory.newInstance(eventTracker(), userRepository(), surveyListUseCase(), accountDataService.get(), analyticsTracker.get(), com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PastOrderRepository_Factory.createFromInstance(orderReviewRepositoryProvider.get()), reviewRequester());
    }

    private CartDataStore cartDataStore() {
        // Every call builds a new CartDataStore from the cart store, analytics, cart state,
        // request runner and API client providers.
        return com.garvotia.dinerapp.android.order.cart.data.CartDataStoreFactory.create(application, accountProvider.get(), cartProvider3.get(), observableRequestRunnerProvider.get(), apiClientProvider.get(), dataServicesApiClientProvider.get());
    }

    private com.garvotia.dinerapp.android.order.cart.factory.CartItemQuantitySource cartItemQuantitySource() {
        return com.garvotia.dinerapp.android.order.cart.factory.CartItemQuantitySourceFactory.create(cartDataStore());
    }

    /**
     * This is returned as Object. The relay it creates reads cart item counts through a
     * CartItemQuantitySource, which owns a new CartDataStore.
     */
    private Object navigator() {
        return com.garvotia.dinerapp.android.navigation2.BottomNavigationRelayFactory.newInstance(cartItemQuantitySource(), userRepository());
    }

    private DeepLinkNavigator deepLinkNavigator() {
        return com.garvotia.dinerapp.android.utils.deepLink.DeepLinkNavigatorFactory.createNavigatorFrom(dataServicesApiClientProvider.get(), com.garvotia.dinerapp.android.utils.deepLink.DeepLinkNavigatorFactory2.provideDeepLinkNavigator(), com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouterFactory.newInstance());
    }

    private ReceiptNavigator receiptNavigator() {
        return com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptNavigatorFactory.newInstance(application);
    }

    private AdvertisingIdHelper advertisingIdHelper() {
        return com.garvotia.dinerapp.android.utils.advertising.AdvertisingIdHelperFactory.createFromContext(application);
    }

    private AdvertisingIdSaver advertisingIdSaver() {
        // The advertising id helper is made per call from the application; the account prefs and
        // marketing client come from provider fields.
        return com.garvotia.dinerapp.android.utils.advertising.AdvertisingIdSaverFactory.createFromInstances(advertisingIdHelper(), accountProvider.get(), analyticsProvider3.get());
    }

    private DonateEligibility donateEligibility() {
        return com.garvotia.dinerapp.android.order.cart.checkout.donate.DonateEligibilityFactory.newInstance(flagResolverProvider.get(), analyticsTracker.get());
    }

    private DonateTheChangeUpdater donateTheChangeUpdater() {
        // This creates its own CartDataStore, separate from the one built for
        // cartItemQuantitySource(). The two share only what their provider fields return.
        return com.garvotia.dinerapp.android.order.cart.factory.DonateTheChangeUpdaterFactory.createUpdater(cartDataStore(), receiptProvider.get(), donateEligibility());
    }

    private VenmoPaymentHelper venmoPaymentHelper() {
        return com.garvotia.dinerapp.android.utils.venmo.VenmoPaymentHelperFactory.createFromInstances(flagResolverProvider.get(), application, analyticsProvider4.get(), cartProviderSource.get());
    }

    private com.garvotia.dinerapp.android.notifications.inbox.data.remote.NotificationHandler notificationHandler() {
        return new com.garvotia.dinerapp.android.notifications.inbox.data.remote.NotificationHandler(venmoPaymentHelper());
    }

    private V2ErrorMapper v2ErrorMapper() {
        return V2ErrorMapper_Factory.newV2ErrorMapper(accountSource());
    }

    private HasPastOrdersCheck hasPastOrdersCheck() {
        return com.garvotia.dinerapp.android.utils.pastOrders.HasPastOrdersCheckFactory.createFromRepository(orderRepository());
    }

    private UserAuthProvider userAuthProvider() {
        return com.garvotia.dinerapp.android.order.receipt.data.UserAuthProviderFactory.newUserAuthProvider(accountDataService.get());
    }

    private HasUserEmailCheck hasUserEmailCheck() {
        return com.garvotia.dinerapp.android.utils.pastOrders.HasUserEmailCheckFactory.createFromRepository(userAuthProvider());
    }

    private DataRefreshProvider dataRefreshProvider() {
        return com.garvotia.dinerapp.android.splash.domain.DataRefreshProviderFactory.newInstance(splashServiceProvider.get());
    }

    private StartupController startupController() {
        // The controller combines two checks that each build their own repository chain: past
        // orders through orderRepository() and user email through userAuthProvider(). It also
        // takes the refresh provider and the account settings.
        return new StartupController(userRepository(), hasPastOrdersCheck(), hasUserEmailCheck(), dataRefreshProvider(), shortcutControllerProvider.get());
    }

    private ScheduledOrdersPrefs scheduledOrdersPrefs() {
        return com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefsFactory.newScheduledOrdersPrefs(dataServiceFactory.get());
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

    private com.garvotia.dinerapp.android.utils.clickstream.mapping.CartActionMapper clickstreamActionMapper() {
        // The cart action mapper wraps a new ActionedItemMapper created on every call.
        return com.garvotia.dinerapp.android.utils.clickstream.mapping.CartActionMapperFactory.provideMapperUnchecked(ActionedItemMapperFactory.newInstance());
    }


  /**
   * Wires the app's objects by hand. Each private method below builds one object from the provider
   * fields and from other builder methods. No method stores its result, so every call builds a new
   * object graph beneath it. Two callers share an object only when a provider field or a factory
   * hands back the same one. Every field read here with get() must be set before the first builder
   * runs, or that call throws a NullPointerException.
   */
    private Provider<Configuration> configurationProvider;
    private Provider<AdvertisingIdProperty> advertisingIdPropertyProvider;
    private Provider<AppboyInitializer> appboyInitializerProvider;
    private Provider<CartService> cartServiceProvider;
    private Provider<AppFlagsPrefs> menuItemProvider;
    private Provider<Set<PropertyProvider>> propertyProviderSetProvider;
    private ScreenViewHitProvider screenViewHitProvider;
    private SessionStartedEventFactory sessionStartedEventFactory;
    private ExperimentsAssignedTrackerFactory experimentsAssignedTrackerFactory;
    private Provider<ImfMessageQueue> imfMessageQueueProvider;
    private ImfMessageFilterFactory imfMessageFilterFactory;
    private ImfInAppMessageListenerFactory imfInAppMessageListenerFactory;
    private Provider<DeferredAppboyLifecycleCallbacks> deferredAppboyLifecycleCallbacksProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider2;
    private Provider<DateHelper> clockProvider;
    private Provider<GsonPreferenceStore> dataServicesCFProvider;
    private Provider<LoyaltyService> loyaltyProvider;
    private Provider<EventsStore> eventsStoreProvider;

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
        return FutureOrderConfirmationFormatterFactory.createFormatter(accountSource(), ErrorHandlerProvider.provideErrorHandlerChecked());
    }

    private UserModelPreferences dataAccessProvider() {
        return UserModelPreferencesFactory.newInstance(preferenceCacheProvider.get());
    }

    /**
     * Returns the EstimatedTimeFormatter despite its name. checkoutDetailsUseCase() reaches it
     * too, so the checkout and receipt graphs each get their own formatter.
     */
    private EstimatedTimeFormatter checkoutPresenter() {
        return EstimatedTimeFormatterFactory.create(cartServiceProvider.get(), accountSource(), ErrorHandlerProvider.provideErrorHandlerChecked());
    }

    /**
     * The arguments are positional and must match ReceiptDataBuilderFactory.newInstanceFromValues.
     * This builds its own orderUtils() and time formatter on each call.
     */
    private ReceiptDataBuilder receiptPresenter() {
        return com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptDataBuilderFactory.newInstance(resources(), flagResolverProvider.get(), scheduledOrdersPrefsFactory.get(), orderUtils(), clockProvider4.get(), dateHelperProvider.get(), dataAccessProvider(), appConfig(), checkoutPresenter());
    }

    /**
     * Returns a FlowLabelerImpl read from accountProvider. menuItemAnalytics() also uses it, and
     * each use gets its own instance.
     */
    private FlowLabelerImpl networkStatusProvider() {
        return FlowLabelerFactory.createLabeler(appPreferencesProvider.get());
    }

    private MarketRatingPreferences appRaterService() {
        return MarketRatingPreferencesFactory.newInstance(this.application, dataServicesCFProvider.get());
    }

    /**
     * appRaterService() is rebuilt on each call, so MarketRatingPreferences comes fresh from the
     * application and the GsonPreferenceStore provider.
     */
    private AppRaterUseCase appRaterPresenter() {
        return AppRaterUseCaseFactory.create(appRaterService(), analyticsTracker.get(), userAuthProvider(), appConfig(), flagResolverProvider.get());
    }

    private CartDataProvider receiptBuilder() {
        return CartDataProviderFactory.newInstance(cartRepositoryProvider.get());
    }

    /**
     * Returns the DonateStateUseCase that the receipt screen takes, built from the Contentful
     * repository, the receipt provider and donateEligibility().
     */
    private DonateStateUseCase receiptRepository() {
        return DonateStateUseCaseFactory.newInstance(contentfulRepoProvider.get(), receiptProvider.get(), donateEligibility());
    }

    private DeliveryFeeToggleBuilder deliveryFeeToggleBuilder() {
        return DeliveryFeeToggleBuilderFactory.newInstance(accountSource());
    }

    /**
     * Goes through the private deliveryFeeToggleBuilder() on every call, which reads
     * accountSource() again. The receipt presenter and the menu item analytics each get a separate
     * feature object.
     */
    private com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper deliveryFeeFeature() {
        return com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapperFactory.createMapperFrom(deliveryFeeToggleBuilder());
    }

    /**
     * One call reaches accountSource() four times: through orderUtils(), through the time
     * formatter in receiptPresenter(), through the delivery fee toggle, and as a direct argument.
     * scheduledOrdersPrefs() is called twice, here and inside receiptPresenter(). The receipt data
     * builder and the time formatter inside it are built new for each presenter.
     */
    private ReceiptPresenter receiptScreenPresenter() {
        return ReceiptPresenterFactory.newReceiptPresenter(receiptPresenter(), analyticsTrackerProvider.get(), networkStatusProvider(),
                scheduledOrdersPrefs(), getAnalyticsTracker(), crashLoggerProvider.get(), appRaterPresenter(),
                receiptBuilder(), receiptRepository(), userRepository(), accountSource(), deliveryFeeFeature());
    }

    /**
     * Every CoworkerEventService takes the events store, the application and the request runner.
     * Across the several services the credits screens build, only what those providers return
     * can be shared.
     */
    private com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.CoworkerEventService creditsRepository() {
        return com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.CreditsPresenterFactory.newPresenterInstance(eventsStoreProvider.get(), this.application, observableRequestRunnerProvider.get());
    }

    /**
     * The experiments object comes from a static call on each build rather than from a field.
     */
    private MenuItemRepository menuItemRepository() {
        return MenuItemRepositoryFactory.newInstance(flagResolverProvider.get(), apiClientProvider.get(),
                com.garvotia.dinerapp.android.errors.ErrorMapperFactoryProvider.newErrorMapperFactory());
    }

    private PriceFormatter priceFormatter() {
        return PriceFormatterFactory.newInstance(accountSource());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.mapper.MenuItemMapper menuItemPriceFormatter() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.mapper.MenuItemMapperFactory.newMapper(itemPriceCalculator());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.MenuItemDetailLoader loadMenuItemUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.MenuItemDetailLoaderFactory.createMenuItemDetailLoader(menuItemRepository(), menuItemPriceFormatter());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.MenuItemsLoader loadCartMenuItemUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.MenuItemsLoaderFactory.createMenuItemsLoader(menuItemRepository(), cartDataStoreProvider.get(), menuItemPriceFormatter());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartSyncUseCase addToCartUseCase() {
        // CartUpdateModelBuilderFactory.createNewInstance() gives this use case a builder that
        // menuItemPromoUseCase() does not share.
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartSyncUseCaseFactory.createCartSyncUseCase(cartDataStoreProvider.get(),
                com.garvotia.dinerapp.android.order.restaurant.menuItem.cart2.CartUpdateModelBuilderFactory.createNewInstance(), getAnalyticsTracker(), loyaltyProvider.get(), clickstreamActionMapper());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.PromoCodeManager menuItemPromoRepository() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.PromoCodeManagerFactory.newInstance(promoCodePrefsProvider.get());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.cart2.OptionPriceCalculator menuItemPriceMapper() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.cart2.OptionPriceCalculatorFactory.createFromInstance(itemPriceCalculator());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CouponEligibilityUseCase menuItemPromoUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CouponEligibilityUseCaseFactory.createCouponEligibilityUseCase(cartDataStoreProvider.get(), menuItemPromoRepository(),
                com.garvotia.dinerapp.android.order.restaurant.menuItem.cart2.CartUpdateModelBuilderFactory.createNewInstance(), menuItemPriceMapper());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartClearAction cartRestaurantUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartClearActionFactory.createInstance(cartDataStoreProvider.get());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartRefreshAction updateCartItemUseCase() {
        // Builds its own menuItemPromoRepository(), separate from the one menuItemPromoUseCase()
        // builds, though both read promoCodePrefsProvider.
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartRefreshActionFactory.createInstance(cartDataStoreProvider.get(), menuItemPromoRepository());
    }

    /**
     * Takes both the cart repository and the CartService from cartProvider3.
     */
    private com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.ItemAvailabilityCheck clearCartUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.ItemAvailabilityCheckFactory.createInstance(cartDataStoreProvider.get(), cartServiceProvider.get());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartDataFetcher cartItemCountUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartDataFetcherFactory.createCartDataFetcher(cartDataStoreProvider.get());
    }

    private MenuItemHeaderMapper menuItemHeaderMapper() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.header.MenuItemHeaderMapper_Factory.newMapper(this.application, menuItemPriceMapper());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionMapper optionViewStateMapper() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionMapperFactory.newInstance(this.application, itemPriceCalculator());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupMapper choiceViewStateMapper() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceViewFactory.newView(this.application, optionViewStateMapper());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.addbutton.AddButtonModelBuilder addToCartButtonMapper() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.addbutton.AddButtonModelBuilderFactory.newInstance(this.application, menuItemPriceMapper());
    }

    private MenuItemAnalytics menuItemAnalytics() {
        // Takes the AppboyInitializer from analyticsProvider3.get() here, unlike
        // userLocationProvider(), which passes the provider through DoubleCheck.lazy.
        return MenuItemAnalyticsFactory.newInstance(getAnalyticsTracker(), analyticsTrackerProvider.get(), appboyInitializerProvider.get(),
                networkStatusProvider(), deliveryFeeFeature());
    }

    /**
     * Every call makes two MenuItemRepository instances, one for a new item and one for an item
     * already in the cart. It also makes two promo code managers, two cart update builders and six
     * ItemPriceCalculator instances. Of the six, two come through menuItemPriceFormatter(), three
     * through menuItemPriceMapper() for promo, header and button, and one through
     * optionViewStateMapper(). The choice selection and toggle mappers, the option toggle use
     * case, the quantity parser and the quantity updater come from their factories and take
     * nothing from this component.
     */
    private MenuItemPresenter menuItemPresenter() {
        return MenuItemPresenterFactory.newInstance(userRepository(), loadMenuItemUseCase(), loadCartMenuItemUseCase(),
                com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.ChoiceSelectionMapperFactory.createMapperInstance(),
                com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.ChoiceGroupToggleMapperFactory.createMapperInstance(),
                com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.ItemOptionToggleUseCaseFactory.createItemOptionToggleUseCaseInstance(), addToCartUseCase(), menuItemPromoUseCase(),
                cartRestaurantUseCase(), updateCartItemUseCase(), clearCartUseCase(), cartItemCountUseCase(),
                com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.QuantityParserFactory.createQuantityParserInstance(),
                com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.QuantityUpdaterFactory.createUpdaterInstance(), menuItemHeaderMapper(), choiceViewStateMapper(),
                addToCartButtonMapper(), menuItemAnalytics());
    }

  /**
   * Hand-wired component that builds each object by calling its static factory with arguments in
   * positional order. The provider and factory fields must be assigned before any create method
   * runs, or the first get() on a null field throws NullPointerException. None of these methods
   * store what they build, so every call goes back to the factory.
   */

    private Provider<Set<Interceptor>> interceptorsProvider;
    private Provider<com.garvotia.dinerapp.android.utils.dates.Clock> clockProvider4;
    private Provider<com.garvotia.dinerapp.android.order.cart.data.CartDataStore> cartDataStoreProvider;
    private Provider<ObservableRequestRunner> requestRunnerProvider;
    private Provider<CDAClient> contentfulClientProvider;
    private Provider<com.garvotia.dinerapp.android.utils.dates.DateFormatter> dateFormatterProvider;
    private Provider<com.garvotia.dinerapp.android.loyalty.data.LoyaltyService> loyaltyServiceProvider;
    private com.garvotia.dinerapp.android.dataServices.cart2.DataCacheFactory dataCacheFactory;
    private com.garvotia.dinerapp.android.modules.ResourcesProvider resourcesProviderFactory;
    private Provider<com.garvotia.dinerapp.android.login.form.model.LoginUseCase> loginUseCaseProvider;
    private Provider<com.garvotia.json.adapters.DinerPreferences> dinerPreferencesProvider;

    /**
     * StringHelper and ApplicationFlags are built inline, so each presenter gets its own instances
     * rather than ones taken from a field.
     */
    private com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemPresenter2 createMenuItemPresenter() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemPresenter2Factory.newInstance(
                com.garvotia.dinerapp.android.utils.formatting.StringHelperFactory.createNew(),
                menuItemAnalytics(), new com.garvotia.dinerapp.android.ApplicationFlags());
    }

    /**
     * Returns a PriceFormatter built on resourceProvider(). createTimeFormatter and
     * createCombosStore each call this, so each gets a separate formatter.
     */
    private PriceFormatter createLocationHelper() {
        return PriceFormatterFactory.newInstance(resourceProviderProvider.get());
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
        return com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboPresenterFactory.newInstance(userRepository(), createTimeFormatter()
                , resourceProviderProvider.get(), analyticsTrackerImplProvider.get(), networkStatusProvider());
    }

    private com.garvotia.dinerapp.android.track_order.OrderStatusLoader createTrackOrderManager() {
        return com.garvotia.dinerapp.android.track_order.OrderStatusLoaderFactory.newInstance(orderRepositoryProvider.get());
    }

    private com.garvotia.dinerapp.android.account.chat.ChatUrlHelper chatSource() {
        return com.garvotia.dinerapp.android.account.chat.ChatUrlHelperFactory.createFromInstances(flagResolverProvider.get(), application);
    }

    /**
     * The OrderStatusLoader is built by createTrackOrderManager() for this presenter alone.
     */
    private com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsTrackingPresenter createAccountSettingsPresenter() {
        return com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsTrackingPresenter_Factory.newAccountSettingsTrackingPresenter(userRepository(),
                flagResolverProvider.get(), pastOrderTracker(), createTrackOrderManager(), checkoutPresenter(), resourceProviderProvider.get()
                , chatSource());
    }

    private com.garvotia.dinerapp.android.preferences.presentation.PreferencesPresenter createPreferencesPresenter() {
        return com.garvotia.dinerapp.android.preferences.presentation.PreferencesPresenterFactory.createPresenter(userRepository(),
                com.garvotia.dinerapp.android.preferences.SuggestionFilterFactory.newInstance());
    }

    /**
     * The arguments are positional, so swapping two of the same type still compiles but wires
     * them wrongly.
     */
    private com.garvotia.dinerapp.android.order.restaurant.coupons.presentation.CouponsPresenter createCouponsPresenter() {
        return com.garvotia.dinerapp.android.order.restaurant.coupons.presentation.CouponsPresenterFactory.create(getAnalyticsTracker(), analyticsTrackerProvider.get(), networkStatusProvider(), userRepository(), couponCartUseCase(), cartClearAction(), couponListUseCase(), cartRestaurantIdUseCase(), cartHasCouponUseCase(), timeProvider());
    }

    private com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SavedCreditsUseCase createCreditsCheckoutHelper() {
        return com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.EventInstanceLoaderFactory.newInstance(creditsRepository(), crashLoggerProvider.get());
    }

    /**
     * The reorder popup's cart manager slot takes a SchedulingBase; a new one per call.
     */
    private com.garvotia.dinerapp.android.navigation.SchedulingBase createPastOrdersAggregator() {
        return userRepository();
    }

    private com.garvotia.dinerapp.android.utils.DeviceInfo createDeviceInfo() {
        return new com.garvotia.dinerapp.android.utils.DeviceInfo(application);
    }

    /**
     * The mapper is built new on each call, over the resource provider, the date helper and a new
     * ApplicationFlags.
     */
    private com.garvotia.dinerapp.android.account.pastOrders.domain.PastOrdersLoader createPastOrdersLoader() {
        return com.garvotia.dinerapp.android.account.pastOrders.domain.PastOrdersLoader_Factory.newInstance(pastOrderRestaurantLoaderProvider.get(),
                com.garvotia.dinerapp.android.account.pastOrders.domain.PastOrdersMapper_Factory.newInstance(resourceProviderProvider.get(),
                        dateHelperProvider.get(), new com.garvotia.dinerapp.android.ApplicationFlags()), crashLoggerProvider.get());
    }

    /**
     * Card formatting uses resources and the crash logger, both fetched once here.
     */
    private CreditCardFormatter createPaymentSettings() {
        return CreditCardFormatterFactory.newInstance(resourceProviderProvider.get(), crashLoggerProvider.get());
    }


    private com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoRepository createYourInfoRepository() {
        return com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoRepositoryFactory.create(application, requestRunnerProvider.get(),
                apiClientProvider.get());
    }

    /**
     * The error mapper factory is built new for each use case.
     */
    private com.garvotia.dinerapp.android.account.yourinfo.usecase.UpdateUserInfoUseCase createYourInfoInteractor() {
        return com.garvotia.dinerapp.android.account.yourinfo.usecase.UpdateUserInfoUseCaseFactory.create(createYourInfoRepository(),
                com.garvotia.dinerapp.android.errors.ErrorMapperFactoryProvider.newErrorMapperFactory(), analyticsTrackerImplProvider.get(), userAuthProvider(),
                receiptRepositoryProvider.get());
    }

    private com.garvotia.dinerapp.android.account.changePassword.credentials.ChangePasswordUseCase createChangePasswordRepository() {
        // The session and the receipt repository are passed as two separate arguments. Keep
        // their order matched to the factory's parameters.
        return com.garvotia.dinerapp.android.account.changePassword.credentials.ChangePasswordUseCase_Factory.newInstance(userAuthProvider(),
                receiptRepositoryProvider.get(), analyticsTrackerImplProvider.get());
    }

    private com.garvotia.dinerapp.android.account.changePassword.presentation.PasswordMessages createChangePasswordValidator() {
        return com.garvotia.dinerapp.android.account.changePassword.presentation.PasswordMessagesFactory.newInstance(resourceProviderProvider.get());
    }

    private com.garvotia.dinerapp.android.account.changePassword.presentation.ChangePasswordPresenter createChangePasswordPresenter() {
        return com.garvotia.dinerapp.android.account.changePassword.presentation.ChangePasswordPresenterFactory.newInstance(userRepository(),
                createChangePasswordRepository(), createChangePasswordValidator(), analyticsTrackerImplProvider.get());
    }

    private com.garvotia.dinerapp.android.order.cart.checkout.donate.domain.DonateContentUseCase createDonateRepository() {
        return com.garvotia.dinerapp.android.order.cart.checkout.donate.domain.DonateContentUseCaseFactory.newInstance(contentfulRepoProvider.get(),
                receiptProvider.get());
    }

    private com.garvotia.dinerapp.android.order.cart.checkout.donate.presentation.DonatePresenter createDonatePresenter() {
        // donationTracker() and cartSummaryUseCase() are evaluated once, when the presenter is
        // built.
        return com.garvotia.dinerapp.android.order.cart.checkout.donate.presentation.DonatePresenterFactory.newInstance(userRepository(),
                createDonateRepository(), donateToggleUseCase(), analyticsTrackerProvider.get(),
                analyticsTrackerImplProvider.get(), donateEligibility(), resourceProviderProvider.get());
    }

    private com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter createGeoLocator() {
        return com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatterFactory.newInstance(application);
    }


    /**
     * createTimeFormatter() builds one PriceFormatter inside its calculator, and
     * createLocationHelper() builds a second, so one store holds two formatters over the same
     * resources.
     */
    private com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ChoiceGroupMapper createCombosStore() {
        return com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ChoiceGroupMapperFactory.newInstance(resourceProviderProvider.get(), createGeoLocator(),
                createTimeFormatter(), createLocationHelper());
    }

    /**
     * The view model gets its own ComboPriceCalculator as well as the store's. One call therefore
     * builds three PriceFormatters: two in the store and one for this calculator.
     */
    private com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboMenuItemMapper createCombosViewModel() {
        return com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboMenuItemMapperFactory.newMapper(resourceProviderProvider.get(),
                createCombosStore(), createTimeFormatter());
    }

    private com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboMenuItemUseCase createCombosInteractor() {
        // menuItemRepository() is resolved each time an interactor is built.
        return com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboMenuItemUseCase_Factory.newInstance(menuItemRepository(), createCombosViewModel());
    }

    private com.garvotia.dinerapp.android.order.restaurant.combos.cart.CartMenuItemManager createCombosFetcher() {
        // The error mapper factory is new on each call. The preferences, cart, checkout cache, app
        // info and flag values are read from their providers once, here.
        return com.garvotia.dinerapp.android.order.restaurant.combos.cart.CartMenuItemManagerFactory.newInstanceFromDependencies(appPreferencesProvider.get(),
                cartDataStoreProvider.get(), checkoutCacheProvider.get(), cartServiceProvider.get(), apiClientProvider.get(),
                com.garvotia.dinerapp.android.errors.ErrorMapperFactoryProvider.newErrorMapperFactory(), analyticsTracker.get(), flagResolverProvider.get());
    }

  // Part of the generated app component: provider fields and the private factory
  // methods that build the combos, address search, credits, gift card, account,
  // search filter, out-of-range and cutover screens.

  /**
   * Every field below is read by the factory methods without a null check. Each must be assigned
   * before the first of those methods runs, or the get() call on it throws a NullPointerException.
   */




  private Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker> analyticsProvider25;








  private IMFBannerPrefsFactory imfBannerPrefsFactory;



  private PriceFormatterFactory comboLocator;

  private ComboPriceCalculatorFactory comboFormatter;

  private ChoiceGroupMapperFactory comboPresenterFactory;

  private com.garvotia.dinerapp.android.order.restaurant.combos.cart.CartMenuItemManagerFactory comboRepository;



  private AddComboToCartFactory comboCartFactory;

  private ComboCartAddUseCase_Factory comboItemFactory;

  private CartClearActionFactory menuItemInteractor;

  private CartRefreshActionFactory menuItemConverter;






  // Combo provider methods

  private AddComboToCart comboItemsInteractor() {
    // Nothing here is cached. Each call invokes getCartRepository(), createCombosFetcher() and
    // comboAnalytics() again and reads both providers at that moment, so two calls can yield two
    // independent graphs.
    return AddComboToCartFactory.newInstance(
        cartDataStoreProvider.get(), cartServiceProvider.get(), createCombosFetcher(), analyticsProvider25.get(), clickstreamActionMapper());
  }

  /**
   * createCombosFetcher() and createTimeFormatter() are also called from comboItemsInteractor()
   * and comboPresenter(). The presenter's collaborators therefore get separate call results, and
   * they share an object only if those methods return a shared one.
   */
  private ComboCartAddUseCase comboDetailsInteractor() {
    return ComboCartAddUseCase_Factory.newInstance(
        createCombosFetcher(), menuItemService(), createTimeFormatter());
  }

  /**
   * Arguments are positional and must follow the factory's parameter order. The two interactors
   * built above go second and third, and the filter and sorter must stay adjacent in that order.
   */
  private ComboMenuItemPresenter comboPresenter() {
    return ComboMenuItemPresenterFactory.newPresenter(
        createCombosInteractor(), comboItemsInteractor(), comboDetailsInteractor(),
        cartClearAction(),cartRefreshAction(), userRepository(), createCombosViewModel(),
        analyticsTrackerImplProvider.get(), createTimeFormatter());
  }

  /**
   * Declared as Object, so callers get no static type. The receiving factory parameter has to
   * accept Object for this to compile.
   */
  private Object addressSearchProvider() {
    return AddressSuggestionsMapperFactory.createFromInstance(flagResolverProvider.get());
  }

  /**
   * addressStateSource() and searchResultsRepository() are also passed to
   * addressLookupInteractor(). Both receive the result of a separate call, and any shared state
   * between the loader and the saver rests on what those methods return.
   */
  private AddressSearchStateLoader addressSearchInteractor() {
    return AddressSearchStateLoaderFactory.createInstance(savedAddressRepository(),
        searchResultsRepository(), addressSearchProvider(), addressHelper());
  }

  /**
   * Takes the same repository and state source as the loader above, but in swapped order: results
   * repository first, then state source. Keep that order when editing.
   */
  private AddressSelectionSaver addressLookupInteractor() {
    return AddressSelectionSaverFactory.createInstance(searchResultsRepository(), savedAddressRepository(), addressHelper(),
        flagResolverProvider.get());
  }

  private AddressSource addressValidationInteractor() {
    return AddressSourceFactory.createFromInstances(buildAddressRepository(), permissionHelper(), flagResolverProvider.get());
  }

  /**
   * Only the account source is needed to build the current location row factory.
   */
  private CurrentLocationRowFactory addressSearchPresenterFactory() {
    return CurrentLocationRowFactoryProvider.createRowFactory(accountSource());
  }

  /**
   * Also reused by changeAddressLookup(). Each use gets its own AutocompleteService call, and
   * accountHelper, apiClientProvider and eventBus are all read at call time.
   */
  private AutocompleteService addressSource() {
    return AutocompleteServiceFactory.newInstance(apiClientProvider.get());
  }

  /**
   * Pairs the autocomplete service with addressRepository(), which is called again here and again
   * in the presenter below.
   */
  private AddressAutocompleteSearch addressSelectionInteractor() {
    return AddressAutocompleteSearchFactory.createInstance(addressSource(), buildAddressRepository());
  }

  private FirstAddressResolver addressInteractor() {
    return FirstAddressResolverFactory.createInstance(buildAddressRepository());
  }

  /**
   * The scheduler comes from a static provider rather than a field, so this builder has no
   * ordering dependency on the component's fields.
   */
  private AddressQueryScheduler addressCacheInteractor() {
    return AddressQuerySchedulerFactory.createInstance(com.garvotia.dinerapp.android.modules.SchedulerProvider.provideSchedulerChecked());
  }

  /**
   * Returned as Object. Only the presenter factory consumes it.
   */
  private Object addressPresenterHelper() {
    return AddressInputAnalyticsFactory.create(analyticsProvider25.get());
  }

  /**
   * This presenter needs fifteen positional arguments. addressRepository() and getImageLoader()
   * appear twice in the graph, once directly and once inside sub-interactors. The error handler is
   * fetched statically at build time.
   */
  private AddressInputPresenter addressSearchPresenter() {
    return AddressInputPresenterFactory.createPresenter(userRepository(),
        addressSearchInteractor(), addressLookupInteractor(),
        addressValidationInteractor(), addressSearchPresenterFactory(), buildAddressRepository(),
        permissionHelper(), addressSelectionInteractor(), addressInteractor(),
        addressCacheInteractor(), addressHelper(), flagResolverProvider.get(),
        accountSource(), addressPresenterHelper(), ErrorHandlerProvider.provideErrorHandlerChecked());
  }

  /**
   * CoworkerSearchConfigFactory.newInstance() takes no arguments, so the search config depends on
   * nothing in this component.
   */
  private com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SearchCoworkersUseCase creditsInteractor() {
    return com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditSearchUseCaseFactory.newInstance(creditsHandler(), com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditRowMapperFactory.newInstance());
  }

  /**
   * creditsHandler() is called once per credits use case, here and in every builder down to
   * creditsHistoryInteractor(). Sharing between them depends on what creditsHandler() returns.
   */
  private CoOccurringEventsUseCase creditsValidator2() {
    return CoOccurringEventsUseCaseFactory.create(cartRepositoryProvider.get(), creditsHandler(), userAuthProvider(),
        CoOccurringEventFactoryFactory.newInstance());
  }

  /**
   * Feeds creditsSubmitInteractor(), creditsPurchaseInteractor() and creditsRedeemInteractor().
   * Because this method is called from each of them, each receives a separately built
   * CreditItemMapper.
   */
  private com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditItemMapper creditsRepository2() {
    return CreditItemMapperFactory.newInstance(priceFormatter(), accountSource(), com.garvotia.dinerapp.android.utils.DateParserFactory.newInstance(com.garvotia.dinerapp.android.utils.ClockFactory.provideInstance()),
        com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ExpenseCodeRulesFactory.newInstance());
  }

  /**
   * The split calculator has no dependencies. The allocation use case combines it with the handler
   * and item mapper.
   */
  private com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SplitAllocationUseCase creditsSubmitInteractor() {
    return SplitAllocationUseCaseFactory.create(creditsHandler(), creditsRepository2(),
        com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditLimitCalculatorFactory.newInstance());
  }

  /**
   * Uses the constructor directly, so every call returns a new Base64Codec bound to the
   * application.
   */
  private Base64Codec paymentBridge() {
    return new Base64Codec(application);
  }

  /**
   * Gets its own Base64Codec through paymentBridge(), so no other consumer holds the same codec
   * instance.
   */
  private com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.factories.UuidResolver creditsGateway() {
    return SessionServiceFactory.create(paymentBridge());
  }

  /**
   * Argument order matters: mapper, tracker, handler, gateway, then model mapper. The gateway here
   * is the only consumer of creditsGateway().
   */
  private com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsModelLoader creditsPurchaseInteractor() {
    return CreditsModelLoaderFactory.createWith(
        creditsRepository2(), userAuthProvider(), creditsHandler(), creditsGateway(),
        com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditStateParserFactory.newInstance());
  }

  private com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsReallocator creditsRedeemInteractor() {
    return CreditsReallocatorFactory.createWith(creditsHandler(), creditsRepository2());
  }

  private com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsSaveAction creditsBalanceInteractor() {
    return CreditsSaveActionFactory.createWith(creditsHandler());
  }

  private SplitCreditValidator creditsHistoryInteractor() {
    return SplitCreditValidatorFactory.newInstance(com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ExpenseCodeRulesFactory.newInstance(), creditsHandler());
  }

  /**
   * Assembles all eight credits collaborators in the factory's positional order. Reordering two
   * arguments of compatible types would compile and still wire the wrong object.
   */
  private com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.SplitCreditsPresenter creditsPresenter() {
    return com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.SplitCreditsPresenterFactory.createInstance(userRepository(), creditsInteractor(),
        creditsValidator2(), creditsSubmitInteractor(),
        creditsPurchaseInteractor(), creditsRedeemInteractor(), creditsBalanceInteractor(),
        creditsHistoryInteractor(), creditsTracker());
  }

  private com.garvotia.dinerapp.android.order.cart.checkout.credits.AllocationsTracker creditsTracker() {
    return com.garvotia.dinerapp.android.order.cart.checkout.credits.AllocationsTrackerFactory.newTracker(analyticsProvider25.get(),
        flagResolverProvider.get(), creditsRepository(), analyticsTrackerProvider.get());
  }

  private com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository creditsHandler() {
    return com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepositoryFactory.newRepository(apiClientProvider.get(),
        com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.CreditsItemMapperFactory.newItemMapper(),
        com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.CartItemMapperFactory.newMapper(),
        com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.CreditsAllocationMapperFactory.newAllocationMapper(),
        com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.DiscountApplierFactory.newApplier(),
        com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.RequestMapperFactory.newMapper(clockProvider4.get()),
        storeFactory.get(), creditsTracker());
  }

  /**
   * Reads cartStoreProvider at call time. Each GiftCardBatchProcessor built below gets its own
   * GiftCardRequests.
   */
  private GiftCardRequests paymentProcessorFactory() {
    return GiftCardRequestsFactory.createWithInstances(application,
        checkoutCacheProvider.get());
  }

  /**
   * The payment processor comes from a static provider, while the requests come from this
   * component's fields.
   */
  private GiftCardBatchProcessor paymentProcessorProvider() {
    return GiftCardBatchProcessorFactory.createWithInstances(paymentProcessorFactory(),
        PaymentProcessorProvider.providePaymentProcessorChecked());
  }

  /**
   * Every gift card use case below calls this method on its own, so each holds the result of a
   * separate repository build.
   */
  private GiftCardRepository giftCardProcessor() {
    return GiftCardRepositoryFactory.newInstance(application, checkoutCacheProvider.get(),
        appPreferencesProvider.get(), requestRunnerProvider.get(), paymentProcessorProvider());
  }

  private com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardApplyUseCase giftCardRedeemInteractor() {
    return com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardApplyUseCaseFactory.fromRepository(giftCardProcessor());
  }

  /**
   * Despite the method name, this returns a GiftCardsAdapter and depends only on the account
   * source.
   */
  private GiftCardsAdapter giftCardListPresenter() {
    return GiftCardsAdapterFactory.newGiftCardsAdapter(accountSource());
  }

  /**
   * Unlike giftCardProcessor(), this repository receives no CheckoutCache and no batch processor.
   */
  private com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model.GiftCardRepository giftCardV2Processor() {
    return com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model.GiftCardRepositoryFactory.newInstance(application,
        appPreferencesProvider.get(), requestRunnerProvider.get());
  }

  private GiftCardItemsProvider giftCardV2Interactor() {
    return GiftCardItemsProviderFactory.newInstance(giftCardV2Processor());
  }

  /**
   * Only the v2 interactor chain feeds this presenter. It never touches giftCardProcessor().
   */
  private GiftCardsListPresenter giftCardV2Presenter() {
    return GiftCardsListPresenterFactory.newInstance(giftCardV2Interactor(),
        userRepository(), accountSource(), clickstreamProvider.get(),
        analyticsProvider25.get());
  }

  private com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardUseCase giftCardCheckInteractor() {
    return com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardBillSourceFactory.newInstance(giftCardProcessor());
  }

  /**
   * Passes both the account and the checkout cache directly, plus a repository that also reads
   * them through its own get() calls.
   */
  private GiftCardAssociationUseCase giftCardLookupInteractor() {
    return GiftCardAssociationUseCaseFactory.newInstance(appPreferencesProvider.get(),
        checkoutCacheProvider.get(), giftCardProcessor());
  }

  /**
   * Builds its own giftCardRedeemInteractor() and use case instance chain.
   */
  private CheckoutGiftCardPresenter giftCardDetailPresenter() {
    return com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardPresenterFactory.newCheckoutGiftCardPresenter(analyticsProvider25.get(), accountSource(),
        userRepository(), GiftCardNumberFormatterFactory.newFormatter(), giftCardCheckInteractor(),
        giftCardRedeemInteractor(), giftCardLookupInteractor());
  }

  private ContactInformationPresentationMapper contactInfoPresenterDeps() {
    return ContactInfoHelperFactory.newInstance(application, accountSource());
  }

  private PickupInfoUseCase profileSource() {
    return PickupInfoUseCaseFactory.create(createYourInfoRepository());
  }

  private com.garvotia.dinerapp.android.account.contactInformation.update.ContactUpdateInteractor contactInfoInteractor() {
    return ContactUpdateInteractorFactory.newInstance(cartRepositoryProvider.get(), searchResultsRepository());
  }

  /**
   * The arguments parser is created inline through its fully qualified factory. The remaining
   * arguments are positional and include accountSource() both early and last.
   */
  private ContactInfoPresenter contactInfoPresenter() {
    return ContactInfoPresenterFactory.newInstance(
        com.garvotia.dinerapp.android.utils.formatting.StringHelperFactory.createNew(), contactInfoPresenterDeps(),
        userRepository(), userAuthPreferencesProvider.get(),
        profileSource(), createYourInfoInteractor(),
        com.garvotia.dinerapp.android.account.contactInformation.presentation.ContactInformationArgumentsParserFactory
            .newParserInstance(),
        contactInfoInteractor(), analyticsProvider25.get(), networkStatusProvider(),
        flagResolverProvider.get(), appConfig(),
        accountSource());
  }

  /**
   * The PaymentInfo presenter instance is created and immediately wrapped. The result is exposed
   * only as Object.
   */
  private Object paymentMethodPresenterDeps() {
    return ExpiryDateFormatterProvider.create(PaymentInfoPresenterFactory.newPresenterInstance());
  }

  private PaymentOptionsHelper paymentMethodPresenterFactory() {
    return PaymentOptionsHelperFactory.newInstance(
        appPreferencesProvider.get(), venmoPaymentHelper(),
        flagResolverProvider.get(), accountSource(), paymentPrefsProvider.get(), cartBillComparator());
  }

  /**
   * Also used by addressConfirmationPresenter(). Each caller builds its own CurrentAddressSource
   * around a separate getCartRepository() call.
   */
  private CurrentAddressSource addressConfirmationInteractor() {
    return CurrentAddressSourceFactory.newCurrentAddressSource(cartRepositoryProvider.get());
  }

  /**
   * The first argument is the Object from paymentMethodPresenterDeps(), so the factory parameter
   * must accept Object.
   */
  private Object paymentMethodPresenter() {
    return PaymentMethodPresenterFactory.newInstance(
        paymentMethodPresenterDeps(), analyticsProvider25.get(), paymentMethodPresenterFactory(),
        accountSource(), flagResolverProvider.get(),
        addressConfirmationInteractor(), userRepository(),
        appPreferencesProvider.get(), addressHelper(), networkStatusProvider());
  }

  /**
   * apiStringDecrypterProvider supplies the ApiStringDecrypter. Both providers are read when this method
   * runs.
   */
  private PaymentProcessorManager paymentProcessorInteractor() {
    return PaymentProcessorManagerFactory.createWithInstances(appPreferencesProvider.get(),
        apiStringDecrypterProvider.get());
  }

  private com.garvotia.dinerapp.android.order.search.filter.injection.FilterStateProvider searchFilterInteractor() {
    return com.garvotia.dinerapp.android.order.search.filter.injection.FilterStateProviderFactory.createProviderFromRepository(searchResultsRepository());
  }

  private com.garvotia.dinerapp.android.order.search.searchResults.loyalty.SaveFilterSortCriteriaUseCase searchResultsInteractor() {
    return com.garvotia.dinerapp.android.order.search.searchResults.loyalty.SaveFilterSortCriteriaUseCaseFactory.newInstance(searchResultsRepository());
  }

  /**
   * Filter state and search results state each wrap a separate searchResultsRepository() call.
   */
  private Object searchFilterPresenter() {
    return RefinePresenter_Factory.newInstance(searchFilterInteractor(),
        searchResultsInteractor(), userRepository());
  }

  /**
   * Twelve positional arguments. addressMapperProvider.get() is evaluated twice, once for the
   * seventh-from-last and once for the last position. The error mapper factory and address mapper
   * wrapper are created inline.
   */
  private com.garvotia.dinerapp.android.account.addressinfo.model.SavedAddressRepository accountInteractor() {
    return com.garvotia.dinerapp.android.account.addressinfo.model.SavedAddressRepositoryFactory.newInstance(application,
        eventTracker(), requestRunnerProvider.get(), checkoutCacheProvider.get(),
        appConfig(), addressHelper(),
        AddressMapperWrapper_Factory.newAddressMapperWrapper(),
        addressMapperProvider.get(), apiClientProvider.get(),
        ErrorMapperFactoryProvider.newErrorMapperFactory(), savedAddressPrefsProvider.get(), addressMapperProvider.get());
  }

  private AddressMatchFunction addressConfirmationLookup() {
    return AddressMatchFunctionFactory.newAddressMatchFunction(accountInteractor());
  }

  /**
   * Shared by address confirmation and change address flows, each through its own call.
   */
  private AddressSaveAction addressConfirmationSubmit() {
    return AddressSaveActionFactory.newAddressSaveAction(cartRepositoryProvider.get());
  }

  private AddressConfirmationPresenter addressConfirmationPresenter() {
    return com.garvotia.dinerapp.android.account.addressConfirmation.presentation.AddressConfirmationPresenterFactory.newAddressConfirmationPresenter(userRepository(), addressConfirmationLookup(), addressConfirmationInteractor(), addressConfirmationSubmit(), getAnalyticsTracker(), flagResolverProvider.get(), networkStatusProvider(), appConfig(), resourceProvider.get());
  }

  private com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase.AddressSearchUseCase changeAddressLookup() {
    return AddressSearchUseCaseFactory.newAddressSearchUseCase(addressSource(),
        buildAddressRepository());
  }

  private RestaurantLoader changeAddressInteractor() {
    return RestaurantLoaderFactory.newRestaurantLoader(cartRepositoryProvider.get());
  }

  /**
   * The only builder here that uses getGatewayApiForChange().
   */
  private AddressAvailabilityUseCase changeAddressRepo() {
    return com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase.AddressAvailabilityUseCaseFactory.newAddressAvailabilityUseCase(restaurantDataServiceProvider.get());
  }

  private AddressLookupFunction addressConfirmationHistory() {
    return com.garvotia.dinerapp.android.account.addressConfirmation.domain.AddressLookupFunctionFactory.newAddressLookupFunction(savedAddressRepository());
  }

  /**
   * Twelve positional arguments. Several interactors built for the address search screen are
   * reused here, each through a new call.
   */
  private com.garvotia.dinerapp.android.account.changeAddress.presentation.ChangeAddressPresenter changeAddressPresenter() {
    return ChangeAddressPresenterFactory.newChangeAddressPresenter(userRepository(),
        addressSearchInteractor(), changeAddressLookup(),
        addressInteractor(), changeAddressInteractor(),
        addressConfirmationSubmit(), changeAddressRepo(),
        addressConfirmationHistory(), addressCacheInteractor(),
        flagResolverProvider.get(), analyticsProvider25.get(),
        networkStatusProvider());
  }

  private com.garvotia.dinerapp.android.order.outOfRange.usecase.OutOfRangeChecker outOfRangeInteractor() {
    return com.garvotia.dinerapp.android.order.outOfRange.usecase.OutOfRangeChecker_Factory.newInstance(searchResultsRepository(),
        addressHelper());
  }

  private OutOfRangeRepository outOfRangeDataStore() {
    return com.garvotia.dinerapp.android.order.outOfRange.data.OutOfRangeRepository_Factory.newInstance(application, requestRunnerProvider.get());
  }

  /**
   * Combines the checkout cache, account data service and a freshly built out-of-range repository.
   * Each is obtained at call time.
   */
  private PickupInfoFetcher outOfRangeRepo() {
    return PickupInfoFetcher_Factory.newInstance(checkoutCacheProvider.get(), userAuthPreferencesProvider.get(),
        outOfRangeDataStore());
  }

  /**
   * receiptBuilder() is the only receipt-related dependency of this presenter.
   */
  private OutsideRangePresenter outsideRangePresenter() {
    return OutsideRangePresenter_Factory.newInstance(userRepository(), outOfRangeInteractor(),
        outOfRangeRepo(), accountSource(), receiptBuilder(),
        analyticsProvider25.get(), networkStatusProvider());
  }

  /**
   * receiptProvider is read at call time, so the body reflects whatever ReceiptCache the provider
   * returns then.
   */
  private CutoverBodyProvider eat24CutoverInteractor() {
    return CutoverBodyProviderFactory.newCutoverBodyProvider(accountSource(), receiptProvider.get());
  }

  private CutoverUrlProvider eat24CutoverRepo() {
    return CutoverUrlProviderFactory.newCutoverUrlProvider(accountSource());
  }

  /**
   * Returned as Object. The interactor and URL provider both depend on accountSource(), called
   * separately for each.
   */
  private Object eat24CutoverPresenter() {
    return CutoverPresenterFactory.newCutoverPresenter(eat24CutoverInteractor(), eat24CutoverRepo(),
        userRepository());
  }

  /**
   * Each field is either a javax.inject.Provider or a module or factory object held as is. Provider
   * fields are asked for a value through get() at every use, and a plain field is passed along as it
   * stands. Any field still null when a method reaches it throws NullPointerException at get(), or
   * passes null on to the factory.
   */

    private Provider<com.garvotia.dinerapp.android.utils.PriceFormatter> priceFormatterProvider;
    private Provider<com.garvotia.dinerapp.android.utils.dates.DateHelper> dateHelperProvider;

    /**
     * No method in this class stores what it builds, so every call walks its whole chain again.
     * For example, loginFormPresenter() runs loginAccountUseCase() and loginFormUseCase(), and
     * each of those builds its own inputs. Two consumers of the same method only share an object
     * if the Provider or the factory behind it hands back a shared one.
     */
    private com.garvotia.dinerapp.android.login.form.model.EmailSource loginAccountUseCase() {
        return com.garvotia.dinerapp.android.login.form.model.EmailSourceFactory.createFromInstance(userAuthPreferencesProvider.get());
    }

    private com.garvotia.dinerapp.android.login.form.request.AuthRepository loginFormRepository() {
        return com.garvotia.dinerapp.android.login.form.request.AuthRepositoryFactory.createFromInstances(application,
                observableRequestRunnerProvider.get());
    }

    private com.garvotia.dinerapp.android.login.form.model.LoginUseCase loginFormUseCase() {
        return com.garvotia.dinerapp.android.login.form.model.LoginUseCaseFactory.createFromInstance(loginFormRepository());
    }

    /**
     * Java evaluates arguments left to right. So analyticsProvider25.get() runs first and
     * userRepository() runs last, and any provider with side effects on get() sees that order. The
     * arguments bind by position, so two same-typed arguments swapped here would still compile and
     * be wired wrongly.
     */
    private com.garvotia.dinerapp.android.login.form.presentation.LoginPresenter loginFormPresenter() {
        return com.garvotia.dinerapp.android.login.form.presentation.LoginPresenterFactory.newLoginPresenter(analyticsProvider25.get(),
                resourceProviderProvider.get(), loginFormProvider.get(), loginAccountUseCase(), googlePayAction(), loginFormUseCase(),
                userRepository());
    }

    private com.garvotia.dinerapp.android.review.rating.presentation.RatingPresenter ratingPresenter() {
        return com.garvotia.dinerapp.android.review.rating.presentation.RatingPresenterFactory.newRatingPresenter(resourceProviderProvider.get(),
                com.garvotia.dinerapp.android.review.rating.survey.RatingAnswerTransformerFactory.newTransformer(), userRepository());
    }

    private com.garvotia.dinerapp.android.review.question.presentation.ReviewQuestionPresenter questionPresenter() {
        return com.garvotia.dinerapp.android.review.question.presentation.ReviewQuestionPresenterFactory.createPresenter(resourceProviderProvider.get());
    }

    private com.garvotia.dinerapp.android.order_details.OrderDetailsPresenter orderDetailsPresenter() {
        return com.garvotia.dinerapp.android.order_details.OrderDetailsPresenter_Factory.newOrderDetailsPresenter(userRepository(), pastOrderMapper(), trackOrderRestaurantLoader(), pastOrderHelper(), resourceProvider.get(), priceFormatterProvider.get(), tipEligibility(), preorderTimeUseCase(), appPreferencesProvider.get(), reorderPastOrderUseCase(), flagResolverProvider.get(), clockProvider4.get(), corporateCreditAllocator());
    }

    private com.garvotia.dinerapp.android.order.pastOrders.base.presentation.PastOrdersPresenter pastOrdersPresenter() {
        return com.garvotia.dinerapp.android.order.pastOrders.base.presentation.PastOrdersPresenterFactory.createPresenter(
                preorderTimeUseCase(), reorderPastOrderUseCase(), userRepository(), searchResultsSource(), getAnalyticsTracker());
    }

    private com.garvotia.dinerapp.android.account.recentOrders.addresses.RecentAddressesSource recentOrdersUseCase() {
        return com.garvotia.dinerapp.android.account.recentOrders.addresses.RecentAddressesSourceFactory.newInstance(
                addressStoreProvider.get());
    }

    /**
     * pastOrderPresenter() and recentOrdersPresenter() both build their own loader through
     * this method. Each loader gets a fresh recentOrdersUseCase() and fresh repository calls,
     * and only values coming from providers can be the same object.
     */
    private com.garvotia.dinerapp.android.order.pastOrders.PastOrdersLoader pastOrdersInteractor() {
        return com.garvotia.dinerapp.android.order.pastOrders.PastOrdersLoaderFactory.createPastOrdersLoader(orderRepository(),
                restaurantDataServiceProvider.get(), appPreferencesProvider.get(), pastOrderHelper(), resourceProviderProvider.get(),
                new com.garvotia.dinerapp.android.utils.AppInfo(application), recentOrdersUseCase());
    }

    private com.garvotia.dinerapp.android.account.recentOrders.presentation.RecentOrderPresentationMapper recentOrdersViewStateConverter() {
        return com.garvotia.dinerapp.android.account.recentOrders.presentation.RecentOrderPresentationMapperFactory.fromResources(
                resourceProviderProvider.get());
    }

    private com.garvotia.dinerapp.android.account.recentOrders.presentation.RecentOrdersPresenter recentOrdersPresenter() {
        return com.garvotia.dinerapp.android.account.recentOrders.presentation.RecentOrdersPresenterFactory.newInstance(
                userRepository(), pastOrdersInteractor(), recentOrdersViewStateConverter(), analyticsProvider25.get());
    }

    private com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersPresenter pastOrderPresenter() {
        return com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersPresenterFactory.newInstance(
                userRepository(), pastOrdersInteractor(), dateHelperProvider.get(), resourceProviderProvider.get(), analyticsProvider25.get(),
                clockProvider4.get(), com.garvotia.dinerapp.android.dataServices.account.ReviewDataServiceFactory.newInstance(apiClientProvider,
                appPreferencesProvider, com.garvotia.dinerapp.android.errors.ErrorMapperFactoryProvider.newFactory()));
    }

    /**
     * The content provider sits in the cutover package, like the timestamp recorder below. The two
     * must stay in step if either class moves.
     */
    private com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.CutoverDialogContentProvider eat24SunsettingUseCase() {
        return com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.CutoverDialogContentProviderFactory.newInstance(
                authStateCheckerFactory.get(), resourceProviderProvider.get(), receiptRepositoryProvider.get(), flagResolverProvider.get());
    }

    /**
     * Gets the clock from clockProvider4, just as the other methods here that need a time
     * source do.
     */
    private com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.CutoverTimestampRecorder eat24AccountMigrationUseCase() {
        return com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.Eat24SunsettingUseCaseFactory.newInstance(
                com.garvotia.dinerapp.android.account.eat24Sunsetting.data.Eat24SunsettingStorageFactory.newStorage(
                        com.garvotia.dinerapp.android.dataServices.cart2.DataCacheFactory.newInstance(preferenceCacheProvider.get())),
                clockProvider4.get());
    }

    private com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation.Eat24SunsettingPresenter eat24SunsettingPresenter() {
        return com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation.Eat24SunsettingPresenterFactory.newInstance(
                eat24SunsettingUseCase(), userRepository(), eat24AccountMigrationUseCase(), appboyInitializer(),
                userAuthPreferencesProvider.get(), flagResolverProvider.get());
    }

    /**
     * Takes userRepository() first and resourceProviderProvider.get() last. The pickup-info fetcher,
     * range checker and logger in between are bound by position.
     */
    private com.garvotia.dinerapp.android.order.outOfRange.presentation.OutOfRangeViewModel outOfRangePresenter() {
        return com.garvotia.dinerapp.android.order.outOfRange.presentation.OutOfRangeViewModel_Factory.newInstance(userRepository(),
                outOfRangeRepo(), outOfRangeInteractor(),
                tagLogger(), resourceProviderProvider.get());
    }

    /**
     * Thirteen arguments bound by position. The formatters created inline here line up with the
     * parameter slots next to timeFormatter() and resourceProvider(), so inserting or reordering
     * an argument shifts every later one.
     */
    private com.garvotia.dinerapp.android.order.cart.CartPresenter cartPresenter() {
        return com.garvotia.dinerapp.android.order.cart.CartPresenterFactory.newInstance(cartDataStoreProvider.get());
    }

    /**
     * The recommendation loader and the menu builder are built fresh on each call, so every
     * MenuLoader gets its own pair.
     */
    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuLoader fetchMenuUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuLoaderFactory.createFromDependencies(
                com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader.RecommendationLoaderFactory.newInstance(application,
                        authStateCheckerFactory.get(), observableRequestRunnerProvider.get(), apiClientProvider.get()),
                com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuBuilderFactory.provide(application,
                        itemPriceCalculator(), crashLoggerProvider.get(),
                        com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.BadgeRulesFactory.newInstance()));
    }

    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuItemsSearcher menuSectionsUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuItemsSearcherFactory.newInstance(
                new com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuCategoryFilter());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.AddressCriteriaLoader menuFeaturesUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.AddressCriteriaLoaderFactory.newInstance(
                addressHelper(), savedAddressRepository(), cuisineFilterRepository());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.ChainLocationsSource menuSearchUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.ChainLocationsSourceFactory.createFromDependencies(
                com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader.MenuResultLoaderFactory.newInstance(
                        apiClientProvider.get(), searchResultsRepository()),
                com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.ChainLocationMapperFactory.newMapper());
    }

    /**
     * The address loader and the quick-add use case both take cartManagerProvider.get() and
     * cartRepositoryProvider.get(). They only see the same cart state when those calls yield shared instances.
     */
    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.CartAddressLoader addToCartUseCase6() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.CartAddressLoaderFactory.provide(
                cartRepositoryProvider.get(), cartManagerProvider.get());
    }

    /**
     * Besides taking a createCombosFetcher() of its own, this use case also records through
     * analyticsProvider25.get() and clickstreamActionMapper(). menuPresenter() builds it once per call.
     */
    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.QuickAddUseCase reorderMenuItemUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.QuickAddUseCaseFactory.newUseCase(
                cartManagerProvider.get(), cartRepositoryProvider.get(), createCombosFetcher(), apiCallProvider.get(),
                restaurantDataServiceProvider.get(), analyticsProvider25.get(), clickstreamActionMapper());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.dialog.TemporarilyUnavailableDialogModelMapper temporarilyUnavailableDialogHelper() {
        return com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.dialog.TemporarilyUnavailableDialogModelMapperFactory.newInstance(application);
    }

    private com.garvotia.dinerapp.android.order.restaurant.deadrestaurant.DeadRestaurantMessages restaurantInfoUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.deadrestaurant.DeadRestaurantMessagesFactory.newInstance(
                resourceProviderProvider.get());
    }

    private com.garvotia.dinerapp.android.loyalty.data2.RewardsLoader loyaltyUseCase() {
        return com.garvotia.dinerapp.android.loyalty.data2.RewardsLoaderFactory.newLoader(userAuthProvider(),
                loyaltyRepositoryProvider.get());
    }

    private com.garvotia.dinerapp.android.views.restaurant.loyalty.LoyaltyRowMapper restaurantHeaderUseCase() {
        return com.garvotia.dinerapp.android.views.restaurant.loyalty.LoyaltyRowMapperFactory.createFromDependencies(
                clockProvider4.get(), resourceProviderProvider.get(), priceFormatter(), displayMetricsHelperProvider.get());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.AddressSearchMapper restaurantStatusUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.AddressSearchMapperFactory.provide(
                buildAddressRepository());
    }

    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.SetAddressUseCase locationPromptUseCase() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.SetAddressUseCaseFactory.newInstance(
                cuisineFilterRepository());
    }

    private com.garvotia.dinerapp.android.utils.inapp.messages.ImfNotificationProvider imfCampaignUseCase() {
        return com.garvotia.dinerapp.android.utils.inapp.messages.ImfNotificationProviderFactory.fromDependencies(
                imfInAppMessageHandlerProvider.get(), contentfulRepoProvider.get());
    }

    /**
     * Twenty-five arguments bound by position, in the order of the MenuPresenter constructor.
     */
    private com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuPresenter menuPresenter() {
        return com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantMenuPresenterFactory.createPresenter(
                resourceProviderProvider.get(), fetchMenuUseCase(), menuSectionsUseCase(), menuFeaturesUseCase(), receiptBuilder(),
                menuSearchUseCase(), com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuItemSelectionMapperFactory.createMapper(),
                addToCartUseCase6(),
                com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuItemNameMapperFactory.newMapper(),
                reorderMenuItemUseCase(), userRepository(), flagResolverProvider.get(), temporarilyUnavailableDialogHelper(),
                restaurantInfoUseCase(), new com.garvotia.dinerapp.android.ApplicationFlags(), restaurantMenuTracker(), crashLoggerProvider.get(),
                com.garvotia.dinerapp.android.order.MenuItemTypeClassifierFactory.newInstance(), loyaltyUseCase(),
                restaurantHeaderUseCase(),
                com.garvotia.dinerapp.android.order.search.searchResults.loyalty.RestaurantBadgeHelperFactory.provideInstance(
                        authStateCheckerFactory, flagResolverProvider, resourceProviderProvider),
                restaurantStatusUseCase(), addressHelper(), locationPromptUseCase(), imfCampaignUseCase());
    }

    /**
     * Both arguments come from providers, so the preference cache and cache manager it gets are
     * whatever those providers hand out at this call.
     */
    private SeverityOnePreferences severityOnePreferences() {
        return SeverityOnePreferencesFactory.newInstance(preferenceCacheProvider.get(),
                cacheManagerProvider.get());
    }

  /**
   * Component that holds the module instances and providers and builds presenters, mappers and use
   * cases on demand. No private build method stores its result, so every call runs its factories
   * again. Whether two callers share an object depends only on what each factory and each provider's
   * get() returns.
   */







  private Provider<com.garvotia.dinerapp.android.utils.dates.Clock> clockProvider7;





  private Provider<com.garvotia.dinerapp.android.dataServices.cart2.PreferenceCache> preferenceStoreProvider7;

  private Provider<AffiliateAttributor> affiliateAttributorProvider;

  private Provider<com.garvotia.dinerapp.android.utils.logging.CrashLogger> connectivityChecker;

  /**
   * Builds the reviews header model factory from the account source. The method name says
   * presenter factory, but the return type is what callers receive.
   */
  private ReviewsHeaderModelFactory buildReviewPresenterFactory() {
    return ReviewsHeaderModelFactoryProvider.newInstance(accountSource());
  }

  private com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ratingfacets.RatingFacetsItemFactory createReviewsMapper() {
    return com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ratingfacets.RatingFacetsItemFactoryProvider.newInstance(resourceProvider.get());
  }

  private com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.ReviewItemModelFactory createReviewItemPresenter() {
    return com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.ReviewItemModelFactoryProvider.newInstance(resourceProvider.get(),
        com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewBadges.ReviewBadgesMapper_Factory.newInstance(flagResolverProvider.get(), resourceProvider.get()),
        com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.ReviewMenuItemsModelFactoryProvider.newInstanceFromResources(resourceProvider.get()));
  }

  private com.garvotia.dinerapp.android.order.restaurant.reviews.usecases.ReviewsFetchUseCase createReviewsUseCase() {
    return com.garvotia.dinerapp.android.order.restaurant.reviews.usecases.ReviewsFetchUseCaseFactory.newInstance(orderReviewRepositoryProvider.get(), analyticsTracker.get());
  }

  /**
   * Arguments are positional: flag resolver, reviews mapper, review item presenter, header model
   * factory. Reordering the calls changes which factory runs first, but only the slot each value
   * fills changes the wiring.
   */
  private ReviewItemsMapper buildReviewsRepository() {
    return ReviewItemsMapperFactory.newInstance(flagResolverProvider.get(), createReviewsMapper(), createReviewItemPresenter(), buildReviewPresenterFactory());
  }

  /**
   * Each call assembles a fresh mapper chain through buildReviewsRepository, which in turn calls
   * buildReviewPresenterFactory. Nothing from an earlier presenter is reused.
   */
  private ReviewsPresenter buildReviewsPresenter() {
    return ReviewsPresenter_Factory.newInstance(userRepository(), createReviewsUseCase(), buildReviewsRepository(), analyticsTrackerImplProvider.get(), deliveryFeeFeature());
  }

  /**
   * The decrypter comes from its provider. The chat SDK is requested from its own factory on every
   * call, not kept on the component.
   */
  private ChatSessionStarter buildChatRepository() {
    return ChatSessionStarterFactory.createFromInstances(apiStringDecrypterProvider.get(), ZopimChatSdkFactory.newZopimChatSdk());
  }

  private ChatVisitorInfoProvider buildChatSource() {
    return ChatVisitorInfoProviderFactory.createFromInstances(appPreferencesProvider.get(), savedAddressPrefsProvider.get(), apiClientProvider.get(), authStateCheckerFactory.get());
  }

  /**
   * Builds two dependencies per call: the session starter and the visitor info provider. The
   * visitor info provider pulls the account, saved addresses, API client and device info.
   */
  private ChatLauncher buildChatPresenter() {
    return ChatLauncherFactory.createFromInstances(buildChatRepository(), buildChatSource(), userRepository());
  }

  /**
   * Uses its own IO scheduler from IoSchedulerFactory instead of a shared provider, and passes a
   * newly constructed ApplicationFlags. Changing the shared scheduler provider does not affect
   * this presenter.
   */
  private WebViewPresenter buildWebContentPresenter() {
    return WebViewPresenterFactory.createPresenter(IoSchedulerFactory.provideIoScheduler(), new ApplicationFlags(), chatSource(), accountSource(), com.garvotia.dinerapp.android.webContent.presentation.ReloadTimeoutConfigFactory.newTimeoutConfig());
  }

  private TrackOrderPresenter buildTrackOrderPresenter() {
    return TrackOrderPresenterFactory.newInstance(accountSource(), chatSource(), analyticsTrackerImplProvider.get());
  }

  private TermsTextBuilder buildAccountHelper() {
    return TermsTextBuilderFactory.newTermsTextBuilder(accountSource());
  }

  /**
   * The presenter takes no dependencies; each call builds a new one.
   */
  private PaymentInfoPresenter buildPaymentInfoPresenter() {
    return PaymentInfoPresenterFactory.newPresenter();
  }

  private com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoPresenter2 buildYourInfoRepository() {
    return YourInfoPresenterFactory.create(analyticsTrackerImplProvider.get(), userRepository(), createYourInfoInteractor());
  }

  /**
   * A new, empty view model on each call.
   */
  private YourInfoViewModel2 buildYourInfoPresenterSource() {
    return new YourInfoViewModel2();
  }

  /**
   * buildYourInfoRepository supplies the updater presenter; it and profileSource() each build their
   * own YourInfoRepository.
   */
  private YourInfoPresenter buildYourInfoPresenter() {
    return com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoFragmentPresenterFactory.create(analyticsTrackerImplProvider.get(), buildYourInfoPresenterSource(), networkStatusProvider(), buildYourInfoRepository(), accountDataServiceProvider.get(), userRepository(), profileSource());
  }

  private ReviewCompleteLoader buildReviewCompleteRepository() {
    return ReviewCompleteLoaderFactory.newInstance(orderRepositoryProvider.get(), appPreferencesProvider.get());
  }

  /**
   * The flag resolver, analytics tracker and loader are fetched in argument order. The loader
   * pulls the order repository and the app preferences.
   */
  private ReviewCompletePresenter buildReviewCompletePresenter() {
    return ReviewCompletePresenter_Factory.newInstance(flagResolverProvider.get(), userRepository(), buildReviewCompleteRepository(), accountSource(), analyticsTrackerImplProvider.get());
  }

  /**
   * The share intent builder is obtained from its factory on each call, alongside the event
   * properties.
   */
  private ReviewShareHelper buildReviewRepository() {
    return ReviewShareHelperFactory.createInstance(analyticsTrackerImplProvider.get(), referralManager(), dateParser());
  }

  private com.garvotia.dinerapp.android.order.search.searchResults.presentation.card.RestaurantCardMapper createSearchResultsItemPresenter() {
    return com.garvotia.dinerapp.android.order.search.searchResults.presentation.card.SearchPresenterFactory.newPresenter(dateParser(), flagResolverProvider.get(), resourceProvider.get(), checkoutPresenter(),
        RestaurantBadgeHelperFactory.provideInstance(authStateCheckerFactory, flagResolverProvider, resourceProvider), spannableFormatter(), priceFormatter());
  }

  /**
   * Passes the search results repository, account source, clock, card mapper and flag
   * resolver, in that order.
   */
  private RestaurantListLoader buildRtpRepository() {
    return RestaurantListLoaderFactory.createFromInstances(searchResultsRepository(), accountSource(), clockProvider7.get(), createSearchResultsItemPresenter(), flagResolverProvider.get());
  }

  /**
   * searchResultsRepository() is called twice per presenter: once inside buildRtpRepository and
   * once directly. Sharing between the loader and the presenter depends on what that method
   * returns.
   */
  private RtpPresenter buildRtpPresenterSource() {
    return RtpPresenter_Factory.newInstance(userRepository(), buildRtpRepository(), searchResultsRepository(), analyticsTrackerImplProvider.get());
  }

  private RecommendedRestaurantsLoader buildGotoRestaurantsRepository() {
    return RecommendedRestaurantsLoaderFactory.newLoaderInstance(restaurantDataServiceProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Declared as Object, so the compiler does not check that the tracker type matches what
   * GoToRestaurantsPresenter_Factory.newInstance expects.
   */
  private Object buildGotoRestaurantsPresenterSource() {
    return GoToRestaurantsTrackerFactory.newTrackerInstance(analyticsTrackerImplProvider.get(), clickstreamProvider.get());
  }

  /**
   * Builds a new loader and tracker on each call. The loader takes the geo locator and the account
   * provider.
   */
  private GoToRestaurantsPresenter buildGotoRestaurantsPresenter() {
    return GoToRestaurantsPresenter_Factory.newInstance(buildGotoRestaurantsRepository(), searchResultsSource(), userRepository(), buildGotoRestaurantsPresenterSource());
  }

  private CarouselTracker buildFavoritesCarouselPresenterSource() {
    return CarouselTrackerFactory.newInstance(analyticsTrackerImplProvider.get(), clickstreamProvider.get());
  }

  /**
   * Passes the use case, repository, sorter, user repository and tracker, in that order. The
   * tracker is built per call from analytics and clickstream.
   */
  private CarouselPresenter buildFavoritesCarouselPresenter() {
    return CarouselPresenterFactory.newInstance(restaurantListMapper(), favoritesRepository(), availabilityUseCase(), userRepository(), buildFavoritesCarouselPresenterSource());
  }

  /**
   * Both the repository and the API wrapper below call apiClientProvider.get(). A single use case
   * therefore asks that provider twice.
   */
  private RecommendedRestaurantsRepository buildRecommendedRepository() {
    return RecommendedRestaurantsRepositoryFactory.newInstance(apiClientProvider.get(), com.garvotia.dinerapp.android.errors.ErrorMapperFactoryProvider.newErrorMapperFactory());
  }

  private RecommendedRestaurantsApi buildRecommendedSource() {
    return RecommendedRestaurantsApiFactory.newInstance(apiClientProvider.get());
  }

  /**
   * Needs the application instance. The application field must be set before this runs.
   */
  private com.garvotia.dinerapp.android.account.recommendedRestaurants.data.RecommendationsMapper buildRecommendedLoader() {
    return com.garvotia.dinerapp.android.account.recommendedRestaurants.data.RecommendationsMapperFactory.create(application, dataServices());
  }

  /**
   * Combines the cuisine filter repository, recommended repository and API, crash logger, and
   * recommendations mapper. That is four further build calls per use case.
   */
  private RecommendedRestaurantsNavigator buildRecommendedUseCase() {
    return com.garvotia.dinerapp.android.account.recommendedRestaurants.data.RecommendedRestaurantsNavigatorFactory.create(cuisineFilterRepository(), buildRecommendedRepository(), buildRecommendedSource(), crashLoggerProvider.get(), buildRecommendedLoader());
  }

  /**
   * The recommended use case is assembled inside this call. A second presenter gets its own use
   * case chain.
   */
  private RecommendationCarouselPresenter buildRecommendedPresenter() {
    return RecommendedRestaurantsPresenterFactory.newPresenter(apiCallProvider.get(), buildRecommendedUseCase(), favoriteAddCommand(), favoriteRemoveCommand(), userRepository(), analyticsTrackerImplProvider.get());
  }

  /**
   * Requests the recommended API again via buildRecommendedSource. Each deals use case triggers
   * one apiClientProvider.get() call.
   */
  private DealsRestaurantsSource buildDealsUseCase() {
    return DealsRestaurantsSourceFactory.newDealsRestaurantsSource(searchResultsRepository(), buildRecommendedSource(), crashLoggerProvider.get());
  }

  /**
   * The four deals presenters take the same nine arguments in the same order. A change to one list
   * usually has to be repeated in the other three.
   */
  private PopularRestaurantsPresenter buildDealsPresenter() {
    return PopularPresenterFactory.newPopularPresenter(buildDealsUseCase(), favoriteAddCommand(), favoriteRemoveCommand(), searchResultsSource(), userRepository(), dataServices(), accountSource(), analyticsTrackerImplProvider.get(), new ApplicationFlags());
  }

  /**
   * Same argument list as buildDealsPresenter, passed to the free delivery factory. Returned as
   * Object.
   */
  private Object buildDealsPresenterLatest() {
    return FreeDeliveryPresenterFactory.newFreeDeliveryPresenter(buildDealsUseCase(), favoriteAddCommand(), favoriteRemoveCommand(), searchResultsSource(), userRepository(), dataServices(), accountSource(), analyticsTrackerImplProvider.get(), new ApplicationFlags());
  }

  /**
   * Same argument list, passed to the fastest delivery factory. Returned as Object.
   */
  private Object buildDealsPresenterAlt() {
    return FastestDeliveryPresenterFactory.newFastestDeliveryPresenter(buildDealsUseCase(), favoriteAddCommand(), favoriteRemoveCommand(), searchResultsSource(), userRepository(), dataServices(), accountSource(), analyticsTrackerImplProvider.get(), new ApplicationFlags());
  }

  /**
   * Same argument list, passed to the closest restaurants factory. Returned as Object.
   */
  private Object buildDealsPresenterOther() {
    return ClosestRestaurantsPresenterFactory.newClosestRestaurantsPresenter(buildDealsUseCase(), favoriteAddCommand(), favoriteRemoveCommand(), searchResultsSource(), userRepository(), dataServices(), accountSource(), analyticsTrackerImplProvider.get(), new ApplicationFlags());
  }

  private DealsRestaurantsLoader buildDealsRestaurantsRepository() {
    return DealsRestaurantsLoaderFactory.newLoader(searchResultsRepository(), crashLoggerProvider.get());
  }

  private PromoCarouselPresenter buildSearchResultsPresenterSource() {
    return PromoCarouselPresenter_Factory.newInstance(analyticsTrackerImplProvider.get(), flagResolverProvider.get(), sessionManagerProvider.get(), createSearchResultsItemPresenter(), accountSource(), clockProvider7.get());
  }

  /**
   * The promo carousel presenter built here also calls createSearchResultsItemPresenter and
   * provideDefaultCrypto. Building one deals carousel therefore constructs that whole promo chain.
   */
  private DealsCarouselPresenter buildDealsRestaurantsPresenter() {
    return DealsCarouselPresenterFactory.newPresenter(buildDealsRestaurantsRepository(), searchResultsSource(), userRepository(), buildSearchResultsPresenterSource(), analyticsTrackerImplProvider.get());
  }

  /**
   * CuisineImageHelperFactory.newHelper() runs per loader, so each loader fills image URLs through
   * its own cache helper.
   */
  private CuisineLoader buildCuisinesRepository() {
    return CuisineLoaderFactory.newInstance(cuisineFilterRepository(), searchResultsRepository(), com.garvotia.dinerapp.android.order.search.filter.injection.CuisineImageHelperFactory.newHelper(), crashLoggerProvider.get());
  }

  /**
   * Gets its own ApplicationFlags instance, like every other method here that constructs one.
   */
  private CuisinesPresenter buildCuisinesPresenter() {
    return com.garvotia.dinerapp.android.account.cuisines.presentation.CuisinesPresenterFactory.newInstance(buildCuisinesRepository(), cuisineFilterUseCase(), userRepository(), resourceProvider.get(), dataServices(), new com.garvotia.dinerapp.android.ApplicationFlags(), getAnalyticsTracker());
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
    return CancelCartPresenterFactory.newPresenter(accountSource(), analyticsTrackerImplProvider.get(), flagResolverProvider.get());
  }

  /**
   * The clock comes from clockProvider. Any fixed clock swapped in there reaches the past orders
   * mapper.
   */
  private PastOrdersMapper buildPastOrdersSource() {
    return PastOrdersMapper_Factory.newInstance(accountSource(), clockProvider.get(), new ApplicationFlags());
  }

  private PastOrdersPresenter buildPastOrdersPresenter() {
    return PastOrdersPresenter_Factory.newInstance(userRepository(), pastOrderRestaurantLoaderProvider.get(), pastOrderItemFactory(), preorderTimeUseCase());
  }

  /**
   * The amount parser comes from a static factory. The tip amount validator comes from
   * tipAmountValidator().
   */
  private CustomTipPresenter buildCustomTipPresenter() {
    return CustomTipPresenterFactory.createInstance(AmountParserFactory.newInstance(), priceFormatter());
  }

  private TipRepository buildTipDataSource() {
    return TipRepositoryFactory.newInstance(checkoutCacheProvider.get());
  }

  /**
   * The calculator receives both the crash logger and the flag resolver at construction.
   */
  private TipCalculator buildTipHelper() {
    return TipCalculatorFactory.createCalculator(crashLoggerProvider.get(), flagResolverProvider.get());
  }

  /**
   * One of four places in the tip graph that call buildTipDataSource.
   */
  private TipOptionsUseCase buildTipRepository() {
    return TipFactory.newInstance(buildTipDataSource(), accountSource(), TipEligibilityFactory.provideInstance(), buildTipHelper());
  }

  /**
   * Called twice per tip presenter: once inside buildTipSource and once directly in
   * buildTipPresenter.
   */
  private TipItemResolver buildTipPresenterSource() {
    return com.garvotia.dinerapp.android.order.cart.tip.presentation.TipItemResolverFactory.newInstance(accountSource());
  }

  /**
   * Requests eligibility again from TipEligibilityFactory instead of sharing the instance obtained
   * in buildTipRepository.
   */
  private TipItemsUseCase buildTipSource() {
    return com.garvotia.dinerapp.android.order.cart.tip.factories.TipItemsUseCaseFactory.newTipItemsUseCase(buildTipDataSource(), buildTipPresenterSource(), accountSource(), TipEligibilityFactory.provideInstance());
  }

  private TipSelectionUseCase buildTipSourceAlt() {
    return TipSelectionUseCaseFactory.newTipSelectionUseCase(buildTipDataSource());
  }

  private TipAvailabilityUseCase buildTipRepositoryAlt() {
    return TipAvailabilityUseCaseFactory.newTipAvailabilityUseCase(buildTipDataSource(), TipEligibilityFactory.provideInstance());
  }

  /**
   * One presenter build triggers four buildTipDataSource calls, so checkoutCacheProvider.get()
   * runs four times. It also triggers two buildTipPresenterSource calls and three
   * provideEligibility calls. The tip data sources are shared only if those factories or the
   * provider return the same object.
   */
  private CartTipPresenter buildTipPresenter() {
    return CartTipPresenterFactory.newInstance(userRepository(), buildTipRepository(), accountSource(), buildTipSource(), buildTipSourceAlt(), buildTipRepositoryAlt(), buildTipPresenterSource());
  }

  private com.garvotia.dinerapp.android.order.search.filter.domain.FilterRepository buildFilterSource() {
    return new com.garvotia.dinerapp.android.order.search.filter.domain.FilterRepository(searchResultsRepository());
  }

  /**
   * Each filter presenter builds its own FilterSource from searchResultsRepository(). The price
   * and rating presenters do not share one through this component.
   */
  private Object buildFilterPresenter() {
    return PriceFilterPresenterFactory.newInstance(buildFilterSource(), userRepository(), accountSource(), analyticsTrackerImplProvider.get());
  }

  /**
   * Same argument list as buildFilterPresenter, passed to the rating filter factory.
   */
  private Object buildFilterPresenterAlt() {
    return RatingFilterPresenterFactory.newInstance(buildFilterSource(), userRepository(), accountSource(), analyticsTrackerImplProvider.get());
  }

  /**
   * getCartRepository() is read here and again in buildCartSource. Both wrap whatever that method
   * returns at the time of the call.
   */
  private CartOrderItemsProvider buildCartRepository() {
    return CartOrderItemsProviderFactory.create(cartRepositoryProvider.get());
  }

  /**
   * Takes the resolved cart repository and, separately, the order items provider built from
   * getCartRepository().
   */
  private RemoveMenuItemsPresenter buildCartPresenter() {
    return RemoveMenuItemsPresenterFactory.newPresenter(userRepository(), cartDataFetcher(), buildCartRepository());
  }

  private AccountSettingsHelpPresenter buildAccountSettingsPresenter() {
    return com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsHelpPresenter_Factory.newAccountSettingsHelpPresenter(accountSource(), chatSource(), analyticsTrackerImplProvider.get());
  }

  /**
   * Needs only the application. The application field must be set before this runs.
   */
  private MenuCardMapper buildMenuPresenter() {
    return MenuCardMapperFactory.newInstance(application);
  }

  private com.garvotia.dinerapp.android.views.address.location.AddressLocator buildAddressRepository() {
    return com.garvotia.dinerapp.android.views.address.location.AddressLocatorFactory.newInstance(application, appFlagsProvider.get(), observableRequestRunnerProvider.get(), newRelicTrackerProvider.get(), com.garvotia.dinerapp.android.views.address.location.UserLocationProviderFactory.newInstance(application), new com.garvotia.dinerapp.android.ApplicationFlags(), DoubleCheck.lazy(appboyInitializerProvider), clockProvider7.get());
  }

  private PhoneOrdersOnlyMenuModelMapper buildPhoneOrdersPresenter() {
    return PhoneOrdersOnlyMenuModelMapperFactory.newInstance(deliveryFeeToggleBuilder());
  }

  private TemporarilyUnavailableMenuModelMapper buildTemporarilyUnavailablePresenter() {
    return TemporarilyUnavailableMenuModelMapperFactory.newInstance(application);
  }

  private ClosingSoonStateMapper buildClosingSoonPresenter() {
    return ClosingSoonStateMapper_Factory.newInstance(accountSource());
  }

  private RestaurantTargetedPromotionsMapper buildRtpBannerPresenter() {
    return RestaurantTargetedPromotionsMapper_Factory.newInstance(accountSource(), promoOfferStatusResolver());
  }

  private CartOptionalSource buildCartSource() {
    return CartOptionalSourceFactory.create(cartRepositoryProvider.get());
  }

  /**
   * The cart source is built per call from getCartRepository().
   */
  private RestaurantPresenter buildRestaurantPresenter() {
    return RestaurantPresenterFactory.newInstance(promoOfferStatusResolver(), accountSource(), userRepository(), flagResolverProvider.get(), buildCartSource());
  }

  /**
   * Wraps the preference store from its provider. Used as the first-run preferences for the button
   * deeplink interactor.
   */
  private FirstRunPreferences buildServicesSource() {
    return FirstRunPreferencesFactory.newInstance(preferenceStoreProvider7.get());
  }

  /**
   * Nine positional dependencies. Each provider's get() is called once per interactor, in argument
   * order, and the first-run preferences are built anew each time.
   */
  private ButtonDeeplinkInteractor buildButtonDomain() {
    return ButtonDeeplinkInteractorFactory.newInstance(apiClientProvider.get(), displayMetricsHelperProvider.get(), apiStringDecrypterProvider.get(), analyticsTracker.get(), crashLoggerProvider.get(), deviceInfoProvider.get(), buildServicesSource(), deepLinkRouter(), new com.garvotia.dinerapp.android.dataServices.errors.InstallTracker(application));
  }

  /**
   * Takes the push event tracker and the New Relic tracker, both from providers.
   */
  private PushNotificationHandler buildPushNotificationsRepository() {
    return PushNotificationHandlerFactory.newInstance(analyticsTrackerProvider.get(), newRelicTrackerProvider.get());
  }

  /**
   * Needs the application. Each call asks SoLoaderInitializerFactory for an initializer and keeps
   * nothing on the component.
   */
  private SoLoaderInitializer buildSoLoaderInitializer() {
    return SoLoaderInitializerFactory.create(application);
  }

  private com.garvotia.dinerapp.android.utils.eventcredit.EventInstanceSelector eventInstanceSelector() {
    return com.garvotia.dinerapp.android.utils.eventcredit.EventInstanceSelectorFactory.create(appPreferencesProvider.get(), buildAddressRepository(), flagResolverProvider.get(), paymentAvailability());
  }

  /**
   * The interstitial's dismisser and displayer both wrap the IMF message handler; the Venmo handler
   * gets its own VenmoPaymentHelper.
   */
  private com.garvotia.dinerapp.android.notifications.dialogs.imf.InterstitialPresenter imfDialog() {
    return com.garvotia.dinerapp.android.notifications.dialogs.imf.InterstitialPresenterFactory.newInstance(com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDismisserFactory.fromDependencies(imfInAppMessageHandlerProvider.get()), com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDisplayerFactory.fromDependencies(imfInAppMessageHandlerProvider.get()), com.garvotia.dinerapp.android.utils.inapp.messages.InterstitialDisplayActionFactory.fromDependencies(imfMessageFilterProvider.get()), userRepository(), com.garvotia.dinerapp.android.utils.firebase.imf.ImfAnalyticsTrackerFactory.newInstance(analyticsTrackerImplProvider.get(), clickstreamProvider.get()), new com.garvotia.dinerapp.android.notifications.queue.modules.handlers.VenmoHandler(venmoPaymentHelper()));
  }

  /**
   * NotificationConfig declares no members; MainActivity only hands it on to its popups.
   */
  private com.garvotia.dinerapp.android.notifications.inapp.cards.dialog.NotificationConfig notificationService() {
    return new com.garvotia.dinerapp.android.notifications.inapp.cards.dialog.NotificationConfig() {
    };
  }

  private com.garvotia.dinerapp.android.order.cart.checkout.PromoErrorMessageResolver promoErrorMessageResolver() {
    return com.garvotia.dinerapp.android.order.cart.checkout.CheckoutHeaderFactory.create(accountSource());
  }

  private com.garvotia.dinerapp.android.order_details.OrderTrackingHelpViewModel orderDetailsHelper() {
    return com.garvotia.dinerapp.android.order_details.OrderTrackingHelpViewModelFactory.newInstance(accountSource(), chatSource());
  }

  private com.garvotia.dinerapp.android.order_details.OrderDetailsReorderViewModel orderDetailsPolicy() {
    return com.garvotia.dinerapp.android.order_details.OrderDetailsReorderViewModelFactory.newInstance(accountSource());
  }

  /**
   * The message builder is made twice: once for the presenter and once inside the status loader.
   */
  private com.garvotia.dinerapp.android.order.orderStatus.presentation.OrderStatusPresenter orderStatusPresenter() {
    return com.garvotia.dinerapp.android.order.orderStatus.presentation.OrderStatusPresenterFactory.createFromInstances(pastOrderHelper(), analyticsTrackerImplProvider.get(), new com.garvotia.dinerapp.android.ApplicationFlags(), accountSource(), com.garvotia.dinerapp.android.order.orderStatus.di.OrderStatusMessageBuilderFactory.create(accountSource(), crashLoggerProvider.get()), userRepository(), com.garvotia.dinerapp.android.order.orderStatus.di.PastOrderListUseCaseFactory.create(orderRepository()), com.garvotia.dinerapp.android.order.orderStatus.di.RestaurantUseCaseFactory.create((com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService) restaurantDataServiceFactory.get()), com.garvotia.dinerapp.android.order.orderStatus.di.OrderStatusUseCaseFactory.create(orderRepository(), orderStatusFilter()), com.garvotia.dinerapp.android.order.orderStatus.di.OrderStatusPresenterFactory.createPresenter(accountSource(), com.garvotia.dinerapp.android.order.orderStatus.di.OrderStatusMessageBuilderFactory.create(accountSource(), crashLoggerProvider.get())));
  }

  /**
   * Eighteen positional arguments, in the presenter constructor's order. The search repository and
   * the filter summary are built anew for each use.
   */
  private com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchResultsPresenter searchResultsPresenter() {
    return com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchResultsPresenterFactory.newInstance(com.garvotia.dinerapp.android.order.search.searchResults.loyalty.SearchResultsUseCaseFactory.newInstance(searchResultsRepository(), analyticsTrackerImplProvider.get(), flagResolverProvider.get()), searchResultsSource(), searchResultsInteractor(), com.garvotia.dinerapp.android.order.search.searchResults.loyalty.ApplySearchFilterTagFactory.newInstance(searchResultsRepository(), com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFilterSummaryFactory.fromResources(accountSource()), analyticsTrackerImplProvider.get()), com.garvotia.dinerapp.android.order.search.searchResults.loyalty.PendingReceiptFlagFactory.newInstance(receiptRepositoryProvider.get()), com.garvotia.dinerapp.android.utils.inapp.messages.ImfInterstitialProviderFactory.fromDependencies(imfInAppMessageHandlerProvider.get(), accountSource(), com.garvotia.dinerapp.android.utils.inapp.messages.VenmoInterstitialContentFactoryProvider.fromDependencies(application, accountSource(), analyticsTracker.get()), flagResolverProvider.get(), contentfulRepoProvider.get()), new com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FavoriteUseCase(favoriteCheckerProvider.get(), favoriteAddCommand(), favoriteRemoveCommand()), userRepository(), com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchResultsBuilderFactory.newInstance(addressStoreProvider.get(), flagResolverProvider.get(), sessionManagerProvider.get(), com.garvotia.dinerapp.android.order.search.searchResults.presentation.card.SearchPresenterFactory.newPresenter(dateParser(), flagResolverProvider.get(), accountSource(), checkoutPresenter(), com.garvotia.dinerapp.android.order.search.searchResults.loyalty.RestaurantBadgeHelperFactory.provideInstance(authStateCheckerFactory, flagResolverProvider, resourceProviderProvider), spannableFormatter(), priceFormatter())), com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchErrorMessagesFactory.fromContext(application), flagResolverProvider.get(), imfInAppMessageHandlerProvider.get(), clickstreamTrackerProvider.get(), com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFilterSummaryFactory.fromResources(accountSource()), permissionHelper(), analyticsTrackerImplProvider.get(), analyticsTrackerProvider.get(), sessionManagerProvider.get());
  }

  private com.garvotia.dinerapp.android.account.scheduledOrders.repository.ScheduledOrdersRepository scheduledOrdersRepository() {
    return com.garvotia.dinerapp.android.account.scheduledOrders.repository.ScheduledOrdersRepositoryFactory.newInstance(application, apiClientProvider.get(), scheduledOrdersPrefs(), com.garvotia.dinerapp.android.errors.ErrorMapperFactoryProvider.newErrorMapperFactory(), observableRequestRunnerProvider.get());
  }

  /**
   * The list and the tab fragments each get their own presenter, each over its own repository.
   */
  private com.garvotia.dinerapp.android.account.scheduledOrders.presentation.ScheduledOrdersPresenter scheduledOrdersPresenter() {
    return com.garvotia.dinerapp.android.account.scheduledOrders.presentation.PresenterFactory.provideInstance(com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrdersLoaderFactory.createWithInstances(scheduledOrdersRepository(), searchResultsRepository(), getDrawableProvider(), accountSource(), com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderItemBuilderFactory.createWithInstances(accountSource(), com.garvotia.dinerapp.android.utils.order.PaymentCalculatorFactory.newPaymentCalculator(), cartServiceProvider.get(), dateHelperProvider.get()), crashLoggerProvider.get()), com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFilterMapperFactory.newInstance(cuisineFilterRepository()), userRepository(), analyticsTrackerImplProvider.get());
  }

  /**
   * Fetcher, checkout and loader each build their own ScheduledOrdersRepository.
   */
  private com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrderPresenter futureOrderPresenter() {
    return com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrderPresenterFactory.createPresenter(accountSource(), com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFetcherFactory.newInstance((com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService) restaurantDataServiceFactory.get(), scheduledOrdersRepository(), com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderDetailsMapperFactory.createWithInstances(accountSource(), orderUtils(), flagResolverProvider.get(), clockProvider7.get(), com.garvotia.dinerapp.android.order.orderInfo.AllocationViewStateMapperFactory.newInstance(accountSource(), crashLoggerProvider.get()), corporateCreditAllocator())), com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderCheckoutFactory.newInstance(scheduledOrdersRepository(), cartRepositoryProvider.get(), receiptRepositoryProvider.get(), cartServiceProvider.get()), com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderLoaderFactory.newInstance(scheduledOrdersRepository(), cartRepositoryProvider.get()), searchResultsSource(), userRepository(), analyticsTrackerProvider.get(), analyticsTrackerImplProvider.get(), appboyInitializerProvider.get(), flagResolverProvider.get(), crashLoggerProvider.get());
  }

  private com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderDetailPresenter pastOrderScreen() {
    return com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderDetailPresenterFactory.newPastOrderDetailPresenter(com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderViewModel_Factory.newPastOrderViewModel(accountSource(), TipEligibilityFactory.provideInstance(), flagResolverProvider.get(), clockProvider7.get(), com.garvotia.dinerapp.android.order.orderInfo.AllocationViewStateMapperFactory.newInstance(accountSource(), crashLoggerProvider.get()), corporateCreditAllocator()), pastOrderMapper(), trackOrderRestaurantLoader(), com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PastOrderRepository_Factory.createFromInstance(orderReviewRepositoryProvider.get()), userRepository(), com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersAnalyticsProvider.createFromTracker(analyticsTrackerImplProvider.get()), accountSource());
  }

  /**
   * Seventeen positional arguments, in the TrackOrderActions constructor's order. The loaders all
   * read the one order repository provider.
   */
  private com.garvotia.dinerapp.android.track_order.TrackOrderActions trackOrderActions() {
    return com.garvotia.dinerapp.android.track_order.TrackOrderViewModelFactory.newInstanceFromInstances(com.garvotia.dinerapp.android.track_order.analytics.TrackingEventsFactory.newInstance(analyticsTrackerProvider.get(), analyticsTrackerImplProvider.get(), receiptPresenter(), networkStatusProvider(), timeProvider()), com.garvotia.dinerapp.android.track_order.PastOrderLoaderFactory.newInstance(orderRepositoryProvider.get()), createTrackOrderManager(), trackOrderRestaurantLoader(), receiptBuilder(), userRepository(), accountSource(), com.garvotia.dinerapp.android.track_order.DeliveryDataLoaderFactory.newInstance(orderRepositoryProvider.get(), appPreferencesProvider.get()), appRaterPresenter(), flagResolverProvider.get(), receiptRepository(), com.garvotia.dinerapp.android.track_order.OrderTrackingUseCaseFactory.newInstance(orderRepositoryProvider.get(), (com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService) restaurantDataServiceFactory.get(), IoSchedulerFactory.provideIoScheduler(), dateParser()), com.garvotia.dinerapp.android.utils.inapp.messages.ImfBannerProviderFactory.fromDependencies(imfInAppMessageHandlerProvider.get(), contentfulRepoProvider.get(), iMFBannerPrefsProvider.get()), com.garvotia.dinerapp.android.utils.inapp.messages.ImfNotificationProviderFactory.fromDependencies(imfInAppMessageHandlerProvider.get(), contentfulRepoProvider.get()), com.garvotia.dinerapp.android.track_order.OrderTrackingLoaderFactory.newInstance(orderRepositoryProvider.get()), newRelicTrackerProvider.get(), checkoutPresenter(), chatSource());
  }

  private com.garvotia.dinerapp.android.order.search.autocomplete.data.AutocompleteRepository autocompleteRepository() {
    return com.garvotia.dinerapp.android.order.search.autocomplete.data.AutocompleteRepositoryFactory.newInstance(appPreferencesProvider.get(), apiClientProvider.get(), addressStoreProvider.get(), flagResolverProvider.get(), searchVariationKeyBuilder());
  }

  /**
   * Each of the six autocomplete sources below builds its own AutocompleteRepository.
   */
  private com.garvotia.dinerapp.android.order.search.autocomplete.presentation.SearchAutocompletePresenter searchAutoCompletePresenter() {
    return com.garvotia.dinerapp.android.order.search.autocomplete.presentation.SearchAutocompletePresenterFactory.newInstance(com.garvotia.dinerapp.android.order.search.autocomplete.domain.SuggestionLoaderFactory.newInstance(analyticsTrackerImplProvider.get(), flagResolverProvider.get(), autoCompleteSectionFactory(), autocompleteRepository()), com.garvotia.dinerapp.android.order.search.autocomplete.domain.SuggestionsLoaderFactory.newInstance(autoCompleteSectionFactory()), com.garvotia.dinerapp.android.order.search.autocomplete.domain.PopularSearchesProviderFactory.create(autocompleteRepository()), searchResultsSource(), com.garvotia.dinerapp.android.order.search.autocomplete.domain.RecentRestaurantsProviderFactory.newInstance(autocompleteRepository(), orderRepositoryProvider.get()), com.garvotia.dinerapp.android.order.search.autocomplete.domain.RecentSearchesProviderFactory.create(autocompleteRepository()), com.garvotia.dinerapp.android.order.search.autocomplete.domain.RecentSearchSaverFactory.create(autocompleteRepository()), com.garvotia.dinerapp.android.order.search.autocomplete.domain.RecentSearchClearerFactory.create(autocompleteRepository()), com.garvotia.dinerapp.android.order.search.autocomplete.domain.SearchSortCriteriaUseCaseFactory.newInstance(cuisineFilterRepository()), userRepository(), analyticsTrackerImplProvider.get());
  }

  /**
   * Twenty-two positional arguments, in the OrderCheckoutPresenter constructor's order (see
   * CheckoutViewModelFactory). The credits use cases each build their own AllocationsRepository
   * through creditsHandler().
   */
  private com.garvotia.dinerapp.android.order.cart.checkout.OrderCheckoutPresenter orderCheckoutPresenter() {
    return com.garvotia.dinerapp.android.order.cart.checkout.CheckoutViewModelFactory.create(userRepository(), com.garvotia.dinerapp.android.order.cart.checkout.donation.DonateOptInStream_Factory.provideInstance(donateEligibility(), contentfulRepoProvider.get(), cartRepositoryProvider.get(), com.garvotia.dinerapp.android.order.cart.checkout.payment.PaymentMethodsFactory.createFromService(paymentPrefsProvider.get())), com.garvotia.dinerapp.android.order.cart.checkout.donation.ReceiptFlagProvider_Factory.provideInstance(receiptRepositoryProvider.get()), donateToggleUseCase(), com.garvotia.dinerapp.android.order.cart.checkout.donation.DonateChangeActionFactory.newInstance(cartRepositoryProvider.get()), com.garvotia.dinerapp.android.order.cart.checkout.donation.DonateChangeCartUpdater_Factory.provideInstance(cartRepositoryProvider.get()), donateTheChangeUpdater(), com.garvotia.dinerapp.android.order.cart.checkout.donation.CheckoutContactProvider_Factory.provideInstance(userAuthProvider(), cartRepositoryProvider.get(), savedAddressRepository()), com.garvotia.dinerapp.android.order.cart.checkout.donation.CheckoutSummaryStream_Factory.provideInstance(cartRepositoryProvider.get(), dateParser(), checkoutPresenter(), cartFeeCalculator(), dateHelperProvider.get(), loyaltyServiceProvider.get()), com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ExpenseCodeFetcherFactory.newInstance(creditsRepository()), com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CartCreditsFactory.newInstance(creditsHandler(), cartRepositoryProvider.get()), com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsAllocationLoaderFactory.createWith(com.garvotia.dinerapp.android.order.cart.checkout.credits.AllocationsEligibilityFactory.newEligibility(flagResolverProvider.get()), creditsHandler()), com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ExpenseReportUpdaterFactory.newInstance(creditsHandler()), com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CorporateCreditRemoverFactory.createWith(cartRepositoryProvider.get(), crashLoggerProvider.get()), com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.SplitSummaryMapperFactory.createInstance(accountSource()), accountSource(), analyticsTrackerProvider.get(), analyticsTrackerImplProvider.get(), flagResolverProvider.get(), com.garvotia.dinerapp.android.utils.eventcredit.EventCreditPresenterFactory.create(userRepository(), appPreferencesProvider.get(), analyticsTrackerImplProvider.get(), eventInstanceSelector(), com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsAllocationUpdaterFactory.createWith(creditsHandler(), cartRepositoryProvider.get(), com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditLimitCalculatorFactory.newInstance(), creditsRepository()), com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditStateParserFactory.newInstance()), donateEligibility(), creditsTracker());
  }

  /**
   * The favorites fetcher gets request factories, so each fetch builds fresh requests.
   */
  private com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation.SavedRestaurantsPresenter savedRestaurantsPresenter() {
    return com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation.SavedRestaurantsPresenterFactory.newPresenter(com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation.SavedRestaurantsTrackerFactory.newTracker(analyticsTrackerImplProvider.get()), accountSource(), restaurantListMapper(), com.garvotia.dinerapp.android.account.favorites.availability.FavoriteAvailabilityLoaderFactory.newLoader(com.garvotia.dinerapp.android.account.favorites.restaurants.fetcher.FavoriteAvailabilityFetcherFactory.createInstance(observableRequestRunnerProvider.get(), appPreferencesProvider.get(), com.garvotia.dinerapp.android.dataServices.requests.favorites.FetchFavoritesRequestFactory.create((Provider) applicationProvider, dataServicesApiClientProvider, appPreferencesProvider), new com.garvotia.dinerapp.android.dataServices.restaurant.RestaurantAvailabilityRequestFactory((Provider) applicationProvider, dataServicesApiClientProvider, appPreferencesProvider)), cuisineFilterRepository(), com.garvotia.dinerapp.android.account.favorites.availability.RestaurantLimitFactory.newLimit()), availabilityUseCase(), favoriteAddCommand(), favoriteRemoveCommand(), userRepository());
  }

  /**
   * The form state and the presenter each get their own ChangeEmailValidator. The login service is
   * handed over as a provider and resolved at each request.
   */
  private com.garvotia.dinerapp.android.account.email.presentation.EmailInfoListener changeEmailPresenter() {
    return com.garvotia.dinerapp.android.account.email.presentation.ChangeEmailPresenterFactory.create(accountSource(), analyticsTrackerImplProvider.get(), com.garvotia.dinerapp.android.account.email.presentation.fields.EmailFormViewModelFactory.create(com.garvotia.dinerapp.android.account.email.validation.ChangeEmailValidatorFactory.create(accountSource())), userRepository(), com.garvotia.dinerapp.android.account.email.domain.ChangeEmailUseCaseFactory.create(receiptRepositoryProvider.get()), com.garvotia.dinerapp.android.account.email.validation.ChangeEmailValidatorFactory.create(accountSource()), com.garvotia.dinerapp.android.account.email.domain.CurrentPasswordUseCaseFactory.create(userAuthProvider()));
  }

  /**
   * The account screen's in-app message presenter: interstitial, banner and notification sources
   * all read the one IMF message handler.
   */
  private com.garvotia.dinerapp.android.account.ImfMessagePresenter imfMessagePresenter() {
    return com.garvotia.dinerapp.android.account.ImfMessagePresenterFactory.newInstance(com.garvotia.dinerapp.android.utils.inapp.messages.ImfInterstitialProviderFactory.fromDependencies(imfInAppMessageHandlerProvider.get(), accountSource(), com.garvotia.dinerapp.android.utils.inapp.messages.VenmoInterstitialContentFactoryProvider.fromDependencies(application, accountSource(), analyticsTracker.get()), flagResolverProvider.get(), contentfulRepoProvider.get()), com.garvotia.dinerapp.android.utils.inapp.messages.ImfBannerProviderFactory.fromDependencies(imfInAppMessageHandlerProvider.get(), contentfulRepoProvider.get(), iMFBannerPrefsProvider.get()), com.garvotia.dinerapp.android.utils.inapp.messages.ImfNotificationProviderFactory.fromDependencies(imfInAppMessageHandlerProvider.get(), contentfulRepoProvider.get()), userRepository(), dataServicesApiClientProvider.get(), analyticsTrackerImplProvider.get(), sessionManagerProvider.get(), flagResolverProvider.get());
  }

  private com.garvotia.dinerapp.android.order.search.filter.presentation.CuisineFilterPresenter cuisineFilterPresenter() {
    return com.garvotia.dinerapp.android.order.search.filter.presentation.CuisineFilterPresenterFactory.newInstance(new com.garvotia.dinerapp.android.order.search.filter.domain.FilterManager(cuisineFilterRepository()), cuisineFilterUseCase(), userRepository(), accountSource(), getDrawableProvider(), com.garvotia.dinerapp.android.order.search.filter.injection.CuisineImageHelperFactory.newHelper(), new com.garvotia.dinerapp.android.ApplicationFlags(), com.garvotia.dinerapp.android.order.search.filter.FilterAnalyticsFactory.createFromInstance(analyticsTrackerImplProvider.get()));
  }

  /**
   * This class fulfils AppComponent. Every inject overload hands its target to a private injectX
   * method that assigns the target's fields. Every buildSubcomponent call returns a new subcomponent
   * wrapped around the module it is given. The fields below are the shared sources those methods
   * draw from.
   */
    private ApplicationModule applicationModule;
    private com.garvotia.dinerapp.android.utils.DeviceInfo deviceInfo;
    private BaseApplication seedInstance;
    /**
     * This provider yields the AppsFlyerTracker that SplashActivity receives.
     */
    private Provider<AppsFlyerTracker> appsFlyerManagerProvider;
    private Provider<com.garvotia.dinerapp.android.utils.session.SessionManager> sessionManagerProvider;
    private Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> analyticsTrackerProvider11;
    private Provider<com.garvotia.dinerapp.android.utils.launch.AppLaunchTracker> appLaunchHelperProvider;

    /**
     * Java picks among these overloads at compile time from the declared type of the argument, not
     * its runtime class. A target held in a variable of a broader type reaches the overload for
     * that broader type and gets only what that method sets, even when an overload for its own
     * class exists.
     */
    @Override
    public void inject(DynamicMarketingDialogFragment dynamicMarketingDialogFragment) {
        injectDynamicMarketingDialogFragment(dynamicMarketingDialogFragment);
    }

    @Override
    public void inject(Eat24SunsettingDialogFragment eat24SunsettingDialogFragment) {
        injectEat24SunsettingDialogFragment(eat24SunsettingDialogFragment);
    }

    @Override
    public void inject(IMFInterstitialDialogFragment iMFInterstitialDialogFragment) {
        injectIMFInterstitialDialogFragment(iMFInterstitialDialogFragment);
    }

    @Override
    public void inject(OutOfRangeDialogFragment outOfRangeDialogFragment) {
        injectOutOfRangeDialogFragment(outOfRangeDialogFragment);
    }

    @Override
    public void inject(CartFragment cartFragment) {
        injectCartFragment(cartFragment);
    }

    @Override
    public void inject(RestaurantFragment restaurantFragment) {
        injectRestaurantFragment(restaurantFragment);
    }

    @Override
    public void inject(AccountFragment accountFragment) {
        injectAccountFragment(accountFragment);
    }

    @Override
    public void inject(FutureOrderFragment futureOrderFragment) {
        injectFutureOrderFragment(futureOrderFragment);
    }

    @Override
    public void inject(FutureOrdersListFragment futureOrdersListFragment) {
        injectFutureOrdersListFragment(futureOrdersListFragment);
    }

    @Override
    public void inject(FutureOrdersFragment futureOrdersFragment) {
        injectFutureOrdersFragment(futureOrdersFragment);
    }

    @Override
    public void inject(SavedRestaurantsFragment savedRestaurantsFragment) {
        injectSavedRestaurantsFragment(savedRestaurantsFragment);
    }

    /**
     * Any argument declared as BaseDialogFragment lands here. A caller that wants a more specific
     * overload must pass a reference declared with that more specific type.
     */
    @Override
    public void inject(BaseDialogFragment baseDialogFragment) {
        injectBaseDialogFragment(baseDialogFragment);
    }

    @Override
    public void inject(UpdateCartTimeDialogFragment updateCartTimeDialogFragment) {
        injectUpdateCartTimeDialogFragment(updateCartTimeDialogFragment);
    }

    @Override
    public void inject(AddPastOrderToCartDialogFragment addPastOrderToCartDialogFragment) {
        injectAddPastOrderToCartDialogFragment(addPastOrderToCartDialogFragment);
    }

    @Override
    public void inject(AdditionalPrepDialogFragment additionalPrepDialogFragment) {
        injectAdditionalPrepDialogFragment(additionalPrepDialogFragment);
    }

    @Override
    public void inject(RestaurantDetailsFragment restaurantDetailsFragment) {
        injectRestaurantDetailsFragment(restaurantDetailsFragment);
    }

    @Override
    public void inject(PastOrderRestaurantListFragment pastOrderRestaurantListFragment) {
        injectPastOrderRestaurantListFragment(pastOrderRestaurantListFragment);
    }

    @Override
    public void inject(PastOrdersListParentFragment pastOrdersListParentFragment) {
        injectPastOrdersListParentFragment(pastOrdersListParentFragment);
    }

    /**
     * OrderStatusBaseFragment and OrderStatusFragment each have their own overload. Which one runs
     * is fixed by the declared type of the argument at the call site.
     */
    @Override
    public void inject(OrderStatusBaseFragment orderStatusBaseFragment) {
        injectOrderStatusBaseFragment(orderStatusBaseFragment);
    }

    @Override
    public void inject(OrderStatusFragment orderStatusFragment) {
        injectOrderStatusFragment(orderStatusFragment);
    }

    @Override
    public void inject(PaymentSelectionInfoFragment paymentSelectionInfoFragment) {
        injectPaymentSelectionInfoFragment(paymentSelectionInfoFragment);
    }

    @Override
    public void inject(PaymentSelectionReviewFragment paymentSelectionReviewFragment) {
        injectPaymentSelectionReviewFragment(paymentSelectionReviewFragment);
    }

    @Override
    public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
    }

    @Override
    public void inject(SearchPickupMapFragment searchPickupMapFragment) {
        injectSearchPickupMapFragment(searchPickupMapFragment);
    }

    @Override
    public void inject(SearchAutoCompleteFragment searchAutoCompleteFragment) {
        injectSearchAutoCompleteFragment(searchAutoCompleteFragment);
    }

    @Override
    public void inject(ChangeEmailFragment changeEmailFragment) {
        injectChangeEmailFragment(changeEmailFragment);
    }

    @Override
    public void inject(RestaurantReviewsFragment restaurantReviewsFragment) {
        injectRestaurantReviewsFragment(restaurantReviewsFragment);
    }

    @Override
    public void inject(WebViewFragment webViewFragment) {
        injectWebViewFragment(webViewFragment);
    }

    @Override
    public void inject(TrackOrderHelpPopupFragment trackOrderHelpPopupFragment) {
        injectTrackOrderHelpPopupFragment(trackOrderHelpPopupFragment);
    }

    @Override
    public void inject(TrackOrderContactDriverPopupFragment trackOrderContactDriverPopupFragment) {
        injectTrackOrderContactDriverPopupFragment(trackOrderContactDriverPopupFragment);
    }

    @Override
    public void inject(ActiveOrdersListFragment activeOrdersListFragment) {
        injectActiveOrdersListFragment(activeOrdersListFragment);
    }

    @Override
    public void inject(AddressInfoFragment addressInfoFragment) {
        injectAddressInfoFragment(addressInfoFragment);
    }

    @Override
    public void inject(PaymentInfoFragment paymentInfoFragment) {
        injectPaymentInfoFragment(paymentInfoFragment);
    }

    @Override
    public void inject(YourInfoFragment yourInfoFragment) {
        injectYourInfoFragment(yourInfoFragment);
    }

    @Override
    public void inject(ReviewCompleteFragment reviewCompleteFragment) {
        injectReviewCompleteFragment(reviewCompleteFragment);
    }

    @Override
    public void inject(RestaurantTargetedPromotionsFragment restaurantTargetedPromotionsFragment) {
        injectRestaurantTargetedPromotionsFragment(restaurantTargetedPromotionsFragment);
    }

    @Override
    public void inject(GoToRestaurantsFragment goToRestaurantsFragment) {
        injectGoToRestaurantsFragment(goToRestaurantsFragment);
    }

    @Override
    public void inject(SavedRestaurantsCarouselFragment savedRestaurantsCarouselFragment) {
        injectSavedRestaurantsCarouselFragment(savedRestaurantsCarouselFragment);
    }

    @Override
    public void inject(RecommendationCarouselFragment recommendationCarouselFragment) {
        injectRecommendationCarouselFragment(recommendationCarouselFragment);
    }

    @Override
    public void inject(DealsRestaurantFragment dealsRestaurantFragment) {
        injectDealsRestaurantFragment(dealsRestaurantFragment);
    }

    @Override
    public void inject(PopularRestaurantsCarouselFragment popularRestaurantsCarouselFragment) {
        injectPopularRestaurantsCarouselFragment(popularRestaurantsCarouselFragment);
    }

    @Override
    public void inject(FreeDeliveryRestaurantsCarouselFragment freeDeliveryRestaurantsCarouselFragment) {
        injectFreeDeliveryRestaurantsCarouselFragment(freeDeliveryRestaurantsCarouselFragment);
    }

    @Override
    public void inject(FastestDeliveryRestaurantsCarouselFragment fastestDeliveryRestaurantsCarouselFragment) {
        injectFastestDeliveryRestaurantsCarouselFragment(fastestDeliveryRestaurantsCarouselFragment);
    }

    @Override
    public void inject(ClosestRestaurantsCarouselFragment closestRestaurantsCarouselFragment) {
        injectClosestRestaurantsCarouselFragment(closestRestaurantsCarouselFragment);
    }

    @Override
    public void inject(DealsCarouselFragment dealsCarouselFragment) {
        injectDealsCarouselFragment(dealsCarouselFragment);
    }

    @Override
    public void inject(CuisinesFragment cuisinesFragment) {
        injectCuisinesFragment(cuisinesFragment);
    }

    @Override
    public void inject(AppRaterDialogFragment appRaterDialogFragment) {
        injectAppRaterDialogFragment(appRaterDialogFragment);
    }

    @Override
    public void inject(CancelCartDialogFragment cancelCartDialogFragment) {
        injectCancelCartDialogFragment(cancelCartDialogFragment);
    }

    @Override
    public void inject(PastOrdersCarouselFragment pastOrdersCarouselFragment) {
        injectPastOrdersCarouselFragment(pastOrdersCarouselFragment);
    }

    @Override
    public void inject(CustomTipDialogFragment customTipDialogFragment) {
        injectCustomTipDialogFragment(customTipDialogFragment);
    }

    @Override
    public void inject(AddressValidationDialogFragment addressValidationDialogFragment) {
        injectAddressValidationDialogFragment(addressValidationDialogFragment);
    }

    @Override
    public void inject(TipFragment tipFragment) {
        injectTipFragment(tipFragment);
    }

    @Override
    public void inject(ReorderPopupFragment reorderPopupFragment) {
        injectReorderPopupFragment(reorderPopupFragment);
    }

    @Override
    public void inject(IMFNotificationFragment iMFNotificationFragment) {
        injectIMFNotificationFragment(iMFNotificationFragment);
    }

    @Override
    public void inject(SortByFragment sortByFragment) {
        injectSortByFragment(sortByFragment);
    }

    @Override
    public void inject(FutureOrderFilterFragment futureOrderFilterFragment) {
        injectFutureOrderFilterFragment(futureOrderFilterFragment);
    }

    @Override
    public void inject(DistanceFilterFragment distanceFilterFragment) {
        injectDistanceFilterFragment(distanceFilterFragment);
    }

    @Override
    public void inject(OptionsFilterFragment optionsFilterFragment) {
        injectOptionsFilterFragment(optionsFilterFragment);
    }

    @Override
    public void inject(MoreFilterFragment moreFilterFragment) {
        injectMoreFilterFragment(moreFilterFragment);
    }

    @Override
    public void inject(PriceFilterFragment priceFilterFragment) {
        injectPriceFilterFragment(priceFilterFragment);
    }

    @Override
    public void inject(RatingFilterFragment ratingFilterFragment) {
        injectRatingFilterFragment(ratingFilterFragment);
    }

    @Override
    public void inject(RemoveMenuItemsDialogFragment removeMenuItemsDialogFragment) {
        injectRemoveMenuItemsDialogFragment(removeMenuItemsDialogFragment);
    }

    @Override
    public void inject(AccountSettingsHelpPopupFragment accountSettingsHelpPopupFragment) {
        injectAccountSettingsHelpPopupFragment(accountSettingsHelpPopupFragment);
    }

    @Override
    public void inject(SeverityOneDialogFragment severityOneDialogFragment) {
        injectSeverityOneDialogFragment(severityOneDialogFragment);
    }

    @Override
    public void inject(SelectOrderTypePopupFragment selectOrderTypePopupFragment) {
        injectSelectOrderTypePopupFragment(selectOrderTypePopupFragment);
    }

    @Override
    public void inject(HybridMapFragment hybridMapFragment) {
        injectHybridMapFragment(hybridMapFragment);
    }

    @Override
    public void inject(GatewayFragment gatewayFragment) {
        injectGatewayFragment(gatewayFragment);
    }

    @Override
    public void inject(HybridDeliveryFragment hybridDeliveryFragment) {
        injectHybridDeliveryFragment(hybridDeliveryFragment);
    }

    @Override
    public void inject(PaymentSelectionFragment paymentSelectionFragment) {
        injectPaymentSelectionFragment(paymentSelectionFragment);
    }

    @Override
    public void inject(SearchAutocompleteAdapter adapter) {
        injectSearchAutocompleteAdapter(adapter);
    }

    @Override
    public void inject(com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuExpandableListAdapter adapter) {
        injectMenuAdapter(adapter);
    }

    @Override
    public void inject(RtpViewHolder viewholder) {
        injectRtpViewHolder(viewholder);
    }

    @Override
    public void inject(MenuCardView view) {
        injectMenuCardView(view);
    }

    @Override
    public void inject(AddressBar addressBar) {
        injectAddressBar(addressBar);
    }

    @Override
    public void inject(PaymentsSpinner paymentsSpinner) {
        injectPaymentsSpinner(paymentsSpinner);
    }

    @Override
    public void inject(AmexPayWithPointsView amexPayWithPointsView) {
        injectAmexPayWithPointsView(amexPayWithPointsView);
    }

    @Override
    public void inject(RestaurantMenuSearchBar restaurantMenuSearchBar) {
        injectRestaurantMenuSearchBar(restaurantMenuSearchBar);
    }

    @Override
    public void inject(RestaurantHeaderView restaurantHeaderView) {
        injectRestaurantHeaderView(restaurantHeaderView);
    }

    @Override
    public void inject(ReviewMenuItemsView reviewMenuItemsView) {
        injectReviewMenuItemsView(reviewMenuItemsView);
    }

    @Override
    public void inject(PastOrderRestaurantHeaderView pastOrderRestaurantHeaderView) {
        injectPastOrderRestaurantHeaderView(pastOrderRestaurantHeaderView);
    }

    @Override
    public void inject(AutoCompleteTextView autoCompleteTextView) {
        injectAutoCompleteTextView(autoCompleteTextView);
    }

    @Override
    public void inject(OrderTypeToggle orderTypeToggle) {
        injectOrderTypeToggle(orderTypeToggle);
    }

    /**
     * Nothing in this class creates services, request handlers, receivers, jobs or the application
     * object. They receive their fields only when some caller passes them to inject after
     * constructing them. Until then those fields stay unset.
     */
    @Override
    public void inject(ReviewService reviewService) {
        injectReviewService(reviewService);
    }

    @Override
    public void inject(ClickstreamService clickstreamService) {
        injectClickstreamService(clickstreamService);
    }

    @Override
    public void inject(GetButtonDeferredDeeplinkJob getButtonDeferredDeeplinkJob) {
        injectGetButtonDeferredDeeplinkJob(getButtonDeferredDeeplinkJob);
    }

    @Override
    public void inject(AppboyBroadcastReceiver appboyBroadcastReceiver) {
        injectAppboyBroadcastReceiver(appboyBroadcastReceiver);
    }

    @Override
    public void inject(BaseApplication baseApplication) {
        injectBaseApplication(baseApplication);
    }

    @Override
    public void inject(com.garvotia.dinerapp.android.dataServices.requests.UdidProvider udidProvider) {
        com.garvotia.dinerapp.android.dataServices.requests.UdidProviderInjector.setUserAuthProvider(udidProvider, userAuthDataModel());
    }

    @Override
    public void inject(com.garvotia.dinerapp.android.utils.paymentProcessors.BasePaymentProcessor paymentProcessor) {
        com.garvotia.dinerapp.android.utils.paymentProcessors.PaymentProcessorSetters.setAnalyticsHelper(paymentProcessor, analyticsTrackerImplProvider.get());
        com.garvotia.dinerapp.android.utils.paymentProcessors.PaymentProcessorSetters.setCartHelper(paymentProcessor, apiStringDecrypterProvider.get());
        com.garvotia.dinerapp.android.utils.paymentProcessors.PaymentProcessorSetters.setSelectedPaymentStore(paymentProcessor, appPreferencesProvider.get());
    }

    @Override
    public void inject(com.garvotia.dinerapp.android.dataServices.requests.auth.GoogleLoginRequest request) {
        com.garvotia.dinerapp.android.dataServices.requests.auth.GoogleLoginRequestInjector.setAnalyticsTracker(request, analyticsTrackerImplProvider.get());
        com.garvotia.dinerapp.android.dataServices.requests.auth.GoogleLoginRequestInjector.setOauthStore(request, credentialsManagerProvider.get());
        com.garvotia.dinerapp.android.dataServices.requests.auth.GoogleLoginRequestInjector.setUserProfile(request, sessionUpdater());
    }

    @Override
    public void inject(com.garvotia.dinerapp.android.dataServices.requests.auth.SocialLoginRequest request) {
        com.garvotia.dinerapp.android.dataServices.requests.auth.SocialLoginRequestInjector.setOauthStore(request, credentialsManagerProvider.get());
        com.garvotia.dinerapp.android.dataServices.requests.auth.SocialLoginRequestInjector.setLoginTracker(request, appsFlyerTrackerProvider.get());
        com.garvotia.dinerapp.android.dataServices.requests.auth.SocialLoginRequestInjector.setUserProfile(request, sessionUpdater());
    }

    @Override
    public void inject(com.garvotia.dinerapp.android.dataServices.requests.auth.LogoutRequest request) {
        com.garvotia.dinerapp.android.dataServices.requests.auth.LogoutRequestInjector.setDataCleaner(request, sessionDataCleaner());
        com.garvotia.dinerapp.android.dataServices.requests.auth.LogoutRequestInjector.setLogoutHandler(request, logoutHandler());
        com.garvotia.dinerapp.android.dataServices.requests.auth.LogoutRequestInjector.setCredentialsManager(request, credentialsManagerProvider.get());
    }

    @Override
    public void inject(com.garvotia.dinerapp.android.dataServices.cart.CartRequest request) {
        com.garvotia.dinerapp.android.dataServices.cart.CartRequestBinder.bindModifyOrderHelper(request, modifyOrderHelper());
    }

    @Override
    public void inject(com.garvotia.dinerapp.android.views.menu.item.options.ChoiceOptionView choiceOptionView) {
        com.garvotia.dinerapp.android.views.menu.item.options.ChoiceOptionViewBinder.injectFormatter(choiceOptionView, resourceProviderProvider.get());
    }

    @Override
    public void inject(CartController cartController) {
        injectCartController(cartController);
    }

    @Override
    public void inject(com.garvotia.dinerapp.android.utils.pushNotifications.PushNotificationHandler pushNotificationHandler) {
        // Built through its constructor; no members are injected.
    }

    @Override
    public void inject(ReviewWriteupFragment reviewWriteupFragment) {
        injectReviewWriteupFragment(reviewWriteupFragment);
    }

    @Override
    public void inject(LoadingViewFlipper loadingViewFlipper) {
        injectLoadingViewFlipper(loadingViewFlipper);
    }

    @Override
    public void inject(com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchResultsAdapter searchResultsAdapter) {
        // The adapter has no injected members.
    }

    /**
     * The buildSubcomponent overloads differ only by module type. Each call builds a fresh
     * subcomponent around the module passed in, and nothing is cached. Two calls with the same
     * module therefore yield two independent subcomponents with separate state.
     */
    @Override
    public EnhancedMenuItemInjector plus(EnhancedMenuItemExtrasProvider module) {
        return new EnhancedMenuItemSubcomponent(module);
    }

    @Override
    public EnterpriseMenuInjector plus(EnterpriseMenuExtrasReader module) {
        return new EnterpriseMenuSubcomponent(module);
    }

    /**
     * Fields declared on the base activity are set first through BaseActivity_MembersInjector,
     * then SplashActivity's own fields through SplashActivity_MembersInjector. The same instance
     * is returned, so a caller can inject and use it in one expression.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
        BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        // sessionManagerProvider is read again for SplashActivity's own setter further down. Each
        // read is a separate get(), so the two fields hold the same object only if the provider
        // returns the same one both times.
        BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        // The values from getContextHelper, getSearchResultsRefresher, getPermissionHelper and
        // getAnalyticsEventLogger are fetched anew on every injection. They are not read from a
        // field of this class.
        BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
        BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
        BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
        BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
        BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
        BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
        // From here on the setters fill the fields declared on SplashActivity itself, including a
        // second session manager field separate from the base one.
        SplashActivity_MembersInjector.injectDinerInfoFetcher(instance, dinerInfoFetcher());
        SplashActivity_MembersInjector.injectAppsFlyerTracker(instance, appsFlyerManagerProvider.get());
        SplashActivity_MembersInjector.injectAppLaunchHelper(instance, appLaunchHelperProvider.get());
        SplashActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        SplashActivity_MembersInjector.injectSplashPresenter(instance, splashPresenter());
        SplashActivity_MembersInjector.injectDeepLinkRouter(instance, deepLinkRouter());
        SplashActivity_MembersInjector.injectDeepLinkHandler(instance, startupHelperProvider.get());
        SplashActivity_MembersInjector.injectTaplyticsManager(instance, taplyticsManagerProvider.get());
        return instance;
    }

  /*
   * Member-injection methods that fill the dependencies of the app's activities.
   */

  /**
   * Provider fields are resolved with get() at the moment an activity is injected. Whether two
   * get() calls return the same object depends on how the binding is set up, not on these methods.
   */
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter> stringDecrypterProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.experiments.FlagStore> debugSettingsProvider;
  private javax.inject.Provider<OrderRepository> dataServiceProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.launch.AppLaunchTracker> appLaunchTrackerProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository> contentfulRepositoryProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.appboy.DeferredAppboyLifecycleCallbacks> appboyLifecycleCallbacksProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.shortcuts.ShortcutController> shortcutControllerProvider;
  /**
   * orderTrackingProvider supplies the SurveyLauncher, which only ReceiptActivity receives here.
   */
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.survey.SurveyLauncher> orderTrackingProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutEventDispatcher> checkoutFeatureProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutStateMapper> checkoutPresenterProvider;
  private com.garvotia.dinerapp.android.account.eat24Sunsetting.data.Eat24SunsettingStorageFactory eat24SunsettingStorageFactory;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.FileStorage> fileStorageProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.SoftCutoverDialogCoordinator> softCutoverDialogCoordinatorProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.login.form.model.LoadingState> loginFormProvider;
  /**
   * connectivityChecker supplies the CrashLogger, which only MainActivity receives here.
   */
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.logging.CrashLogger> crashLoggerProvider;

  /**
   * Every block that uses BaseActivityInjector runs its nine calls first, in the same order,
   * before the activity's own injector. The welcome injector then takes its own user session and
   * permission helper, drawn from the same sources as the base ones.
   */
  private WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.welcome.presentation.WelcomeActivityInjector.injectSession(instance, appPreferencesProvider.get());
    com.garvotia.dinerapp.android.welcome.presentation.WelcomeActivityInjector.injectPresenter(instance, welcomePresenter());
    com.garvotia.dinerapp.android.welcome.presentation.WelcomeActivityInjector.injectRouter(instance, permissionHelper());
    // Each overload returns the instance it was given, not a copy, so the caller keeps working
    // with the same activity.
    return instance;
  }

  /**
   * The login injector receives analyticsProvider2 on top of the base networkHelper tracker. Both
   * are set, each through a different injector.
   */
  private LoginActivity injectLoginActivity2(LoginActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.login.LoginActivityInjector.injectDinerInfoFetcher(instance, dinerInfoFetcher());
    com.garvotia.dinerapp.android.login.LoginActivityInjector.injectNewRelicTracker(instance, newRelicTrackerProvider.get());
    com.garvotia.dinerapp.android.login.LoginActivityInjector.injectLoadingState(instance, loginFormProvider.get());
    com.garvotia.dinerapp.android.login.LoginActivityInjector.injectFlagResolver(instance, flagResolverProvider.get());
    com.garvotia.dinerapp.android.login.LoginActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerImplProvider.get());
    com.garvotia.dinerapp.android.login.LoginActivityInjector.injectEventTracker(instance, eventTracker());
    com.garvotia.dinerapp.android.login.LoginActivityInjector.injectStringDecrypter(instance, apiStringDecrypterProvider.get());
    return instance;
  }

  /**
   * Only the nine base members are set here. Every other block that calls BaseActivityInjector
   * repeats exactly these nine calls in this order, so a new base member has to be added to each
   * of them.
   */
  private BaseActivity injectBaseActivity2(BaseActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    return instance;
  }

  /**
   * Besides the base set, only the review presenter is filled.
   */
  private ReviewActivity injectReviewActivity2(ReviewActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.review.base.presentation.ReviewActivityInjector.injectPresenter(instance, reviewPresenter());
    return instance;
  }

  /**
   * The base nine come first, then the three bottom navigation members.
   */
  private com.garvotia.dinerapp.android.navigation2.BottomNavigationActivity injectBottomNavigationActivity2(com.garvotia.dinerapp.android.navigation2.BottomNavigationActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    // The fragment factory comes from TabFragmentFactoryProvider.createInstance() on each
    // injection rather than from a provider field.
    com.garvotia.dinerapp.android.navigation2.BottomNavigationActivityInjector.injectFragmentFactory(instance, com.garvotia.dinerapp.android.navigation2.TabFragmentFactoryProvider.provideFactory());
    com.garvotia.dinerapp.android.navigation2.BottomNavigationActivityInjector.injectRelay(instance, navigator());
    com.garvotia.dinerapp.android.navigation2.BottomNavigationActivityInjector.injectAnalytics(instance, analyticsTrackerImplProvider.get());
    return instance;
  }

  /**
   * MainActivity gets the base nine, then the same three BottomNavigationActivityInjector calls as
   * BottomNavigationActivity, then its own setters. Dropping the middle group would leave the
   * fragment factory, relay and analytics tracker unset for this activity.
   */
  private MainActivity injectMainActivity2(MainActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.navigation2.BottomNavigationActivityInjector.injectFragmentFactory(instance, com.garvotia.dinerapp.android.navigation2.TabFragmentFactoryProvider.provideFactory());
    com.garvotia.dinerapp.android.navigation2.BottomNavigationActivityInjector.injectRelay(instance, navigator());
    com.garvotia.dinerapp.android.navigation2.BottomNavigationActivityInjector.injectAnalytics(instance, analyticsTrackerImplProvider.get());
    MainActivityInjector.setDialogHelper(instance, resourceProviderProvider.get());
    MainActivityInjector.setDeepLinkHandler(instance, deepLinkNavigator());
    MainActivityInjector.setReceiptPresenter(instance, receiptNavigator());
    MainActivityInjector.setImageLoader(instance, advertisingIdSaver());
    MainActivityInjector.setCartPresenter(instance, donateTheChangeUpdater());
    MainActivityInjector.setPushRegistrar(instance, notificationService());
    MainActivityInjector.setSessionManager(instance, userRepository());
    MainActivityInjector.setNotificationManager(instance, notificationHandler());
    MainActivityInjector.setCartState(instance, cartServiceProvider.get());
    MainActivityInjector.setErrorMapper(instance, v2ErrorMapper());
    MainActivityInjector.setOptionalModule(instance, startupController());
    MainActivityInjector.setPastOrdersRouter(instance, pastOrderHelper());
    MainActivityInjector.setTrackingHelper(instance, paymentAvailability());
    MainActivityInjector.setAppConfig(instance, sessionManagerProvider.get());
    MainActivityInjector.setPreferences(instance, flagResolverProvider.get());
    MainActivityInjector.setAnalyticsTracker(instance, crashLoggerProvider.get());
    MainActivityInjector.setClickstreamTracker(instance, clickstreamActionMapper());
    return instance;
  }

  /**
   * The four receipt-specific members are set after the base nine.
   */
  private ReceiptActivity injectReceiptActivity2(ReceiptActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    // The receipt presenter factory is handed over rather than a presenter.
    com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptActivityInjector.injectDonateLauncher(instance, orderTrackingProvider.get());
    com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptActivityInjector.injectAnalyticsTracker(instance, newRelicTrackerProvider.get());
    com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptActivityInjector.injectReferralLinkHandler(instance, referralManager());
    com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptActivityInjector.injectPresenter(instance, receiptScreenPresenter());
    return instance;
  }

  /**
   * CheckoutActivity gets the base nine, then its own largest set. Several slots are fed from
   * sources whose types differ from the slot names; the notes below list them.
   */
  private CheckoutActivity injectCheckoutActivity2(CheckoutActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    // The network client comes from networkClientProvider, and the network status from
    // networkStatusProvider(), a method call rather than a field.
    // dataServiceProvider supplies the OrderRepository and receiptProvider the ReceiptRepository.
    // The cart interactor slot takes userRepository(), the same source as MainActivity's user
    // repository.
    // checkoutCoordinator() also supplies CheckoutActivityV2's presenter.
    // The event tracker slot takes analyticsProvider3, which supplies the AppboyInitializer.
    // adProvider supplies the TaplyticsManager.
    // The currency formatter slot takes cryptoProvider().
    // The cart item mapper slot takes cartProvider3, the CartService provider the base cart
    // service also uses.
    // The event bus slot takes timeProvider().
    // checkoutFeatureProvider supplies the CheckoutEventDispatcher and checkoutPresenterProvider
    // the CheckoutStateMapper.
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setConfigProvider(instance, com.garvotia.dinerapp.android.modules.ApiConfigProvider.create(apiStringDecrypterProvider, analyticsTracker));
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setEventTracker(instance, networkStatusProvider());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setCartItemMapper(instance, promoErrorMessageResolver());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setCartController(instance, cartFeeCalculator());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setCartInteractor(instance, termsTextProvider());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setEstimatedTimeFormatter(instance, checkoutPresenter());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setReceiptPresenter(instance, receiptNavigator());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setRecentPaymentTracker(instance, recentPaymentTracker());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setOrderRepository(instance, coworkerDataServiceProvider.get());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setReceiptFormatter(instance, receiptRepositoryProvider.get());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setSchedulingBase(instance, userRepository());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setPresenter(instance, orderCheckoutPresenter());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setDialogHelper(instance, affiliateAttributor());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setUserInfoProvider(instance, appboyInitializer());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setNetworkClient(instance, apiClientProvider.get());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setAddressFormatter(instance, taplyticsManagerProvider.get());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setFeatureFlags(instance, flagResolverProvider.get());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setCurrencyFormatter(instance, cartBillComparator());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setAnalyticsTracker(instance, getAnalyticsTracker());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setCartTotalCalculator(instance, cartServiceProvider.get());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setAddressValidator(instance, deliveryFeeToggleBuilder());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setPromoCodeHandler(instance, checkoutFeatureProvider.get());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setPaymentHandler(instance, checkoutPresenterProvider.get());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setCartDataStore(instance, cartDataStoreProvider.get());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setPromoCodeController(instance, promoCodeController());
    return instance;
  }

  /**
   * Besides the base nine, only the presenter and the visibility helper are set.
   */
  private CheckoutActivityV2 injectCheckoutActivityV22(CheckoutActivityV2 instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    // The presenter is orderCheckoutPresenter(), the same source as CheckoutActivity's presenter.
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityV2Injector.setPresenter(instance, orderCheckoutPresenter());
    // A visibility helper is built by VisibilityHelperFactory.newVisibilityHelper() on each
    // injection.
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityV2Injector.setVisibilityHelper(instance, com.garvotia.dinerapp.android.utils.clock.VisibilityHelperFactory.newVisibilityHelper());
    return instance;
  }

  /**
   * The base nine come first, then the four menu item members.
   */
  private MenuItemActivity injectMenuItemActivity2(MenuItemActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivityInjector.setController(instance, menuItemPresenter());
    com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivityInjector.setPresenter(instance, createMenuItemPresenter());
    com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivityInjector.setTracker(instance, getAnalyticsTracker());
    com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivityInjector.setParamsProvider(instance, timeProvider());
    return instance;
  }

  /**
   * No BaseActivityInjector call runs for ComboItemActivity. Only the presenter and navigator are
   * set, so base members such as the user session and cart service are left untouched by this
   * method.
   */
  private ComboItemActivity injectComboItemActivity2(ComboItemActivity instance) {
    com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboItemActivityInjector.injectPresenter(instance, createComboPresenter());
    // The navigator slot takes the FlagResolver from eventBus.
    com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboItemActivityInjector.injectNavigator(instance, flagResolverProvider.get());
    return instance;
  }

  /**
   * The base nine come first, then six account settings members, including a second analytics
   * tracker from analyticsProvider2.
   */
  private AccountSettingsActivity injectAccountSettingsActivity2(AccountSettingsActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    // accountSettingsProvider supplies the ShortcutController.
    com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivityInjector.injectFirstDependency(instance, apiStringDecrypterProvider.get());
    com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivityInjector.injectSecondDependency(instance, shortcutControllerProvider.get());
    com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivityInjector.injectTrackingPresenter(instance, createAccountSettingsPresenter());
    com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivityInjector.injectFourthDependency(instance, eventTracker());
    com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivityInjector.injectFifthDependency(instance, flagResolverProvider.get());
    com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivityInjector.injectSixthDependency(instance, getAnalyticsTracker());
    return instance;
  }

  /**
   * No BaseActivityInjector call runs for DevPreferenceActivity. It receives its own context
   * helper and app preferences through DevPreferenceActivityInjector instead.
   */
  private DevPreferenceActivity injectDevPreferenceActivity2(DevPreferenceActivity instance) {
    // debugSettingsProvider supplies the FlagStore, set alongside the FlagResolver from eventBus.
    // The raw SharedPreferences from sharedPreferencesProvider are set in addition to the
    // AppPreferences from accountProvider.
    com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivityInjector.injectMembers(instance, encryptedFileStore());
    com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivityInjector.injectMembers(instance, flagResolverProvider.get());
    com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivityInjector.injectMembers(instance, debugSettingsProvider.get());
    com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivityInjector.injectMembers(instance, appPreferencesProvider.get());
    com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivityInjector.injectMembers(instance, sharedPreferencesProvider.get());
    com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivityInjector.injectMembers(instance, contextHelper());
    com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivityInjector.injectMembers(instance, createPreferencesPresenter());
    com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivityInjector.injectMembers(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Besides the base nine, only the coupons presenter is filled, from createCouponsPresenter().
   */
  private CouponsActivity injectCouponsActivity2(CouponsActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.order.restaurant.coupons.presentation.CouponsActivityInjector.injectPresenter(instance, createCouponsPresenter());
    return instance;
  }


  /**
   * Implements AppComponent by filling the members of an instance that already exists. Each inject
   * method sets superclass members first and the subclass's own members last, then returns the same
   * instance it was given.
   */

  /**
   * Every Provider field below must be assigned before any inject method runs. An unset field
   * makes its get() call throw NullPointerException partway through, leaving the instance only
   * partly injected.
   */
  private Provider<com.garvotia.dinerapp.android.utils.ResourceProvider> resourceProviderProvider;
  private Provider<com.garvotia.dinerapp.android.dataServices.dto.mappers.AddressMapper> addressMapperProvider13;
  private Provider<com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService> restaurantDataServiceProvider13;
  private Provider<com.garvotia.dinerapp.android.utils.analytics.events.EventTracker> eventTrackerProvider;

  /**
   * Sets the nine BaseActivity members, then the V2 presenter. Other activities that take the full
   * BaseActivity set repeat these nine lines verbatim, so a change to the base set has to be
   * copied into each of them.
   */
  private GiftCardsListActivityV2 injectGiftCardsListActivityV22(GiftCardsListActivityV2 instance) {
    // get() is called on every injection, not once per component. Whether two activities receive
    // the same object depends on how each Provider is bound, not on this method.
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // These helper methods are also called on every injection, so their results are evaluated anew
    // for each activity.
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    GiftCardsListActivityV2Injector.injectPresenter(instance, giftCardV2Presenter());
    return instance;
  }

  /**
   * Same nine BaseActivity members as the other full activities, then the gift card formatter and
   * presenter.
   */
  private AddGiftCardActivity injectAddGiftCardActivity2(AddGiftCardActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    // The formatter comes from a static factory call made on each injection. It is never read from
    // a field of this component.
    com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.AddGiftCardActivityInjector.injectCodeFormatter(instance, GiftCardNumberFormatterFactory.newFormatter());
    com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.AddGiftCardActivityInjector.injectPresenter(instance, giftCardDetailPresenter());
    return instance;
  }

  /**
   * Only the presenter is set here. No BaseActivity members are injected by this method.
   */
  private ContactInformationActivity injectContactInformationActivity2(
      ContactInformationActivity instance) {
    ContactInformationPresenterInjector.injectPresenter(instance, contactInfoPresenter());
    return instance;
  }

  /**
   * Full BaseActivity set only; the activity has no members of its own.
   */
  private AccountInfoCheckoutActivity injectAccountInfoCheckoutActivity2(
      AccountInfoCheckoutActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    return instance;
  }

  /**
   * Four members only, none from BaseActivityMembersInjector. getPermissionHelper() supplies the
   * config slot here, the same call used for the drawer flag resolver in the full activities.
   */
  private PaymentMethodActivity injectPaymentMethodActivity2(PaymentMethodActivity instance) {
    com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentMethodActivityInjector.injectPresenter(instance, paymentMethodPresenter());
    com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentMethodActivityInjector.injectConfig(instance, permissionHelper());
    com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentMethodActivityInjector.injectTracker(instance, crashLoggerProvider.get());
    com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentMethodActivityInjector.injectPaymentProcessor(instance, paymentProcessorInteractor());
    return instance;
  }

  private RefineActivity injectRefineActivity2(RefineActivity instance) {
    RefineActivityInjector.injectPresenter(instance, searchFilterPresenter());
    return instance;
  }

  /**
   * Sets the presenter, then a keyboard inset helper. ChangeAddressActivity repeats the same pair.
   */
  private AddressConfirmationActivity injectAddressConfirmationActivity2(
      AddressConfirmationActivity instance) {
    AddressConfirmationMembersInjector.injectPresenter(instance, addressConfirmationPresenter());
    // The factory is called on each injection, so two activities never share a helper taken from
    // this component.
    AddressConfirmationMembersInjector.injectButtonLayoutHelper(instance, KeyboardInsetHelperFactory.newHelper());
    return instance;
  }

  private ChangeAddressActivity injectChangeAddressActivity2(ChangeAddressActivity instance) {
    ChangeAddressActivityInjector.injectPresenter(instance, changeAddressPresenter());
    ChangeAddressActivityInjector.injectAddressConfirmationPresenter(instance, KeyboardInsetHelperFactory.newHelper());
    return instance;
  }

  /**
   * Only the presenter is set. There are no base members.
   */
  private OutsideDeliveryRangeActivity injectOutsideDeliveryRangeActivity2(
      OutsideDeliveryRangeActivity instance) {
    PresenterInjector.injectPresenter(instance, outsideRangePresenter());
    return instance;
  }

  private Eat24HarderCutoverActivity injectEat24HarderCutoverActivity2(
      Eat24HarderCutoverActivity instance) {
    // The cutover activity receives a single value, through injectMembers rather than an
    // injectPresenter call.
    CutoverActivityInjector.injectMembers(instance, eat24CutoverPresenter());
    return instance;
  }

  /**
   * The four BaseFragment members. Every fragment method below that starts with these four lines
   * must stay in step with this one, because each repeats them instead of calling this method.
   */
  private BaseFragment injectBaseFragment2(BaseFragment instance) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(instance, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(instance, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(instance, permissionHelper());
    return instance;
  }

  /**
   * Base fragment members, then the login presenter.
   */
  private LoginFragment injectLoginFragment2(LoginFragment instance) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(instance, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(instance, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(instance, permissionHelper());
    LoginFragmentInjector.injectPresenter(instance, loginFormPresenter());
    return instance;
  }

  /**
   * Base fragment members, then three account-creation members. analyticsProvider3 and
   * analyticsProvider2 feed two different slots, so they cannot be swapped.
   */
  private CreateAccountFragment injectCreateAccountFragment2(CreateAccountFragment instance) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(instance, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(instance, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(instance, permissionHelper());
    CreateAccountFragmentInjector.injectAppboy(instance, appboyInitializerProvider.get());
    CreateAccountFragmentInjector.injectTracker(instance, analyticsTrackerImplProvider.get());
    CreateAccountFragmentInjector.injectSession(instance, appPreferencesProvider.get());
    return instance;
  }

  private ReviewSurveyFragment injectReviewSurveyFragment2(ReviewSurveyFragment instance) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(instance, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(instance, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(instance, permissionHelper());
    ReviewSurveyFragmentInjector.injectPresenter(instance, reviewSurveyPresenter());
    return instance;
  }

  private ReviewRatingFragment injectReviewRatingFragment2(ReviewRatingFragment instance) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(instance, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(instance, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(instance, permissionHelper());
    RatingPresenterBinder.injectPresenter(instance, ratingPresenter());
    return instance;
  }

  private ReviewQuestionFragment injectReviewQuestionFragment2(ReviewQuestionFragment instance) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(instance, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(instance, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(instance, permissionHelper());
    ReviewQuestionFragmentMembersInjector.injectPresenter(instance, questionPresenter());
    return instance;
  }

  /**
   * Full BaseActivity set, then the order-details presenter and session. The session slot is
   * filled from addressMapperProvider.
   */
  private OrderDetailsActivity injectOrderDetailsActivity2(OrderDetailsActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    OrderDetailsActivityInjector.setPresenter(instance, orderDetailsPresenter());
    OrderDetailsActivityInjector.setSession(instance, apiCallProvider.get());
    return instance;
  }

  /**
   * The three BaseDialogFragment members, then the help view model. The other dialog fragments
   * below start with the same three lines.
   */
  private OrderDetailsHelpPopupFragment injectOrderDetailsHelpPopupFragment2(
      OrderDetailsHelpPopupFragment instance) {
    BaseDialogFragmentMembersInjector.injectFlagResolver(instance, flagResolverProvider.get());
    BaseDialogFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsProvider25.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(instance, analyticsTrackerProvider.get());
    OrderDetailsHelpPopupFragmentMembersInjector.injectHelpViewModel(instance, orderDetailsHelper());
    return instance;
  }

  /**
   * Base dialog members, then three reorder members. userRepository() also feeds the checkout
   * activity's account data manager.
   */
  private OrderDetailsReorderPopupFragment injectOrderDetailsReorderPopupFragment2(
      OrderDetailsReorderPopupFragment instance) {
    BaseDialogFragmentMembersInjector.injectFlagResolver(instance, flagResolverProvider.get());
    BaseDialogFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsProvider25.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(instance, analyticsTrackerProvider.get());
    com.garvotia.dinerapp.android.order_details.ReorderPopupFragmentMembersInjector.injectReorderViewModel(instance, orderDetailsPolicy());
    com.garvotia.dinerapp.android.order_details.ReorderPopupFragmentMembersInjector.injectOrderNavigator(instance, reorderUseCase());
    com.garvotia.dinerapp.android.order_details.ReorderPopupFragmentMembersInjector.injectFeatureFlags(instance, createPastOrdersAggregator());
    return instance;
  }

  /**
   * Two levels: base fragment members, then the past-orders members. The three past-orders
   * fragments below repeat both levels before adding their own.
   */
  private PastOrdersBaseFragment injectPastOrdersBaseFragment2(PastOrdersBaseFragment instance) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(instance, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(instance, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(instance, permissionHelper());
    // The AppInfo comes from its provider on every injection.
    PastOrdersFragmentInjector.injectDependencies(instance, analyticsTracker.get());
    PastOrdersFragmentInjector.injectPresenter(instance, pastOrdersPresenter());
    return instance;
  }

  /**
   * Three levels: base fragment, past-orders base, then recent-orders members. Both the
   * past-orders presenter and the recent-orders presenter are injected.
   */
  private RecentOrdersListFragment injectRecentOrdersListFragment2(RecentOrdersListFragment instance) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(instance, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(instance, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(instance, permissionHelper());
    PastOrdersFragmentInjector.injectDependencies(instance, analyticsTracker.get());
    PastOrdersFragmentInjector.injectPresenter(instance, pastOrdersPresenter());
    // Runs after the past-orders presenter has been set, each through its own injector, so the
    // instance holds both presenters.
    RecentOrdersListInjector.injectPresenter(instance, recentOrdersPresenter());
    RecentOrdersListInjector.injectDelegate(instance, displayMetricsHelperProvider.get());
    return instance;
  }

  /**
   * Three levels, like the recent-orders list. The tracker slot here receives analyticsProvider2.
   */
  private PastOrdersListFragment injectPastOrdersListFragment2(PastOrdersListFragment instance) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(instance, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(instance, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(instance, permissionHelper());
    PastOrdersFragmentInjector.injectDependencies(instance, analyticsTracker.get());
    PastOrdersFragmentInjector.injectPresenter(instance, pastOrdersPresenter());
    PastOrdersListFragmentInjector.injectPresenter(instance, pastOrderPresenter());
    PastOrdersListFragmentInjector.injectTracker(instance, analyticsTrackerImplProvider.get());
    return instance;
  }

  /**
   * Three levels. The order service slot is filled from accountProvider.
   */
  private PastOrderFragment injectPastOrderFragment2(PastOrderFragment instance) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(instance, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(instance, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(instance, permissionHelper());
    PastOrdersFragmentInjector.injectDependencies(instance, analyticsTracker.get());
    PastOrdersFragmentInjector.injectPresenter(instance, pastOrdersPresenter());
    PastOrderFragmentInjector.injectPresenter(instance, pastOrderScreen());
    PastOrderFragmentInjector.injectOrderService(instance, appPreferencesProvider.get());
    return instance;
  }

  /**
   * Two analytics members only. No BaseFragment members are set here.
   */
  private NotificationPreferenceFragment injectNotificationPreferenceFragment2(
      NotificationPreferenceFragment instance) {
    NotificationPreferenceFragmentInjector.injectAnalytics(instance, analyticsTrackerImplProvider.get());
    NotificationPreferenceFragmentInjector.injectPreferences(instance, appboyInitializerProvider.get());
    return instance;
  }

  /**
   * Base dialog members only (the SeverityOneInjector members belong to SeverityOneDialogFragment).
   * The dynamic marketing, sunsetting and IMF dialogs repeat these three lines, so a change here has to be copied into
   * each of them.
   */
  private NotificationDialogFragment injectNotificationDialogFragment2(
      NotificationDialogFragment instance) {
    BaseDialogFragmentMembersInjector.injectFlagResolver(instance, flagResolverProvider.get());
    BaseDialogFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsProvider25.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * The three shared dialog lines, then the marketing dialog.
   */
  private DynamicMarketingDialogFragment injectDynamicMarketingDialogFragment(
      DynamicMarketingDialogFragment instance) {
    BaseDialogFragmentMembersInjector.injectFlagResolver(instance, flagResolverProvider.get());
    BaseDialogFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsProvider25.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(instance, analyticsTrackerProvider.get());
    DynamicMarketingDialogFragmentInjector.injectTracker(instance, dynamicMarketingTracker());
    return instance;
  }

  /**
   * The five shared dialog lines, then the sunsetting presenter and the cutover coordinator.
   */
  private Eat24SunsettingDialogFragment injectEat24SunsettingDialogFragment(
      Eat24SunsettingDialogFragment instance) {
    BaseDialogFragmentMembersInjector.injectFlagResolver(instance, flagResolverProvider.get());
    BaseDialogFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsProvider25.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(instance, analyticsTrackerProvider.get());
    Eat24SunsettingDialogFragmentMembersInjector.injectPresenter(instance, eat24SunsettingPresenter());
    Eat24SunsettingDialogFragmentMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    return instance;
  }

  /**
   * The five shared dialog lines, then the IMF presenter and the Gson instance.
   */
  private IMFInterstitialDialogFragment injectIMFInterstitialDialogFragment(
      IMFInterstitialDialogFragment instance) {
    BaseDialogFragmentMembersInjector.injectFlagResolver(instance, flagResolverProvider.get());
    BaseDialogFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsProvider25.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(instance, analyticsTrackerProvider.get());
    IMFInterstitialDialogFragmentInjector.injectPresenter(instance, imfDialog());
    // getGson() is called on each injection. This method keeps no reference to it.
    IMFInterstitialDialogFragmentInjector.injectGson(instance, gson());
    return instance;
  }

  /**
   * Only the view model is set. No base dialog members are injected.
   */
  private OutOfRangeDialogFragment injectOutOfRangeDialogFragment(OutOfRangeDialogFragment instance) {
    OutOfRangeDialogFragmentMembersInjector.injectViewModel(instance, outOfRangePresenter());
    return instance;
  }

  /**
   * Four base fragment members, then eighteen cart setters. Each value is computed on its own, so
   * the setters can be reordered without changing what any one of them receives.
   */
  private CartFragment injectCartFragment(CartFragment instance) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(instance, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(instance, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(instance, permissionHelper());
    // analyticsProvider3 and analyticsProvider2 fill two separate setters, setAnalytics here and
    // setAnalyticsTracker further down.
    // networkHelper feeds both the base image loader slot and this tracker setter, through
    // separate get() calls.
    // A new eligibility instance comes from the static factory on every injection.
    CartFragmentInjector.setGhsValue(instance, appboyInitializer());
    CartFragmentInjector.setAppsFlyerTracker(instance, appsFlyerTrackerProvider.get());
    CartFragmentInjector.setAnalyticsTracker(instance, analyticsTrackerImplProvider.get());
    CartFragmentInjector.setTracker(instance, promoOfferHandler());
    CartFragmentInjector.setFlowLabeler(instance, networkStatusProvider());
    CartFragmentInjector.setCartService(instance, cartServiceProvider.get());
    CartFragmentInjector.setCartAdapter(instance, cartFeeCalculator());
    CartFragmentInjector.setCartPresenter(instance, cartPresenter());
    CartFragmentInjector.setOrderSettingsToggle(instance, orderSettingsMapper());
    CartFragmentInjector.setItemPriceCalculator(instance, itemPriceCalculator());
    CartFragmentInjector.setNavigator(instance, cartToolbarHelper());
    CartFragmentInjector.setPromoOfferStatusResolver(instance, promoOfferStatusResolver());
    CartFragmentInjector.setTipEligibility(instance, TipEligibilityFactory.provideInstance());
    CartFragmentInjector.setAnalytics(instance, analyticsTrackerImplProvider.get());
    CartFragmentInjector.setFlagResolver(instance, flagResolverProvider.get());
    CartFragmentInjector.setCartDataService(instance, appPreferencesProvider.get());
    CartFragmentInjector.setUtils(instance, deliveryFeeToggleBuilder());
    CartFragmentInjector.setDateUtils(instance, timeProvider());
    return instance;
  }


  /**
   * A Provider field is read with get() on every injection. Whether repeated calls share one
   * instance or build new ones is up to the provider, not these methods.
   */

  private Provider delegatingProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Fills a RestaurantFragment: the four base-fragment members, then the restaurant screen
   * members. Its Gson comes from gson() and its price formatter from a factory call.
   */
  private RestaurantFragment injectRestaurantFragment(RestaurantFragment fragment) {
    // The base members go first in every fragment method. If a subclass injector later writes the
    // same member, the later call is the one that sticks.
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    // The factory is called again on each injection, so no formatter object is handed across
    // fragments from this method.
    RestaurantFragmentInjector.injectRestaurantState(fragment, menuPresenter());
    RestaurantFragmentInjector.injectBookmarkFeature(fragment, favoriteCheckerProvider.get());
    RestaurantFragmentInjector.injectBookmarkManager(fragment, com.garvotia.dinerapp.android.utils.support.favorites.presenter.RestaurantFavoritePresenterFactory.createPresenter(userRepository(), favoriteAddCommand(), favoriteRemoveCommand(), favoriteCheckerProvider.get()));
    RestaurantFragmentInjector.injectHeaderUpdater(fragment, appboyInitializer());
    RestaurantFragmentInjector.injectNotificationFactory(fragment, new com.garvotia.dinerapp.android.notifications.factory.NotificationFactory(eventTracker(), flagResolverProvider.get(), severityOnePreferences()));
    RestaurantFragmentInjector.injectDialogHelper(fragment, promoOfferHandler());
    RestaurantFragmentInjector.injectRestaurantSession(fragment, com.garvotia.dinerapp.android.order.restaurant.AddressProviderFactory.newInstance(appPreferencesProvider.get()));
    RestaurantFragmentInjector.injectCartRepository(fragment, checkoutCacheProvider.get());
    RestaurantFragmentInjector.injectCartManager(fragment, cartManagerProvider.get());
    RestaurantFragmentInjector.injectDateParser(fragment, dateParser());
    RestaurantFragmentInjector.injectGson(fragment, gson());
    RestaurantFragmentInjector.injectDataService(fragment, appPreferencesProvider.get());
    return fragment;
  }

  /**
   * Fills an AccountFragment. Besides the base members it takes session, account, banner,
   * navigation and feature-flag members, plus two analytics objects built by factory calls.
   */
  private AccountFragment injectAccountFragment(AccountFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    // Event properties and the screen-name mapper come from factory calls made at each injection,
    // not from Provider fields.
    AccountFragmentInjector.injectDataService(fragment, apiClient());
    AccountFragmentInjector.injectDataServiceClient(fragment, userAuthPreferencesProvider.get());
    AccountFragmentInjector.injectFavoriteChecker(fragment, favoriteCheckerProvider.get());
    AccountFragmentInjector.injectReferralHelper(fragment, referralManager());
    AccountFragmentInjector.injectCachedObject(fragment, imfMessagePresenter());
    AccountFragmentInjector.injectGson(fragment, gson());
    AccountFragmentInjector.injectTagRelay(fragment, tagRelayProvider.get());
    AccountFragmentInjector.injectEmptyStateBinder(fragment, emptyStateBinder());
    AccountFragmentInjector.injectEmailValidator(fragment, emailValidatorProvider.get());
    AccountFragmentInjector.injectAnalyticsTracker(fragment, analyticsTrackerImplProvider.get());
    AccountFragmentInjector.injectFlagResolver(fragment, flagResolverProvider.get());
    return fragment;
  }

  /**
   * Fills a FutureOrderFragment: base members, its presenter, and tip and date formatters made by
   * factory calls.
   */
  private FutureOrderFragment injectFutureOrderFragment(FutureOrderFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    FutureOrderFragmentInjector.injectPresenter(fragment, futureOrderPresenter());
    FutureOrderFragmentInjector.injectTipEligibility(fragment, TipEligibilityFactory.newTipEligibility());
    FutureOrderFragmentInjector.injectImageLoader(fragment, ImageViewLoaderFactory.newImageLoader());
    return fragment;
  }

  /**
   * Fills a FutureOrdersListFragment. The presenter comes from the same futureOrdersPresenter()
   * method that injectFutureOrdersFragment uses.
   */
  private FutureOrdersListFragment injectFutureOrdersListFragment(FutureOrdersListFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrdersListFragmentInjector.injectPresenter(fragment, scheduledOrdersPresenter());
    com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrdersListFragmentInjector.injectTracker(fragment, visibilityHelper());
    return fragment;
  }

  /**
   * Fills a FutureOrdersFragment: base members, the future-orders presenter and the navigator.
   */
  private FutureOrdersFragment injectFutureOrdersFragment(FutureOrdersFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    FutureOrdersFragmentInjector.injectPresenter(fragment, scheduledOrdersPresenter());
    FutureOrdersFragmentInjector.injectAnalytics(fragment, analyticsTrackerImplProvider.get());
    return fragment;
  }

  /**
   * Fills a SavedRestaurantsFragment. Event properties come from a factory call per injection, and
   * the repository comes from its Provider.
   */
  private SavedRestaurantsFragment injectSavedRestaurantsFragment(SavedRestaurantsFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation.SavedRestaurantsFragmentInjector.injectPresenter(fragment, savedRestaurantsPresenter());
    com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation.SavedRestaurantsFragmentInjector.injectEmptyStateHelper(fragment, emptyStateBinder());
    com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation.SavedRestaurantsFragmentInjector.injectResourceProvider(fragment, resourceProvider.get());
    com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation.SavedRestaurantsFragmentInjector.injectStatusHelper(fragment, savedRestaurantStylesProvider.get());
    return fragment;
  }

  /**
   * Fills a plain BaseDialogFragment. Dialog fragments get only feature manager, navigator and
   * network monitor. They get no time provider, keyboard helper or screen tracker, which the
   * BaseFragmentInjector path sets.
   */
  private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment fragment) {
    BaseDialogFragmentMembersInjector.injectFlagResolver(fragment, flagResolverProvider.get());
    BaseDialogFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsProvider25.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(fragment, analyticsTrackerProvider.get());
    return fragment;
  }

  /**
   * Fills an UpdateCartTimeDialogFragment. The first three calls match injectBaseDialogFragment
   * and must stay in step with it. The cart-time presenter and a formatter from a factory call
   * follow.
   */
  private UpdateCartTimeDialogFragment injectUpdateCartTimeDialogFragment(UpdateCartTimeDialogFragment fragment) {
    BaseDialogFragmentMembersInjector.injectFlagResolver(fragment, flagResolverProvider.get());
    BaseDialogFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsProvider25.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(fragment, analyticsTrackerProvider.get());
    com.garvotia.dinerapp.android.order.cart.presentation.UpdateCartTimeDialogFragmentInjector.injectPresenter(fragment, updateCartTimePresenter());
    com.garvotia.dinerapp.android.order.cart.presentation.UpdateCartTimeDialogFragmentInjector.injectCartTimeHelper(fragment, quantityParser());
    return fragment;
  }

  /**
   * Fills an AddPastOrderToCartDialogFragment. It has the dialog base members and then its
   * presenter.
   */
  private AddPastOrderToCartDialogFragment injectAddPastOrderToCartDialogFragment(
      AddPastOrderToCartDialogFragment fragment) {
    BaseDialogFragmentMembersInjector.injectFlagResolver(fragment, flagResolverProvider.get());
    BaseDialogFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsProvider25.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(fragment, analyticsTrackerProvider.get());
    com.garvotia.dinerapp.android.order.pastOrders.base.presentation.AddPastOrderToCartDialogFragmentInjector.injectPresenter(fragment, reorderPresenter());
    return fragment;
  }

  /**
   * Fills an AdditionalPrepDialogFragment. It has the dialog base members and then its presenter.
   */
  private AdditionalPrepDialogFragment injectAdditionalPrepDialogFragment(AdditionalPrepDialogFragment fragment) {
    BaseDialogFragmentMembersInjector.injectFlagResolver(fragment, flagResolverProvider.get());
    BaseDialogFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsProvider25.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(fragment, analyticsTrackerProvider.get());
    com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.AdditionalPrepPresenterInjector.injectPresenter(fragment, additionalPrepPresenter());
    return fragment;
  }

  /**
   * Fills a RestaurantDetailsFragment: base members, its presenter, and the hours and address
   * helpers.
   */
  private RestaurantDetailsFragment injectRestaurantDetailsFragment(RestaurantDetailsFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    com.garvotia.dinerapp.android.order.restaurant.details.presentation.RestaurantDetailsFragmentMembersInjector.injectPresenter(fragment, restaurantDetailsPresenter());
    com.garvotia.dinerapp.android.order.restaurant.details.presentation.RestaurantDetailsFragmentMembersInjector.injectIntentLauncher(fragment, externalIntentLauncher());
    com.garvotia.dinerapp.android.order.restaurant.details.presentation.RestaurantDetailsFragmentMembersInjector.injectMapRenderer(fragment, restaurantMapRenderer());
    return fragment;
  }

  /**
   * Fills a PastOrderRestaurantListFragment: base members, its presenter, and the past-order
   * helper. The same pastOrderHelper() method also feeds ActiveOrdersListFragment.
   */
  private PastOrderRestaurantListFragment injectPastOrderRestaurantListFragment(
      PastOrderRestaurantListFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantListFragmentInjector.injectPresenter(fragment, pastOrderRestaurantListPresenter());
    com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantListFragmentInjector.injectHelper(fragment, pastOrderHelper());
    return fragment;
  }

  /**
   * Fills a PastOrdersListParentFragment. It has the base members and then its presenter.
   */
  private PastOrdersListParentFragment injectPastOrdersListParentFragment(PastOrdersListParentFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListParentFragmentInjector.injectPresenter(fragment, pastOrdersPagerHelper());
    return fragment;
  }

  /**
   * Fills an OrderStatusBaseFragment with the base members, an order status helper and the order
   * repository. injectActiveOrdersListFragment repeats these two OrderStatusBaseFragmentInjector
   * calls, so a change here belongs there too.
   */
  private OrderStatusBaseFragment injectOrderStatusBaseFragment(OrderStatusBaseFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    com.garvotia.dinerapp.android.account.OrderStatusFragmentInjector.injectListener(fragment, orderStatusHelperProvider.get());
    com.garvotia.dinerapp.android.account.OrderStatusFragmentInjector.injectOrderStatus(fragment, appPreferencesProvider.get());
    return fragment;
  }

  /**
   * Fills an OrderStatusFragment. Only the BaseFragmentInjector members and its presenter are set.
   * No OrderStatusBaseFragmentInjector call is made for it.
   */
  private OrderStatusFragment injectOrderStatusFragment(OrderStatusFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    com.garvotia.dinerapp.android.order.orderStatus.presentation.OrderStatusPresenterInjector.injectPresenter(fragment, orderStatusPresenter());
    return fragment;
  }

  /**
   * Fills a PaymentSelectionInfoFragment: base members, the shared payment-selection member, then
   * its own payment, feature and order members.
   */
  private PaymentSelectionInfoFragment injectPaymentSelectionInfoFragment(PaymentSelectionInfoFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    // PaymentSelectionFragmentInjector is the layer shared by the Info and Review fragments. It
    // runs after the base members and before each subclass's own setters in both methods.
    PaymentSelectionFragmentInjector.injectPaymentSpinnerHelper(fragment, cartBillComparator());
    PaymentSelectionInfoFragmentInjector.injectVenmoPaymentHelper(fragment, venmoPaymentHelper());
    PaymentSelectionInfoFragmentInjector.injectAppPreferences(fragment, appPreferencesProvider.get());
    return fragment;
  }

  /**
   * Fills a PaymentSelectionReviewFragment. It takes the same base and payment-selection layers as
   * the Info fragment, plus review, wallet, card and payment-option members.
   */
  private PaymentSelectionReviewFragment injectPaymentSelectionReviewFragment(
      PaymentSelectionReviewFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    PaymentSelectionFragmentInjector.injectPaymentSpinnerHelper(fragment, cartBillComparator());
    PaymentSelectionReviewFragmentInjector.injectAmexPayWithPointsPresenter(fragment, amexPayWithPointsPresenter());
    PaymentSelectionReviewFragmentInjector.injectVenmoPaymentHelper(fragment, venmoPaymentHelper());
    PaymentSelectionReviewFragmentInjector.injectApiStringDecrypter(fragment, apiStringDecrypterProvider.get());
    // The wallet payment requester is made by a factory call on each injection, not read from a
    // Provider.
    PaymentSelectionReviewFragmentInjector.injectWalletPaymentRequester(fragment,
        WalletPaymentRequesterFactory.newRequester());
    PaymentSelectionReviewFragmentInjector.injectFlagResolver(fragment, flagResolverProvider.get());
    PaymentSelectionReviewFragmentInjector.injectAppPreferences(fragment, appPreferencesProvider.get());
    PaymentSelectionReviewFragmentInjector.injectPaymentAvailability(fragment, paymentAvailability());
    PaymentSelectionReviewFragmentInjector.injectCreditCardFormatter(fragment, createPaymentSettings());
    return fragment;
  }

  /**
   * Fills a SearchFragment. It takes the widest set of search members, including the map state
   * manager that SearchPickupMapFragment reads from the same Provider.
   */
  private SearchFragment injectSearchFragment(SearchFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    // If the provider returns one shared instance, the list and map search fragments read the same
    // map state manager. The provider decides this.
    SearchFragmentInjector.injectNavigator(fragment, searchResultsPresenter());
    SearchFragmentInjector.injectAnalytics(fragment, analyticsTrackerImplProvider.get());
    SearchFragmentInjector.injectApiClient(fragment, orderRepositoryProvider.get());
    SearchFragmentInjector.injectGson(fragment, gson());
    SearchFragmentInjector.injectAppConfig(fragment, searchMapPresenterProvider.get());
    SearchFragmentInjector.injectScreenDimensions(fragment, displayMetricsHelperProvider.get());
    SearchFragmentInjector.injectSessionService(fragment, severityOnePreferences());
    SearchFragmentInjector.injectLogger(fragment, crashLoggerProvider.get());
    SearchFragmentInjector.injectPreferences(fragment, flagResolverProvider.get());
    SearchFragmentInjector.injectOrderService(fragment, appPreferencesProvider.get());
    return fragment;
  }

  /**
   * Fills a SearchPickupMapFragment. It has the base members and then the search map state
   * manager.
   */
  private SearchPickupMapFragment injectSearchPickupMapFragment(SearchPickupMapFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap.SearchPickupMapInjector.injectPresenter(fragment, searchMapPresenterProvider.get());
    return fragment;
  }

  /**
   * Fills a SearchAutoCompleteFragment: base members, its presenter, the search repository and the
   * navigator.
   */
  private SearchAutoCompleteFragment injectSearchAutoCompleteFragment(SearchAutoCompleteFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    com.garvotia.dinerapp.android.order.search.autocomplete.presentation.FragmentInjector.injectPresenter(fragment, searchAutoCompletePresenter());
    com.garvotia.dinerapp.android.order.search.autocomplete.presentation.FragmentInjector.injectCriteriaRepository(fragment, apiCallProvider.get());
    com.garvotia.dinerapp.android.order.search.autocomplete.presentation.FragmentInjector.injectAnalytics(fragment, analyticsTrackerImplProvider.get());
    return fragment;
  }

  /**
   * Fills a ChangeEmailFragment. It has the base members and then its presenter.
   */
  private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    ChangeEmailFragmentInjector.injectPresenter(fragment, changeEmailPresenter());
    return fragment;
  }

  /**
   * Fills a RestaurantReviewsFragment. It has the base members and then its presenter.
   */
  private RestaurantReviewsFragment injectRestaurantReviewsFragment(RestaurantReviewsFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    RestaurantReviewsFragmentInjector.injectPresenter(fragment, buildReviewsPresenter());
    return fragment;
  }

  /**
   * Fills a WebViewFragment: base members, its presenter and a web view client factory.
   */
  private WebViewFragment injectWebViewFragment(WebViewFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    com.garvotia.dinerapp.android.webContent.presentation.WebViewFragmentMembersInjector.injectPresenter(fragment, buildWebContentPresenter());
    com.garvotia.dinerapp.android.webContent.presentation.WebViewFragmentMembersInjector.injectChatController(fragment, buildChatPresenter());
    return fragment;
  }

  /**
   * Fills a TrackOrderHelpPopupFragment. It has the dialog base members, its presenter and a chat
   * helper.
   */
  private TrackOrderHelpPopupFragment injectTrackOrderHelpPopupFragment(TrackOrderHelpPopupFragment fragment) {
    BaseDialogFragmentMembersInjector.injectFlagResolver(fragment, flagResolverProvider.get());
    BaseDialogFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsProvider25.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(fragment, analyticsTrackerProvider.get());
    TrackOrderHelpPopupFragmentInjector.injectHelpContent(fragment, buildTrackOrderPresenter());
    TrackOrderHelpPopupFragmentInjector.injectChatHelper(fragment, chatSource());
    return fragment;
  }

  /**
   * Fills a TrackOrderContactDriverPopupFragment. It has the dialog base members and then one
   * member of its own.
   */
  private TrackOrderContactDriverPopupFragment injectTrackOrderContactDriverPopupFragment(
      TrackOrderContactDriverPopupFragment fragment) {
    BaseDialogFragmentMembersInjector.injectFlagResolver(fragment, flagResolverProvider.get());
    BaseDialogFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsProvider25.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(fragment, analyticsTrackerProvider.get());
    // The navigator is passed a second time, through this fragment's own injector. Both values
    // come from navigatorProvider, so they are the same object only if that provider returns a
    // shared instance.
    TrackOrderContactDriverPopupFragmentInjector.injectDialogHelper(fragment, analyticsTrackerImplProvider.get());
    return fragment;
  }

  /**
   * Fills an ActiveOrdersListFragment in three layers: the base fragment members, the
   * OrderStatusBaseFragment members, and then its own.
   */
  private ActiveOrdersListFragment injectActiveOrdersListFragment(ActiveOrdersListFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    // These two calls must match injectOrderStatusBaseFragment so the fragment gets everything its
    // order-status parent expects.
    com.garvotia.dinerapp.android.account.OrderStatusFragmentInjector.injectListener(fragment, orderStatusHelperProvider.get());
    com.garvotia.dinerapp.android.account.OrderStatusFragmentInjector.injectOrderStatus(fragment, appPreferencesProvider.get());
    // The order repository is passed again, through this fragment's own injector. Like the earlier
    // value it is a separate get() on orderRepositoryProvider.
    com.garvotia.dinerapp.android.account.activeOrders.ActiveOrdersInjector.injectPastOrdersManager(fragment, pastOrderHelper());
    com.garvotia.dinerapp.android.account.activeOrders.ActiveOrdersInjector.injectAccountManager(fragment, resourceProviderProvider.get());
    com.garvotia.dinerapp.android.account.activeOrders.ActiveOrdersInjector.injectCartManager(fragment, checkoutPresenter());
    com.garvotia.dinerapp.android.account.activeOrders.ActiveOrdersInjector.injectEventTracker(fragment, flagResolverProvider.get());
    com.garvotia.dinerapp.android.account.activeOrders.ActiveOrdersInjector.injectOrderDataService(fragment, appPreferencesProvider.get());
    return fragment;
  }

  // Members-injection helpers for fragments, dialogs and adapters.

  private Provider<NewRelicTracker> utilsPProvider;
  private Provider<ApiCallProvider> apiCallProvider;
  private com.garvotia.dinerapp.android.utils.analytics.events.EventHitProvider eventHitFactory;

  /**
   * Fills an AddressInfoFragment and returns the same instance so callers can chain on it. The
   * base fragment members go in first, then the fragment's own members.
   */
  private AddressInfoFragment injectAddressInfoFragment(AddressInfoFragment fragment) {
    // Every fragment method here starts with the same four BaseFragmentMembersInjector calls, in
    // the same order. This keeps supertype members injected before subtype members. A new fragment
    // method should follow the same order.
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    // Each of these is fetched from its Provider at this moment. How long the instance lives
    // depends on how that Provider was built, not on this method.
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectFlowLabeler(fragment, networkStatusProvider());
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectSchedulingBase(fragment, userRepository());
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectAddressMatchFunction(fragment, addressConfirmationLookup());
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectSavedAddressRepository(fragment, locationHelperProvider.get());
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectAddressValidator(fragment, addressInfoValidator());
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectTermsTextBuilder(fragment, buildAccountHelper());
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectAnalyticsTracker(fragment, analyticsTrackerImplProvider.get());
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectLoggingTracker(fragment, newRelicTrackerProvider.get());
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectAppPreferences(fragment, appPreferencesProvider.get());
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectCartService(fragment, cartServiceProvider.get());
    return fragment;
  }

  /**
   * Fills a PaymentInfoFragment with the base members, then its presenter and navigator.
   */
  private PaymentInfoFragment injectPaymentInfoFragment(PaymentInfoFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    PaymentInfoFragmentInjector.setSettings(fragment, permissionHelper());
    // getNavigator() is called a second time rather than reusing the value given to the base
    // member. Both fields refer to one object only if getNavigator() returns the same one each
    // call.
    PaymentInfoFragmentInjector.setNavigator(fragment, com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoNavigatorFactory.newNavigator());
    return fragment;
  }

  /**
   * Fills a YourInfoFragment with the base members, then its presenter through a single inject
   * call.
   */
  private YourInfoFragment injectYourInfoFragment(YourInfoFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    YourInfoInjector.inject(fragment, buildYourInfoPresenter());
    return fragment;
  }

  /**
   * Fills a ReviewCompleteFragment. It ends up with two navigators from different sources: the
   * base one from getNavigator() and its own from getReviewCompleteNavigator().
   */
  private ReviewCompleteFragment injectReviewCompleteFragment(ReviewCompleteFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    ReviewCompleteFragmentInjector.injectPresenter(fragment, buildReviewCompletePresenter());
    ReviewCompleteFragmentInjector.injectNavigator(fragment, buildReviewRepository());
    return fragment;
  }

  /**
   * Fills a RestaurantTargetedPromotionsFragment. As with PaymentInfoFragment, getNavigator() is
   * called once for the base member and once for the fragment's own.
   */
  private RestaurantTargetedPromotionsFragment injectRestaurantTargetedPromotionsFragment(
        RestaurantTargetedPromotionsFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    com.garvotia.dinerapp.android.order.rtp.FragmentInjector.injectPresenter(fragment, buildRtpPresenterSource());
    com.garvotia.dinerapp.android.order.rtp.FragmentInjector.injectPermissionHelper(fragment, permissionHelper());
    return fragment;
  }

  /**
   * Fills a GoToRestaurantsFragment with the base members and its presenter.
   */
  private GoToRestaurantsFragment injectGoToRestaurantsFragment(GoToRestaurantsFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    GoToRestaurantsFragmentInjector.injectPresenter(fragment, buildGotoRestaurantsPresenter());
    return fragment;
  }

  /**
   * Fills a SavedRestaurantsCarouselFragment with the base members, its presenter and a
   * DisplayMetricsHelper.
   */
  private SavedRestaurantsCarouselFragment injectSavedRestaurantsCarouselFragment(
        SavedRestaurantsCarouselFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    CarouselFragmentInjector.injectPresenter(fragment, buildFavoritesCarouselPresenter());
    // buttonProvider is typed Provider<DisplayMetricsHelper>; the field name does not reflect that
    // type.
    CarouselFragmentInjector.injectDisplayInfo(fragment, displayMetricsHelperProvider.get());
    return fragment;
  }

  /**
   * Fills a RecommendationCarouselFragment. The value passed to injectColorProvider comes from
   * getDrawableProvider().
   */
  private RecommendationCarouselFragment injectRecommendationCarouselFragment(
        RecommendationCarouselFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    com.garvotia.dinerapp.android.account.recommendedRestaurants.presentation.CarouselFragmentInjector.injectPresenter(fragment, buildRecommendedPresenter());
    com.garvotia.dinerapp.android.account.recommendedRestaurants.presentation.CarouselFragmentInjector.injectColorProvider(fragment, getDrawableProvider());
    return fragment;
  }

  /**
   * Fills a DealsRestaurantFragment. Its visibility helper comes from newVisibilityHelper(),
   * called once per injection. Nothing in this class hands one fragment's helper to another.
   */
  private DealsRestaurantFragment injectDealsRestaurantFragment(DealsRestaurantFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    DealsRestaurantFragmentInjector.injectVisibilityHelper(fragment,
        com.garvotia.dinerapp.android.utils.clock.VisibilityHelperFactory.newVisibilityHelper());
    DealsRestaurantFragmentInjector.injectDrawableProvider(fragment, getDrawableProvider());
    return fragment;
  }

  /**
   * The four carousel methods that follow repeat the DealsRestaurantFragmentInjector steps before
   * their own. The steps are passed straight to that injector, so these fragments must stay
   * acceptable to its parameter type. Keep these steps in line with injectDealsRestaurantFragment.
   */
  private PopularRestaurantsCarouselFragment injectPopularRestaurantsCarouselFragment(
        PopularRestaurantsCarouselFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    DealsRestaurantFragmentInjector.injectVisibilityHelper(fragment,
        com.garvotia.dinerapp.android.utils.clock.VisibilityHelperFactory.newVisibilityHelper());
    DealsRestaurantFragmentInjector.injectDrawableProvider(fragment, getDrawableProvider());
    // Runs after the DealsRestaurantFragment layer, following the supertype-before-subtype order.
    PopularRestaurantsCarouselFragmentInjector.inject(fragment, buildDealsPresenter());
    return fragment;
  }

  /**
   * Same layering as the popular carousel, with the free-delivery presenter as the last step.
   */
  private FreeDeliveryRestaurantsCarouselFragment injectFreeDeliveryRestaurantsCarouselFragment(
        FreeDeliveryRestaurantsCarouselFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    DealsRestaurantFragmentInjector.injectVisibilityHelper(fragment,
        com.garvotia.dinerapp.android.utils.clock.VisibilityHelperFactory.newVisibilityHelper());
    DealsRestaurantFragmentInjector.injectDrawableProvider(fragment, getDrawableProvider());
    FreeDeliveryRestaurantsCarouselFragmentInjector.inject(fragment, buildDealsPresenterLatest());
    return fragment;
  }

  /**
   * Same layering as the popular carousel, with the fastest-delivery presenter as the last step.
   */
  private FastestDeliveryRestaurantsCarouselFragment injectFastestDeliveryRestaurantsCarouselFragment(
        FastestDeliveryRestaurantsCarouselFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    DealsRestaurantFragmentInjector.injectVisibilityHelper(fragment,
        com.garvotia.dinerapp.android.utils.clock.VisibilityHelperFactory.newVisibilityHelper());
    DealsRestaurantFragmentInjector.injectDrawableProvider(fragment, getDrawableProvider());
    FastestDeliveryRestaurantsCarouselFragmentInjector.inject(fragment, buildDealsPresenterAlt());
    return fragment;
  }

  /**
   * Same layering as the popular carousel, ending with injectPresenter on the closest-restaurants
   * injector.
   */
  private ClosestRestaurantsCarouselFragment injectClosestRestaurantsCarouselFragment(
        ClosestRestaurantsCarouselFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    DealsRestaurantFragmentInjector.injectVisibilityHelper(fragment,
        com.garvotia.dinerapp.android.utils.clock.VisibilityHelperFactory.newVisibilityHelper());
    DealsRestaurantFragmentInjector.injectDrawableProvider(fragment, getDrawableProvider());
    ClosestRestaurantsCarouselFragmentInjector.injectPresenter(fragment, buildDealsPresenterOther());
    return fragment;
  }

  /**
   * Fills a DealsCarouselFragment with the base members and its presenter. No visibility helper is
   * set here, unlike the deals restaurant fragments.
   */
  private DealsCarouselFragment injectDealsCarouselFragment(DealsCarouselFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    DealsCarouselInjector.injectPresenter(fragment, buildDealsRestaurantsPresenter());
    return fragment;
  }

  /**
   * Fills a CuisinesFragment. The presenter is set before the visibility helper, and each
   * injection gets its own newVisibilityHelper() call.
   */
  private CuisinesFragment injectCuisinesFragment(CuisinesFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    CuisinesFragmentMembersInjector.setPresenter(fragment, buildCuisinesPresenter());
    CuisinesFragmentMembersInjector.setVisibilityHelper(fragment,
        com.garvotia.dinerapp.android.utils.clock.VisibilityHelperFactory.newVisibilityHelper());
    return fragment;
  }

  /**
   * Only the presenter is set. No base fragment or dialog members are injected by this method, so
   * none of them are filled for this dialog.
   */
  private AppRaterDialogFragment injectAppRaterDialogFragment(AppRaterDialogFragment fragment) {
    AppRaterDialogInjector.inject(fragment, buildAppRaterPresenter());
    return fragment;
  }

  /**
   * Dialog methods set three BaseDialogFragmentMembersInjector members first: eventBus,
   * analyticsProvider2 and networkHelper, in that order. The dialog's own members come after them.
   */
  private CancelCartDialogFragment injectCancelCartDialogFragment(CancelCartDialogFragment fragment) {
    BaseDialogFragmentMembersInjector.injectFlagResolver(fragment, flagResolverProvider.get());
    BaseDialogFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsProvider25.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(fragment, analyticsTrackerProvider.get());
    CancelCartDialogFragmentInjector.injectPresenter(fragment, buildCartPresenterSource());
    return fragment;
  }

  /**
   * Fills a PastOrdersCarouselFragment in three layers: base fragment, then
   * PastOrdersFragmentInjector, then the carousel's own members. Reordering the layers would break
   * the supertype-first order the other methods keep.
   */
  private PastOrdersCarouselFragment injectPastOrdersCarouselFragment(PastOrdersCarouselFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    // The PastOrdersFragmentInjector presenter comes from analyticsTracker. The carousel presenter
    // two lines below is a separate member with its own source.
    PastOrdersFragmentInjector.injectPresenter(fragment, pastOrdersPresenter());
    PastOrdersFragmentInjector.injectDependencies(fragment, analyticsTracker.get());
    PastOrdersCarouselMembersInjector.injectPresenter(fragment, pastOrdersCarouselPresenter());
    PastOrdersCarouselMembersInjector.injectVisibility(fragment,
        com.garvotia.dinerapp.android.utils.clock.VisibilityHelperFactory.newVisibilityHelper());
    return fragment;
  }

  /**
   * Only the presenter is set. No base members are injected for this dialog.
   */
  private CustomTipDialogFragment injectCustomTipDialogFragment(CustomTipDialogFragment fragment) {
    CustomTipDialogInjector.injectPresenter(fragment, buildCustomTipPresenter());
    return fragment;
  }

  /**
   * Only the helper is set. No base members are injected for this dialog.
   */
  private AddressValidationDialogFragment injectAddressValidationDialogFragment(
        AddressValidationDialogFragment fragment) {
    // AddressValidationHelper.create() is called on every injection, not taken from a field.
    AddressValidationInjector.inject(fragment, AddressValidationHelper.create());
    return fragment;
  }

  /**
   * Fills a TipFragment. Its text formatter comes from getTextFormatter(), the same source
   * AddressInfoFragment uses.
   */
  private TipFragment injectTipFragment(TipFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    TipFragmentMembersInjector.injectPresenter(fragment, buildTipPresenter());
    TipFragmentMembersInjector.injectTextFormatter(fragment, buildAccountHelper());
    return fragment;
  }

  /**
   * Fills a ReorderPopupFragment with the three dialog base members, then its presenter.
   */
  private ReorderPopupFragment injectReorderPopupFragment(ReorderPopupFragment fragment) {
    BaseDialogFragmentMembersInjector.injectFlagResolver(fragment, flagResolverProvider.get());
    BaseDialogFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsProvider25.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(fragment, analyticsTrackerProvider.get());
    ReorderPopupFragmentInjector.injectPresenter(fragment, getReorderPopupPresenter());
    return fragment;
  }

  /**
   * Fills an IMFNotificationFragment with the base members, then its presenter and notification
   * helper.
   */
  private IMFNotificationFragment injectIMFNotificationFragment(IMFNotificationFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    return fragment;
  }

  /**
   * Fills a SortByFragment with a tracker and a service. The service is an ApiCallProvider here,
   * as in the distance and options filters.
   */
  private SortByFragment injectSortByFragment(SortByFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    SortByFragmentInjector.injectTracker(fragment, analyticsProvider25.get());
    SortByFragmentInjector.injectService(fragment, apiCallProvider.get());
    return fragment;
  }

  /**
   * Fills a FutureOrderFilterFragment. Unlike the other filter fragments, its service is the
   * AppPreferences from accountProvider, not an ApiCallProvider.
   */
  private FutureOrderFilterFragment injectFutureOrderFilterFragment(FutureOrderFilterFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    FutureOrderFilterFragmentInjector.injectTracker(fragment, analyticsProvider25.get());
    FutureOrderFilterFragmentInjector.injectService(fragment, appPreferencesProvider.get());
    return fragment;
  }

  /**
   * Fills a DistanceFilterFragment with a service only. No tracker is injected for this filter.
   */
  private DistanceFilterFragment injectDistanceFilterFragment(DistanceFilterFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    DistanceFilterFragmentInjector.injectService(fragment, apiCallProvider.get());
    return fragment;
  }

  /**
   * Fills an OptionsFilterFragment with the tracker first, then the ApiCallProvider service.
   */
  private OptionsFilterFragment injectOptionsFilterFragment(OptionsFilterFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    OptionsFilterFragmentInjector.injectTracker(fragment, analyticsProvider25.get());
    OptionsFilterFragmentInjector.injectService(fragment, apiCallProvider.get());
    return fragment;
  }

  /**
   * Fills a MoreFilterFragment with a tracker only. No service is injected for this filter.
   */
  private MoreFilterFragment injectMoreFilterFragment(MoreFilterFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    MoreFilterFragmentInjector.injectTracker(fragment, analyticsProvider25.get());
    return fragment;
  }

  /**
   * Fills a PriceFilterFragment with the base members and its presenter.
   */
  private PriceFilterFragment injectPriceFilterFragment(PriceFilterFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    PriceFilterFragmentMembersInjector.injectPresenter(fragment, buildFilterPresenter());
    return fragment;
  }

  /**
   * Fills a RatingFilterFragment with the base members and its presenter.
   */
  private RatingFilterFragment injectRatingFilterFragment(RatingFilterFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    RatingFilterFragmentMembersInjector.injectPresenter(fragment, buildFilterPresenterAlt());
    return fragment;
  }

  /**
   * Only the presenter is set. No base members are injected for this dialog.
   */
  private RemoveMenuItemsDialogFragment injectRemoveMenuItemsDialogFragment(
        RemoveMenuItemsDialogFragment fragment) {
    RemoveMenuItemsDialogFragmentInjector.injectPresenter(fragment, buildCartPresenter());
    return fragment;
  }

  /**
   * Fills an AccountSettingsHelpPopupFragment with the three dialog base members, then its help
   * presenter.
   */
  private AccountSettingsHelpPopupFragment injectAccountSettingsHelpPopupFragment(
        AccountSettingsHelpPopupFragment fragment) {
    BaseDialogFragmentMembersInjector.injectFlagResolver(fragment, flagResolverProvider.get());
    BaseDialogFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsProvider25.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(fragment, analyticsTrackerProvider.get());
    AccountSettingsHelpPopupFragmentInjector.injectHelpPresenter(fragment, buildAccountSettingsPresenter());
    return fragment;
  }

  /**
   * Fills a SeverityOneDialogFragment through two injector types. SeverityOneInjector's members
   * (tracker and preferences) go in before SeverityOneActionInjector's presenter.
   */
  private SeverityOneDialogFragment injectSeverityOneDialogFragment(SeverityOneDialogFragment fragment) {
    BaseDialogFragmentMembersInjector.injectFlagResolver(fragment, flagResolverProvider.get());
    BaseDialogFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsProvider25.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(fragment, analyticsTrackerProvider.get());
    com.garvotia.dinerapp.android.notifications.dialogs.SeverityOneInjector.inject(fragment, severityOnePreferences());
    com.garvotia.dinerapp.android.notifications.dialogs.SeverityOneInjector.injectPreferences(fragment, appPreferencesProvider.get());
    return fragment;
  }

  /**
   * Fills a SelectOrderTypePopupFragment with the three dialog base members, then its presenter.
   */
  private SelectOrderTypePopupFragment injectSelectOrderTypePopupFragment(
        SelectOrderTypePopupFragment fragment) {
    BaseDialogFragmentMembersInjector.injectFlagResolver(fragment, flagResolverProvider.get());
    BaseDialogFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsProvider25.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(fragment, analyticsTrackerProvider.get());
    SelectOrderTypeInjector.injectPresenter(fragment, selectOrderTypePresenter());
    return fragment;
  }

  /**
   * Fills a HybridMapFragment. Its one extra dependency is the NewRelicTracker from
   * utilsPProvider.
   */
  private HybridMapFragment injectHybridMapFragment(HybridMapFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    HybridMapFragmentInjector.injectFragmentDependency(fragment, utilsPProvider.get());
    return fragment;
  }

  /**
   * Fills a GatewayFragment. Its feature toggles are the FlagResolver from eventBus, and its
   * message store is the AppPreferences from accountProvider.
   */
  private GatewayFragment injectGatewayFragment(GatewayFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    GatewayFragmentInjector.injectFeatureToggles(fragment, flagResolverProvider.get());
    GatewayFragmentInjector.injectMessageStore(fragment, appPreferencesProvider.get());
    return fragment;
  }

  /**
   * Fills a HybridDeliveryFragment. Its one extra dependency is the AppPreferences from
   * accountProvider.
   */
  private HybridDeliveryFragment injectHybridDeliveryFragment(HybridDeliveryFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    HybridDeliveryFragmentInjector.injectFragmentDependency(fragment, appPreferencesProvider.get());
    return fragment;
  }

  /**
   * Fills a PaymentSelectionFragment with the base members and its helper.
   */
  private PaymentSelectionFragment injectPaymentSelectionFragment(PaymentSelectionFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
    PaymentSelectionFragmentInjector.injectPaymentSpinnerHelper(fragment, cartBillComparator());
    return fragment;
  }

  /**
   * Adapters get no base fragment members. Only the presenter is set, and the same adapter is
   * returned.
   */
  private SearchAutocompleteAdapter injectSearchAutocompleteAdapter(SearchAutocompleteAdapter adapter) {
    SearchAutocompleteAdapterBinder.setPresenter(adapter, autoCompleteSectionFactory());
    return adapter;
  }

  /**
   * Fills a MenuAdapter. Its image loader comes from newImageLoader() on every injection, not from
   * getImageLoader() as the fragments' loader does. The two sources are independent.
   */
  private com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuExpandableListAdapter injectMenuAdapter(
        com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuExpandableListAdapter adapter) {
    com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuAdapterInjector.injectItemModelMapper(adapter, buildMenuPresenter());
    com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuAdapterInjector.injectImageLoader(adapter, imageViewLoader());
    com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuAdapterInjector.injectMenuEventListener(adapter, restaurantMenuTracker());
    return adapter;
  }

  /**
   * Application-wide Dagger component: holds the shared providers and injects members into
   * views, services, fragments and the banner and rewards subcomponents.
   */
    private com.garvotia.dinerapp.android.utils.clickstream.ClickstreamManagerFactory2 clickstreamTrackerFactory;
    private com.garvotia.dinerapp.android.modules.SchedulerProvider schedulerProviderFactory;
    // ClickstreamSender is package-private in utils.clickstream, so its provider is held raw.
    private javax.inject.Provider clickstreamSenderProvider;
    private com.garvotia.dinerapp.android.modules.ResourcesProvider resourcesFactory16;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.handlers.ErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.DataCache> dataCacheProvider;

    /**
     * Every inject* helper fills fields on the object it is given and returns that same object. No
     * new instance is created.
     */
    /**
     * The preference helper, repositories and data store come from the component's providers. The
     * presenter and address formatter are obtained separately for each injection.
     */
    private AddressBar injectAddressBar(AddressBar bar) {
        com.garvotia.dinerapp.android.views.address.presentation.AddressBarMembersInjector.injectAddressLocator(bar, buildAddressRepository());
        com.garvotia.dinerapp.android.views.address.presentation.AddressBarMembersInjector.injectAppPreferences(bar, appPreferencesProvider.get());
        return bar;
    }

    private PaymentsSpinner injectPaymentsSpinner(PaymentsSpinner spinner) {
        com.garvotia.dinerapp.android.views.PaymentsSpinnerBinder.injectSpinnerListener(spinner, newRelicTrackerProvider.get());
        return spinner;
    }

    private AmexPayWithPointsView injectAmexPayWithPointsView(AmexPayWithPointsView view) {
        com.garvotia.dinerapp.android.views.AmexPayWithPointsViewMembersInjector.injectPresenter(view, com.garvotia.dinerapp.android.utils.PriceTextWatcherFactory.newInstance(application));
        com.garvotia.dinerapp.android.views.AmexPayWithPointsViewMembersInjector.injectPointsFormatter(view, priceFormatter());
        return view;
    }

    /**
     * Only the font manager is injected, so the search bar needs nothing else from this component.
     */
    private RestaurantMenuSearchBar injectRestaurantMenuSearchBar(RestaurantMenuSearchBar bar) {
        com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantMenuSearchBarInjector.injectSearchBarDependency(bar, flagResolverProvider.get());
        return bar;
    }

    private RtpViewHolder injectRtpViewHolder(RtpViewHolder viewholder) {
        com.garvotia.dinerapp.android.order.search.searchResults.presentation.RtpViewHolderInjector.injectPresenter(viewholder, buildSearchResultsPresenterSource());
        return viewholder;
    }

    private MenuCardView injectMenuCardView(MenuCardView view) {
        com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuCardViewInjector.injectImageLoader(view, imageViewLoader());
        return view;
    }

    private RestaurantHeaderView injectRestaurantHeaderView(RestaurantHeaderView view) {
        // The restaurant view receives seven formatters and helpers from this component's methods.
        // None of them is held in a provider field here.
        com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewInjector.inject(view, orderSettingsMapper());
        com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewInjector.inject(view, buildPhoneOrdersPresenter());
        com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewInjector.inject(view, buildTemporarilyUnavailablePresenter());
        com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewInjector.inject(view, buildClosingSoonPresenter());
        com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewInjector.inject(view, buildRtpBannerPresenter());
        com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewInjector.inject(view, gson());
        com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewInjector.inject(view, buildRestaurantPresenter());
        com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewInjector.inject(view, resourceProviderProvider.get());
        return view;
    }

    private ReviewMenuItemsView injectReviewMenuItemsView(ReviewMenuItemsView view) {
        // The adapter comes from a static factory call for each injected view, not from a held
        // provider.
        com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.ReviewMenuItemsViewInjector.injectPresenter(view,
                com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.reviewMenuItem.ReviewMenuItemFormatterProvider.createFormatter());
        return view;
    }

    private PastOrderRestaurantHeaderView injectPastOrderRestaurantHeaderView(PastOrderRestaurantHeaderView view) {
        // The image loader is obtained the same way as for the restaurant menu header: one factory
        // call per injected view.
        com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderRestaurantHeaderViewInjector.setImageLoader(view,
                com.garvotia.dinerapp.android.utils.clock.ImageViewLoaderFactory.newImageLoader());
        return view;
    }

    private AutoCompleteTextView injectAutoCompleteTextView(AutoCompleteTextView view) {
        com.garvotia.dinerapp.android.views.AutoCompleteBindings.setSuggestionSource(view, flagResolverProvider.get());
        return view;
    }

    private OrderTypeToggle injectOrderTypeToggle(OrderTypeToggle toggle) {
        com.garvotia.dinerapp.android.views.OrderTypeToggleBinder.injectToggleListener(toggle, deliveryFeeToggleBuilder());
        return toggle;
    }

    private ReviewService injectReviewService(ReviewService service) {
        com.garvotia.dinerapp.android.dataServices.services.ReviewServiceMembersInjector.injectReviewRequester(service, reviewRequester());
        return service;
    }

    private ClickstreamService injectClickstreamService(ClickstreamService service) {
        com.garvotia.dinerapp.android.utils.clickstream.ClickstreamServiceMembersInjector.injectService(service, clickstreamManager2Provider.get());
        return service;
    }

    private GetButtonDeferredDeeplinkJob injectGetButtonDeferredDeeplinkJob(GetButtonDeferredDeeplinkJob job) {
        com.garvotia.dinerapp.android.button.domain.GetButtonDeferredDeeplinkJobInjector.injectUseCase(job, userRepository());
        com.garvotia.dinerapp.android.button.domain.GetButtonDeferredDeeplinkJobInjector.injectInteractor(job, buildButtonDomain());
        return job;
    }

    private AppboyBroadcastReceiver injectAppboyBroadcastReceiver(AppboyBroadcastReceiver receiver) {
        com.garvotia.dinerapp.android.utils.pushNotifications.AppboyBroadcastReceiverInjector.injectHandler(receiver, buildPushNotificationsRepository());
        return receiver;
    }

    /**
     * The application receives only its initializer. This is separate from the builder binding,
     * which just records the instance.
     */
    private BaseApplication injectBaseApplication(BaseApplication application) {
        BaseApplicationMembersInjector.injectComponent(application, startupInitializer());
        return application;
    }

    /**
     * The cart controller receives ten members. Four come from held providers and six from this
     * component's own methods, and each is obtained at the moment this method runs.
     */
    private com.garvotia.dinerapp.android.order.cart.CartController injectCartController(
            com.garvotia.dinerapp.android.order.cart.CartController controller) {
        com.garvotia.dinerapp.android.order.cart.CartControllerInjector.setCartSessionStore(controller, analyticsTrackerImplProvider.get());
        com.garvotia.dinerapp.android.order.cart.CartControllerInjector.setCartService(controller, appPreferencesProvider.get());
        com.garvotia.dinerapp.android.order.cart.CartControllerInjector.setCartTracker(controller, recentPaymentTracker());
        com.garvotia.dinerapp.android.order.cart.CartControllerInjector.setFeatureFlags(controller, flagResolverProvider.get());
        com.garvotia.dinerapp.android.order.cart.CartControllerInjector.setReceiptRepository(controller, userAuthProvider());
        com.garvotia.dinerapp.android.order.cart.CartControllerInjector.setEventInstanceSelector(controller, eventInstanceSelector());
        com.garvotia.dinerapp.android.order.cart.CartControllerInjector.setPhoneVerification(controller, paymentAvailability());
        com.garvotia.dinerapp.android.order.cart.CartControllerInjector.setAccountInfoRequester(controller, userRepository());
        com.garvotia.dinerapp.android.order.cart.CartControllerInjector.setAccountInfoCheckoutFactory(controller, checkoutPhoneUpdater());
        com.garvotia.dinerapp.android.order.cart.CartControllerInjector.setAddressResolver(controller, addressHelper());
        return controller;
    }

    /**
     * The four base-fragment members come first, then the fragment's own view model and dialog
     * helper.
     */
    private ReviewWriteupFragment injectReviewWriteupFragment(ReviewWriteupFragment fragment) {
        BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
        BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
        BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
        com.garvotia.dinerapp.android.review.writeup.presentation.ReviewWriteupFragmentMembersInjector.injectViewModel(fragment, writeupValidator());
        return fragment;
    }

    private LoadingViewFlipper injectLoadingViewFlipper(LoadingViewFlipper flipper) {
        com.garvotia.dinerapp.android.views.LoadingViewFlipperBinder.injectLoader(flipper, flagResolverProvider.get());
        return flipper;
    }

    /**
     * Subcomponent for one banner module. As a non-static inner class it reads the parent
     * component's factories and providers directly. Everything memoized here lives as long as this
     * instance, so each banner component has its own presenter, tag, display location and data
     * model.
     */
    private final class ImfBannerComponentImpl implements com.garvotia.dinerapp.android.views.imfbanner.presentation.FragmentInjector {
        private com.garvotia.dinerapp.android.views.imfbanner.presentation.ArgumentsReader argumentsReader;
        /**
         * These are module-derived values: one display location and one data model per banner
         * component.
         */
        private javax.inject.Provider<IMFDisplayLocation> displayLocationProvider;
        private javax.inject.Provider<IMFBannerDataModel> bannerDataModelProvider;
        private javax.inject.Provider<com.garvotia.dinerapp.android.views.imfbanner.presentation.BannerPresenter> imfBannerPresenterProvider;
        private javax.inject.Provider<String> tagProvider;

        private ImfBannerComponentImpl(com.garvotia.dinerapp.android.views.imfbanner.presentation.ArgumentsReader module) {
            initialize(module);
        }

        /**
         * The order matters. The display-location and data-model providers must exist before the
         * presenter provider is built, because they are passed into its factory. The module is
         * null-checked before any module-based factory receives it.
         */
        private void initialize(com.garvotia.dinerapp.android.views.imfbanner.presentation.ArgumentsReader module) {
            // This throws on a null module before any factory sees it.
            argumentsReader = dagger.internal.Preconditions.checkNotNull(module);
            // DoubleCheck.provider memoizes. The first get() runs the wrapped factory, and every
            // later get() returns that same object, even across threads.
            displayLocationProvider = dagger.internal.DoubleCheck.provider(
                    com.garvotia.dinerapp.android.views.imfbanner.presentation.LocationFactory.create(argumentsReader));
            bannerDataModelProvider = dagger.internal.DoubleCheck.provider(
                    com.garvotia.dinerapp.android.views.imfbanner.presentation.DataModelFactory.create(argumentsReader,
                            DaggerAppComponent.this.gsonProvider));
            // The presenter receives the same memoized display-location and data-model providers
            // stored in this component. The presenter and anything else that reads those providers
            // therefore see one shared instance per component.
            imfBannerPresenterProvider = dagger.internal.DoubleCheck.provider(
                    com.garvotia.dinerapp.android.views.imfbanner.presentation.BannerPresenterFactory.create(
                            com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDismisserFactory.create(
                                    DaggerAppComponent.this.imfInAppMessageHandlerProvider),
                            com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDisplayerFactory.create(
                                    DaggerAppComponent.this.imfInAppMessageHandlerProvider),
                            com.garvotia.dinerapp.android.utils.inapp.messages.ImfDisplayLocationSaverFactory.create(
                                    DaggerAppComponent.this.iMFBannerPrefsProvider),
                            (javax.inject.Provider) DaggerAppComponent.this.schedulingUseCaseFactory,
                            com.garvotia.dinerapp.android.utils.firebase.imf.ImfAnalyticsTrackerFactory.create(
                                    (javax.inject.Provider) DaggerAppComponent.this.analyticsTrackerImplProvider,
                                    DaggerAppComponent.this.clickstreamTrackerProvider),
                            (javax.inject.Provider) DaggerAppComponent.this.contextResourceProviderFactory,
                            displayLocationProvider, bannerDataModelProvider));
            tagProvider = dagger.internal.DoubleCheck.provider(
                    com.garvotia.dinerapp.android.views.imfbanner.presentation.TagFactory.create(argumentsReader));
        }

        /**
         * The returned fragment is dropped, because callers only need the fields filled in place.
         */
        @Override
        public void inject(IMFBannerFragment fragment) {
            injectIMFBannerFragment(fragment);
        }

        /**
         * Base-fragment members are set first, then the banner's tag relay, presenter and tag. This
         * is the same base-then-specific order used for ReviewWriteupFragment. Two fragments
         * injected by the same component share one presenter, because the presenter provider is
         * memoized.
         */
        private IMFBannerFragment injectIMFBannerFragment(IMFBannerFragment fragment) {
            BaseFragmentMembersInjector.injectFragmentContextHelper(fragment, contextHelper());
            BaseFragmentMembersInjector.injectFragmentAnalytics(fragment, analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectFragmentLaunchTracker(fragment, appLaunchTrackerProvider.get());
            BaseFragmentMembersInjector.injectFragmentPermissions(fragment, permissionHelper());
            com.garvotia.dinerapp.android.views.imfbanner.presentation.IMFBannerFragmentFieldSetter.setRelay(fragment,
                    DaggerAppComponent.this.tagRelayProvider.get());
            com.garvotia.dinerapp.android.views.imfbanner.presentation.IMFBannerFragmentFieldSetter.setPresenter(fragment,
                    imfBannerPresenterProvider.get());
            com.garvotia.dinerapp.android.views.imfbanner.presentation.IMFBannerFragmentFieldSetter.setTag(fragment, tagProvider.get());
            return fragment;
        }
    }

    /**
     * Subcomponent for one rewards screen. Its presenter is memoized per instance, so activities
     * injected through the same component share one presenter and one rewards program.
     */
    private final class RewardsComponentImpl implements com.garvotia.dinerapp.android.loyalty.presentation.RewardsComponent {
        private com.garvotia.dinerapp.android.loyalty.presentation.RewardsParamProvider rewardsModule;
        private javax.inject.Provider<com.garvotia.dinerapp.android.loyalty.presentation.RewardsPresenter> rewardsPresenterProvider;

        private RewardsComponentImpl(com.garvotia.dinerapp.android.loyalty.presentation.RewardsParamProvider module) {
            initialize(module);
        }

        /**
         * The program is parsed from the activity's intent by the module; the presenter takes it
         * with the loyalty row mapper.
         */
        private void initialize(com.garvotia.dinerapp.android.loyalty.presentation.RewardsParamProvider module) {
            rewardsModule = dagger.internal.Preconditions.checkNotNull(module);
            rewardsPresenterProvider = dagger.internal.DoubleCheck.provider(
                    com.garvotia.dinerapp.android.loyalty.presentation.RewardsPresenterFactory.newPresenter(
                            DaggerAppComponent.this.loyaltyRowMapperFactory,
                            com.garvotia.dinerapp.android.loyalty.presentation.RewardsModuleFactory.create(rewardsModule,
                                    DaggerAppComponent.this.gsonProvider)));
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
        @SuppressWarnings({"unchecked", "rawtypes"})
        private RewardsActivity injectRewardsActivity(RewardsActivity activity) {
            com.garvotia.dinerapp.android.mvvm.ViewModelInjector.setViewModel((com.garvotia.dinerapp.android.mvvm.BaseActivity) activity,
                    rewardsPresenterProvider.get());
            return activity;
        }
    }

    @Override
    public com.garvotia.dinerapp.android.views.imfbanner.presentation.FragmentInjector imfBannerInjector(
            com.garvotia.dinerapp.android.views.imfbanner.presentation.ArgumentsReader argumentsReader) {
        return new ImfBannerComponentImpl(argumentsReader);
    }

    @Override
    public com.garvotia.dinerapp.android.loyalty.presentation.RewardsComponent plus(
            com.garvotia.dinerapp.android.loyalty.presentation.RewardsParamProvider paramProvider) {
        return new RewardsComponentImpl(paramProvider);
    }



  private SchedulingUseCaseFactory cBHolder;

  private ContextResourceProviderFactory beHolder;

  private com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepositoryFactory
      menuItemRepositoryFactoryProvider;

  private com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatterFactory
      preferencesManager;

  private com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerFactory addressBook;

  /**
   * Injects EnhancedMenuItemActivity. Each instance of this subcomponent creates one presenter
   * lazily and reuses it for every inject call.
   */
  private final class EnhancedMenuItemSubcomponent implements EnhancedMenuItemInjector {
    private Provider<EnhancedMenuItemExtras> extrasProvider;

    private EnhancedMenuItemMapperFactory presenterFactory;

    private EnhancedMenuItemExtrasProvider module;

    private EnhancedMenuItemUseCase_Factory menuItemFactory;

    private Provider<EnhancedMenuItemPresenter> presenterProvider;

    private EnhancedMenuItemSubcomponent(EnhancedMenuItemExtrasProvider module) {
      initialize(module);
    }

    /**
     * Reads the outer component's fields when it runs. Those fields must already be assigned
     * before this subcomponent is constructed, and later reassignments are not seen here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EnhancedMenuItemExtrasProvider module) {
      // Each subcomponent gets its own mapper factory. It must exist before menuItemFactory and
      // presenterProvider, which both receive it.
      this.presenterFactory =
          EnhancedMenuItemMapperFactory.ofProviders(
              (Provider) DaggerAppComponent.this.beHolder,
              DaggerAppComponent.this.comboPresenterFactory,
              DaggerAppComponent.this.comboFormatter);

      this.menuItemFactory =
          EnhancedMenuItemUseCase_Factory.create(menuItemRepositoryFactoryProvider, presenterFactory);

      // The null check happens before the module is wrapped. A null module therefore fails during
      // construction, not on the first request for the extras.
      this.module = Preconditions.checkNotNull(module);
      this.extrasProvider =
          DoubleCheck.provider(EnhancedMenuItemExtrasFactory.newExtrasFactory(this.module));
      // DoubleCheck caches the first presenter built, so the factory runs at most once and
      // repeated injections share that instance.
      this.presenterProvider =
          DoubleCheck.provider(
              com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboPresenterFactory2.newFactory(
                  menuItemFactory,
                  comboCartFactory,
                  comboItemFactory,
                  menuItemInteractor,
                  menuItemConverter,
                  (Provider) cBHolder,
                  preferencesManager,
                  (Provider) com.garvotia.dinerapp.android.ApplicationFlagsFactory.create(),
                  (Provider) beHolder,
                  presenterFactory,
                  analyticsTrackerImplProvider,
                  addressBook,
                  appboyInitializerProvider,
                  extrasProvider));
    }

    @Override
    public void inject(EnhancedMenuItemActivity activity) {
      injectEnhancedMenuItemActivity(activity);
    }

    private EnhancedMenuItemActivity injectEnhancedMenuItemActivity(
        EnhancedMenuItemActivity instance) {
      // The first injection builds the presenter here; later calls return the cached one.
      com.garvotia.dinerapp.android.mvvm.ViewModelInjector.setViewModel(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Injects EnterpriseMenuActivity with both a presenter and an adapter. Each is cached once per
   * subcomponent instance.
   */
  private final class EnterpriseMenuSubcomponent implements EnterpriseMenuInjector {
    private Provider<EnhancedMenuItemExtras> extrasProvider;

    private EnterpriseMenuExtrasReader module;

    private Provider<EnterpriseMenuPresenter> presenterProvider;

    private EnhancedMenuItemMapperFactory presenterFactory;

    private Provider<EnterpriseMenuAdapter> viewModelProvider;

    private EnhancedMenuItemUseCase_Factory menuItemFactory;

    private EnterpriseMenuSubcomponent(EnterpriseMenuExtrasReader module) {
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EnterpriseMenuExtrasReader module) {
      this.presenterFactory =
          EnhancedMenuItemMapperFactory.ofProviders(
              (Provider) DaggerAppComponent.this.beHolder,
              DaggerAppComponent.this.comboPresenterFactory,
              DaggerAppComponent.this.comboFormatter);

      this.menuItemFactory =
          EnhancedMenuItemUseCase_Factory.create(
              menuItemRepositoryFactoryProvider, presenterFactory);

      this.module = Preconditions.checkNotNull(module);
      this.extrasProvider =
          DoubleCheck.provider(EnterpriseMenuExtrasModule_ProvideExtrasFactory.create(this.module));
      // The choice selection rules come from their shared stateless factory, which builds new
      // rules on each get().
      this.presenterProvider =
          DoubleCheck.provider(
              EnterpriseMenuPresenter_Factory.create(
                  (Provider) cBHolder,
                  comboFormatter,
                  (Provider) beHolder,
                  analyticsTrackerImplProvider,
                  menuItemFactory,
                  comboItemFactory,
                  comboCartFactory,
                  menuItemInteractor,
                  menuItemConverter,
                  (Provider) addressBook,
                  presenterFactory,
                  (Provider) com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.domain.ChoiceSelectionRulesFactory.getInstance(),
                  extrasProvider));
      // Must come after presenterProvider because it takes that provider. Any presenter the
      // adapter obtains through it is the same cached instance the activity receives.
      this.viewModelProvider =
          DoubleCheck.provider(EnterpriseMenuAdapterFactory.createFactory(presenterProvider, flagResolverProvider));
    }

    @Override
    public void inject(EnterpriseMenuActivity activity) {
      injectEnterpriseMenuActivity(activity);
    }

    private EnterpriseMenuActivity injectEnterpriseMenuActivity(EnterpriseMenuActivity instance) {
      // The presenter is fetched before the adapter is injected, so it is already cached when the
      // adapter provider runs.
      com.garvotia.dinerapp.android.mvvm.ViewModelInjector.setViewModel((com.garvotia.dinerapp.android.mvvm.BaseActivity) instance, presenterProvider.get());
      EnterpriseMenuActivityInjector.injectAdapter(instance, viewModelProvider.get());
      return instance;
    }
  }

  // Provision helpers the inject methods above call by these names.
  private com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.PromoCodeManager menuItemService() {
    return com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.PromoCodeManagerFactory.newInstance(dataServiceProvider2.get());
  }

  private com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper timeProvider() {
    return com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapperFactory.createMapperFrom(deliveryFeeToggleBuilder());
  }

  private com.garvotia.dinerapp.android.account.reorder.presenter.ReorderPresenter getReorderPopupPresenter() {
    return com.garvotia.dinerapp.android.account.reorder.presenter.ReorderPresenterFactory.newPresenter(analyticsTrackerImplProvider.get());
  }

  private com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter dataServices() {
    return com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatterFactory.provideInstance((Provider) applicationProvider);
  }

  private com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter getDrawableProvider() {
    return com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatterFactory.provideInstance((Provider) applicationProvider);
  }

  /**
   * Providers the steps above read but never assigned. Each starts as an empty DelegateFactory, so
   * the steps can capture it in any order; wireDelegates then points it at its factory.
   */
  private void initializeDelegates() {
    checkoutFeatureProvider = new DelegateFactory<>();
    checkoutPresenterProvider = new DelegateFactory<>();
    clickstreamProvider = new DelegateFactory<>();
    clockProvider7 = new DelegateFactory<>();
    crashLoggerProvider = new DelegateFactory<>();
    dataServiceProvider = new DelegateFactory<>();
    debugSettingsProvider = new DelegateFactory<>();
    deviceInfoProvider = new DelegateFactory<>();
    eventTrackerProvider = new DelegateFactory<>();
    orderTrackingProvider = new DelegateFactory<>();
    shortcutControllerProvider = new DelegateFactory<>();
    stringDecrypterProvider = new DelegateFactory<>();
    utilsPProvider = new DelegateFactory<>();
    credentialsManagerProvider = new DelegateFactory<>();
    clickstreamErrorReporterProvider = new DelegateFactory<>();
    clickstreamSenderProvider = new DelegateFactory<>();
    clickstreamManager2Provider = new DelegateFactory<>();
    analyticsTrackerImplProvider = new DelegateFactory<>();
    analyticsProvider25 = new DelegateFactory<>();
    networkHelper2 = new DelegateFactory<>();
    appLaunchTrackerProvider = new DelegateFactory<>();
    appLaunchHelperProvider = new DelegateFactory<>();
    dataServicesApiClientProvider = new DelegateFactory<>();
    userAuthManagerProvider = new DelegateFactory<>();
    cartServiceProvider = new DelegateFactory<>();
    sharedPreferencesProvider = new DelegateFactory<>();
    restaurantListPrefsProvider = new DelegateFactory<>();
    experimentSharedPreferencesProvider = new DelegateFactory<>();
    appFlagsPrefsProvider = new DelegateFactory<>();
    cdaClientProvider = new DelegateFactory<>();
    defaultSharedPreferencesProvider = new DelegateFactory<>();
    userSharedPreferencesProvider = new DelegateFactory<>();
    preferenceStoreProvider = new DelegateFactory<>();
    promoCodePrefsProvider = new DelegateFactory<>();
    adProvider = new DelegateFactory<>();
    imageLoaderProvider = new DelegateFactory<>();
    resourceProvider = new DelegateFactory<>();
    apiService = new DelegateFactory<>();
    splashServiceProvider = new DelegateFactory<>();
    configurationProvider = new DelegateFactory<>();
    menuItemProvider = new DelegateFactory<>();
    clockProvider4 = new DelegateFactory<>();
    requestRunnerProvider = new DelegateFactory<>();
    contentfulClientProvider = new DelegateFactory<>();
    preferenceStoreProvider7 = new DelegateFactory<>();
    appsFlyerManagerProvider = new DelegateFactory<>();
    analyticsTrackerProvider11 = new DelegateFactory<>();
    contentfulRepositoryProvider = new DelegateFactory<>();
    resourceProviderProvider = new DelegateFactory<>();
    analyticsProvider4 = new DelegateFactory<>();
    dateHelperProvider = new DelegateFactory<>();
    appboyLifecycleCallbacksProvider = new DelegateFactory<>();
    dataServicesCFProvider = new DelegateFactory<>();
    loyaltyServiceProvider = new DelegateFactory<>();
    flagPreferencesProvider = new DelegateFactory<>();
    advertisingIdPropertyProvider = new DelegateFactory<>();
    imfMessageQueueProvider = new DelegateFactory<>();
    deferredAppboyLifecycleCallbacksProvider = new DelegateFactory<>();
    clockProvider = new DelegateFactory<>();
    eventsStoreProvider = new DelegateFactory<>();
    fileStorageProvider = new DelegateFactory<>();
    errorReporterWiredProvider = new DelegateFactory<>();
    gsonProvider = new DelegateFactory<>();
    appboyListenerRegistrarProvider = new DelegateFactory<>();
    firebaseInitializerProvider = new DelegateFactory<>();
    branchWrapperProvider = new DelegateFactory<>();
    rewardsTrackerProvider = new DelegateFactory<>();
    gsonPreferenceStoreProvider = new DelegateFactory<>();
    startupHelperProvider = new DelegateFactory<>();
    cacheManagerProvider = new DelegateFactory<>();
    loyaltyProvider = new DelegateFactory<>();
    apiCallProvider = new DelegateFactory<>();
    sessionTransformerProvider = new DelegateFactory<>();
    eventApiProvider = new DelegateFactory<>();
    credentialResponseTransformerProvider = new DelegateFactory<>();
    sessionResponseTransformerProvider = new DelegateFactory<>();
    claimResponseTransformerProvider = new DelegateFactory<>();
    credentialTransformerProvider = new DelegateFactory<>();
    iMFBannerPrefsProvider = new DelegateFactory<>();
    claimTransformerProvider = new DelegateFactory<>();
    authResponseTransformerProvider = new DelegateFactory<>();
    rideShareAppCheckerProvider = new DelegateFactory<>();
    clickstreamSender2Provider = new DelegateFactory<>();
    userAuthDataModelTransformerProvider = new DelegateFactory<>();
    imfMessageFilterProvider = new DelegateFactory<>();
    imfInAppMessageHandlerProvider = new DelegateFactory<>();
    imfInAppMessageListenerProvider = new DelegateFactory<>();
    appboyInitializerProvider = new DelegateFactory<>();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void wireDelegates() {
    ((DelegateFactory) checkoutFeatureProvider).setDelegatedProvider(com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutEventDispatcherFactory.create(checkoutTrackersProvider));
    ((DelegateFactory) checkoutPresenterProvider).setDelegatedProvider(checkoutStateMapperProvider);
    ((DelegateFactory) clickstreamProvider).setDelegatedProvider(clickstreamTrackerProvider);
    ((DelegateFactory) clockProvider7).setDelegatedProvider(com.garvotia.dinerapp.android.modules.ErrorHandlerProvider.getInstance());
    ((DelegateFactory) crashLoggerProvider).setDelegatedProvider(com.garvotia.dinerapp.android.utils.logging.CrashLoggerFactory.getInstance());
    ((DelegateFactory) dataServiceProvider).setDelegatedProvider(orderRepositoryProvider);
    ((DelegateFactory) debugSettingsProvider).setDelegatedProvider(flagStoreProvider);
    ((DelegateFactory) deviceInfoProvider).setDelegatedProvider(adUtilsProvider);
    ((DelegateFactory) eventTrackerProvider).setDelegatedProvider(com.garvotia.dinerapp.android.utils.analytics.events.EventTrackerFactory.create(containerLoaderProvider));
    ((DelegateFactory) orderTrackingProvider).setDelegatedProvider(com.garvotia.dinerapp.android.utils.survey.SurveyLauncherFactory.create(apiStringDecrypterProvider, flagResolverProvider));
    ((DelegateFactory) shortcutControllerProvider).setDelegatedProvider(com.garvotia.dinerapp.android.modules.DeviceInfoProvider.create((Provider) applicationProvider));
    ((DelegateFactory) stringDecrypterProvider).setDelegatedProvider(apiStringDecrypterProvider);
    ((DelegateFactory) utilsPProvider).setDelegatedProvider(newRelicTrackerProvider);
    // The diner's OAuth credentials, kept in the encrypted file store and signed with the app's EC key.
    Provider<com.garvotia.dinerapp.android.utils.jwt.EcKeys> ecKeysProvider =
        DoubleCheck.provider(com.garvotia.dinerapp.android.utils.jwt.EcKeysProvider.getInstance());
    ((DelegateFactory) credentialsManagerProvider).setDelegatedProvider(DoubleCheck.provider(
        com.garvotia.dinerapp.android.utils.credentials.CredentialsManagerFactory.create(gsonProvider, (Provider) applicationProvider,
            DoubleCheck.provider(com.garvotia.dinerapp.android.utils.jwt.TokenSignerFactory.create(ecKeysProvider,
                com.garvotia.dinerapp.android.utils.jwt.JwtSignersFactory.getInstance(),
                com.garvotia.dinerapp.android.utils.jwt.KeyEncoderFactory.create(getBroadcastHelper, ecKeysProvider))),
            () -> encryptedFileStore(), apiStringDecrypterProvider)));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.clickstream.ClickstreamErrorReporter>) clickstreamErrorReporterProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.clickstream.ClickstreamErrorReporterFactory.create((Provider) newRelicTrackerProvider, gsonProvider)));
    ((DelegateFactory) clickstreamSenderProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.clickstream.ClickstreamSenderFactory.create(clickstreamErrorReporterProvider, clickstreamSender2Provider, (Provider) schedulingUseCaseFactory)));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.clickstream.ClickstreamManager2>) clickstreamManager2Provider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.clickstream.ClickstreamManagerFactory.create((Provider) applicationProvider, clickstreamEventProvider, dataStoreProvider, clickstreamSenderProvider)));
    // One analytics tracker for the app: clickstream, tag manager events, Appboy, AppsFlyer and the
    // purchase log, read under each of its types.
    ((DelegateFactory) analyticsTrackerImplProvider).setDelegatedProvider(DoubleCheck.provider(
        com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl_Factory.create(clickstreamTrackerProvider,
            analyticsTrackerProvider, appboyInitializerProvider, appsFlyerTrackerProvider,
            com.garvotia.dinerapp.android.utils.facebook.PurchaseLoggerFactory.newFactory(appEventsLoggerProvider))));
    ((DelegateFactory) analyticsProvider25).setDelegatedProvider(analyticsTrackerImplProvider);
    ((DelegateFactory) networkHelper2).setDelegatedProvider(analyticsTrackerImplProvider);
    ((DelegateFactory) appLaunchTrackerProvider).setDelegatedProvider(DoubleCheck.provider(
        com.garvotia.dinerapp.android.utils.launch.AppLaunchTracker_Factory.create((Provider) analyticsTrackerImplProvider,
            (Provider) newRelicTrackerProvider)));
    ((DelegateFactory) appLaunchHelperProvider).setDelegatedProvider(appLaunchTrackerProvider);
    // The Volley client of the data services: the app's configuration, the signed-in diner's tokens,
    // and the handlers for expired sessions and bot-defense challenges.
    ((DelegateFactory) cartServiceProvider).setDelegatedProvider(DoubleCheck.provider(
        com.garvotia.dinerapp.android.order.cart.CartService_Factory.create(appPreferencesProvider, (Provider) contextResourceProviderFactory)));
    ((DelegateFactory) userAuthManagerProvider).setDelegatedProvider(DoubleCheck.provider(
        com.garvotia.dinerapp.android.utils.session.UserAuthManagerFactory.createFactory(userAuthPreferencesProvider, (Provider) newRelicTrackerProvider)));
    ((DelegateFactory) dataServicesApiClientProvider).setDelegatedProvider(DoubleCheck.provider(
        com.garvotia.dinerapp.android.dataServices.errors.ApiClient_Factory.create((Provider) applicationProvider, analyticsProvider,
            userAuthPreferencesProvider,
            com.garvotia.dinerapp.android.dataServices.errors.AuthErrorHandlerFactory.newFactory((Provider) applicationProvider,
                userAuthManagerProvider, cartServiceProvider, userAuthPreferencesProvider),
            (Provider) apiHelperSource, apiStringDecrypterProvider)));
    ((DelegateFactory<android.content.SharedPreferences>) sharedPreferencesProvider).setDelegatedProvider(DoubleCheck.provider((Provider) com.garvotia.dinerapp.android.modules.SharedPreferencesFactory.create((Provider) applicationProvider)));
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.cart2.RestaurantListPrefs>) restaurantListPrefsProvider).setDelegatedProvider(apiServiceProvider);
    ((DelegateFactory<android.content.SharedPreferences>) experimentSharedPreferencesProvider).setDelegatedProvider(sharedPreferencesProvider);
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.cart2.AppFlagsPrefs>) appFlagsPrefsProvider).setDelegatedProvider(appFlagsProvider);
    ((DelegateFactory<com.contentful.java.cda.CDAClient>) cdaClientProvider).setDelegatedProvider(contentfulClient);
    ((DelegateFactory<android.content.SharedPreferences>) defaultSharedPreferencesProvider).setDelegatedProvider(sharedPreferencesProvider);
    ((DelegateFactory<android.content.SharedPreferences>) userSharedPreferencesProvider).setDelegatedProvider(sharedPreferencesProvider);
    ((DelegateFactory<com.f2prateek.rx.preferences2.RxSharedPreferences>) preferenceStoreProvider).setDelegatedProvider(requestAuthProvider);
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.cart2.PromoCodePrefs>) promoCodePrefsProvider).setDelegatedProvider(dataServiceProvider2);
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.taplytics.TaplyticsManager>) adProvider).setDelegatedProvider(taplyticsManagerProvider);
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.cart2.OnboardingPrefs>) imageLoaderProvider).setDelegatedProvider(onboardingPrefsProvider);
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.ResourceProvider>) resourceProvider).setDelegatedProvider((Provider) contextResourceProviderFactory);
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs>) apiService).setDelegatedProvider(savedAddressPrefsProvider);
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferences>) splashServiceProvider).setDelegatedProvider(sessionPreferencesProvider);
    ((DelegateFactory<com.garvotia.config.Configuration>) configurationProvider).setDelegatedProvider(analyticsProvider);
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.cart2.AppFlagsPrefs>) menuItemProvider).setDelegatedProvider(appFlagsProvider);
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.dates.Clock>) clockProvider4).setDelegatedProvider(clockProvider7);
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.ObservableRequestRunner>) requestRunnerProvider).setDelegatedProvider(observableRequestRunnerProvider);
    ((DelegateFactory<com.contentful.java.cda.CDAClient>) contentfulClientProvider).setDelegatedProvider(contentfulClient);
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.cart2.PreferenceCache>) preferenceStoreProvider7).setDelegatedProvider(dataServiceFactory);
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTracker>) appsFlyerManagerProvider).setDelegatedProvider(appsFlyerTrackerProvider);
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker>) analyticsTrackerProvider11).setDelegatedProvider(analyticsTrackerProvider);
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository>) contentfulRepositoryProvider).setDelegatedProvider(contentfulRepoProvider);
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.ResourceProvider>) resourceProviderProvider).setDelegatedProvider((Provider) contextResourceProviderFactory);
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.cart2.FlagPreferences>) analyticsProvider4).setDelegatedProvider(flagPreferencesProvider);
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.dates.DateHelper>) dateHelperProvider).setDelegatedProvider(clockProvider);
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.appboy.DeferredAppboyLifecycleCallbacks>) appboyLifecycleCallbacksProvider).setDelegatedProvider(deferredAppboyLifecycleCallbacksProvider);
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.cart2.GsonPreferenceStore>) dataServicesCFProvider).setDelegatedProvider(gsonPreferenceStoreProvider);
    ((DelegateFactory<com.garvotia.dinerapp.android.loyalty.data.LoyaltyService>) loyaltyServiceProvider).setDelegatedProvider(loyaltyProvider);
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.cart2.FlagPreferences>) flagPreferencesProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.cart2.FlagPreferencesFactory.create(dataServiceFactory)));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.analytics.globalproperties.AdvertisingIdProperty>) advertisingIdPropertyProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.analytics.globalproperties.AdvertisingIdPropertyFactory.create(appPreferencesProvider)));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.firebase.imf.ImfMessageQueue>) imfMessageQueueProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.firebase.imf.ImfMessageQueueFactory.create()));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.appboy.DeferredAppboyLifecycleCallbacks>) deferredAppboyLifecycleCallbacksProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.appboy.AppboyLifecycleCallbacksProvider.getInstance()));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.dates.DateHelper>) clockProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.dates.DateHelperFactory.create((Provider) contextResourceProviderFactory)));
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.cart2.EventsStore>) eventsStoreProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.cart2.EventsStoreFactory.create(dataServiceFactory)));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.FileStorage>) fileStorageProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.FileStorageFactory.create((Provider) applicationProvider)));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.ErrorReporter>) errorReporterWiredProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.LoggingFactory.create()));
    ((DelegateFactory<com.google.gson.Gson>) gsonProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.modules.GsonProvider.create((Provider) applicationProvider)));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.firebase.imf.AppboyListenerRegistrar>) appboyListenerRegistrarProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.firebase.imf.AppboyListenerRegistrarFactory.create()));
    ((DelegateFactory) firebaseInitializerProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.appboy.FirebaseInitializerProvider.getInstance()));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.deepLink.BranchWrapper>) branchWrapperProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.deepLink.BranchWrapperFactory.getInstance()));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.loyalty.RewardsTracker>) rewardsTrackerProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.loyalty.RewardsTrackerFactory.create(clickstreamTrackerProvider, analyticsTrackerProvider, authStateCheckerFactory)));
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.cart2.GsonPreferenceStore>) gsonPreferenceStoreProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.cart2.GsonPreferenceStoreFactory.create(sharedPreferencesProvider, gsonProvider)));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.deepLink.DeepLinkHandler>) startupHelperProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.deepLink.DeepLinkHandlerFactory.newFactory((Provider) applicationProvider, branchWrapperProvider, (Provider) schedulingUseCaseFactory)));
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.cart2.CacheManager>) cacheManagerProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.cart2.CacheManagerFactory.create(requestAuthProvider, errorReporterWiredProvider)));
    ((DelegateFactory<com.garvotia.dinerapp.android.loyalty.data.LoyaltyService>) loyaltyProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.loyalty.data.LoyaltyServiceFactory.create((Provider) applicationProvider, apiClientProvider, (Provider) contextResourceProviderFactory, flagResolverProvider, keyedValueCacheFactory, observableRequestRunnerProvider, rewardsTrackerProvider)));
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider>) apiCallProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.cart2.AddressStoreFactory.create(dataServiceFactory, cacheManagerProvider)));
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.transformer.SessionTransformer>) sessionTransformerProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.transformer.SessionTransformer_Factory.create()));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.analytics.EventApi>) eventApiProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.analytics.EventApi_Factory.create(apiClientProvider)));
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.transformer.CredentialResponseTransformer>) credentialResponseTransformerProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.transformer.CredentialResponseTransformer_Factory.create()));
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.transformer.SessionResponseTransformer>) sessionResponseTransformerProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.transformer.SessionResponseTransformer_Factory.create()));
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.transformer.ClaimResponseTransformer>) claimResponseTransformerProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.transformer.ClaimResponseTransformer_Factory.create()));
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.transformer.CredentialTransformer>) credentialTransformerProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.transformer.CredentialTransformer_Factory.create()));
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.cart2.IMFBannerPrefs>) iMFBannerPrefsProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.cart2.IMFBannerPrefsFactory.create(dataServiceFactory)));
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.transformer.ClaimTransformer>) claimTransformerProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.transformer.ClaimTransformer_Factory.create()));
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.transformer.AuthResponseTransformer>) authResponseTransformerProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.transformer.AuthResponseTransformer_Factory.create(credentialResponseTransformerProvider, sessionResponseTransformerProvider, claimResponseTransformerProvider)));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.analytics.RideShareAppChecker>) rideShareAppCheckerProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.analytics.AppInstallCheckerFactory.create(packageManagerProvider)));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.clickstream.ClickstreamSender2>) clickstreamSender2Provider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.clickstream.ClickstreamSenderFactory2.createFactory(eventApiProvider)));
    ((DelegateFactory<com.garvotia.dinerapp.android.dataServices.transformer.UserAuthDataModelTransformer>) userAuthDataModelTransformerProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.dataServices.transformer.UserAuthDataModelTransformer_Factory.create(credentialTransformerProvider, claimTransformerProvider, sessionTransformerProvider)));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.firebase.imf.ImfMessageFilter>) imfMessageFilterProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.firebase.imf.ImfMessageFilterFactory.create(iMFBannerPrefsProvider, clockProvider7, flagResolverProvider)));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler>) imfInAppMessageHandlerProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandlerFactory.create(imfMessageQueueProvider, clickstreamTrackerProvider, imfMessageFilterProvider)));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageListener>) imfInAppMessageListenerProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageListenerFactory.create(imfInAppMessageHandlerProvider, flagResolverProvider)));
    ((DelegateFactory<com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer>) appboyInitializerProvider).setDelegatedProvider(DoubleCheck.provider(com.garvotia.dinerapp.android.utils.appboy.AppboyInitializerFactory.create((Provider) applicationProvider, apiStringDecrypterProvider, imfInAppMessageListenerProvider, (Provider) contextResourceProviderFactory, appboyListenerRegistrarProvider, deferredAppboyLifecycleCallbacksProvider, rideShareAppCheckerProvider, firebaseInitializerProvider, (Provider) schedulingUseCaseFactory)));
    // One soft-cutover dialog coordinator for every activity, and one login loading state shared by
    // the login screen and whoever reports the finished sign-in.
    softCutoverDialogCoordinatorProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.SoftCutoverDialogCoordinatorFactory.create(resourceProviderProvider, flagResolverProvider, appPreferencesProvider, (Provider) schedulingUseCaseFactory, com.garvotia.dinerapp.android.notifications.contentful.modal.welcome.NotificationDependencies_Factory.create(contentfulRepoProvider), com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.HoursSinceCutoverProviderFactory.create(com.garvotia.dinerapp.android.account.eat24Sunsetting.data.Eat24SunsettingStorageFactory.createFactory(com.garvotia.dinerapp.android.dataServices.cart2.DataCacheFactory.create((Provider) preferenceCacheProvider)), clockProvider4, receiptRepositoryProvider), analyticsTracker));
    loginFormProvider = DoubleCheck.provider(com.garvotia.dinerapp.android.login.form.model.LoadingStateFactory.getInstance());
    // The factories the enhanced and enterprise menu subcomponents read when they are built. The
    // scheduling and resource holders are the component's own factories under another name.
    cBHolder = schedulingUseCaseFactory;
    beHolder = contextResourceProviderFactory;
    preferencesManager = com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatterFactory.create((Provider) applicationProvider);
    addressBook = com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerFactory.create(appPreferencesProvider);
    menuItemRepositoryFactoryProvider = com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepositoryFactory.create(flagResolverProvider, apiClientProvider, com.garvotia.dinerapp.android.errors.ErrorMapperFactoryProvider.newFactory());
    comboFormatter = ComboPriceCalculatorFactory.create(priceFormatterProvider);
    comboPresenterFactory = ChoiceGroupMapperFactory.newFactory(resourceProviderProvider, preferencesManager, comboFormatter, priceFormatterProvider);
    comboRepository = com.garvotia.dinerapp.android.order.restaurant.combos.cart.CartMenuItemManagerFactory.create(appPreferencesProvider, cartRepositoryProvider, checkoutCacheProvider, cartServiceProvider, apiClientProvider, com.garvotia.dinerapp.android.errors.ErrorMapperFactoryProvider.newFactory(), analyticsTracker, flagResolverProvider);
    comboCartFactory = AddComboToCartFactory.create(cartRepositoryProvider, cartServiceProvider, comboRepository, (Provider) analyticsTrackerImplProvider, com.garvotia.dinerapp.android.utils.clickstream.mapping.CartActionMapperFactory.createFactory(com.garvotia.dinerapp.android.utils.clickstream.mapping.ActionedItemMapperFactory.getInstance()));
    comboItemFactory = ComboCartAddUseCase_Factory.create(comboRepository, com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.PromoCodeManagerFactory.create(promoCodePrefsProvider), comboFormatter);
    menuItemInteractor = CartClearActionFactory.create(cartRepositoryProvider);
    menuItemConverter = CartRefreshActionFactory.create(cartRepositoryProvider, com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.PromoCodeManagerFactory.create(promoCodePrefsProvider));
  }

  // Per-activity inject methods the inject overloads above call: base members first, then the
  // activity's own injector, each member from the provider of its type.
  private YourInfoActivity injectYourInfoActivity2(YourInfoActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoActivityInjector.inject(instance, buildYourInfoRepository());
    return instance;
  }

  private RestaurantPastOrdersFragment injectRestaurantPastOrdersFragment2(RestaurantPastOrdersFragment instance) {
    BaseFragmentMembersInjector.injectFragmentContextHelper(instance, contextHelper());
    BaseFragmentMembersInjector.injectFragmentAnalytics(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentLaunchTracker(instance, appLaunchTrackerProvider.get());
    BaseFragmentMembersInjector.injectFragmentPermissions(instance, permissionHelper());
    com.garvotia.dinerapp.android.order.pastOrders.RestaurantPastOrdersFragmentInjector.injectAnalytics(instance, getAnalyticsTracker());
    com.garvotia.dinerapp.android.order.pastOrders.RestaurantPastOrdersFragmentInjector.injectCartInteractor(instance, userRepository());
    com.garvotia.dinerapp.android.order.pastOrders.RestaurantPastOrdersFragmentInjector.injectPastOrdersPresenter(instance, reorderUseCase());
    com.garvotia.dinerapp.android.order.pastOrders.RestaurantPastOrdersFragmentInjector.injectPastOrdersListener(instance, reorderPastOrderUseCase());
    com.garvotia.dinerapp.android.order.pastOrders.RestaurantPastOrdersFragmentInjector.injectPresenter(instance, buildPastOrdersPresenter());
    com.garvotia.dinerapp.android.order.pastOrders.RestaurantPastOrdersFragmentInjector.injectReceiptNavigator(instance, pastOrderHelper());
    return instance;
  }

  private OrderTrackingMapActivity injectOrderTrackingMapActivity2(OrderTrackingMapActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.order.OrderTrackingMapActivityInjector.injectActivityField(instance, getAnalyticsTracker());
    com.garvotia.dinerapp.android.order.OrderTrackingMapActivityInjector.injectActivityField(instance, imageViewLoader());
    com.garvotia.dinerapp.android.order.OrderTrackingMapActivityInjector.injectActivityField(instance, adUtilsProvider.get());
    com.garvotia.dinerapp.android.order.OrderTrackingMapActivityInjector.injectActivityField(instance, (Object) orderTrackingMapPresenter());
    return instance;
  }

  private GiftCardsListActivity injectGiftCardsListActivity2(GiftCardsListActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardsListActivityInjector.injectPresenter(instance, giftCardsPresenter());
    com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardsListActivityInjector.injectAdapter(instance, giftCardListPresenter());
    return instance;
  }

  private DonateActivity injectDonateActivity2(DonateActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.order.cart.checkout.donate.presentation.DonateActivityInjector.injectPresenter(instance, createDonatePresenter());
    com.garvotia.dinerapp.android.order.cart.checkout.donate.presentation.DonateActivityInjector.injectVisibilityMapper(instance, visibilityHelper());
    return instance;
  }

  private CreditsActivity injectCreditsActivity2(CreditsActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.CreditsActivityInjector.injectCreditsLoader(instance, savedCreditsLoader());
    com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.CreditsActivityInjector.injectConfig(instance, storeFactory.get());
    return instance;
  }

  private CreditSplitActivity injectCreditSplitActivity2(CreditSplitActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.CreditSplitActivityInjector.injectNavigator(instance, contextHelper());
    com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.CreditSplitActivityInjector.injectPresenter(instance, creditsPresenter());
    return instance;
  }

  private TrackOrderActivity injectTrackOrderActivity2(TrackOrderActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.track_order.TrackOrderActivityInjector.injectNavigator(instance, trackOrderActions());
    com.garvotia.dinerapp.android.track_order.TrackOrderActivityInjector.injectAnalytics(instance, orderTrackingProvider.get());
    com.garvotia.dinerapp.android.track_order.TrackOrderActivityInjector.injectGson(instance, gsonProvider.get());
    com.garvotia.dinerapp.android.track_order.TrackOrderActivityInjector.injectReferralHelper(instance, referralManager());
    com.garvotia.dinerapp.android.track_order.TrackOrderActivityInjector.injectPastOrdersManager(instance, pastOrderHelper());
    return instance;
  }

  private SavedAddressListActivity injectSavedAddressListActivity2(SavedAddressListActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.account.SavedAddressListActivityInjector.injectFlowLabeler(instance, networkStatusProvider());
    com.garvotia.dinerapp.android.account.SavedAddressListActivityInjector.injectRestaurantService(instance, restaurantDataServiceProvider.get());
    com.garvotia.dinerapp.android.account.SavedAddressListActivityInjector.injectAddressAdapter(instance, savedAddressRepository());
    com.garvotia.dinerapp.android.account.SavedAddressListActivityInjector.injectSchedulingUseCase(instance, userRepository());
    com.garvotia.dinerapp.android.account.SavedAddressListActivityInjector.injectEventInstanceSelector(instance, eventInstanceSelector());
    com.garvotia.dinerapp.android.account.SavedAddressListActivityInjector.injectCartStore(instance, cartDataStoreProvider.get());
    com.garvotia.dinerapp.android.account.SavedAddressListActivityInjector.injectFlagResolver(instance, flagResolverProvider.get());
    com.garvotia.dinerapp.android.account.SavedAddressListActivityInjector.injectAnalytics(instance, getAnalyticsTracker());
    com.garvotia.dinerapp.android.account.SavedAddressListActivityInjector.injectAddressHelper(instance, addressHelper());
    return instance;
  }

  private CuisinesActivity injectCuisinesActivity2(CuisinesActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.order.search.filter.presentation.CuisinesActivityMembersInjector.injectPresenter(instance, cuisineFilterPresenter());
    com.garvotia.dinerapp.android.order.search.filter.presentation.CuisinesActivityMembersInjector.injectImageLoader(instance, visibilityHelper());
    return instance;
  }

  private ComboActivity injectComboActivity2(ComboActivity instance) {
    com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboActivityInjector.injectComboPresenter(instance, comboPresenter());
    return instance;
  }

  private ChatActivity injectChatActivity2(ChatActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    return instance;
  }

  private DateTimePickerActivity injectDateTimePickerActivity2(DateTimePickerActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.order.timePicker.DateTimePickerActivityInjector.injectPresenter(instance, dateTimePickerPresenter());
    return instance;
  }

  private com.garvotia.dinerapp.android.order.timePicker.slots.DateTimePickerPresenter dateTimePickerPresenter() {
    com.garvotia.dinerapp.android.utils.FuzzyMarginCalculator delay = com.garvotia.dinerapp.android.utils.FuzzyMarginCalculatorFactory
        .provideFuzzyMarginCalculator(flagResolverProvider.get(), taplyticsManagerProvider.get());
    com.garvotia.dinerapp.android.order.timePicker.slots.TimePickerProvider slots = com.garvotia.dinerapp.android.order.timePicker.slots.TimeSlotBuilderFactory
        .newTimeSlotBuilder(clockProvider7.get(), dateParser(), com.garvotia.dinerapp.android.utils.time.TimeZoneGapCheckerFactory.newTimeZoneGapChecker(), delay);
    return com.garvotia.dinerapp.android.order.timePicker.slots.DateTimePresenterFactory.newInstance(getAnalyticsTracker(), dateParser(),
        receiptBuilder(), clockProvider7.get(), com.garvotia.dinerapp.android.utils.time.TimeZoneGapCheckerFactory.newTimeZoneGapChecker(),
        com.garvotia.dinerapp.android.order.cart.factory.CartItemValidatorFactory.create(cartRepositoryProvider.get(), cartServiceProvider.get()),
        com.garvotia.dinerapp.android.order.timePicker.usecases.SortCriteriaUpdater_Factory.newInstance(apiCallProvider.get()),
        userRepository(), delay, flagResolverProvider.get(),
        com.garvotia.dinerapp.android.order.timePicker.usecases.TimePickerFetcher_Factory.newInstance(restaurantDataServiceProvider.get(), slots));
  }

  private SavedPaymentListActivity injectSavedPaymentListActivity2(SavedPaymentListActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.account.savedPaymentList.delete.SavedPaymentDeleter paymentDeleter = com.garvotia.dinerapp.android.account.savedPaymentList.delete.SavedPaymentDeleterFactory.newDeleter(
        application, observableRequestRunnerProvider.get(), recentPaymentTracker(), apiClientProvider.get(), paymentPrefsProvider.get());
    com.garvotia.dinerapp.android.order.cart.checkout.payment.PaymentMethods paymentMethods = com.garvotia.dinerapp.android.order.cart.checkout.payment.PaymentMethodsFactory.createFromService(paymentPrefsProvider.get());
    com.garvotia.dinerapp.android.account.savedPaymentList.presentation.SavedPaymentListInjector.injectPresenter(instance,
        com.garvotia.dinerapp.android.account.savedPaymentList.presentation.SavedPaymentListPresenterFactory.providePresenter(
            analyticsTrackerImplProvider.get(), networkStatusProvider(), resourceProviderProvider.get(),
            com.garvotia.dinerapp.android.account.savedPaymentList.useCases.GetSavedPaymentsUseCaseFactory.newInstance(paymentDeleter),
            com.garvotia.dinerapp.android.account.savedPaymentList.useCases.DeletePaymentUseCaseFactory.newInstance(paymentDeleter),
            googlePayAction(),
            com.garvotia.dinerapp.android.account.savedPaymentList.useCases.SelectPaymentUseCaseFactory.newInstance(paymentMethods),
            com.garvotia.dinerapp.android.account.savedPaymentList.useCases.LoadPaymentListUseCaseFactory.newInstance(paymentMethods,
                flagResolverProvider.get(), walletReadinessChecker(),
                com.garvotia.dinerapp.android.account.savedPaymentList.useCases.PaymentItemMapperFactory.newInstance(resourceProviderProvider.get(), createPaymentSettings())),
            userRepository()));
    com.garvotia.dinerapp.android.account.savedPaymentList.presentation.SavedPaymentListInjector.injectTracker(instance, walletReadinessChecker());
    return instance;
  }

  private OrderSettingsActivity injectOrderSettingsActivity2(OrderSettingsActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    return instance;
  }

  private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.account.changePassword.presentation.ChangePasswordActivityInjector.injectPresenter(instance, createChangePasswordPresenter());
    return instance;
  }

  private ChainLocationsActivity injectChainLocationsActivity2(ChainLocationsActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.order.restaurant.chains.presentation.PresenterInjector.injectPresenter(instance, com.garvotia.dinerapp.android.order.restaurant.chains.presentation.ChainLocationsPresenterFactory.newInstance(userRepository(), com.garvotia.dinerapp.android.order.restaurant.chains.locations.ChainLocationsUseCaseFactory.newInstance(searchResultsRepository(), com.garvotia.dinerapp.android.order.restaurant.chains.locations.ChainLocationsMapperFactory.newInstance(resourceProviderProvider.get())), com.garvotia.dinerapp.android.order.restaurant.chains.ChainAnalyticsFactory.newInstance(analyticsTrackerImplProvider.get())));
    return instance;
  }

  private AddressInputActivity injectAddressInputActivity2(AddressInputActivity instance) {
    BaseActivityMembersInjector.injectUserSession(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivityMembersInjector.injectContextHelper(instance, contextHelper());
    BaseActivityMembersInjector.injectResultsRefresher(instance, searchResultsRefresher());
    BaseActivityMembersInjector.injectDialogCoordinator(instance, softCutoverDialogCoordinatorProvider.get());
    BaseActivityMembersInjector.injectCartManager(instance, cartServiceProvider.get());
    BaseActivityMembersInjector.injectPermissionHelper(instance, permissionHelper());
    BaseActivityMembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.order.search.address.presentation.AddressInputInjector.injectLocator(instance, contextHelper());
    com.garvotia.dinerapp.android.order.search.address.presentation.AddressInputInjector.injectPresenter(instance, addressSearchPresenter());
    com.garvotia.dinerapp.android.order.search.address.presentation.AddressInputInjector.injectNavigator(instance, permissionHelper());
    com.garvotia.dinerapp.android.order.search.address.presentation.AddressInputInjector.injectDialogFactory(instance, new com.garvotia.dinerapp.android.views.address.presentation.AddressDialogFactory());
    return instance;
  }
}
