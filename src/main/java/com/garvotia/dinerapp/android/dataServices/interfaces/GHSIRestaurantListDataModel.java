/*
 * Two members change a page after it is built, setApiPath and addToCombinedRestaurantList, which
 * lets callers grow the combined list; everything else reads.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;
import com.garvotia.dinerapp.android.dataServices.dto.GHSFilterFragmentsModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.GHSBreadCrumb;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A page of restaurant search results: the restaurants, the sponsored ones, the combined list and
 * the search's ids, facets and counts.
 */
public interface GHSIRestaurantListDataModel {

    /**
     * The total is a long here, while the count that leaves out open times is an int.
     */
    long getTotalResults();

    int getTotalResultsOmittingOpenTimes();

    String getSearchTermUsed();

    ArrayList<GHSIRestaurantDataModel> getRestaurants();

    List<GHSIRestaurantDataModel> getRestaurantsWithRequestId();

    ArrayList<GHSIRestaurantDataModel> getSponsoredRestaurants();

    List<GHSIRestaurantDataModel> getCombinedRestaurants();

    String getMarketSize();

    List<GHSCuisine> getCuisineList();

    /**
     * Finds one restaurant on the page by its id.
     */
    GHSIRestaurantDataModel getRestaurantMatchingRestaurantId(String restaurantId);

    /**
     * Each call passes a batch together with whether it is sponsored and the request id it came
     * from.
     */
    void addToCombinedRestaurantList(List<GHSIRestaurantDataModel> restaurants, boolean sponsoredRestaurant, String requestId);

    boolean hasPriceFilterOption();

    boolean hasRatingsFilterOption();

    Map<String, String> getSortItemPrettyNames();

    GHSBreadCrumb getBreadCrumb();

    ArrayList<GHSIErrorMessage> getErrorMessages();

    String getRequestId();

    String getSearchId();

    String getSponsoredSearchId();

    void setApiPath(String apiPath);

    String getApiPath();

    GHSFilterFragmentsModel buildFragmentsModel();
}
