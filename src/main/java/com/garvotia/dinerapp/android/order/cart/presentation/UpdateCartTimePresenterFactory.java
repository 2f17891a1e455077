/*
 * Supplies UpdateCartTimePresenter instances to Dagger from seven providers passed to the
 * constructor. get() goes through createPresenter() to providePresenter(), which resolves every
 * provider once per call. It then goes to newPresenter(), which runs the package-private
 * constructor, so each get() builds a new presenter from whatever each provider returns at that
 * moment. The providers are stored and passed in constructor order. That order must stay aligned
 * across all four steps, because providePresenter() and newPresenter() take their arguments by
 * position.
 */
package com.garvotia.dinerapp.android.order.cart.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.cart.factory.CartByIdFunction;
import com.garvotia.dinerapp.android.order.cart.factory.CartErrorMapper;
import com.garvotia.dinerapp.android.order.cart.factory.CartRestaurantFetcher;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.ScaledSizeCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCartTimePresenterFactory implements Factory<UpdateCartTimePresenter> {
    /**
     * Each field holds a provider rather than an instance, so dependencies are resolved on every
     * get() instead of once here.
     */
    private Provider<ResourceProvider> resources;

    private Provider<ScaledSizeCalculator> pointMapper;

    private Provider<SchedulingBase> cartRepository;

    private Provider<CartDataStore> cartTimeRepository;

    private Provider<CartErrorMapper> errorHandler;

    private Provider<CartRestaurantFetcher> updateCartUseCase;

    private Provider<CartByIdFunction> cartTimeUseCase;

    public UpdateCartTimePresenterFactory(
            Provider<ResourceProvider> resources,
            Provider<ScaledSizeCalculator> pointMapper,
            Provider<SchedulingBase> cartRepository,
            Provider<CartDataStore> cartTimeRepository,
            Provider<CartErrorMapper> errorHandler,
            Provider<CartRestaurantFetcher> updateCartUseCase,
            Provider<CartByIdFunction> cartTimeUseCase) {
        this.resources = resources;
        this.pointMapper = pointMapper;
        this.cartRepository = cartRepository;
        this.cartTimeRepository = cartTimeRepository;
        this.errorHandler = errorHandler;
        this.updateCartUseCase = updateCartUseCase;
        this.cartTimeUseCase = cartTimeUseCase;
    }

    /**
     * Nothing is cached between calls, so each call returns a separate presenter.
     */
    @Override
    public UpdateCartTimePresenter get() {
        return createPresenter();
    }

    public UpdateCartTimePresenter createPresenter() {
        return providePresenter(resources, pointMapper, cartRepository, cartTimeRepository, errorHandler, updateCartUseCase, cartTimeUseCase);
    }

    /**
     * Static, so a presenter can be built from providers without a factory instance.
     */
    public static UpdateCartTimePresenter providePresenter(
            Provider<ResourceProvider> resources,
            Provider<ScaledSizeCalculator> pointMapper,
            Provider<SchedulingBase> cartRepository,
            Provider<CartDataStore> cartTimeRepository,
            Provider<CartErrorMapper> errorHandler,
            Provider<CartRestaurantFetcher> updateCartUseCase,
            Provider<CartByIdFunction> cartTimeUseCase) {
        return newPresenter(resources.get(), pointMapper.get(), cartRepository.get(), cartTimeRepository.get(), errorHandler.get(), updateCartUseCase.get(), cartTimeUseCase.get());
    }

    /**
     * Static entry point for building a presenter from dependencies that are already resolved,
     * bypassing the providers.
     */
    public static UpdateCartTimePresenter newPresenter(
            ResourceProvider resources,
            ScaledSizeCalculator pointMapper,
            SchedulingBase cartRepository,
            CartDataStore cartTimeRepository,
            CartErrorMapper errorHandler,
            CartRestaurantFetcher updateCartUseCase,
            CartByIdFunction cartTimeUseCase) {
        return new UpdateCartTimePresenter(resources, pointMapper, cartRepository, cartTimeRepository, errorHandler, updateCartUseCase, cartTimeUseCase);
    }
}
