/*
 * Works out the fuzzy margin in hours from a minute value that comes either from a fixed default
 * or from remote configuration, chosen by a feature flag.
 */
package com.garvotia.dinerapp.android.utils;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.taplytics.TaplyticsManager;

public class FuzzyMarginCalculator {
    private final FlagResolver featureFlags;
    private final TaplyticsManager remoteConfig;

    private final static float DEFAULT_FUZZY_MARGIN_MINUTES = 90; // minutes
    private final static float DEFAULT_ALLOWED_FUZZY_MARGIN_MINUTES = 120; // minutes
    private final static String FUZZY_MARGIN_MINUTES_KEY = "fuzzy_margin_minutes";

    FuzzyMarginCalculator(FlagResolver featureFlags, TaplyticsManager remoteConfig) {
        this.featureFlags = featureFlags;
        this.remoteConfig = remoteConfig;
    }

    /**
     * Flag off: the 90-minute default gives 1.5 hours. Flag on: the remote value under the margin
     * key is used, with 120 minutes (2.0 hours) passed as its default, then divided by 60.
     */
    public float getFuzzyMarginHours() {
        float fuzzyMarginMinutes = DEFAULT_FUZZY_MARGIN_MINUTES;

        if (featureFlags.isRemoteEnabled()) {
            fuzzyMarginMinutes = getFuzzyMarginMinutes();
        }
        
        return fuzzyMarginMinutes / 60f;
    }

    private float getFuzzyMarginMinutes() {
        float fuzzyMarginMinutes = remoteConfig.getFloat(FUZZY_MARGIN_MINUTES_KEY, DEFAULT_ALLOWED_FUZZY_MARGIN_MINUTES);
        return fuzzyMarginMinutes;
    }
}
