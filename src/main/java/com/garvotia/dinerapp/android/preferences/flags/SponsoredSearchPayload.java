package com.garvotia.dinerapp.android.preferences.flags;

import java.util.HashMap;
import java.util.Map;

/**
 * JSON payload of the sponsored-search-results flag: for each order type, the position of each
 * sort option (keyed by sort name). A map missing from the JSON stays empty.
 */
public class SponsoredSearchPayload {

    public Map<String, Integer> pickupSortPositions = new HashMap<>();

    public Map<String, Integer> deliverySortPositions = new HashMap<>();
}
