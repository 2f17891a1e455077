/*
 * Supplies RestaurantDetailsMapper instances to Dagger. get() calls createMapper(), which reads
 * both stored providers afresh, so each get() yields a new mapper built from whatever instances
 * the providers return at that moment. The static overloads build a mapper either from providers
 * or from ready instances, bypassing the stored providers.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.presentation;

import com.garvotia.dinerapp.android.utils.hours.RestaurantHoursFormatter;
import com.garvotia.dinerapp.android.utils.formatting.StringHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantDetailsMapperFactory implements Factory<RestaurantDetailsMapper> {
    private Provider<RestaurantHoursFormatter> hoursFormatterProvider;
    private Provider<StringHelper> stringHelperProvider;

    public RestaurantDetailsMapperFactory(Provider<RestaurantHoursFormatter> hoursFormatterProvider,
                                          Provider<StringHelper> stringHelperProvider) {
        this.hoursFormatterProvider = hoursFormatterProvider;
        this.stringHelperProvider = stringHelperProvider;
    }

    @Override
    public RestaurantDetailsMapper get() {
        return createMapper();
    }

    /**
     * Delegates to the provider-based static overload with the two stored providers, and nothing
     * is cached between calls.
     */
    public RestaurantDetailsMapper createMapper() {
        return createMapper(hoursFormatterProvider, stringHelperProvider);
    }

    public static RestaurantDetailsMapper createMapper(Provider<RestaurantHoursFormatter> hoursFormatterProvider,
                                                       Provider<StringHelper> stringHelperProvider) {
        return new RestaurantDetailsMapper(hoursFormatterProvider.get(), stringHelperProvider.get());
    }

    public static RestaurantDetailsMapper createMapper(RestaurantHoursFormatter hoursFormatter,
                                                       StringHelper stringHelper) {
        return new RestaurantDetailsMapper(hoursFormatter, stringHelper);
    }
}
