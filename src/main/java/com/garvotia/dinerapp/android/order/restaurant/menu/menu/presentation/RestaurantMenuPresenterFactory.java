/*
 * Dagger factory that builds a MenuPresenter from 25 providers kept since construction. get and
 * the instance createPresenter pull one value from each provider and pass the values, in a fixed
 * order, to the MenuPresenter constructor. The two static overloads allow the same construction
 * from providers or from ready instances. Nothing is cached here, so each get call builds a new
 * presenter, while whether its dependencies are new or shared depends on the providers themselves.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.loyalty.data2.RewardsLoader;
import com.garvotia.dinerapp.android.order.MenuItemTypeClassifier;
import com.garvotia.dinerapp.android.order.receipt.donate.CartDataProvider;
import com.garvotia.dinerapp.android.order.restaurant.deadrestaurant.DeadRestaurantMessages;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.AddressCriteriaLoader;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.AddressSearchMapper;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.CartAddressLoader;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.ChainLocationsSource;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuItemNameMapper;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuItemSelectionMapper;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuItemsSearcher;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuLoader;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.QuickAddUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.SetAddressUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.dialog.TemporarilyUnavailableDialogModelMapper;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.RestaurantBadgeHelper;
import com.garvotia.dinerapp.android.utils.AddressHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfNotificationProvider;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.views.restaurant.loyalty.LoyaltyRowMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantMenuPresenterFactory implements Factory<MenuPresenter> {
    /**
     * Every provider field is assigned only in the constructor. This one feeds the first
     * MenuPresenter argument, the ResourceProvider.
     */
    private Provider<ResourceProvider> resourceProviderProvider;

    /**
     * Supplies the MenuLoader, the second presenter argument.
     */
    private Provider<MenuLoader> menuUseCaseProvider;

    /**
     * Supplies the third presenter argument.
     */
    private Provider<MenuItemsSearcher> menuItemsSearcherProvider;

    /**
     * Supplies the fourth presenter argument.
     */
    private Provider<AddressCriteriaLoader> addressCriteriaLoaderProvider;

    /**
     * Supplies the CartDataProvider, the fifth presenter argument.
     */
    private Provider<CartDataProvider> receiptDataProvider;

    /**
     * Supplies the ChainLocationsSource, the sixth presenter argument.
     */
    private Provider<ChainLocationsSource> itemDomainProvider;

    /**
     * Supplies the seventh presenter argument.
     */
    private Provider<MenuItemSelectionMapper> menuItemSelectionMapperProvider;

    /**
     * Supplies the eighth presenter argument.
     */
    private Provider<CartAddressLoader> cartAddressLoaderProvider;

    /**
     * Supplies the ninth presenter argument.
     */
    private Provider<MenuItemNameMapper> menuItemNameMapperProvider;

    /**
     * Supplies the tenth presenter argument.
     */
    private Provider<QuickAddUseCase> quickAddUseCaseProvider;

    /**
     * Supplies the SchedulingBase, the eleventh presenter argument.
     */
    private Provider<SchedulingBase> clientProvider;

    /**
     * Supplies the FlagResolver, the twelfth presenter argument.
     */
    private Provider<FlagResolver> flagResolverProvider;

    /**
     * Supplies the TemporarilyUnavailableDialogModelMapper, the thirteenth presenter argument.
     */
    private Provider<TemporarilyUnavailableDialogModelMapper> unavailableDialogPresenterProvider;

    /**
     * Supplies the DeadRestaurantMessages, the fourteenth presenter argument.
     */
    private Provider<DeadRestaurantMessages> restaurantAdapterProvider;

    /**
     * Supplies the fifteenth presenter argument.
     */
    private Provider<ApplicationFlags> applicationFlagsProvider;

    /**
     * Supplies the sixteenth presenter argument.
     */
    private Provider<RestaurantMenuTracker> restaurantMenuTrackerProvider;

    /**
     * Supplies the seventeenth presenter argument.
     */
    private Provider<CrashLogger> crashLoggerProvider;

    /**
     * Supplies the MenuItemTypeClassifier, the eighteenth presenter argument.
     */
    private Provider<MenuItemTypeClassifier> orderProvider;

    /**
     * Supplies the RewardsLoader, the nineteenth presenter argument.
     */
    private Provider<RewardsLoader> loyaltyProvider;

    /**
     * Supplies the LoyaltyRowMapper, the twentieth presenter argument.
     */
    private Provider<LoyaltyRowMapper> restaurantViewProvider;

    /**
     * Supplies the RestaurantBadgeHelper, the twenty-first presenter argument.
     */
    private Provider<RestaurantBadgeHelper> searchResultsProvider;

    /**
     * Supplies the twenty-second presenter argument.
     */
    private Provider<AddressSearchMapper> addressSearchMapperProvider;

    /**
     * Supplies the twenty-third presenter argument.
     */
    private Provider<AddressHelper> addressHelperProvider;

    /**
     * Supplies the twenty-fourth presenter argument.
     */
    private Provider<SetAddressUseCase> setAddressUseCaseProvider;

    /**
     * Supplies the ImfNotificationProvider, the twenty-fifth and last presenter argument.
     */
    private Provider<ImfNotificationProvider> imfNotificationProviderProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs. A
     * null provider fails only at that point, with a NullPointerException when its get is called.
     */
    public RestaurantMenuPresenterFactory(Provider<ResourceProvider> resourceProviderProvider,
            Provider<MenuLoader> menuUseCaseProvider, Provider<MenuItemsSearcher> menuItemsSearcherProvider,
            Provider<AddressCriteriaLoader> addressCriteriaLoaderProvider, Provider<CartDataProvider> receiptDataProvider,
            Provider<ChainLocationsSource> itemDomainProvider,
            Provider<MenuItemSelectionMapper> menuItemSelectionMapperProvider, Provider<CartAddressLoader> cartAddressLoaderProvider,
            Provider<MenuItemNameMapper> menuItemNameMapperProvider, Provider<QuickAddUseCase> quickAddUseCaseProvider,
            Provider<SchedulingBase> clientProvider, Provider<FlagResolver> flagResolverProvider,
            Provider<TemporarilyUnavailableDialogModelMapper> unavailableDialogPresenterProvider,
            Provider<DeadRestaurantMessages> restaurantAdapterProvider,
            Provider<ApplicationFlags> applicationFlagsProvider, Provider<RestaurantMenuTracker> restaurantMenuTrackerProvider,
            Provider<CrashLogger> crashLoggerProvider, Provider<MenuItemTypeClassifier> orderProvider,
            Provider<RewardsLoader> loyaltyProvider, Provider<LoyaltyRowMapper> restaurantViewProvider,
            Provider<RestaurantBadgeHelper> searchResultsProvider, Provider<AddressSearchMapper> addressSearchMapperProvider,
            Provider<AddressHelper> addressHelperProvider, Provider<SetAddressUseCase> setAddressUseCaseProvider,
            Provider<ImfNotificationProvider> imfNotificationProviderProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
        this.menuUseCaseProvider = menuUseCaseProvider;
        this.menuItemsSearcherProvider = menuItemsSearcherProvider;
        this.addressCriteriaLoaderProvider = addressCriteriaLoaderProvider;
        this.receiptDataProvider = receiptDataProvider;
        this.itemDomainProvider = itemDomainProvider;
        this.menuItemSelectionMapperProvider = menuItemSelectionMapperProvider;
        this.cartAddressLoaderProvider = cartAddressLoaderProvider;
        this.menuItemNameMapperProvider = menuItemNameMapperProvider;
        this.quickAddUseCaseProvider = quickAddUseCaseProvider;
        this.clientProvider = clientProvider;
        this.flagResolverProvider = flagResolverProvider;
        this.unavailableDialogPresenterProvider = unavailableDialogPresenterProvider;
        this.restaurantAdapterProvider = restaurantAdapterProvider;
        this.applicationFlagsProvider = applicationFlagsProvider;
        this.restaurantMenuTrackerProvider = restaurantMenuTrackerProvider;
        this.crashLoggerProvider = crashLoggerProvider;
        this.orderProvider = orderProvider;
        this.loyaltyProvider = loyaltyProvider;
        this.restaurantViewProvider = restaurantViewProvider;
        this.searchResultsProvider = searchResultsProvider;
        this.addressSearchMapperProvider = addressSearchMapperProvider;
        this.addressHelperProvider = addressHelperProvider;
        this.setAddressUseCaseProvider = setAddressUseCaseProvider;
        this.imfNotificationProviderProvider = imfNotificationProviderProvider;
    }

    @Override
    public MenuPresenter get() {
        // Delegates so that get and a direct createPresenter call build presenters the same way.
        return createPresenter();
    }

    public MenuPresenter createPresenter() {
        // Passes the stored providers in field order to the static overload.
        return createPresenter(resourceProviderProvider, menuUseCaseProvider, menuItemsSearcherProvider, addressCriteriaLoaderProvider, receiptDataProvider, itemDomainProvider, menuItemSelectionMapperProvider, cartAddressLoaderProvider, menuItemNameMapperProvider, quickAddUseCaseProvider, clientProvider, flagResolverProvider, unavailableDialogPresenterProvider, restaurantAdapterProvider, applicationFlagsProvider, restaurantMenuTrackerProvider, crashLoggerProvider, orderProvider, loyaltyProvider, restaurantViewProvider, searchResultsProvider, addressSearchMapperProvider, addressHelperProvider, setAddressUseCaseProvider, imfNotificationProviderProvider);
    }
    /**
     * Calls each provider's get once, left to right in argument order, so any side effects of the
     * providers happen in that order. A provider that throws stops construction before
     * MenuPresenter is created.
     */
    public static MenuPresenter createPresenter(Provider<ResourceProvider> resourceProviderProvider,
            Provider<MenuLoader> menuUseCaseProvider, Provider<MenuItemsSearcher> menuItemsSearcherProvider,
            Provider<AddressCriteriaLoader> addressCriteriaLoaderProvider, Provider<CartDataProvider> receiptDataProvider,
            Provider<ChainLocationsSource> itemDomainProvider,
            Provider<MenuItemSelectionMapper> menuItemSelectionMapperProvider, Provider<CartAddressLoader> cartAddressLoaderProvider,
            Provider<MenuItemNameMapper> menuItemNameMapperProvider, Provider<QuickAddUseCase> quickAddUseCaseProvider,
            Provider<SchedulingBase> clientProvider, Provider<FlagResolver> flagResolverProvider,
            Provider<TemporarilyUnavailableDialogModelMapper> unavailableDialogPresenterProvider,
            Provider<DeadRestaurantMessages> restaurantAdapterProvider,
            Provider<ApplicationFlags> applicationFlagsProvider, Provider<RestaurantMenuTracker> restaurantMenuTrackerProvider,
            Provider<CrashLogger> crashLoggerProvider, Provider<MenuItemTypeClassifier> orderProvider,
            Provider<RewardsLoader> loyaltyProvider, Provider<LoyaltyRowMapper> restaurantViewProvider,
            Provider<RestaurantBadgeHelper> searchResultsProvider, Provider<AddressSearchMapper> addressSearchMapperProvider,
            Provider<AddressHelper> addressHelperProvider, Provider<SetAddressUseCase> setAddressUseCaseProvider,
            Provider<ImfNotificationProvider> imfNotificationProviderProvider) {
        return new MenuPresenter(resourceProviderProvider.get(), menuUseCaseProvider.get(), menuItemsSearcherProvider.get(), addressCriteriaLoaderProvider.get(), receiptDataProvider.get(), itemDomainProvider.get(), menuItemSelectionMapperProvider.get(), cartAddressLoaderProvider.get(), menuItemNameMapperProvider.get(), quickAddUseCaseProvider.get(), clientProvider.get(), flagResolverProvider.get(), unavailableDialogPresenterProvider.get(), restaurantAdapterProvider.get(), applicationFlagsProvider.get(), restaurantMenuTrackerProvider.get(), crashLoggerProvider.get(), orderProvider.get(), loyaltyProvider.get(), restaurantViewProvider.get(), searchResultsProvider.get(), addressSearchMapperProvider.get(), addressHelperProvider.get(), setAddressUseCaseProvider.get(), imfNotificationProviderProvider.get());
    }

    /**
     * Builds the presenter from ready instances without going through any provider. The argument
     * order must match the MenuPresenter constructor exactly, from ResourceProvider first to
     * ImfNotificationProvider last.
     */
    public static MenuPresenter createPresenter(ResourceProvider resourceProvider,
            MenuLoader menuUseCase, MenuItemsSearcher menuItemsSearcher, AddressCriteriaLoader addressCriteriaLoader,
            CartDataProvider receiptData, ChainLocationsSource itemDomain, MenuItemSelectionMapper menuItemSelectionMapper,
            CartAddressLoader cartAddressLoader, MenuItemNameMapper menuItemNameMapper, QuickAddUseCase quickAddUseCase,
            SchedulingBase client, FlagResolver flagResolver,
            TemporarilyUnavailableDialogModelMapper unavailableDialogPresenter,
            DeadRestaurantMessages restaurantAdapter, ApplicationFlags applicationFlags, RestaurantMenuTracker restaurantMenuTracker,
            CrashLogger crashLogger, MenuItemTypeClassifier order, RewardsLoader loyalty,
            LoyaltyRowMapper restaurantView, RestaurantBadgeHelper searchResults, AddressSearchMapper addressSearchMapper,
            AddressHelper addressHelper, SetAddressUseCase setAddressUseCase, ImfNotificationProvider imfNotificationProvider) {
        return new MenuPresenter(resourceProvider, menuUseCase, menuItemsSearcher, addressCriteriaLoader, receiptData, itemDomain, menuItemSelectionMapper, cartAddressLoader, menuItemNameMapper, quickAddUseCase, client, flagResolver, unavailableDialogPresenter, restaurantAdapter, applicationFlags, restaurantMenuTracker, crashLogger, order, loyalty, restaurantView, searchResults, addressSearchMapper, addressHelper, setAddressUseCase, imfNotificationProvider);
    }
}
