/*
 * Decides whether credit allocations are available: the feature flag and the caller's own switch
 * must both be true.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;

public class AllocationsEligibility {
    private final FlagResolver featureToggles;

    AllocationsEligibility(FlagResolver featureToggles) {
        this.featureToggles = featureToggles;
    }

    /**
     * The flag is queried on every call rather than stored in this object.
     */
    public boolean isAllocationsEnabled(boolean allocationsEnabled) {
        return featureToggles.getBoolean(FeatureFlag.CORPORATE_LOC_ALLOCATIONS) && allocationsEnabled;
    }
}
