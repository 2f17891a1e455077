/*
 * Chooses string resource IDs for the checkout terms text. It reads the UPDATE_TERMS_OF_USE flag
 * from FlagResolver on every call, so a flag change applies to the next lookup.
 */
package com.garvotia.dinerapp.android.order.cart.checkout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;

public class TermsTextProvider {
    private final FlagResolver userPreferences;

    TermsTextProvider(FlagResolver userPreferences) {
        this.userPreferences = userPreferences;
    }

    // This class exists to provide text resources depending on whether the T&Cs feature flag is on

    int getTermsAndConditionsStringId() {
        return userPreferences.getBoolean(FeatureFlag.UPDATE_TERMS_OF_USE)
                ? R.string.checkout_terms_and_conditions_updated
                : R.string.checkout_terms_and_conditions;
    }

    /**
     * The flag is read once so both entries agree. The array always has two entries: index 0 is
     * the terms-of-use link and index 1 is the privacy-policy link.
     */
    int[] getTermsLinkStringIds() {
        boolean isFlagEnabled = userPreferences.getBoolean(FeatureFlag.UPDATE_TERMS_OF_USE);
        return new int[]{
                isFlagEnabled
                        ? R.string.checkout_terms_of_use_updated
                        : R.string.checkout_terms_of_use,
                isFlagEnabled
                        ? R.string.checkout_privacy_policy_updated
                        : R.string.checkout_privacy_policy
        };
    }

    /**
     * -1 means there is no bold text when the flag is off. Callers must check for it before using
     * the value as a resource ID.
     */
    int getTermsBoldStringId() {
        return userPreferences.getBoolean(FeatureFlag.UPDATE_TERMS_OF_USE)
                ? R.string.checkout_terms_and_conditions_updated_bold
                : -1;
    }
}
