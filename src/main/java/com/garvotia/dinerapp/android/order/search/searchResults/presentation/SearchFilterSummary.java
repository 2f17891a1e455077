/*
 * Turns a FilterSortCriteria into display labels for the applied-filter summary and, in reverse,
 * clears the filter that matches a tapped label. Both directions build labels through the same
 * private helpers, so removal works by comparing text. getAppliedFilters emits labels in this
 * order: cuisines, rating, price, distance, refinements, later time. removeAppliedFilter rebuilds
 * each category's label and resets the parts whose label equals the given string. Labels come from
 * the injected ResourceProvider, except that getRatingRangeLabel reads a fixed array.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;
import com.garvotia.dinerapp.android.dataServices.dto.GHSFacetOption;
import com.garvotia.dinerapp.android.dataServices.dto.GHSPriceFilterModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSRatingsFilterModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SearchFilterSummary {
    /**
     * Index 0 holds the label for rating 1, so getRatingRangeLabel(3) returns "3 And Above".
     */
    private static final String[] ratingLabels = new String[]{"1 And Above", "2 And Above", "3 And Above", "4 And Above", "5 Only"};

    private final ResourceProvider resources;

    SearchFilterSummary(ResourceProvider resources) {
        this.resources = resources;
    }

    /**
     * Extract the selected search filters to display as summary
     *
     * @param filterSortCriteria search filters
     * @return list of selected filters as a string list
     */
    List<String> getAppliedFilters(FilterSortCriteria filterSortCriteria) {
        // Extract cuisines
        List<GHSCuisine> cuisines = filterSortCriteria.getCuisineList();
        // Only cuisines flagged as selected are kept; a null or empty list adds nothing.
        List<String> appliedCuisines = new ArrayList<>();
        if (cuisines != null && !cuisines.isEmpty()) {
            for (GHSCuisine cuisine : cuisines) {
                if (cuisine.selected()) {
                    appliedCuisines.add(cuisine.name());
                }
            }
        }
        // Cuisines come first in the result, and the later sections append after them.
        List<String> appliedFilters = new ArrayList<>(appliedCuisines);

        // Format ratings
        GHSRatingsFilterModel ratingsFilterModel = filterSortCriteria.getRatingsModel();
        // A rating outside 1 to 5 gives an empty label and is left out.
        if (ratingsFilterModel.userSelected()) {
            String ratingLabel = getRatingLabel(ratingsFilterModel.rating());
            if (!ratingLabel.isEmpty()) {
                appliedFilters.add(ratingLabel);
            }
        }

        // Format price
        GHSPriceFilterModel priceFilterModel = filterSortCriteria.getPriceModel();
        if (priceFilterModel.getHasUserSelected()) {
            String priceLabel = getPriceLabel(priceFilterModel.getMaxSelectedFilter());
            if (!priceLabel.isEmpty()) {
                appliedFilters.add(priceLabel);
            }
        }

        // Format distance
        GHSIAddressDataModel address = filterSortCriteria.getAddress();
        // The radius counts as user-chosen only when it differs from the address's pickup radius;
        // with no address, no distance label is added.
        boolean userSelectedDistance = address != null
            && !Objects.equals(filterSortCriteria.getDistanceRadius(), address.getPickupRadius());
        // Added only for pickup orders with a positive radius; for example, a radius of 5 appears
        // as "5.0" inside the distance string.
        if (filterSortCriteria.getOrderType() == FulfillmentType.PICKUP
            && filterSortCriteria.getDistanceRadius() > 0
            && userSelectedDistance) {
            appliedFilters.add(getDistanceLabel(filterSortCriteria.getDistanceRadius()));
        }

        // Format refinements
        Map<String, GHSFacetOption> refinements = filterSortCriteria.getFilterFragmentsModel().getSingleValueRefinements();
        // Only options that are both visible and selected appear, in the map's key iteration
        // order.
        if (!refinements.isEmpty()) {
            for (String key : refinements.keySet()) {
                final GHSFacetOption facetOption = refinements.get(key);
                if (facetOption.isVisible() && facetOption.isSelected()) {
                    appliedFilters.add(facetOption.getDisplayName());
                }
            }
        }

        // Format 'later' date selection
        if (filterSortCriteria.getSubOrderType() == OrderTiming.FUTURE && filterSortCriteria.getWhenFor() != 0) {
            // Listed only for a future order with a non-zero time.
            appliedFilters.add(getLaterLabel(filterSortCriteria.getWhenFor()));
        }
        return appliedFilters;
    }

    /**
     * Accepts a filter to remove
     *
     * @param filterSortCriteria current FilterSortCriteria
     * @param filterToRemove   selected filter to remove from FilterSortCriteria
     */
    public FilterSortCriteria removeAppliedFilter(FilterSortCriteria filterSortCriteria, String filterToRemove) {
        // Remove cuisines
        List<GHSCuisine> cuisines = filterSortCriteria.getCuisineList();
        // Every category below is checked, so if a label matches in more than one category, each
        // match is cleared. Cuisine flags are changed in place.
        if (cuisines != null && !cuisines.isEmpty()) {
            for (GHSCuisine cuisine : cuisines) {
                if (cuisine.selected() && filterToRemove.equals(cuisine.name())) {
                    cuisine.selected(false);
                }
            }
        }
        // Writes back the same list object, now with the flags changed.
        filterSortCriteria.setCuisineList(cuisines);

        // Remove ratings
        GHSRatingsFilterModel ratingsFilterModel = filterSortCriteria.getRatingsModel();
        // Rating and price are reset by replacing them with new default models rather than editing
        // the current ones.
        if (ratingsFilterModel.userSelected() && filterToRemove.equals(getRatingLabel(ratingsFilterModel.rating()))) {
            filterSortCriteria.setRatingsModel(GHSRatingsFilterModel.builder().build());
        }

        // Remove price
        GHSPriceFilterModel priceFilterModel = filterSortCriteria.getPriceModel();
        if (priceFilterModel.getHasUserSelected() && filterToRemove.equals(getPriceLabel(priceFilterModel.getMaxSelectedFilter()))) {
            filterSortCriteria.setPriceModel(new GHSPriceFilterModel());
        }

        // Remove distance
        if (filterToRemove.equals(getDistanceLabel(filterSortCriteria.getDistanceRadius()))) {
            // Distance is matched against the label of the current radius without the pickup
            // checks used when listing; resetting sets the radius to 0.
            filterSortCriteria.setDistanceRadius(0);
        }

        // Remove regular refinements
        Map<String, GHSFacetOption> refinements = filterSortCriteria.getFilterFragmentsModel().getSingleValueRefinements();
        // Matching facets are deselected in place, using the same visible-and-selected rule as the
        // listing.
        if (!refinements.isEmpty()) {
            for (String key : refinements.keySet()) {
                GHSFacetOption facetOption = refinements.get(key);
                if (facetOption.isVisible() && facetOption.isSelected() && filterToRemove.equals(facetOption.getDisplayName())) {
                    facetOption.setSelected(false);
                }
            }
        }

        // Remove 'later' date selection
        if (filterToRemove.equals(getLaterLabel(filterSortCriteria.getWhenFor()))) {
            // Returns to default timing with a zero time, which getAppliedFilters treats as having
            // no later filter.
            filterSortCriteria.setSubOrderType(OrderTiming.DEFAULT);
            filterSortCriteria.setWhenFor(0);
        }
        // The same criteria object is changed and returned, so callers holding a reference see the
        // changes too.
        return filterSortCriteria;
    }

    /**
     * Maps ratings 1 to 5 to resource strings; any other value returns an empty string, which
     * getAppliedFilters leaves out.
     */
    private String getRatingLabel(int rating) {
        switch (rating) {
            case 1:
                return resources.getString(R.string.search_filter_text_one_star);
            case 2:
                return resources.getString(R.string.search_filter_text_two_star);
            case 3:
                return resources.getString(R.string.search_filter_text_three_star);
            case 4:
                return resources.getString(R.string.search_filter_text_four_star);
            case 5:
                return resources.getString(R.string.search_filter_text_five_star);
            default:
                return "";
        }
    }

    /**
     * Only the five price constants have labels; any other constant returns an empty string.
     */
    private String getPriceLabel(GHSPriceFilterModel.PriceFilters priceFilter) {
        switch (priceFilter) {
            case PRICE_ONE_FILTER:
                return resources.getString(R.string.search_filter_text_one_price);
            case PRICE_TWO_FILTER:
                return resources.getString(R.string.search_filter_text_two_price);
            case PRICE_THREE_FILTER:
                return resources.getString(R.string.search_filter_text_three_price);
            case PRICE_FOUR_FILTER:
                return resources.getString(R.string.search_filter_text_four_price);
            case PRICE_FIVE_FILTER:
                return resources.getString(R.string.search_filter_text_five_price);
            default:
                return "";
        }
    }

    private String getDistanceLabel(float distance) {
        // Formats the radius with String.valueOf(float), so whole numbers keep a trailing ".0".
        return resources.getFormattedString(R.string.search_filter_text_distance, new Object[]{String.valueOf(distance)});
    }

    private String getLaterLabel(long laterTime) {
        // Builds "<later text> <month day>, <time>" using the month pattern "MMM d" and
        // DateFormatter's time format.
        return String.format("%s %s, %s",
            resources.getString(R.string.restaurant_filter_later),
            DateFormatter.format(laterTime, "MMM d"),
            DateFormatter.formatTime(laterTime));
    }

    public static String getRatingRangeLabel(int index) {
        // Accepts 1 to 5 only; 0, negative values and values above 5 return an empty string.
        if (index > 0 && index <= 5) {
            return ratingLabels[index - 1];
        } else {
            return "";
        }
    }
}
