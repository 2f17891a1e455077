package com.garvotia.dinerapp.android.account.recommendedRestaurants.data;

import android.content.Context;

import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RecommendationsMapperFactory implements b.a.d_2<RecommendationsMapper> {
    private javax.a.a_2<Context> contextProvider;
    private javax.a.a_2<RestaurantDisplayFormatter> formatterProvider;

    @Override
    public RecommendationsMapper get() {
        return createMapper();
    }

    public RecommendationsMapper createMapper() {
        return create(contextProvider, formatterProvider);
    }

    // Each provider's get() is called once per mapper.
    public static RecommendationsMapper create(
            javax.a.a_2<Context> contextProvider,
            javax.a.a_2<RestaurantDisplayFormatter> formatterProvider) {
        return new RecommendationsMapper(contextProvider.get(), formatterProvider.get());
    }

    public static RecommendationsMapper create(
            Context context,
            RestaurantDisplayFormatter formatter) {
        return new RecommendationsMapper(context, formatter);
    }
}
