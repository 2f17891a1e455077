/*
 * Handles autocomplete data access. It reads and writes cached search values through
 * AppPreferences, returns the current FilterSortCriteria, asks the API for menu item availability,
 * and runs autocomplete searches. Both search methods wrap buildRequest in Single.fromCallable, so
 * each request is assembled only when the Single is subscribed, using the criteria and flag values
 * current at that moment. Any exception thrown while the request is built reaches the subscriber
 * as an error of the Single rather than being thrown to the caller, and a built request is passed
 * to api.searchLocations through flatMap.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.data;

import com.garvotia.client.request.ApiClient;
import com.garvotia.api.request2.MenuItemListing;
import com.garvotia.api.request2.MenuItemListing.MenuItemListingBuilder;
import com.garvotia.restaurant.model.AvailabilityResponse;
import com.garvotia.enums.AutocompleteResultType;
import com.garvotia.request.autocomplete.LocationSearchRequest;
import com.garvotia.search.json.AutocompleteResponse;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSearchAutoValueDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.SearchVariationKeyBuilder;
import com.garvotia.dinerapp.android.utils.StringUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class AutocompleteRepository {
    /**
     * Full searches ask for dish terms and restaurants; dish-only searches ask for dish terms
     * alone.
     */
    private final static List<AutocompleteResultType> ALL_SEARCH_TYPES =
            Arrays.asList(AutocompleteResultType.DISH_TERM, AutocompleteResultType.RESTAURANT);
    private final static List<AutocompleteResultType> DISH_SEARCH_TYPES =
            Collections.singletonList(AutocompleteResultType.DISH_TERM);

    private final AppPreferences cache;
    private final ApiClient api;
    private final ApiCallProvider criteriaProvider;
    private final FlagResolver preferences;
    private final SearchVariationKeyBuilder variationLookup;

    /**
     * Package-private, so code outside this package obtains instances through
     * AutocompleteRepositoryFactory.
     */
    AutocompleteRepository(AppPreferences cache,
                                  ApiClient api,
                                  ApiCallProvider criteriaProvider,
                                  FlagResolver preferences,
                                  SearchVariationKeyBuilder variationLookup) {
        this.cache = cache;
        this.api = api;
        this.criteriaProvider = criteriaProvider;
        this.preferences = preferences;
        this.variationLookup = variationLookup;
    }

    public List<GHSSearchAutoValueDataModel> getCachedAutocompleteValues() {
        List<GHSSearchAutoValueDataModel> list = cache.getSearchAutoValues();
        // When the cache holds nothing, a new empty list is returned, so callers never receive
        // null from this method.
        return list != null ? list : new ArrayList<>(0);
    }

    public void cacheAutocompleteValues(List<GHSSearchAutoValueDataModel> recentSearches) {
        cache.setSearchAutoValues(recentSearches);
    }

    public FilterSortCriteria getSearchCriteria() {
        return criteriaProvider.getFilterSortCriteria();
    }

    /**
     * The criteria argument is read without a null check and must not be null; the listing asks
     * for menu items to be hidden while unavailable items are not hidden.
     */
    public Single<AvailabilityResponse> requestSuggestions(List<String> itemIds, FilterSortCriteria criteria) {
        MenuItemListingBuilder builder = MenuItemListing.builder(itemIds);

        // A positive whenFor is passed to DateTime as milliseconds since the epoch; zero or a
        // negative value leaves the time unset and choice categories unhidden.
        if (criteria.getWhenFor() > 0) {
            builder.setTime(new DateTime(criteria.getWhenFor()));
            builder.setHideChoiceCategories(true);
        }

        // Location fields are copied only when an address exists, and latitude, longitude and zip
        // go through as the address model returns them.
        if (criteria.getAddress() != null) {
            GHSIAddressDataModel address = criteria.getAddress();
            builder.setLatitude(address.getLatitude());
            builder.setLongitude(address.getLongitude());
            builder.setZipCode(address.getZip());
        }

        builder.setHideMenuItems(true);
        builder.setHideUnavailableMenuItems(false);

        return api.fetchCart(builder.build());
    }

    private LocationSearchRequest buildDishTypesRequest() throws Exception {
        // Dish-only searches pass an empty search text together with the dish-only type list.
        return buildRequest("", DISH_SEARCH_TYPES);
    }

    public Single<AutocompleteResponse> searchDishes() {
        return Single.fromCallable(this::buildDishTypesRequest).flatMap(api::searchLocations);
    }

    private LocationSearchRequest buildAllTypesRequest(String searchText) throws Exception {
        return buildRequest(searchText, ALL_SEARCH_TYPES);
    }

    public Single<AutocompleteResponse> searchAll(String searchText) {
        // The lambda captures searchText; a null value fails inside buildRequest at toLowerCase
        // and surfaces as an error of the Single.
        return Single.fromCallable(() -> buildAllTypesRequest(searchText)).flatMap(api::searchLocations);
    }

    private LocationSearchRequest buildRequest(String searchText, List<AutocompleteResultType> types) {
        FilterSortCriteria criteria = criteriaProvider.getFilterSortCriteria();

        // Coordinates stay 0 unless the address has both latitude and longitude non-blank;
        // Double.valueOf throws NumberFormatException on a non-numeric value, which the Single
        // reports as an error.
        Double latitude = 0D;
        Double longitude = 0D;
        GHSIAddressDataModel address = criteria.getAddress();
        if (address != null && StringUtils.isNotBlank(address.getLatitude())
                && StringUtils.isNotBlank(address.getLongitude())) {
            latitude = Double.valueOf(address.getLatitude());
            longitude = Double.valueOf(address.getLongitude());
        }
        // Lower-casing with Locale.US keeps the result independent of the device locale, for
        // example for Turkish dotless i; the AUTOCOMPLETE_RESULT_COUNT flag value is widened to
        // long for setTimestamp.
        LocationSearchRequest.LocationSearchRequestBuilder locationSearchRequestBuilder = LocationSearchRequest.builder(
                        latitude,
                        longitude,
                        types)
                        .setLabel(searchText.toLowerCase(Locale.US))
                        .setTimestamp((long) preferences.getInt(FeatureFlag.AUTOCOMPLETE_RESULT_COUNT));
        FulfillmentType orderType = criteria.getOrderType();
        locationSearchRequestBuilder
                .setName(orderType == FulfillmentType.PICKUP ? "pickup" : "delivery");
        // Only future orders add the whenFor value, converted to a string, through setLocale and
        // also call setPrimary(true).
        if (criteria.getSubOrderType() == OrderTiming.FUTURE) {
            locationSearchRequestBuilder
                            .setLocale(String.valueOf(criteria.getWhenFor()))
                            .setPrimary(true);
        }
        if (preferences.getBoolean(FeatureFlag.AUTOCOMPLETE_RESULT_DISH_RESTAURANT_RATIO)) {
            String ratio = preferences.getString(FeatureFlag.AUTOCOMPLETE_RESULT_DISH_RESTAURANT_RATIO_VALUE);
            // The ratio is used only when the flag is on and its value is non-empty; a non-numeric
            // value makes parseDouble throw NumberFormatException.
            if (!ratio.isEmpty()) {
                locationSearchRequestBuilder
                        .setRadius(Double.parseDouble(ratio));
            }
        }
        // the flag's variation id wins over the order-type lookup
        String variationId = "";
        if (StringUtils.isNotBlank(preferences.getString(FeatureFlag.AUTOCOMPLETE_VARIATION_ID))) {
            variationId = preferences.getString(FeatureFlag.AUTOCOMPLETE_VARIATION_ID);
        } else if (StringUtils.isNotBlank(variationLookup.getSearchVariationKey(orderType, ""))) {
            variationId = variationLookup.getSearchVariationKey(orderType, "");
        }
        // When neither source gives a non-blank value, no slug is set at all.
        if (StringUtils.isNotBlank(variationId)) {
            locationSearchRequestBuilder.setSlug(variationId);
        }
        // setEnabled(false) is applied to every request built here, whatever the criteria or
        // flags.
        return locationSearchRequestBuilder.setEnabled(false).build();
    }
}
