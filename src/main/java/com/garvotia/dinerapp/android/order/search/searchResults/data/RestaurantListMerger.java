/*
 * Merges a newly fetched page of restaurant results into a running list, deciding from the search
 * term and a feature flag whether sponsored entries are added before or after regular ones.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.data;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantListDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class RestaurantListMerger {
  private final FlagResolver preferences;

  RestaurantListMerger(FlagResolver preferences) {
    this.preferences = preferences;
  }

  /**
   * For page 1 the new model itself becomes the base, so the earlier list is dropped. For any
   * other page, the existing model is the base. Both lists of newModel are then passed to
   * addToCombinedRestaurantList on that base, which is mutated and returned.
   */
  GHSIRestaurantListDataModel mergeRestaurants(GHSIRestaurantListDataModel model,
      GHSIRestaurantListDataModel newModel, String searchTerm, int pageNumber) {
    GHSIRestaurantListDataModel combined = model;
    if (pageNumber == 1) {
      combined = newModel;
    }

    // Sponsored entries go second only when the search term is blank and SEARCH_ADS_TO_BOTTOM is
    // on. A non-blank term puts them first whatever the flag says. Each call carries its own
    // search id, with true marking the sponsored list.
    if (StringUtils.isBlank(searchTerm) && preferences.getBoolean(FeatureFlag.SEARCH_ADS_TO_BOTTOM)) {
      combined.addToCombinedRestaurantList(newModel.getRestaurants(), false, newModel.getSearchId());
      combined.addToCombinedRestaurantList(newModel.getSponsoredRestaurants(), true, newModel.getSponsoredSearchId());
    } else {
      combined.addToCombinedRestaurantList(newModel.getSponsoredRestaurants(), true, newModel.getSponsoredSearchId());
      combined.addToCombinedRestaurantList(newModel.getRestaurants(), false, newModel.getSearchId());
    }

    return combined;
  }
}
