/*
 * Searches for open locations of one brand near the address in the saved filter/sort criteria. It
 * wraps them in a ChainLocationResult with the order type, preorder flag and address precision.
 * The criteria are read once when loadMenu is called, not on subscription, and supply the
 * coordinates, fulfillment type and scheduled time for the request. Without an address no request
 * is made. A failed request is turned into the same shape of result with an empty location list.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader;

import com.garvotia.client.request.ApiClient;
import com.garvotia.request.autocomplete.SearchParams;
import com.garvotia.search.json.Restaurant;
import com.garvotia.search.json.SearchResult2;
import com.garvotia.search.json.SearchResultWrapper;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader.chain.ChainLocationResult;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MenuResultLoader {
    private final ApiClient menuService;
    private final SearchResultsRepository searchCriteria;

    MenuResultLoader(ApiClient menuService, SearchResultsRepository searchCriteria) {
        this.menuService = menuService;
        this.searchCriteria = searchCriteria;
    }

    public Single<ChainLocationResult> loadMenu(final String brandId) {
        FilterSortCriteria criteria = searchCriteria.getFilterSortCriteria();
        if (criteria.getAddress() == null) {
            // With no address the result reports DELIVERY, not preorder and not precise, whatever
            // order type and time the criteria hold.
            return Single.just(ChainLocationResult.create(Collections.emptyList(), FulfillmentType.DELIVERY, false, false));
        }

        final FulfillmentType orderType = criteria.getOrderType();
        final long whenFor = criteria.getWhenFor();
        // Zero or a negative whenFor counts as no scheduled time, both here and in buildRequest.
        final boolean isWhenFor = whenFor > 0;
        final boolean addressPrecise = criteria.getAddress().getIsPrecise();

        SearchParams request =
                buildRequest(orderType, whenFor, criteria.getAddress().getLatitude(), criteria.getAddress().getLongitude(), brandId);

        // onErrorReturn sits after map, so an exception thrown while extracting or wrapping the
        // locations also becomes the empty fallback result.
        return menuService.fetchOrderStatus(request)
                .map(wrapper -> toMenuResult(orderType, isWhenFor, addressPrecise, wrapper))
                .onErrorReturn(throwable -> fallbackMenuResult(orderType, isWhenFor, addressPrecise, throwable));
    }

    private ChainLocationResult toMenuResult(FulfillmentType orderType, boolean isWhenFor, boolean addressPrecise, SearchResultWrapper wrapper) throws Exception {
        List<Restaurant> chainLocations = extractChains(wrapper);

        return buildMenuResult(chainLocations, orderType, isWhenFor, addressPrecise);
    }

    // A failed search yields a result without chain locations.
    private ChainLocationResult fallbackMenuResult(FulfillmentType orderType, boolean isWhenFor, boolean addressPrecise, Throwable throwable) throws Exception {
        return buildMenuResult(Collections.emptyList(), orderType, isWhenFor, addressPrecise);
    }

    private ChainLocationResult buildMenuResult(List<Restaurant> chainLocations, FulfillmentType orderType, boolean isWhenFor, boolean addressPrecise) {
        return ChainLocationResult.create(chainLocations, orderType, isWhenFor, addressPrecise);
    }

    private SearchParams buildRequest(FulfillmentType orderType, long whenFor, String latitude, String longitude, String brandId) {
        // Only PICKUP maps to the API's PICKUP; any other app order type is requested as DELIVERY.
        com.garvotia.enums.FulfillmentType type = orderType == FulfillmentType.PICKUP ? com.garvotia.enums.FulfillmentType.PICKUP : com.garvotia.enums.FulfillmentType.DELIVERY;
        // With whenFor at zero or below, the time string is null and isPreOrder is false, matching
        // the isWhenFor flag loadMenu derives from the same value.
        String time = whenFor > 0 ? CurrencyUtils.formatDate(whenFor, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true) : null;
        boolean isPreOrder = whenFor > 0;

        List<String> filterBy = new ArrayList<>();
        // Facets limit results to open locations of the given brand; for example, brandId "42"
        // yields "brand_id_uncollapsed:42", and a null brandId is concatenated as "null".
        filterBy.add("open_now:true");
        filterBy.add("brand_id_uncollapsed:" + brandId);

        // Only page 1 with page size 20 is requested; no further pages are fetched.
        return SearchParams.newBuilder()
                .setHideHateos(true)
                .setVariationId("mobileV3")
                .setLatitude(latitude)
                .setLongitude(longitude)
                .setLocationMode(type)
                .setFacets(filterBy)
                .setPageNum(1)
                .setPageSize(20)
                .setSort("default")
                .setWhenFor(time)
                .setIsFutureOrder(isPreOrder)
                .setFacetSet("default_chains")
                .build();
    }

    private List<Restaurant> extractChains(SearchResultWrapper searchResultWrapper) {
        SearchResult2 searchResult = searchResultWrapper.getSearchResult();
        // A missing search result maps to an empty list; if getRestaurants itself returns null,
        // ChainLocationResultImpl throws NullPointerException inside map, and onErrorReturn turns
        // that into the empty fallback.
        return searchResult != null ?
                searchResult.getRestaurants() :
                Collections.emptyList();
    }
}
