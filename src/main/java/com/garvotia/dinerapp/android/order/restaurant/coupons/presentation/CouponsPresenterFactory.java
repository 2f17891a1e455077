/*
 * Builds CouponsPresenter instances for Dagger from ten providers, one for each constructor
 * argument. The constructor only stores the providers. Each get() goes through createPresenter()
 * to the Provider-based static create. That method calls every provider's get() once and passes
 * the results, in a fixed order, to the CouponsPresenter constructor. A second static create takes
 * dependencies that are already resolved, so callers building them by hand skip the providers.
 * Nothing is cached, and each get() yields a new presenter.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.restaurant.coupons.usecase.CartHasCouponUseCase;
import com.garvotia.dinerapp.android.order.restaurant.coupons.usecase.CartRestaurantIdUseCase;
import com.garvotia.dinerapp.android.order.restaurant.coupons.usecase.CouponCartUseCase;
import com.garvotia.dinerapp.android.order.restaurant.coupons.usecase.CouponListUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartClearAction;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper;

import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CouponsPresenterFactory implements Factory<CouponsPresenter> {
    private Provider<AnalyticsTracker> trackerProvider;
    /**
     * Holds the AnalyticsTracker from the utils.network package, which is a separate type from the
     * utils.analytics AnalyticsTracker in trackerProvider. Both are passed on, so their order in
     * every signature below matters.
     */
    private Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> resourceProvider;
    /**
     * The field names from here down do not follow the types they carry; this one supplies a
     * FlowLabelerImpl. The constructor and both create methods pair them by position, so match
     * fields by type when editing.
     */
    private Provider<FlowLabelerImpl> stringProvider;
    private Provider<SchedulingBase> preferencesProvider;
    private Provider<CouponCartUseCase> couponRepositoryProvider;
    private Provider<CartClearAction> menuItemProvider;
    private Provider<CouponListUseCase> couponValidatorProvider;
    private Provider<CartRestaurantIdUseCase> couponFormatterProvider;
    private Provider<CartHasCouponUseCase> couponAnalyticsProvider;
    private Provider<RestaurantAnalyticsMapper> dateProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs. A
     * null provider fails only later, when create dereferences it.
     */
    public CouponsPresenterFactory(Provider<AnalyticsTracker> trackerProvider, Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> resourceProvider, Provider<FlowLabelerImpl> stringProvider, Provider<SchedulingBase> preferencesProvider, Provider<CouponCartUseCase> couponRepositoryProvider, Provider<CartClearAction> menuItemProvider, Provider<CouponListUseCase> couponValidatorProvider, Provider<CartRestaurantIdUseCase> couponFormatterProvider, Provider<CartHasCouponUseCase> couponAnalyticsProvider, Provider<RestaurantAnalyticsMapper> dateProvider) {
        this.trackerProvider = trackerProvider;
        this.resourceProvider = resourceProvider;
        this.stringProvider = stringProvider;
        this.preferencesProvider = preferencesProvider;
        this.couponRepositoryProvider = couponRepositoryProvider;
        this.menuItemProvider = menuItemProvider;
        this.couponValidatorProvider = couponValidatorProvider;
        this.couponFormatterProvider = couponFormatterProvider;
        this.couponAnalyticsProvider = couponAnalyticsProvider;
        this.dateProvider = dateProvider;
    }

    @Override
    public CouponsPresenter get() {
        return createPresenter();
    }

    public CouponsPresenter createPresenter(){
        return create(this.trackerProvider, this.resourceProvider, this.stringProvider, this.preferencesProvider, this.couponRepositoryProvider, this.menuItemProvider, this.couponValidatorProvider, this.couponFormatterProvider, this.couponAnalyticsProvider, this.dateProvider);
    }

    /**
     * Resolves each provider once per call, in argument order, and hands the results to the
     * constructor. A provider that throws aborts construction before any presenter exists.
     */
    public static CouponsPresenter create(Provider<AnalyticsTracker> trackerProvider, Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> resourceProvider, Provider<FlowLabelerImpl> stringProvider, Provider<SchedulingBase> preferencesProvider, Provider<CouponCartUseCase> couponRepositoryProvider, Provider<CartClearAction> menuItemProvider, Provider<CouponListUseCase> couponValidatorProvider, Provider<CartRestaurantIdUseCase> couponFormatterProvider, Provider<CartHasCouponUseCase> couponAnalyticsProvider, Provider<RestaurantAnalyticsMapper> dateProvider){
        return new CouponsPresenter(trackerProvider.get(), resourceProvider.get(), stringProvider.get(), preferencesProvider.get(), couponRepositoryProvider.get(), menuItemProvider.get(), couponValidatorProvider.get(), couponFormatterProvider.get(), couponAnalyticsProvider.get(), dateProvider.get());
    }

    /**
     * Same construction without providers, for callers that already hold the ten dependencies.
     * Argument order must match the CouponsPresenter constructor.
     */
    public static CouponsPresenter create(AnalyticsTracker tracker, com.garvotia.dinerapp.android.utils.network.AnalyticsTracker resource, FlowLabelerImpl string, SchedulingBase preferences, CouponCartUseCase couponRepository, CartClearAction menuItem, CouponListUseCase couponValidator, CartRestaurantIdUseCase couponFormatter, CartHasCouponUseCase couponAnalytics, RestaurantAnalyticsMapper date){
        return new CouponsPresenter(tracker, resource, string, preferences, couponRepository, menuItem, couponValidator, couponFormatter, couponAnalytics, date);
    }
}
