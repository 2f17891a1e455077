/*
 * Dagger factory for PageViewHit holding eight providers. get and provideInstance resolve all of
 * them on each call and build a new tracker, while create and the constructor only store them.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilder;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.FutureOrderDimension;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.RestaurantParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageViewHitProvider implements Factory<PageViewHit> {
    private final Provider<ContainerLoader> app;

    private final Provider<CheckoutCache> cartService;

    private final Provider<ApiCallProvider> cartMeta;

    private final Provider<AppPreferences> restaurantService;

    /**
     * Supplies the dimension that receives the ASAP or future flag.
     */
    private final Provider<FutureOrderDimension> analytics;

    /**
     * Supplies the tracker that receives restaurant info for the listed flow steps.
     */
    private final Provider<RestaurantParams> orderTracker;

    /**
     * Resolved once per PageViewHit, so each new tracker gets whatever OpenScreenHit instance this
     * provider returns.
     */
    private final Provider<OpenScreenHit> openScreenHit;

    /**
     * Supplies the helper that derives the order minimum during order processing.
     */
    private final Provider<DeliveryFeeToggleBuilder> orderTypeHelper;

    /**
     * Parameter order matches provideInstance and create, with cartMeta before restaurantService.
     */
    public PageViewHitProvider(
            Provider<ContainerLoader> appProvider,
            Provider<CheckoutCache> cartServiceProvider,
            Provider<ApiCallProvider> cartMetaProvider,
            Provider<AppPreferences> restaurantServiceProvider,
            Provider<FutureOrderDimension> analyticsProvider,
            Provider<RestaurantParams> orderTrackerProvider,
            Provider<OpenScreenHit> openScreenHitProvider,
            Provider<DeliveryFeeToggleBuilder> orderTypeHelperProvider) {
        this.app = appProvider;
        this.cartService = cartServiceProvider;
        this.cartMeta = cartMetaProvider;
        this.restaurantService = restaurantServiceProvider;
        this.analytics = analyticsProvider;
        this.orderTracker = orderTrackerProvider;
        this.openScreenHit = openScreenHitProvider;
        this.orderTypeHelper = orderTypeHelperProvider;
    }

    /**
     * Each call builds a new PageViewHit; nothing is cached here.
     */
    @Override
    public PageViewHit get() {
        return provideInstance(app, cartService, cartMeta, restaurantService, analytics, orderTracker, openScreenHit, orderTypeHelper);
    }

    /**
     * Passes the resolved values in the PageViewHit constructor's order, where cartMeta comes
     * third and restaurantService fourth. All eight types differ, so a swapped argument would fail
     * to compile.
     */
    public static PageViewHit provideInstance(
            Provider<ContainerLoader> appProvider,
            Provider<CheckoutCache> cartServiceProvider,
            Provider<ApiCallProvider> cartMetaProvider,
            Provider<AppPreferences> restaurantServiceProvider,
            Provider<FutureOrderDimension> analyticsProvider,
            Provider<RestaurantParams> orderTrackerProvider,
            Provider<OpenScreenHit> openScreenHitProvider,
            Provider<DeliveryFeeToggleBuilder> orderTypeHelperProvider) {
        return new PageViewHit(
                appProvider.get(),
                cartServiceProvider.get(),
                cartMetaProvider.get(),
                restaurantServiceProvider.get(),
                analyticsProvider.get(),
                orderTrackerProvider.get(),
                openScreenHitProvider.get(),
                orderTypeHelperProvider.get());
    }

    /**
     * Only wraps the providers; none are called until get runs.
     */
    public static PageViewHitProvider create(
            Provider<ContainerLoader> appProvider,
            Provider<CheckoutCache> cartServiceProvider,
            Provider<ApiCallProvider> cartMetaProvider,
            Provider<AppPreferences> restaurantServiceProvider,
            Provider<FutureOrderDimension> analyticsProvider,
            Provider<RestaurantParams> orderTrackerProvider,
            Provider<OpenScreenHit> openScreenHitProvider,
            Provider<DeliveryFeeToggleBuilder> orderTypeHelperProvider) {
        return new PageViewHitProvider(appProvider, cartServiceProvider, cartMetaProvider, restaurantServiceProvider,
                analyticsProvider, orderTrackerProvider, openScreenHitProvider, orderTypeHelperProvider);
    }
}
