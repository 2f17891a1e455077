/*
 * Stores a rewards points redemption model as JSON under its CacheKey and exposes it as the user
 * profile.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.dataServices.AmexRewardsPointsRedemptionModel;

public class UserModelPreferences {

    private final PreferenceCache store;

    UserModelPreferences(PreferenceCache store) {
        this.store = store;
    }

    public AmexRewardsPointsRedemptionModel getUserProfile() {
        return store.getEntry(PreferenceKeys.currentAmexRewardsRedemptionModel);
    }

    public void setUserProfile(AmexRewardsPointsRedemptionModel userProfile) {
        store.put(PreferenceKeys.currentAmexRewardsRedemptionModel, userProfile);
    }

    public boolean isProfileComplete() {
        // Complete means a profile is stored and reports isSubmitted; a missing profile counts as
        // incomplete instead of throwing.
        AmexRewardsPointsRedemptionModel profile = getUserProfile();
        return profile != null && profile.isSubmitted();
    }
}
