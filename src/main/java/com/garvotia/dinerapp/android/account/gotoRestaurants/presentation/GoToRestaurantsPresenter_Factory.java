/*
 * Builds GoToRestaurantsPresenter instances for dependency injection from four providers: the
 * recommended-restaurants loader, the filter state source, the scheduling base and the tracker.
 * get and create both go through the provider-taking newInstance, which calls get on each provider
 * once for every presenter it builds. The second newInstance builds a presenter from objects the
 * caller already holds.
 */
package com.garvotia.dinerapp.android.account.gotoRestaurants.presentation;

import com.garvotia.dinerapp.android.account.gotoRestaurants.data.RecommendedRestaurantsLoader;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FilterStateSource;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;

/**
 * Holds providers rather than resolved objects, so each create call resolves the dependencies at
 * that moment; the fields are assigned only in the constructor.
 */
public final class GoToRestaurantsPresenter_Factory implements dagger.internal.Factory {
    private javax.inject.Provider<RecommendedRestaurantsLoader> dataProvider;

    private javax.inject.Provider<FilterStateSource> filterStateSourceProvider;

    private javax.inject.Provider<SchedulingBase> schedulingBaseProvider;

    private javax.inject.Provider<GoToRestaurantsTracker> trackerProvider;

    public GoToRestaurantsPresenter_Factory(javax.inject.Provider<RecommendedRestaurantsLoader> dataProvider,
                                            javax.inject.Provider<FilterStateSource> filterStateSourceProvider,
                                            javax.inject.Provider<SchedulingBase> schedulingBaseProvider,
                                            javax.inject.Provider<GoToRestaurantsTracker> trackerProvider) {
        this.dataProvider = dataProvider;
        this.filterStateSourceProvider = filterStateSourceProvider;
        this.schedulingBaseProvider = schedulingBaseProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        // Satisfies the untyped Factory contract, and each call constructs a new presenter.
        return create();
    }

    public GoToRestaurantsPresenter create() {
        return newInstance(dataProvider, filterStateSourceProvider, schedulingBaseProvider, trackerProvider);
    }

    public static GoToRestaurantsPresenter newInstance(javax.inject.Provider<RecommendedRestaurantsLoader> dataProvider,
                                                       javax.inject.Provider<FilterStateSource> filterStateSourceProvider,
                                                       javax.inject.Provider<SchedulingBase> schedulingBaseProvider,
                                                       javax.inject.Provider<GoToRestaurantsTracker> trackerProvider) {
        // The resolved values must be passed in the presenter constructor's order: loader, filter
        // state source, scheduling base, tracker.
        return new GoToRestaurantsPresenter(dataProvider.get(), filterStateSourceProvider.get(), schedulingBaseProvider.get(), trackerProvider.get());
    }

    public static GoToRestaurantsPresenter newInstance(RecommendedRestaurantsLoader recommendedRestaurantsLoader, FilterStateSource filterStateSource, SchedulingBase schedulingBase, Object o) {
        // The tracker arrives as Object and is cast here, so passing anything that is not a
        // GoToRestaurantsTracker throws ClassCastException at this line.
        return new GoToRestaurantsPresenter(recommendedRestaurantsLoader, filterStateSource, schedulingBase, (GoToRestaurantsTracker) o);
    }
}
