/*
 * Turns the combined restaurant results into card view models, one per restaurant and in the same
 * order, then splices the sponsored restaurants in as a single RestaurantListItem. The search
 * term, order type and scheduled time come from the current filter/sort criteria. The pickup-map
 * flag decides whether cards get a position, and the session manager supplies the index for the
 * sponsored block.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantListDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.card.RestaurantCardMapper;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.ListUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes old model list and converts to new list format
 */
public class SearchResultsBuilder {
    private final RestaurantCardMapper itemFactory;
    private final ApiCallProvider criteriaProvider;
    private final FlagResolver featureFlags;
    private final SessionManager positionConfig;

    SearchResultsBuilder(
            ApiCallProvider criteriaProvider,
            FlagResolver featureFlags,
            SessionManager positionConfig,
            RestaurantCardMapper itemFactory
    ) {
        this.criteriaProvider = criteriaProvider;
        this.featureFlags = featureFlags;
        this.positionConfig = positionConfig;
        this.itemFactory = itemFactory;
    }

    List<ListItem> buildItems(
            GHSIRestaurantListDataModel combined,
            GHSIRestaurantListDataModel promoted
    ) {
        List<GHSIRestaurantDataModel> restaurantList = combined.getCombinedRestaurants();
        // A null promoted model means no sponsored list is read, so only cards are built.
        List<GHSIRestaurantDataModel> sponsoredList =
                (promoted == null) ? null : promoted.getRestaurantsWithRequestId();

        FilterSortCriteria criteria = criteriaProvider.getFilterSortCriteria();
        final boolean userPerformedTextSearch = StringUtils.isNotBlank(criteria.getSearchTerm());
        FulfillmentType orderType = criteria.getOrderType();
        // Card positions are handed out only when the pickup-map flag is on and the order is
        // pickup.
        boolean showPickupMap = featureFlags.getBoolean(FeatureFlag.PICKUP_MAP_SEARCH)
                && orderType == FulfillmentType.PICKUP;

        List<ListItem> items = new ArrayList<>();
        for (int i = 0; i < restaurantList.size(); i++) {
            GHSIRestaurantDataModel restaurant = restaurantList.get(i);

            // Points to the index in restaurantList that the viewModel belongs to
            // Points to -1 if it is not one of the first 20 results
            int cardPosition = showPickupMap && (i < 20)
                    ? i
                    : -1;

            // A whenFor above zero is passed as true. Example with the pickup map shown: the
            // restaurant at i = 5 gets card position 5, and the one at i = 20 gets -1. These
            // positions index restaurantList, not the final items list, which shifts once the
            // sponsored block is inserted.
            items.add(itemFactory.toViewModel(
                    restaurant,
                    criteria.getOrderType(),
                    criteria.getWhenFor() > 0L,
                    userPerformedTextSearch,
                    cardPosition));
        }

        if (ListUtils.isNotEmpty(sponsoredList)) {
            // The block goes in at the configured index when the list is longer than it, and is
            // appended otherwise. Example: 10 cards with insertPos 3 put the block at index 3 and
            // move cards 3–9 to 4–10; 2 cards with insertPos 3 put it at index 2.
            int insertPos = positionConfig.getSearchPosition();
            if (items.size() > insertPos) {
                items.add(insertPos, new RestaurantListItem(sponsoredList, criteria.getOrderType()));
            } else {
                items.add(new RestaurantListItem(sponsoredList, criteria.getOrderType()));
            }
        }
        return items;
    }
}
