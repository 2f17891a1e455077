/*
 * Supplies RestaurantAnalyticsMapper instances for the dependency injector. Both get and provide
 * go through createMapper, which resolves the calculator provider on each call and passes the
 * result to createMapperFrom, the method that calls the package-private constructor. Every request
 * therefore builds a new mapper.
 */
package com.garvotia.dinerapp.android.utils.analytics;

import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestaurantAnalyticsMapperFactory implements Factory<RestaurantAnalyticsMapper> {
    private Provider<DeliveryFeeToggleBuilder> calculatorProvider;

    public RestaurantAnalyticsMapperFactory(Provider<DeliveryFeeToggleBuilder> calculatorProvider) {
        this.calculatorProvider = calculatorProvider;
    }

    @Override
    public RestaurantAnalyticsMapper get() {
        return provide();
    }
    public static RestaurantAnalyticsMapper createMapper(Provider<DeliveryFeeToggleBuilder> calculatorProvider) {
        return createMapperFrom(calculatorProvider.get());
    }

    public RestaurantAnalyticsMapper provide() {
        return createMapper(this.calculatorProvider);
    }

    public static RestaurantAnalyticsMapper createMapperFrom(DeliveryFeeToggleBuilder calculator) {
        return new RestaurantAnalyticsMapper(calculator);
    }
}
