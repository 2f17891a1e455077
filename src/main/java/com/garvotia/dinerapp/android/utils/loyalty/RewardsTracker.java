/*
 * Reports loyalty analytics for a restaurant. The reward count sums the rewards inside each
 * entitlement, and the campaign count is the number of representations. trackRestaurantRewards
 * sends both counts as clickstream impression variables. trackLoyaltyAvailability sends them with
 * a loyalty state chosen from the user's sign-in status.
 */
package com.garvotia.dinerapp.android.utils.loyalty;

import com.garvotia.dinerapp.android.utils.auth.AuthStateChecker;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;
import com.garvotia.dinerapp.android.utils.network.AnalyticsTracker;
import com.garvotia.loyalty.model.Entitlement;
import com.garvotia.loyalty.model.Representation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardsTracker {

    private final ClickstreamTracker clickstreamTracker;
    private final AnalyticsTracker loyaltyEventLogger;
    /**
     * Despite the field name, this holds the AuthStateChecker used for the sign-in check.
     */
    private final AuthStateChecker featureToggles;

    RewardsTracker(ClickstreamTracker clickstreamTracker, AnalyticsTracker loyaltyEventLogger, AuthStateChecker authStateChecker) {
        this.clickstreamTracker = clickstreamTracker;
        this.loyaltyEventLogger = loyaltyEventLogger;
        this.featureToggles = authStateChecker;
    }

    public void trackRestaurantRewards(String restaurantId, List<Entitlement> entitlementsList, List<Representation> representationsList) {
        int numberOfRewardsForRestaurant = countRewards(entitlementsList);
        int numberOfCampaignsForRestaurant = countCampaigns(representationsList);

        Map<String, String> variables = new HashMap<>();
        variables.put("restaurantId", restaurantId);
        variables.put("rewardsAvailable", String.valueOf(numberOfRewardsForRestaurant));
        variables.put("campaignsAvailable", String.valueOf(numberOfCampaignsForRestaurant));

        // Counts are sent as strings. Two entitlements with 2 and 3 rewards plus 4 representations
        // send rewardsAvailable "5" and campaignsAvailable "4".
        clickstreamTracker.trackImpressionWithVars("Rewards", "restaurant menu categories", variables);
    }

    public void trackLoyaltyEvent(LoyaltyState state) {
        loyaltyEventLogger.trackLoyalty(state);
    }

    public void trackLoyaltyAvailability(List<Entitlement> entitlementsList, List<Representation> representationsList) {
        int numberOfRewardsForRestaurant = countRewards(entitlementsList);
        int numberOfCampaignsForRestaurant = countCampaigns(representationsList);
        LoyaltyState state;
        // blockingGet waits on the calling thread for the check to finish. A signed-in user gets a
        // null state; only a signed-out user is reported as LOYALTY_AVAILABLE_AFTER_SIGNING.
        if (featureToggles.checkAuthenticated().blockingGet()) {
            state = null;
        } else {
            state = LoyaltyState.LOYALTY_AVAILABLE_AFTER_SIGNING;
        }

        loyaltyEventLogger.trackLoyaltyWithPoints(state, numberOfRewardsForRestaurant, numberOfCampaignsForRestaurant);
    }

    private int countRewards(List<Entitlement> entitlements) {
        int rewardsCount = 0;
        // An empty list gives zero. The list itself and every entitlement's reward list must be
        // non-null.
        for (Entitlement entitlement: entitlements) {
            rewardsCount += entitlement.getRewards().size();
        }
        return rewardsCount;
    }

    private int countCampaigns(List<Representation> representationsList) {
        return representationsList.size();
    }
}
