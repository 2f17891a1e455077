/*
 * Builds RestaurantCardMapper objects for a dependency-injection graph from seven providers: a
 * DateParser, FlagResolver, ResourceProvider, EstimatedTimeFormatter, RestaurantBadgeHelper,
 * SpannableFormatter and PriceFormatter. The untyped get() goes through the instance
 * newPresenter(), which hands the stored providers to the static provider overload. That overload
 * calls get() on each provider and passes the seven results to the mapper constructor. Nothing is
 * cached, so every call yields a new mapper and pulls fresh values from each provider. The second
 * static overload takes ready-made objects for callers that already hold them.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.card;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatter;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.RestaurantBadgeHelper;
import com.garvotia.dinerapp.android.utils.DateParser;
import com.garvotia.dinerapp.android.utils.PriceFormatter;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.SpannableFormatter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchPresenterFactory implements Factory {
    /**
     * Each field is matched to the constructor by position, not by name: dataProvider supplies the
     * DateParser, locationProvider the PriceFormatter, and the others follow in declaration order.
     */
    private Provider<DateParser> dataProvider;
    private Provider<FlagResolver> configProvider;
    private Provider<ResourceProvider> utilsProvider;
    private Provider<EstimatedTimeFormatter> checkoutProvider;
    private Provider<RestaurantBadgeHelper> cartProvider;
    private Provider<SpannableFormatter> sessionProvider;
    private Provider<PriceFormatter> locationProvider;

    public SearchPresenterFactory(Provider<DateParser> dataProvider, Provider<FlagResolver> configProvider, Provider<ResourceProvider> utilsProvider, Provider<EstimatedTimeFormatter> checkoutProvider, Provider<RestaurantBadgeHelper> cartProvider, Provider<SpannableFormatter> sessionProvider, Provider<PriceFormatter> locationProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.utilsProvider = utilsProvider;
        this.checkoutProvider = checkoutProvider;
        this.cartProvider = cartProvider;
        this.sessionProvider = sessionProvider;
        this.locationProvider = locationProvider;
    }

    @Override
    public Object get() {
        return newPresenter();
    }

    public RestaurantCardMapper newPresenter() {
        return newPresenter(dataProvider, configProvider, utilsProvider, checkoutProvider, cartProvider, sessionProvider, locationProvider);
    }

    /**
     * Java evaluates arguments left to right, so the providers' get() calls run in parameter
     * order, DateParser first.
     */
    public static RestaurantCardMapper newPresenter(Provider<DateParser> dataProvider, Provider<FlagResolver> configProvider, Provider<ResourceProvider> utilsProvider, Provider<EstimatedTimeFormatter> checkoutProvider, Provider<RestaurantBadgeHelper> cartProvider, Provider<SpannableFormatter> sessionProvider, Provider<PriceFormatter> locationProvider) {
        return new RestaurantCardMapper(dataProvider.get(), configProvider.get(), utilsProvider.get(), checkoutProvider.get(), cartProvider.get(), sessionProvider.get(), locationProvider.get());
    }

    public static RestaurantCardMapper newPresenter(DateParser dateParser, FlagResolver flagResolver, ResourceProvider resourceProvider, EstimatedTimeFormatter estimatedTimeFormatter, RestaurantBadgeHelper restaurantBadgeHelper, SpannableFormatter spannableFormatter, PriceFormatter priceFormatter) {
        return new RestaurantCardMapper(dateParser, flagResolver, resourceProvider, estimatedTimeFormatter, restaurantBadgeHelper, spannableFormatter, priceFormatter);
    }
}
