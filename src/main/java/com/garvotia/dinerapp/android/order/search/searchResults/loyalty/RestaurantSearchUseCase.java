/*
 * Fetches one page of restaurant search results and wraps it with the search location and the
 * current criteria. execute requests twenty restaurants for the given page and search id.
 * mapResults then tracks analytics and saves the filters the response offers, merged with the
 * user's selected ones. Under the commingle flag it may also set the order type, and it then
 * builds the result. For page 1 a first-page fetch runs alongside, and its list is attached as the
 * refined model. The repository is read and written during mapping, so criteria, available filters
 * and the search term change as side effects of each fetch.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.google.android.gms.maps.model.LatLng;
import com.garvotia.dinerapp.android.dataServices.dto.AvailableFiltersModel;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSFacetOption;
import com.garvotia.dinerapp.android.dataServices.dto.GHSFilterFragmentsModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantListDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.ObjectUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import io.reactivex.Single;

import java.util.Map;

public class RestaurantSearchUseCase
        implements ParamSingleUseCase<RestaurantSearchUseCase.SearchRequest, RestaurantSearchUseCase.SearchResult> {

    /**
     * Mutable only through withRefinedModel, which sets refinedModel on this same object and
     * returns it.
     */
    public static class SearchResult {

        private final LatLng location;
        private final GHSIRestaurantListDataModel model;
        // only set for the first page
        private GHSIRestaurantListDataModel refinedModel;
        private final FilterSortCriteria criteria;

        SearchResult(LatLng location, GHSIRestaurantListDataModel model, FilterSortCriteria source) {
            this.location = location;
            this.model = model;
            this.criteria = source;
        }

        public LatLng getLocation() {
            return location;
        }

        public GHSIRestaurantListDataModel getModel() {
            return model;
        }

        public GHSIRestaurantListDataModel getRefinedModel() {
            return refinedModel;
        }

        public FilterSortCriteria getCriteria() {
            return criteria;
        }

        SearchResult withRefinedModel(GHSIRestaurantListDataModel filteredList) {
            this.refinedModel = filteredList;
            return this;
        }
    }

    public static abstract class SearchRequest {

        /**
         * The only construction shown, always yielding a PaginationParams.
         */
        public static SearchRequest of(int page, String id) {
            return new PaginationParams(page, id);
        }

        abstract public int page();

        abstract public String searchId();
    }

    private static final int PAGE_SIZE = 20;

    private final SearchResultsRepository searchDataStore;
    private final AnalyticsTracker sortSource;
    private final FlagResolver featureFlags;

    RestaurantSearchUseCase(SearchResultsRepository searchDataStore,
                            AnalyticsTracker analyticsTracker,
                            FlagResolver preferences) {
        this.searchDataStore = searchDataStore;
        this.sortSource = analyticsTracker;
        this.featureFlags = preferences;
    }

    @Override
    public Single<SearchResult> execute(SearchRequest params) {
        final Single<SearchResult> response = searchDataStore
                .fetchRestaurants(PAGE_SIZE, params.page(), params.searchId())
                .map(restaurantListDataModel -> mapResults(params, restaurantListDataModel));

        // Single.zip subscribes to both sources and fails if either one fails, so a failed
        // first-page fetch also fails page 1. Other pages skip that fetch, and their refinedModel
        // stays null.
        return params.page() == 1
                ? Single.zip(response, searchDataStore.fetchFirstPage(),
                    (searchResult, refinedList) -> searchResult.withRefinedModel(refinedList))
                : response;
    }

    private SearchResult mapResults(final SearchRequest params, final GHSIRestaurantListDataModel input)
            throws Exception {
        // sortSource is the analytics tracker. Every page reports its request id and API path, and
        // only page 1 also reports the restaurant list.
        sortSource.trackEvent(input.getRequestId(), input.getApiPath());
        if (params.page() == 1) {
            sortSource.trackRestaurantList(input.getCombinedRestaurants());
        }
        // These criteria may be changed by applyOrderType below, and they are returned inside the
        // result.
        final FilterSortCriteria criteria = searchDataStore.getFilterSortCriteria();
        applyFilterFragments(input, criteria);

        // apply order type for commingle
        if (featureFlags.getBoolean(FeatureFlag.COMMINGLE)) {
            applyOrderType(criteria, input.getMarketSize());
        }
        return new SearchResult(toLatLng(criteria.getAddress()), input, criteria);
    }

    private void applyFilterFragments(final GHSIRestaurantListDataModel input,
                                      final FilterSortCriteria criteria) {
        final GHSFilterFragmentsModel available = input.buildFragmentsModel();
        // The user's saved fragments; null when none exist, and then only the response's own
        // options are saved.
        final GHSFilterFragmentsModel fromData = criteria.getFilterFragmentsModel();

        // add the user's selected options to the available options list
        if (fromData != null) {
            // If the response offers {open_now} and the saved fragments hold {free_delivery
            // selected, coupons unselected}, available becomes {open_now, free_delivery}. A
            // selected saved option overwrites a response option with the same key.
            for (Map.Entry<String, GHSFacetOption> entry : fromData.getSingleValueRefinements().entrySet()) {
                if (entry.getValue().isSelected()) {
                    available.getSingleValueRefinements().put(entry.getKey(), entry.getValue());
                }
            }
        }
        // The merged options are saved with the response's price and ratings availability and its
        // current sort.
        final AvailableFiltersModel availableFilters = AvailableFiltersModel.create(available,
                input.hasPriceFilterOption(), input.hasRatingsFilterOption(),
                input.getBreadCrumb().getCurrentSort());
        searchDataStore.saveAvailableFilters(availableFilters);
    }

    private LatLng toLatLng(GHSIAddressDataModel address) {
        double latitude = 0.0;
        double longitude = 0.0;

        // A null address leaves both coordinates at 0.0, and a null parsed value also becomes 0.0
        // through firstNonNull.
        if (address != null) {
            latitude = ObjectUtils.firstNonNull(StringUtils.toDoubleOrNull(
                    StringUtils.nullToEmpty(address.getLatitude())), 0.0);
            longitude = ObjectUtils.firstNonNull(StringUtils.toDoubleOrNull(
                    StringUtils.nullToEmpty(address.getLongitude())), 0.0);
        }

        return new LatLng(latitude, longitude);
    }

    private void applyOrderType(final FilterSortCriteria criteria, final String marketSize) {
        // blockingFirst blocks the mapping thread until the stored search term emits, and it
        // throws if that stream completes with no value.
        final String search = searchDataStore.observeSearchTerm().blockingFirst();
        // Traced cases: stored "" with market "LARGE" sets DELIVERY. Stored "" with market "SMALL"
        // sets DELIVERY_OR_PICKUP. Stored "SMALL" with market "SMALL" changes nothing, and so does
        // stored "LARGE" with market "LARGE".
        final boolean applyDdProOnly = (search.equals("") || search.equals("SMALL"))
                && !marketSize.equals("SMALL");
        final boolean applyPickUpAndDelivery = !search.equals("SMALL")
                && marketSize.equals("SMALL");
        if (applyDdProOnly) {
            criteria.setOrderType(FulfillmentType.DELIVERY);
            searchDataStore.saveFilterSortCriteria(criteria);
        } else if (applyPickUpAndDelivery) {
            criteria.setOrderType(FulfillmentType.DELIVERY_OR_PICKUP);
            searchDataStore.saveFilterSortCriteria(criteria);
        }
        // The market size is stored as the search term, so the next mapping compares against this
        // response's market size.
        searchDataStore.saveSearchTerm(marketSize);
    }
}
