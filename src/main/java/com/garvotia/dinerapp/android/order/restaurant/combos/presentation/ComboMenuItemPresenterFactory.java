/*
 * Dagger factory for ComboMenuItemPresenter that holds one Provider for each constructor argument.
 * get() and createPresenter() resolve every provider again on each call and return a new presenter
 * each time, so any sharing of instances depends on what the providers themselves return.
 * createPresenterFromProviders does the same work for callers that hold providers but no factory
 * instance, and newPresenter builds a presenter directly from dependencies that are already
 * resolved. Because the presenter constructor is package-private, these methods are the way code
 * outside the package obtains one.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.AddComboToCart;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboCartAddUseCase;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboMenuItemUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartClearAction;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartRefreshAction;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl;
import com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields hold one provider for each presenter dependency, in the order of the constructor's
 * parameters.
 */
public final class ComboMenuItemPresenterFactory implements Factory<ComboMenuItemPresenter> {
    private Provider<ComboMenuItemUseCase> loadCombosUseCaseProvider;
    private Provider<AddComboToCart> addToBagUseCaseProvider;
    private Provider<ComboCartAddUseCase> updateBagUseCaseProvider;
    private Provider<CartClearAction> menuItemUseCaseProvider;
    private Provider<CartRefreshAction> fetchMenuItemUseCaseProvider;
    private Provider<SchedulingBase> useCaseExecutorProvider;
    private Provider<ComboMenuItemMapper> comboMapperProvider;
    private Provider<AnalyticsTrackerImpl> analyticsProvider;
    private Provider<ComboPriceCalculator> preferencesProvider;

    /**
     * Only stores the providers; nothing is resolved until a presenter is built.
     */
    public ComboMenuItemPresenterFactory(Provider<ComboMenuItemUseCase> loadCombosUseCaseProvider, Provider<AddComboToCart> addToBagUseCaseProvider, Provider<ComboCartAddUseCase> updateBagUseCaseProvider, Provider<CartClearAction> menuItemUseCaseProvider, Provider<CartRefreshAction> fetchMenuItemUseCaseProvider, Provider<SchedulingBase> useCaseExecutorProvider, Provider<ComboMenuItemMapper> comboMapperProvider, Provider<AnalyticsTrackerImpl> analyticsProvider, Provider<ComboPriceCalculator> preferencesProvider) {
        this.loadCombosUseCaseProvider = loadCombosUseCaseProvider;
        this.addToBagUseCaseProvider = addToBagUseCaseProvider;
        this.updateBagUseCaseProvider = updateBagUseCaseProvider;
        this.menuItemUseCaseProvider = menuItemUseCaseProvider;
        this.fetchMenuItemUseCaseProvider = fetchMenuItemUseCaseProvider;
        this.useCaseExecutorProvider = useCaseExecutorProvider;
        this.comboMapperProvider = comboMapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @java.lang.Override
    public ComboMenuItemPresenter get() {
        return createPresenter();
    }

    public ComboMenuItemPresenter createPresenter() {
        return createPresenterFromProviders(this.loadCombosUseCaseProvider, this.addToBagUseCaseProvider, this.updateBagUseCaseProvider, this.menuItemUseCaseProvider, this.fetchMenuItemUseCaseProvider, this.useCaseExecutorProvider, this.comboMapperProvider, this.analyticsProvider, this.preferencesProvider);
    }

    /**
     * Calls get() on each of the nine providers exactly once for each presenter built, passing
     * them in the order the presenter's constructor expects. Whether two presenters share a
     * dependency depends on whether a provider returns the same object each time.
     */
    public static ComboMenuItemPresenter createPresenterFromProviders(Provider<ComboMenuItemUseCase> loadCombosUseCaseProvider, Provider<AddComboToCart> addToBagUseCaseProvider, Provider<ComboCartAddUseCase> updateBagUseCaseProvider, Provider<CartClearAction> menuItemUseCaseProvider, Provider<CartRefreshAction> fetchMenuItemUseCaseProvider, Provider<SchedulingBase> useCaseExecutorProvider, Provider<ComboMenuItemMapper> comboMapperProvider, Provider<AnalyticsTrackerImpl> analyticsProvider, Provider<ComboPriceCalculator> preferencesProvider) {
        return new ComboMenuItemPresenter(loadCombosUseCaseProvider.get(), addToBagUseCaseProvider.get(), updateBagUseCaseProvider.get(), menuItemUseCaseProvider.get(), fetchMenuItemUseCaseProvider.get(), useCaseExecutorProvider.get(), comboMapperProvider.get(), analyticsProvider.get(), preferencesProvider.get());
    }

    /**
     * Builds the presenter straight from resolved dependencies, for callers that already hold them
     * and need no providers.
     */
    public static ComboMenuItemPresenter newPresenter(ComboMenuItemUseCase loadCombosUseCase, AddComboToCart addToBagUseCase, ComboCartAddUseCase updateBagUseCase, CartClearAction menuItemUseCase, CartRefreshAction fetchMenuItemUseCase, SchedulingBase useCaseExecutor, ComboMenuItemMapper comboMapper, AnalyticsTrackerImpl analytics, ComboPriceCalculator preferences) {
        return new ComboMenuItemPresenter(loadCombosUseCase, addToBagUseCase, updateBagUseCase, menuItemUseCase, fetchMenuItemUseCase, useCaseExecutor, comboMapper, analytics, preferences);
    }
}
