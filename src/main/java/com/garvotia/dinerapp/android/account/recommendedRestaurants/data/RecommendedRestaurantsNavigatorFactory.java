/*
 * Dagger factory that assembles a RecommendedRestaurantsNavigator from five collaborators: the
 * cuisine filter repository, the recommendations repository, the recommendations API, the crash
 * logger and the mapper. It keeps one Provider for each and builds a new navigator on each get()
 * call. Two static create overloads do the same work, one from providers and one from ready
 * instances. The instance methods go through the provider overload.
 */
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
        implements dagger.internal.Factory<RecommendedRestaurantsNavigator> {
    // The providers are stored unresolved; none of them is asked for a value until get() or
    // createNavigator() runs.
    private javax.inject.Provider<CuisineFilterRepository> cuisineFilterRepositoryProvider;
    private javax.inject.Provider<RecommendedRestaurantsRepository> recommendedRestaurantsRepositoryProvider;
    private javax.inject.Provider<RecommendedRestaurantsApi> recommendedRestaurantsApiProvider;
    private javax.inject.Provider<CrashLogger> crashLoggerProvider;
    private javax.inject.Provider<RecommendationsMapper> recommendationsMapperProvider;

    public RecommendedRestaurantsNavigatorFactory(
            javax.inject.Provider<CuisineFilterRepository> cuisineFilterRepositoryProvider,
            javax.inject.Provider<RecommendedRestaurantsRepository> recommendedRestaurantsRepositoryProvider,
            javax.inject.Provider<RecommendedRestaurantsApi> recommendedRestaurantsApiProvider,
            javax.inject.Provider<CrashLogger> crashLoggerProvider,
            javax.inject.Provider<RecommendationsMapper> recommendationsMapperProvider) {
        this.cuisineFilterRepositoryProvider = cuisineFilterRepositoryProvider;
        this.recommendedRestaurantsRepositoryProvider = recommendedRestaurantsRepositoryProvider;
        this.recommendedRestaurantsApiProvider = recommendedRestaurantsApiProvider;
        this.crashLoggerProvider = crashLoggerProvider;
        this.recommendationsMapperProvider = recommendationsMapperProvider;
    }

    // Required by the Factory interface. It delegates to createNavigator, so each call returns a
    // separate navigator.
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

    // Reads each provider once per call, in the order the constructor takes them, and passes the
    // results straight in. A provider that throws stops the build before any navigator exists.
    public static RecommendedRestaurantsNavigator
    create(
            javax.inject.Provider<CuisineFilterRepository> cuisineFilterRepositoryProvider,
            javax.inject.Provider<RecommendedRestaurantsRepository> recommendedRestaurantsRepositoryProvider,
            javax.inject.Provider<RecommendedRestaurantsApi> recommendedRestaurantsApiProvider,
            javax.inject.Provider<CrashLogger> crashLoggerProvider,
            javax.inject.Provider<RecommendationsMapper> recommendationsMapperProvider) {
        return new RecommendedRestaurantsNavigator(
                cuisineFilterRepositoryProvider.get(),
                recommendedRestaurantsRepositoryProvider.get(),
                recommendedRestaurantsApiProvider.get(),
                crashLoggerProvider.get(),
                recommendationsMapperProvider.get());
    }

    // Skips providers entirely, for callers that already hold the collaborators. The argument
    // order must match the navigator constructor.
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
