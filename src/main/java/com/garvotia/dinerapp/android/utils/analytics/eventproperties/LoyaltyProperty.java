/*
 * Tracking dimension for two loyalty keys, loyaltyRewardsAvailable and loyaltyCampaignsAvailable.
 * Callers build the state with LoyaltyParams.create(), and toMap() reads it to fill both keys,
 * using the LoyaltyState when one is present and the two integer counts otherwise.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;
import com.garvotia.dinerapp.android.utils.loyalty.LoyaltyState;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoyaltyProperty extends TrackingDimension<LoyaltyProperty.LoyaltyParams> {

    /*package*/ LoyaltyProperty(ContainerLoader analytics) {
        super(analytics);
    }

    /**
     * State holder read by toMap(). create() returns a CrossSellValue built from the three
     * arguments.
     */
    public static abstract class LoyaltyParams {
        public static LoyaltyParams create(LoyaltyState loyaltyInfo, int rewardTotal, int campaignTotal) {
            return new CrossSellValue(loyaltyInfo, rewardTotal, campaignTotal);
        }

        public abstract LoyaltyState getLoyaltyInfo();

        public abstract int getRewardsAvailable();

        public abstract int getCampaignsAvailable();
    }



    @Override
    protected List<String> keys() {
        return Arrays.asList("loyaltyRewardsAvailable", "loyaltyCampaignsAvailable");
    }

    @Override
    protected Map<String, Object> toMap(LoyaltyParams state) {
        Map<String, Object> properties = new HashMap<>();
        LoyaltyState loyaltyInfoState = state.getLoyaltyInfo();
        // When a LoyaltyState is present, both keys get its toString() text and the integer counts
        // are not used. Otherwise, with counts of 2 and 5 for example, the keys get the Integer
        // values 2 and 5.
        if(loyaltyInfoState != null) {
            properties.put("loyaltyRewardsAvailable", loyaltyInfoState.toString());
            properties.put("loyaltyCampaignsAvailable", loyaltyInfoState.toString());
        } else {
            properties.put("loyaltyRewardsAvailable", state.getRewardsAvailable());
            properties.put("loyaltyCampaignsAvailable", state.getCampaignsAvailable());
        }
        return properties;
    }
}
