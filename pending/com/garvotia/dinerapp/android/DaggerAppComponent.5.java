package com.garvotia.dinerapp.android;

import android.content.SharedPreferences;
import com.garvotia.core.client.request.ApiClient;
import com.garvotia.core.service.CoreService;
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
import com.garvotia.dinerapp.android.account.addressinfo.model.SavedAddressRepository;
import com.garvotia.dinerapp.android.account.addressinfo.model.SavedAddressRepositoryFactory;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.domain.Eat24SunsettingManager;
import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoPresenterFactory;
import com.garvotia.dinerapp.android.account.paymentMethod.presentation.ExpiryDateFormatterProvider;
import com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentMethodPresenterFactory;
import com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentOptionsHelper;
import com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentOptionsHelperFactory;
import com.garvotia.dinerapp.android.account.yourinfo.usecase.PickupInfoUseCase;
import com.garvotia.dinerapp.android.account.yourinfo.usecase.PickupInfoUseCaseFactory;
import com.garvotia.dinerapp.android.dataServices.account.AccountHelper;
import com.garvotia.dinerapp.android.dataServices.cart2.AccountDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.AccountService;
import com.garvotia.dinerapp.android.dataServices.cart2.AddressMapperStore;
import com.garvotia.dinerapp.android.dataServices.cart2.CartDataSource;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.cart2.IMFBannerPrefsFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.RestaurantListPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.dataServices.database.DatabaseHelperFactory;
import com.garvotia.dinerapp.android.dataServices.dto.mappers.AddressMapperWrapper_Factory;
import com.garvotia.dinerapp.android.eat24HarderCutover.presentation.CutoverPresenterFactory;
import com.garvotia.dinerapp.android.eat24HarderCutover.domain.CutoverBodyProvider;
import com.garvotia.dinerapp.android.eat24HarderCutover.domain.CutoverBodyProviderFactory;
import com.garvotia.dinerapp.android.eat24HarderCutover.domain.CutoverUrlProvider;
import com.garvotia.dinerapp.android.eat24HarderCutover.domain.CutoverUrlProviderFactory;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactoryProvider;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.modules.ErrorHandlerProvider;
import com.garvotia.dinerapp.android.modules.PaymentProcessorProvider;
import com.garvotia.dinerapp.android.modules.SchedulerProvider;
import com.garvotia.dinerapp.android.order.cart.CartCoordinator;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CoOccurringEventFactoryFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CoOccurringEventsUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CoOccurringEventsUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CoworkerSearchConfigFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditAmountFormatterFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditItemMapperFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsModelLoaderFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsModelMapperFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsReallocatorFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsSaveActionFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SearchCoworkersUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SplitAllocationCalculatorFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SplitAllocationUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SplitCreditValidator;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SplitCreditValidatorFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.data.session.SessionService;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.a.factories.SessionServiceFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.CreditsPresenter;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.CreditsPresenterFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardFormatterFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepositoryFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.CheckoutGiftCardPresenter;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.CheckoutGiftCardPresenterFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardPresenter;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardPresenterFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardsAdapter;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardsAdapterFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.ApplyGiftCardUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.ApplyGiftCardUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.CheckGiftCardUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.CheckGiftCardUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardAssociationUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardAssociationUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.GiftCardBalanceUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.GiftCardBalanceUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.RedeemGiftCardUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.RedeemGiftCardUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.RemoveGiftCardUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.RemoveGiftCardUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.UpdateGiftCardUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.UpdateGiftCardUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.ValidateGiftCardUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.usecase.ValidateGiftCardUseCaseFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.data.GiftCardV2Repository;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.data.GiftCardV2RepositoryFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListPresenter;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListPresenterFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.provider.GiftCardItemsProvider;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.provider.GiftCardItemsProviderFactory;
import com.garvotia.dinerapp.android.order.outOfRange.data.OutOfRangeRepository;
import com.garvotia.dinerapp.android.order.outOfRange.data.OutOfRangeRepositoryFactory;
import com.garvotia.dinerapp.android.order.outOfRange.usecase.OutOfRangeAddressUseCase;
import com.garvotia.dinerapp.android.order.outOfRange.usecase.OutOfRangeAddressUseCaseFactory;
import com.garvotia.dinerapp.android.order.outOfRange.usecase.PickupInfoFetcher;
import com.garvotia.dinerapp.android.order.outOfRange.usecase.PickupInfoFetcher_Factory;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptCache;
import com.garvotia.dinerapp.android.order.restaurant.combos.data.ComboDataSourceFactory;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ChoiceGroupMapperFactory;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboMenuItemPresenter;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboMenuItemPresenterFactory;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.AddComboToCart;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.AddComboToCartFactory;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboCartAddUseCase;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboCartAddUseCase_Factory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.data.MenuItemRepositoryFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartClearActionFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartRefreshActionFactory;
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
import com.garvotia.dinerapp.android.order.search.filter.usecase.FilterStateUseCase;
import com.garvotia.dinerapp.android.order.search.filter.usecase.FilterStateUseCaseFactory;
import com.garvotia.dinerapp.android.order.search.searchResults.usecase.SearchResultsStateUseCase;
import com.garvotia.dinerapp.android.order.search.searchResults.usecase.SearchResultsStateUseCaseFactory;
import com.garvotia.dinerapp.android.utils.AmountFormatter;
import com.garvotia.dinerapp.android.utils.Base64Codec;
import com.garvotia.dinerapp.android.utils.FeedbackEmailHelper;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.PriceFormatterFactory;
import com.garvotia.dinerapp.android.utils.analytics.config.AnalyticsConfigFactory;
import com.garvotia.dinerapp.android.utils.analytics.tracking.core.eventproperties.AddressEventPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.tracking.core.eventproperties.CartEventPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.RestaurantParamsFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.SessionStartedEventFactoryProvider;
import com.garvotia.dinerapp.android.utils.analytics.tracking.core.events.CreditsEventHitProvider;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamEventsFactory;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;
import com.garvotia.dinerapp.android.utils.clickstream.events.ComboClickEventFactory;
import com.garvotia.dinerapp.android.utils.connectivity.NetworkMonitorFactory;
import com.garvotia.dinerapp.android.utils.features.FeatureToggles;
import com.garvotia.dinerapp.android.utils.formatting.PriceTextFormatter;
import com.garvotia.dinerapp.android.utils.gateway.PaymentGatewayConfig;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfAnalyticsTrackerFactory;
import com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDisplayerFactory;
import com.garvotia.dinerapp.android.utils.imf.messaging.display.InAppMessageRendererFactory;
import com.garvotia.dinerapp.android.utils.paymentProcessors.PaymentProcessorManager;
import com.garvotia.dinerapp.android.utils.paymentProcessors.PaymentProcessorManagerFactory;
import com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards.GiftCardBatchProcessor;
import com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards.GiftCardBatchProcessorFactory;
import com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards.GiftCardRequests;
import com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards.GiftCardRequestsFactory;
import com.garvotia.dinerapp.android.utils.preferences.PreferencesStore;
import com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculatorFactory;
import com.garvotia.dinerapp.android.utils.resources.ResourceLoader;
import com.garvotia.dinerapp.android.utils.sessions.SessionTracker;
import com.garvotia.dinerapp.android.utils.tracking.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.validation.input.InputValidator;
import com.garvotia.dinerapp.android.views.address.service.AutocompleteService;
import com.garvotia.dinerapp.android.views.address.service.AutocompleteServiceFactory;
import com.garvotia.dinerapp.android.views.restaurant.adapter.RestaurantViewAdapterFactory;
import javax.inject.Provider;

// Part of the generated app component: provider fields and the private factory
// methods that build the combos, address search, credits, gift card, account,
// search filter, out-of-range and cutover screens.
public final class DaggerAppComponent implements AppComponent {

  /**
   * Every field below is read by the factory methods without a null check. Each must be assigned
   * before the first of those methods runs, or the get() call on it throws a NullPointerException.
   */
  private Provider<PaymentGatewayConfig> utilsJProvider;

  private Provider<PreferencesStore> preferencesStoreProvider;

  private ClickstreamEventsFactory clickstreamEventsFactory;

  private Provider<CoreService> coreServiceProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<AnalyticsTracker> analyticsProvider2;

  private Provider<ResourceLoader> resourceLoaderProvider;

  /**
   * Passed as the first argument to the gift card, saved address, out-of-range and contact info
   * factories, and to the Base64Codec constructor. None of the methods below reassign it.
   */
  private BaseApplication application;

  private SessionStartedEventFactoryProvider sessionStartedEventFactoryProvider;

  private CartEventPropertyFactory cartEventPropertyFactory;

  private AddressEventPropertyFactory addressEventPropertyFactory;

  private RestaurantParamsFactory restaurantParamsFactory;

  /**
   * Holds a Provider<FlagResolver>. get() is called at each build site, so every consumer receives
   * whatever the provider hands out at that moment.
   */
  private Provider<FlagResolver> eventBus;

  private Provider<ClickstreamTracker> clickstreamProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  private Provider<FeedbackEmailHelper> feedbackEmailHelperProvider;

  private NetworkMonitorFactory networkMonitorFactory;

  private Provider<CartCoordinator> cartProvider3;

  private Provider<AccountHelper> accountHelper;

  private Provider<SessionTracker> sessionTrackerProvider;

  private Provider<RestaurantListPrefs> restaurantListPrefsProvider;

  private Provider<ObservableRequestRunner> requestRunnerProvider;

  private CreditsEventHitProvider creditsEventHitProvider;

  private IMFBannerPrefsFactory imfBannerPrefsFactory;

  private Provider<SharedPreferences> sharedPreferencesProvider2;

  private DatabaseHelperFactory databaseHelperFactory;

  private Provider<PastOrdersPrefs> pastOrdersPrefsProvider;

  private Provider<ReceiptCache> receiptProvider;

  private Provider<Eat24SunsettingManager> eat24SunsettingProvider;

  private InAppMessageDisplayerFactory inAppMessageDisplayerFactory;

  private ImfAnalyticsTrackerFactory imfAnalyticsTrackerFactory;

  private PriceFormatterFactory comboLocator;

  private ComboPriceCalculatorFactory comboFormatter;

  private ChoiceGroupMapperFactory comboPresenterFactory;

  private com.garvotia.dinerapp.android.order.restaurant.combos.cart.CartMenuItemManagerFactory comboRepository;

  private ComboDataSourceFactory comboDataSourceFactory;

  private ComboClickEventFactory comboClickEventFactory;

  private AddComboToCartFactory comboCartFactory;

  private MenuItemRepositoryFactory menuItemRepositoryFactory;

  private ComboCartAddUseCase_Factory comboItemFactory;

  private CartClearActionFactory menuItemInteractor;

  private CartRefreshActionFactory menuItemConverter;

  private AnalyticsConfigFactory analyticsConfigFactory;

  private RestaurantViewAdapterFactory restaurantViewAdapterFactory;

  private InAppMessageRendererFactory inAppMessageRendererFactory;

  private Provider<SavedAddressPrefs> savedAddressPrefsProvider;

  /**
   * Read by gift card requests, the gift card repository, gift card association, saved addresses
   * and the pickup info fetcher. Whether they all see one CheckoutCache depends on how this
   * Provider is bound, not on these methods.
   */
  private Provider<CheckoutCache> cartStoreProvider;

  private Provider<AddressMapperStore> addressMapperProvider;

  private Provider<AccountDataService> accountDataService;

  private Provider<CartDataSource> cartProviderSource;

  /**
   * Its get() result feeds the gift card repositories, the payment processor manager, payment
   * options and payment method screens. Each call site reads it separately.
   */
  private Provider<AccountService> accountProvider;

  // Combo provider methods

  private AddComboToCart comboItemsInteractor() {
    // Nothing here is cached. Each call invokes getCartRepository(), createCombosFetcher() and
    // comboAnalytics() again and reads both providers at that moment, so two calls can yield two
    // independent graphs.
    return AddComboToCartFactory.newInstance(
        getCartRepository(), cartProvider3.get(), createCombosFetcher(), analyticsProvider2.get(), comboAnalytics());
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
    return ComboMenuItemPresenterFactory.createPresenterFromProviders(
        createCombosInteractor(), comboItemsInteractor(), comboDetailsInteractor(),
        menuItemFilter(),menuItemSorter(), userRepository(), createCombosViewModel(),
        analyticsProvider2.get(), createTimeFormatter());
  }

  /**
   * Declared as Object, so callers get no static type. The receiving factory parameter has to
   * accept Object for this to compile.
   */
  private Object addressSearchProvider() {
    return AddressSuggestionsMapperFactory.createFromInstance(eventBus.get());
  }

  /**
   * addressStateSource() and searchResultsRepository() are also passed to
   * addressLookupInteractor(). Both receive the result of a separate call, and any shared state
   * between the loader and the saver rests on what those methods return.
   */
  private AddressSearchStateLoader addressSearchInteractor() {
    return AddressSearchStateLoaderFactory.createInstance(addressStateSource(),
        searchResultsRepository(), addressSearchProvider(), appEnvironment());
  }

  /**
   * Takes the same repository and state source as the loader above, but in swapped order: results
   * repository first, then state source. Keep that order when editing.
   */
  private AddressSelectionSaver addressLookupInteractor() {
    return AddressSelectionSaverFactory.createInstance(searchResultsRepository(), addressStateSource(), appEnvironment(),
        eventBus.get());
  }

  private AddressSource addressValidationInteractor() {
    return AddressSourceFactory.createFromProviders(addressRepository(), getImageLoader(), eventBus.get());
  }

  /**
   * Only the account source is needed to build the current location row factory.
   */
  private CurrentLocationRowFactory addressSearchPresenterFactory() {
    return CurrentLocationRowFactoryProvider.createFromProvider(accountSource());
  }

  /**
   * Also reused by changeAddressLookup(). Each use gets its own AutocompleteService call, and
   * accountHelper, apiClientProvider and eventBus are all read at call time.
   */
  private AutocompleteService addressSource() {
    return AutocompleteServiceFactory.newInstance(accountHelper.get(), apiClientProvider.get(), eventBus.get());
  }

  /**
   * Pairs the autocomplete service with addressRepository(), which is called again here and again
   * in the presenter below.
   */
  private AddressAutocompleteSearch addressSelectionInteractor() {
    return AddressAutocompleteSearchFactory.createInstance(addressSource(), addressRepository());
  }

  private FirstAddressResolver addressInteractor() {
    return FirstAddressResolverFactory.createInstance(addressRepository());
  }

  /**
   * The scheduler comes from a static provider rather than a field, so this builder has no
   * ordering dependency on the component's fields.
   */
  private AddressQueryScheduler addressCacheInteractor() {
    return AddressQuerySchedulerFactory.createInstance(SchedulerProvider.provideSchedulerChecked());
  }

  /**
   * Returned as Object. Only the presenter factory consumes it.
   */
  private Object addressPresenterHelper() {
    return AddressInputAnalyticsFactory.newInstance(analyticsProvider2.get());
  }

  /**
   * This presenter needs fifteen positional arguments. addressRepository() and getImageLoader()
   * appear twice in the graph, once directly and once inside sub-interactors. The error handler is
   * fetched statically at build time.
   */
  private AddressInputPresenter addressSearchPresenter() {
    return AddressInputPresenterFactory.createPresenter(userRepository(),
        addressSearchInteractor(), addressLookupInteractor(),
        addressValidationInteractor(), addressSearchPresenterFactory(), addressRepository(),
        getImageLoader(), addressSelectionInteractor(), addressInteractor(),
        addressCacheInteractor(), appEnvironment(), eventBus.get(),
        accountSource(), addressPresenterHelper(), ErrorHandlerProvider.provideErrorHandlerChecked());
  }

  /**
   * CoworkerSearchConfigFactory.newInstance() takes no arguments, so the search config depends on
   * nothing in this component.
   */
  private com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SearchCoworkersUseCase creditsInteractor() {
    return SearchCoworkersUseCaseFactory.newInstance(creditsHandler(), CoworkerSearchConfigFactory.newInstance());
  }

  /**
   * creditsHandler() is called once per credits use case, here and in every builder down to
   * creditsHistoryInteractor(). Sharing between them depends on what creditsHandler() returns.
   */
  private CoOccurringEventsUseCase creditsValidator2() {
    return CoOccurringEventsUseCaseFactory.newInstance(getCartRepository(), creditsHandler(), creditsTracker(),
        CoOccurringEventFactoryFactory.newInstance());
  }

  /**
   * Feeds creditsSubmitInteractor(), creditsPurchaseInteractor() and creditsRedeemInteractor().
   * Because this method is called from each of them, each receives a separately built
   * CreditItemMapper.
   */
  private com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditItemMapper creditsRepository2() {
    return CreditItemMapperFactory.newInstance(creditsSettings(), accountSource(), AmountFormatter.newInstance(),
        CreditAmountFormatterFactory.newInstance());
  }

  /**
   * The split calculator has no dependencies. The allocation use case combines it with the handler
   * and item mapper.
   */
  private com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SplitAllocationUseCase creditsSubmitInteractor() {
    return SplitAllocationUseCaseFactory.newInstance(creditsHandler(), creditsRepository2(),
        SplitAllocationCalculatorFactory.newInstance());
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
  private SessionService creditsGateway() {
    return SessionServiceFactory.newInstance(paymentBridge());
  }

  /**
   * Argument order matters: mapper, tracker, handler, gateway, then model mapper. The gateway here
   * is the only consumer of creditsGateway().
   */
  private com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsModelLoader creditsPurchaseInteractor() {
    return CreditsModelLoaderFactory.createFromProviders(
        creditsRepository2(), creditsTracker(), creditsHandler(), creditsGateway(),
        CreditsModelMapperFactory.newInstance());
  }

  private com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsReallocator creditsRedeemInteractor() {
    return CreditsReallocatorFactory.createWith(creditsHandler(), creditsRepository2());
  }

  private com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsSaveAction creditsBalanceInteractor() {
    return CreditsSaveActionFactory.createWith(creditsHandler());
  }

  private SplitCreditValidator creditsHistoryInteractor() {
    return SplitCreditValidatorFactory.newInstance(CreditAmountFormatterFactory.newInstance(), creditsHandler());
  }

  /**
   * Assembles all eight credits collaborators in the factory's positional order. Reordering two
   * arguments of compatible types would compile and still wire the wrong object.
   */
  private CreditsPresenter creditsPresenter() {
    return CreditsPresenterFactory.createInstance(userRepository(), creditsInteractor(),
        creditsValidator2(), creditsSubmitInteractor(),
        creditsPurchaseInteractor(), creditsRedeemInteractor(), creditsBalanceInteractor(),
        creditsHistoryInteractor(), creditsRepository());
  }

  /**
   * Reads cartStoreProvider at call time. Each GiftCardBatchProcessor built below gets its own
   * GiftCardRequests.
   */
  private GiftCardRequests paymentProcessorFactory() {
    return GiftCardRequestsFactory.createWithInstances(application,
        cartStoreProvider.get());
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
    return GiftCardRepositoryFactory.newInstance(application, cartStoreProvider.get(),
        accountProvider.get(), requestRunnerProvider.get(), paymentProcessorProvider());
  }

  private GiftCardBalanceUseCase giftCardBalanceInteractor() {
    return GiftCardBalanceUseCaseFactory.newInstance(giftCardProcessor());
  }

  private RedeemGiftCardUseCase giftCardRedeemInteractor() {
    return RedeemGiftCardUseCaseFactory.fromRepository(giftCardProcessor());
  }

  private ValidateGiftCardUseCase giftCardValidateInteractor() {
    return ValidateGiftCardUseCaseFactory.newInstance(giftCardProcessor());
  }

  private ApplyGiftCardUseCase giftCardApplyInteractor() {
    return ApplyGiftCardUseCaseFactory.newInstance(giftCardProcessor());
  }

  private RemoveGiftCardUseCase giftCardRemoveInteractor() {
    return RemoveGiftCardUseCaseFactory.newInstance(giftCardProcessor());
  }

  private UpdateGiftCardUseCase giftCardUpdateInteractor() {
    return UpdateGiftCardUseCaseFactory.newInstance(giftCardProcessor());
  }

  /**
   * Eleven positional arguments. The price formatter is created inline, and clickstreamProvider is
   * read last, at build time.
   */
  private GiftCardPresenter giftCardPresenter() {
    return GiftCardPresenterFactory.newInstance(analyticsProvider2.get(),
        accountSource(), PriceTextFormatter.newInstance(), userRepository(),
        giftCardBalanceInteractor(), giftCardRedeemInteractor(),
        giftCardValidateInteractor(), giftCardApplyInteractor(),
        giftCardRemoveInteractor(), giftCardUpdateInteractor(), clickstreamProvider.get());
  }

  /**
   * Despite the method name, this returns a GiftCardsAdapter and depends only on the account
   * source.
   */
  private GiftCardsAdapter giftCardListPresenter() {
    return GiftCardsAdapterFactory.newInstance(accountSource());
  }

  /**
   * Unlike giftCardProcessor(), this repository receives no CheckoutCache and no batch processor.
   */
  private GiftCardV2Repository giftCardV2Processor() {
    return GiftCardV2RepositoryFactory.newInstance(application,
        accountProvider.get(), requestRunnerProvider.get());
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
        analyticsProvider2.get());
  }

  private CheckGiftCardUseCase giftCardCheckInteractor() {
    return CheckGiftCardUseCaseFactory.newInstance(giftCardProcessor());
  }

  /**
   * Passes both the account and the checkout cache directly, plus a repository that also reads
   * them through its own get() calls.
   */
  private GiftCardAssociationUseCase giftCardLookupInteractor() {
    return GiftCardAssociationUseCaseFactory.newInstance(accountProvider.get(),
        cartStoreProvider.get(), giftCardProcessor());
  }

  /**
   * Shares giftCardRedeemInteractor() with giftCardPresenter(), but each presenter gets its own
   * use case instance chain.
   */
  private CheckoutGiftCardPresenter giftCardDetailPresenter() {
    return CheckoutGiftCardPresenterFactory.newInstance(analyticsProvider2.get(), accountSource(),
        userRepository(), GiftCardFormatterFactory.newFormatter(), giftCardCheckInteractor(),
        giftCardRedeemInteractor(), giftCardLookupInteractor());
  }

  private ContactInformationPresentationMapper contactInfoPresenterDeps() {
    return ContactInfoHelperFactory.newInstance(application, accountSource());
  }

  private PickupInfoUseCase profileSource() {
    return PickupInfoUseCaseFactory.newInstance(createYourInfoRepository());
  }

  private com.garvotia.dinerapp.android.account.contactInformation.update.ContactUpdateInteractor contactInfoInteractor() {
    return ContactUpdateInteractorFactory.newInstance(getCartRepository(), searchResultsRepository());
  }

  /**
   * The arguments parser is created inline through its fully qualified factory. The remaining
   * arguments are positional and include accountSource() both early and last.
   */
  private ContactInfoPresenter contactInfoPresenter() {
    return ContactInfoPresenterFactory.newInstance(
        InputValidator.createNew(), contactInfoPresenterDeps(),
        userRepository(), accountDataService.get(),
        profileSource(), createYourInfoInteractor(),
        com.garvotia.dinerapp.android.account.contactInformation.presentation.ContactInformationArgumentsParserFactory
            .newParserInstance(),
        contactInfoInteractor(), analyticsProvider2.get(), networkStatusProvider(),
        eventBus.get(), getLoginApi(),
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
        accountProvider.get(), getAnalyticsProvider(),
        eventBus.get(), accountSource(), cartProviderSource.get(), paymentAnalytics());
  }

  /**
   * Also used by addressConfirmationPresenter(). Each caller builds its own CurrentAddressSource
   * around a separate getCartRepository() call.
   */
  private CurrentAddressSource addressConfirmationInteractor() {
    return CurrentAddressSourceFactory.newInstance(getCartRepository());
  }

  /**
   * The first argument is the Object from paymentMethodPresenterDeps(), so the factory parameter
   * must accept Object.
   */
  private Object paymentMethodPresenter() {
    return PaymentMethodPresenterFactory.newInstance(
        paymentMethodPresenterDeps(), analyticsProvider2.get(), paymentMethodPresenterFactory(),
        accountSource(), eventBus.get(),
        addressConfirmationInteractor(), userRepository(),
        accountProvider.get(), appEnvironment(), networkStatusProvider());
  }

  /**
   * utilsJProvider supplies the PaymentGatewayConfig. Both providers are read when this method
   * runs.
   */
  private PaymentProcessorManager paymentProcessorInteractor() {
    return PaymentProcessorManagerFactory.createWithInstances(accountProvider.get(),
        utilsJProvider.get());
  }

  private FilterStateUseCase searchFilterInteractor() {
    return FilterStateUseCaseFactory.newInstance(searchResultsRepository());
  }

  private SearchResultsStateUseCase searchResultsInteractor() {
    return SearchResultsStateUseCaseFactory.newInstance(searchResultsRepository());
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
  private SavedAddressRepository accountInteractor() {
    return SavedAddressRepositoryFactory.newInstance(application,
        preferencesStoreProvider.get(), requestRunnerProvider.get(), cartStoreProvider.get(),
        getLoginApi(), appEnvironment(),
        AddressMapperWrapper_Factory.newAddressMapperWrapper(),
        addressMapperProvider.get(), apiClientProvider.get(),
        ErrorMapperFactoryProvider.newFactory(), savedAddressPrefsProvider.get(), addressMapperProvider.get());
  }

  private AddressMatchFunction addressConfirmationLookup() {
    return AddressMatchFunctionFactory.newInstance(accountInteractor());
  }

  /**
   * Shared by address confirmation and change address flows, each through its own call.
   */
  private AddressSaveAction addressConfirmationSubmit() {
    return AddressSaveActionFactory.newInstance(getCartRepository());
  }

  private AddressConfirmationPresenter addressConfirmationPresenter() {
    return AddressConfirmationPresenterFactory.newInstance(userRepository(),
        addressConfirmationLookup(), addressConfirmationInteractor(),
        addressConfirmationSubmit(), analyticsProvider2.get(),
        eventBus.get(), networkStatusProvider(), getLoginApi(),
        accountSource());
  }

  private com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase.AddressSearchUseCase changeAddressLookup() {
    return AddressSearchUseCaseFactory.createWithInstances(addressSource(),
        addressRepository());
  }

  private RestaurantLoader changeAddressInteractor() {
    return RestaurantLoaderFactory.createWithInstance(getCartRepository());
  }

  /**
   * The only builder here that uses getGatewayApiForChange().
   */
  private AddressAvailabilityUseCase changeAddressRepo() {
    return AddressAvailabilityUseCaseFactory.createWithInstance(getGatewayApiForChange());
  }

  private AddressLookupFunction addressConfirmationHistory() {
    return AddressLookupFunctionFactory.newInstance(addressStateSource());
  }

  /**
   * Twelve positional arguments. Several interactors built for the address search screen are
   * reused here, each through a new call.
   */
  private com.garvotia.dinerapp.android.account.changeAddress.presentation.ChangeAddressPresenter changeAddressPresenter() {
    return ChangeAddressPresenterFactory.createWithInstances(userRepository(),
        addressSearchInteractor(), changeAddressLookup(),
        addressInteractor(), changeAddressInteractor(),
        addressConfirmationSubmit(), changeAddressRepo(),
        addressConfirmationHistory(), addressCacheInteractor(),
        eventBus.get(), analyticsProvider2.get(),
        networkStatusProvider());
  }

  private OutOfRangeAddressUseCase outOfRangeInteractor() {
    return OutOfRangeAddressUseCaseFactory.newInstance(searchResultsRepository(),
        appEnvironment());
  }

  private OutOfRangeRepository outOfRangeDataStore() {
    return OutOfRangeRepositoryFactory.newInstance(application, requestRunnerProvider.get());
  }

  /**
   * Combines the checkout cache, account data service and a freshly built out-of-range repository.
   * Each is obtained at call time.
   */
  private PickupInfoFetcher outOfRangeRepo() {
    return PickupInfoFetcher_Factory.newInstance(cartStoreProvider.get(), accountDataService.get(),
        outOfRangeDataStore());
  }

  /**
   * receiptBuilder() is the only receipt-related dependency of this presenter.
   */
  private OutsideRangePresenter outsideRangePresenter() {
    return OutsideRangePresenter_Factory.newInstance(userRepository(), outOfRangeInteractor(),
        outOfRangeRepo(), accountSource(), receiptBuilder(),
        analyticsProvider2.get(), networkStatusProvider());
  }

  /**
   * receiptProvider is read at call time, so the body reflects whatever ReceiptCache the provider
   * returns then.
   */
  private CutoverBodyProvider eat24CutoverInteractor() {
    return CutoverBodyProviderFactory.newInstance(accountSource(), receiptProvider.get());
  }

  private CutoverUrlProvider eat24CutoverRepo() {
    return CutoverUrlProviderFactory.newInstance(accountSource());
  }

  /**
   * Returned as Object. The interactor and URL provider both depend on accountSource(), called
   * separately for each.
   */
  private Object eat24CutoverPresenter() {
    return CutoverPresenterFactory.newInstance(eat24CutoverInteractor(), eat24CutoverRepo(),
        userRepository());
  }
}
