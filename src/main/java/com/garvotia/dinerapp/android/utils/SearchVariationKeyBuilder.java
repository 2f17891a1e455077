package com.garvotia.dinerapp.android.utils;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;

public class SearchVariationKeyBuilder {

    private final FlagResolver preferenceStore;

    SearchVariationKeyBuilder(FlagResolver preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    /**
     * Appended to every key, including one reset to empty, so a reset key becomes just "_chains"
     * when the flag is on.
     */
    private String getChainSuffix() {
        return preferenceStore.getBoolean(FeatureFlag.CONSOLIDATE_CHAINS) ? "_chains" : "";
    }

    /**
     * Builds the search variation key, followed by the chain suffix when chains are consolidated.
     *
     * @param fulfillmentType fulfillment type selected by the user
     * @param query           search term
     * @return The variation key to use
     */
    public String getSearchVariationKey(FulfillmentType fulfillmentType, String query) {
        boolean isCommingling = preferenceStore.getBoolean(FeatureFlag.COMMINGLE);
        // query must not be null. Only the empty string counts as no search term, so whitespace
        // counts as a term.
        boolean userHasSearchTerm = !query.equals("");

        String key = preferenceStore.getString(FeatureFlag.SEARCH_VARIATION_ID);

        // Reset the key if this is a commingling user, if the user has a search term, and is searching for only one type of fulfillment
        if (isCommingling && userHasSearchTerm && fulfillmentType != FulfillmentType.DELIVERY_OR_PICKUP) {
            key = "";
        }

        return key + getChainSuffix();
    }

}
