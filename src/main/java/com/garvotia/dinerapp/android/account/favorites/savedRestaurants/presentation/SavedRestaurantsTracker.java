/*
 * Records that the saved-restaurants screen was shown, as one analytics event with a fixed feature
 * area, flow step and label sent through trackClick. The presenter calls it in start, so it fires
 * on every onStart of the fragment.
 */
package com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation;

import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public class SavedRestaurantsTracker {
    private final AnalyticsTracker analytics;

    SavedRestaurantsTracker(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    void trackScreenView() {
        analytics.trackClick(AnalyticsEvent2.create(
                FeatureArea.CONVENIENCE_FEATURES,
                FlowStep.USER_ACCOUNT_INFO,
                "my favorite restaurants"
                ));
    }
}
