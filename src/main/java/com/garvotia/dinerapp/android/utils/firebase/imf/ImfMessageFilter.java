/*
 * Decides whether an IMF message type may be shown now, and records when one was shown. Only
 * interstitials are rate-limited: they pass once a grace period, read from a feature flag, has
 * elapsed since the stored last display time. recordDisplayTime has to be called when an
 * interstitial is shown for the limit to apply.
 */
package com.garvotia.dinerapp.android.utils.firebase.imf;

import com.garvotia.dinerapp.android.dataServices.cart2.IMFBannerPrefs;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFMessageType;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.dates.Clock;

import dagger.Lazy;

public class ImfMessageFilter {
    private final IMFBannerPrefs displayTimeStore;
    private final Clock clockProvider;
    private final Lazy<FlagResolver> preferences;

    ImfMessageFilter(IMFBannerPrefs displayTimeStore, Clock clockProvider, Lazy<FlagResolver> preferences) {
        this.displayTimeStore = displayTimeStore;
        this.clockProvider = clockProvider;
        this.preferences = preferences;
    }

    /**
     * Example with a 30-minute grace period and a last display at 12:00: a check at 12:20 compares
     * 11:50 with 12:00 and fails, while a check at 12:31 compares 12:01 and passes. At exactly
     * 12:30 the two times are equal, and isAfter fails.
     */
    boolean shouldDisplay(String typeString) {
        IMFMessageType type = IMFMessageType.fromString(typeString);
        // Every non-interstitial type passes without consulting the clock, the store or the flags.
        if (type != IMFMessageType.INTERSTITIAL) {
            return true;
        }
        // Interstitials wait until the grace period since the last one shown has passed
        return clockProvider.now()
                .minusMinutes(preferences.get().getInt(FeatureFlag.IMF_GRACE_PERIOD_MINUTES))
                .isAfter(displayTimeStore.getLastShown());
    }

    /**
     * Stores the clock's current millis, which is the value shouldDisplay later compares against.
     */
    public void recordDisplayTime() {
        displayTimeStore.setLastShown(clockProvider.millis());
    }
}
