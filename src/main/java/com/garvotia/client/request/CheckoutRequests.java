/*
 * Maps restaurant-side request objects onto RestaurantApi calls and returns each raw response body
 * unchanged. Each method reads the getters it needs and converts a few values on the way:
 * coordinates into one point string through StringUtils.formatPoint, times through DateTimeFormats
 * or epoch milliseconds, enum lists into strings, and a missing fulfillment type into DELIVERY.
 * The rest is passed positionally. No method here loads a session key, and the calls behind the
 * checkout-style names are delivery-time, restaurant, menu item, availability, autocomplete,
 * search and ratings lookups.
 */
package com.garvotia.client.request;

import com.garvotia.network.service.RestaurantApi;
import com.garvotia.api.request2.MenuSchedule;
import com.garvotia.api.request2.MenuItemListing;
import com.garvotia.api.request2.MenuItemRequest;
import com.garvotia.api.request2.MenuSearch;
import com.garvotia.api.model.restaurant.review.request.ReviewSearchRequest;
import com.garvotia.enums.AutocompleteResultType;
import com.garvotia.enums.FulfillmentType;
import com.garvotia.request.autocomplete.LocationSearchRequest;
import com.garvotia.request.autocomplete.SearchParams;
import com.garvotia.auth.token.DateTimeFormats;
import com.garvotia.auth.token.RxListMapper;
import com.garvotia.auth.token.StringUtils;

import io.reactivex.Single;

import org.joda.time.DateTime;

public class CheckoutRequests {

    /**
     * The only collaborator, and every method forwards to it.
     */
    private final RestaurantApi restaurantApi;

    CheckoutRequests(RestaurantApi restaurantApi) {
        this.restaurantApi = restaurantApi;
    }

    /**
     * The version string "v3" is fixed as the second argument; the other arguments pass through in
     * the order given, including the DateTime and the MenuSchedule.
     */
    Single<okhttp3.ResponseBody> submitV3Checkout(String restaurantId, String fulfillmentType, String latitude, String longitude,
                                 String timeZoneId, DateTime time, MenuSchedule deliveryTimeParams) {
        return this.restaurantApi.requestDeliveryTimes(
                restaurantId, "v3", fulfillmentType, latitude, longitude, timeZoneId, time, deliveryTimeParams);
    }

    Single<okhttp3.ResponseBody> submitCheckout(MenuSearch menuSearch) {
        // Latitude is passed first here, and the single point string takes the place of two
        // coordinate arguments in the getRestaurant call.
        String location = StringUtils.formatPoint(menuSearch.getLatitude(), menuSearch.getLongitude());
        // The thirteen arguments are positional, from version and restaurant id to includePromos,
        // so swapping two getters of the same type would send a value to the wrong parameter
        // without any compile error.
        return this.restaurantApi.getRestaurant(
                menuSearch.getVersion(),
                menuSearch.getRestaurantId(),
                DateTimeFormats.formatTime(menuSearch.getTime()),
                location,
                menuSearch.getHideUnavailableMenuItems(),
                menuSearch.getHideChoiceCategories(),
                menuSearch.getHideMenuItems(),
                menuSearch.getIsFutureOrder(),
                menuSearch.getZipCode(),
                menuSearch.getShowMenuItemCoupons(),
                menuSearch.getMenuItemTags(),
                menuSearch.getShowHoursInRestaurantLocalTime(),
                menuSearch.getIncludePromos());
    }

    Single<okhttp3.ResponseBody> confirmCheckout(MenuItemRequest menuItemRequest) {
        // The item lookup takes version, restaurant id and item id, then the time formatted
        // through DateTimeFormats.formatTime.
        return this.restaurantApi.getMenuItem(
                menuItemRequest.getVersion(),
                menuItemRequest.getRestaurantId(),
                menuItemRequest.getMenuItemId(),
                DateTimeFormats.formatTime(menuItemRequest.getTime()));
    }

    Single<okhttp3.ResponseBody> quoteCheckout(MenuItemListing menuItemListing) {
        DateTime time = menuItemListing.getTime();
        // A null time stays null instead of becoming zero, so the Long argument is null rather
        // than the epoch; otherwise it holds the Joda epoch millisecond count.
        Long timeMillis = time == null ? null : time.getMillis();
        // On MenuItemListing getLongitude returns the latitude and getLatitude the longitude.
        String location = StringUtils.formatPoint(menuItemListing.getLongitude(), menuItemListing.getLatitude());
        return this.restaurantApi.getAvailabilitySummaries(
                menuItemListing.getTags(),
                timeMillis,
                location,
                menuItemListing.getHideUnavailableMenuItems(),
                menuItemListing.getHideChoiceCategories(),
                menuItemListing.getZipCode(),
                menuItemListing.getHideMenuItems());
    }

    Single<okhttp3.ResponseBody> placeOrder(LocationSearchRequest searchParams) {
        // Latitude and longitude go out as separate values here, not as one point string.
        return this.restaurantApi.getAutocomplete(searchParams.latitude(),
                searchParams.longitude(),
                RxListMapper.mapList(
                        searchParams.facets(),
                        AutocompleteResultType::toString),
                searchParams.searchText(),
                searchParams.sortKey(),
                searchParams.locale(),
                searchParams.timestamp(),
                searchParams.label(),
                searchParams.enabled(),
                searchParams.primary(),
                searchParams.slug(),
                searchParams.active(),
                searchParams.visible(),
                searchParams.count(),
                searchParams.radius());
    }

    /**
     * Full restaurant search. It shares its inputs with placeSimpleOrder but also sends countOmittingTimes and
     * searchMetrics.
     */
    Single<okhttp3.ResponseBody> placeScheduledOrder(SearchParams searchParams) {
        // A null location mode falls back to DELIVERY, so a fulfillment value is always sent; a
        // non-null mode is sent as its toString.
        FulfillmentType fulfillmentType = searchParams.getLocationMode();
        String fulfillmentString = fulfillmentType == null ? FulfillmentType.DELIVERY.toString()
                : fulfillmentType.toString();
        String location = StringUtils.formatPoint(searchParams.getLongitude(), searchParams.getLatitude());
        // There are twenty-nine positional arguments. The fulfillment string sits fifteenth,
        // between radius and variation id, and the two extra fields go seventeenth (count omitting
        // open times) and twenty-sixth (search metrics).
        return restaurantApi.searchRestaurants(
                searchParams.getQueryText(),
                searchParams.getPageNum(),
                searchParams.getPageSize(),
                location,
                searchParams.getFacets(),
                searchParams.getHighlighting(),
                searchParams.getSort(),
                searchParams.getNamedQuery(),
                searchParams.getFacetSet(),
                searchParams.getIsDebug(),
                searchParams.getFacetSortExpression(),
                searchParams.getSortFunction(),
                searchParams.getSortSetId(),
                searchParams.getRadius(),
                fulfillmentString,
                searchParams.getVariationId(),
                searchParams.getCountOmittingOpenTimes(),
                searchParams.getTest(),
                searchParams.getSearchId(),
                searchParams.getWhenFor(),
                searchParams.getFieldSet(),
                searchParams.getHideHateos(),
                searchParams.getIsFutureOrder(),
                searchParams.getWhenFrom(),
                searchParams.getWhenTo(),
                searchParams.getSearchMetrics(),
                searchParams.getSponsoredSize(),
                searchParams.getFacetCounts(),
                searchParams.getTimeZoneId()
        );
    }

    /**
     * Same mapping as placeScheduledOrder without countOmittingTimes and searchMetrics. The 27 arguments are
     * positional, so keep them aligned with searchRestaurantsListing when adding fields.
     */
    Single<okhttp3.ResponseBody> placeSimpleOrder(SearchParams searchParams) {
        FulfillmentType fulfillmentType = searchParams.getLocationMode();
        String fulfillmentString = fulfillmentType == null ? FulfillmentType.DELIVERY.toString()
                : fulfillmentType.toString();
        String location = StringUtils.formatPoint(searchParams.getLongitude(), searchParams.getLatitude());
        // There are twenty-seven positional arguments; after the fulfillment string (fifteenth)
        // and the variation id, the test value follows directly as seventeenth.
        return restaurantApi.searchRestaurantsListing(
                searchParams.getQueryText(),
                searchParams.getPageNum(),
                searchParams.getPageSize(),
                location,
                searchParams.getFacets(),
                searchParams.getHighlighting(),
                searchParams.getSort(),
                searchParams.getNamedQuery(),
                searchParams.getFacetSet(),
                searchParams.getIsDebug(),
                searchParams.getFacetSortExpression(),
                searchParams.getSortFunction(),
                searchParams.getSortSetId(),
                searchParams.getRadius(),
                fulfillmentString,
                searchParams.getVariationId(),
                searchParams.getTest(),
                searchParams.getSearchId(),
                searchParams.getWhenFor(),
                searchParams.getFieldSet(),
                searchParams.getHideHateos(),
                searchParams.getIsFutureOrder(),
                searchParams.getWhenFrom(),
                searchParams.getWhenTo(),
                searchParams.getSponsoredSize(),
                searchParams.getFacetCounts(),
                searchParams.getTimeZoneId()
        );
    }

    /**
     * Seven positional arguments, starting with the restaurant id and ending with the sort field.
     */
    Single<okhttp3.ResponseBody> payOrder(ReviewSearchRequest payOrderRequest) {

        // Ratings for one restaurant. Paging, filter and sort are passed as given, with no
        // defaults applied here.
        return restaurantApi.getRestaurantRatings(
                payOrderRequest.getRestaurantId(),
                payOrderRequest.getPageNum(),
                payOrderRequest.getPageSize(),
                payOrderRequest.getBrand(),
                payOrderRequest.getFilter(),
                payOrderRequest.getRatingValue(),
                payOrderRequest.getSortField());
    }

}
