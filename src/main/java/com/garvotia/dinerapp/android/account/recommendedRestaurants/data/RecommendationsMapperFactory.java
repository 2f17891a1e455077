/*
 * Dagger factory that builds a new RecommendationsMapper from a Context and a
 * RestaurantDisplayFormatter. get() and createMapper() read both values from their providers on
 * each call. The static overloads build a mapper from providers or from plain instances without
 * needing a factory object.
 */
package com.garvotia.dinerapp.android.account.recommendedRestaurants.data;

import android.content.Context;

import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RecommendationsMapperFactory implements dagger.internal.Factory<RecommendationsMapper> {
    private javax.inject.Provider<Context> contextProvider;
    private javax.inject.Provider<RestaurantDisplayFormatter> formatterProvider;

    public RecommendationsMapperFactory(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<RestaurantDisplayFormatter> formatterProvider) {
        this.contextProvider = contextProvider;
        this.formatterProvider = formatterProvider;
    }

    @Override
    public RecommendationsMapper get() {
        return createMapper();
    }

    public RecommendationsMapper createMapper() {
        return create(contextProvider, formatterProvider);
    }

    public static RecommendationsMapper create(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<RestaurantDisplayFormatter> formatterProvider) {
        // The providers are read here, at build time, not when the factory is constructed.
        return new RecommendationsMapper(contextProvider.get(), formatterProvider.get());
    }

    public static RecommendationsMapper create(
            Context context,
            RestaurantDisplayFormatter formatter) {
        return new RecommendationsMapper(context, formatter);
    }
}
