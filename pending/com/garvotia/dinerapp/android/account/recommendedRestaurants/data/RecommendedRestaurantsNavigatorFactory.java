package com.garvotia.dinerapp.android.account.recommendedRestaurants.data;

import com.garvotia.dinerapp.android.account.recommendedRestaurants.data2.RecommendedRestaurantsApi;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.data2.RecommendedRestaurantsRepository;
import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RecommendedRestaurantsNavigatorFactory
        implements b.a.d_2<RecommendedRestaurantsNavigator> {
    private javax.a.a_2<CuisineFilterRepository> cuisineFilterRepositoryProvider;
    private javax.a.a_2<RecommendedRestaurantsRepository> recommendedRestaurantsRepositoryProvider;
    private javax.a.a_2<RecommendedRestaurantsApi> recommendedRestaurantsApiProvider;
    private javax.a.a_2<CrashLogger> crashLoggerProvider;
    private javax.a.a_2<RecommendationsMapper> recommendationsMapperProvider;

    @Override
    public RecommendedRestaurantsNavigator get() {
        return createNavigator();
    }

    public RecommendedRestaurantsNavigator
            createNavigator() {
        return create(
                cuisineFilterRepositoryProvider,
                recommendedRestaurantsRepositoryProvider,
                recommendedRestaurantsApiProvider,
                crashLoggerProvider,
                recommendationsMapperProvider);
    }

    // Each provider's get() is called once per navigator, in constructor-argument order.
    public static RecommendedRestaurantsNavigator
    create(
            javax.a.a_2<CuisineFilterRepository> cuisineFilterRepositoryProvider,
            javax.a.a_2<RecommendedRestaurantsRepository> recommendedRestaurantsRepositoryProvider,
            javax.a.a_2<RecommendedRestaurantsApi> recommendedRestaurantsApiProvider,
            javax.a.a_2<CrashLogger> crashLoggerProvider,
            javax.a.a_2<RecommendationsMapper> recommendationsMapperProvider) {
        return new RecommendedRestaurantsNavigator(
                cuisineFilterRepositoryProvider.get(),
                recommendedRestaurantsRepositoryProvider.get(),
                recommendedRestaurantsApiProvider.get(),
                crashLoggerProvider.get(),
                recommendationsMapperProvider.get());
    }

    // For callers that already hold the dependencies. Behaves the same as the provider overload,
    // without the get() calls.
    public static RecommendedRestaurantsNavigator
    create(
            CuisineFilterRepository cuisineFilterRepository,
            RecommendedRestaurantsRepository recommendedRestaurantsRepository,
            RecommendedRestaurantsApi recommendedRestaurantsApi,
            CrashLogger crashLogger,
            RecommendationsMapper recommendationsMapper) {
        return new RecommendedRestaurantsNavigator(
                cuisineFilterRepository,
                recommendedRestaurantsRepository,
                recommendedRestaurantsApi,
                crashLogger,
                recommendationsMapper);
    }
}
