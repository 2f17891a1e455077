/*
 * Answers two eligibility questions for the donate-the-change feature. One comes from the brand
 * that AppInfo reports, the other from a boolean flag that FlagResolver resolves.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donate;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.Brand;

public class DonateEligibility {

    private final FlagResolver preferences;
    private final AppInfo orderState;

    /**
     * Package-private, so DonateEligibilityFactory in the same package builds it.
     */
    DonateEligibility(FlagResolver preferences, AppInfo orderState) {
        this.preferences = preferences;
        this.orderState = orderState;
    }

    /**
     * Compares with != against Brand.EAT24, so any other brand, including a null one, gives true.
     */
    public boolean isNotEat24Order() {
        return Brand.EAT24 != orderState.getBrand();
    }

    /**
     * The presenter uses this to choose between the dedicated terms URL and the general legal
     * terms URL.
     */
    public boolean hasAcceptedTermsOfUse() {
        return preferences.getBoolean(FeatureFlag.DONATE_THE_CHANGE_TERMS_OF_USE);
    }
}
