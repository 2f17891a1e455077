/*
 * Creates SavedRestaurantsTracker through dagger's Factory interface: get and createTracker use
 * the stored analytics provider, and the static overloads take either a provider or an
 * AnalyticsTracker directly. Each call makes a new tracker.
 */
package com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class SavedRestaurantsTrackerFactory implements dagger.internal.Factory {
    private javax.inject.Provider<AnalyticsTracker> analyticsProvider;

    @Override
    public Object get() {
        return createTracker();
    }

    public SavedRestaurantsTracker createTracker() {
        return newTracker(analyticsProvider);
    }

    public static SavedRestaurantsTracker newTracker(javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
        // Calls get on the provider once and hands the result to the instance overload.
        return newTracker(analyticsProvider.get());
    }

    public static SavedRestaurantsTracker newTracker(AnalyticsTracker analytics) {
        return new SavedRestaurantsTracker(analytics);
    }
}
