package com.garvotia.client.request;

import com.garvotia.network.service.RestaurantApi;
import com.garvotia.client.model.restaurant.menu.DeliveryTimeParams;
import com.garvotia.api.request2.MenuItemListing;
import com.garvotia.api.request2.MenuItemRequest;
import com.garvotia.api.request2.MenuSearch;
import com.garvotia.client.model.restaurant.rating.request.PayOrderRequest;
import com.garvotia.enums.AutocompleteResultType;
import com.garvotia.enums.FulfillmentType;
import com.garvotia.request.autocomplete.LocationSearchRequest;
import com.garvotia.request.autocomplete.SearchParams;
import com.garvotia.auth.token.DateTimeFormats;
import com.garvotia.auth.token.RxListMapper;
import com.garvotia.auth.token.StringUtils;

import io.reactivex.Single;

import org.joda.time.DateTime;

/**
 * Maps request objects onto RestaurantApi calls. None of these methods loads a session key.
 */
public class CheckoutRequests {

    private final RestaurantApi restaurantApi;

    CheckoutRequests(RestaurantApi restaurantApi) {
        this.restaurantApi = restaurantApi;
    }

    Single<okhttp3.ResponseBody> submitV3Checkout(String restaurantId, String fulfillmentType, String latitude, String longitude,
                                 String timeZoneId, DateTime time, DeliveryTimeParams deliveryTimeParams) {
        // The version argument is fixed to "v3". Every other argument is passed through unchanged,
        // including a null time.
        return this.restaurantApi.requestDeliveryTimes(
                restaurantId, "v3", fulfillmentType, latitude, longitude, timeZoneId, time, deliveryTimeParams);
    }

    Single<okhttp3.ResponseBody> submitCheckout(MenuSearch menuSearch) {
        // Latitude and longitude are combined by StringUtils.formatPoint into one location
        // argument rather than sent separately.
        String location = StringUtils.formatPoint(menuSearch.getLatitude(), menuSearch.getLongitude());
        return this.restaurantApi.getRestaurant(
                menuSearch.getRestaurantId(),
                menuSearch.getVariationId(),
                DateTimeFormats.formatTime(menuSearch.getTime()),
                location,
                menuSearch.getIncludePromos(),
                menuSearch.getIncludeNutrition(),
                menuSearch.getIncludeHours(),
                menuSearch.getIncludeOffers(),
                menuSearch.getIncludeRatings(),
                menuSearch.getIncludeFees(),
                menuSearch.getIncludeMenuItems(),
                menuSearch.getIncludeDeliveryInfo(),
                menuSearch.getIncludeLoyalty());
    }

    Single<okhttp3.ResponseBody> confirmCheckout(MenuItemRequest menuItemRequest) {
        // The time is formatted through DateTimeFormats.formatTime, the same way as in
        // submitCheckout.
        return this.restaurantApi.getMenuItem(
                menuItemRequest.getRestaurantId(),
                menuItemRequest.getMenuItemId(),
                menuItemRequest.getVariationId(),
                DateTimeFormats.formatTime(menuItemRequest.getTime()));
    }

    Single<okhttp3.ResponseBody> quoteCheckout(MenuItemListing menuItemListing) {
        // A null time becomes a null millis value. Otherwise it is sent as milliseconds since the
        // epoch, so the DateTime's zone does not affect the value.
        DateTime time = menuItemListing.getTime();
        Long timeMillis = time == null ? null : time.getMillis();
        String location = StringUtils.formatPoint(menuItemListing.getLatitude(), menuItemListing.getLongitude());
        return this.restaurantApi.getAvailabilitySummaries(
                menuItemListing.getRestaurantId(),
                timeMillis,
                location,
                menuItemListing.getOrderType(),
                menuItemListing.getIncludeClosed(),
                menuItemListing.getIncludeHours(),
                menuItemListing.getIncludeMenu());
    }

    Single<okhttp3.ResponseBody> placeOrder(LocationSearchRequest searchParams) {
        // Result types are sent as strings, each converted through
        // AutocompleteResultType::toString.
        return this.restaurantApi.getAutocomplete(searchParams.getSearchTerm(),
                searchParams.getLocation(),
                RxListMapper.mapList(
                        searchParams.getResultTypes(),
                        AutocompleteResultType::toString),
                searchParams.getMaxResults(),
                searchParams.getRadius(),
                searchParams.getCountry(),
                searchParams.getLanguage(),
                searchParams.getSessionId(),
                searchParams.getDinerId(),
                searchParams.getBrand(),
                searchParams.getOrderType(),
                searchParams.getIncludeRestaurants(),
                searchParams.getIncludeCuisines(),
                searchParams.getIncludeDishes(),
                searchParams.getIncludeAddresses());
    }

    /**
     * Full restaurant search. It shares its inputs with placeSimpleOrder but also sends facets and
     * includeCampus.
     */
    Single<okhttp3.ResponseBody> placeScheduledOrder(SearchParams searchParams) {
        FulfillmentType fulfillmentType = searchParams.getFulfillmentType();
        // A missing fulfillment type defaults to DELIVERY, so the search always carries a
        // fulfillment string.
        String fulfillmentString = fulfillmentType == null ? FulfillmentType.DELIVERY.toString()
                : fulfillmentType.toString();
        String location = StringUtils.formatPoint(searchParams.getLatitude(), searchParams.getLongitude());
        // The call is positional with 29 arguments. Swapping two neighbours of the same type would
        // still compile, so check the order against searchRestaurants.
        return restaurantApi.searchRestaurants(
                searchParams.getSearchTerm(),
                searchParams.getPageSize(),
                searchParams.getPageNum(),
                location,
                searchParams.getRadius(),
                searchParams.getSortBy(),
                searchParams.getSortOrder(),
                searchParams.getCuisine(),
                searchParams.getPriceFilter(),
                searchParams.getRatingFilter(),
                searchParams.getOpenNow(),
                searchParams.getOffersOnly(),
                searchParams.getFreeDelivery(),
                searchParams.getDinerId(),
                fulfillmentString,
                searchParams.getOrderTime(),
                searchParams.getFacets(),
                searchParams.getBrand(),
                searchParams.getCountry(),
                searchParams.getLanguage(),
                searchParams.getSessionId(),
                searchParams.getVariationId(),
                searchParams.getIncludeSponsored(),
                searchParams.getIncludeClosed(),
                searchParams.getIncludeTags(),
                searchParams.getIncludeCampus(),
                searchParams.getIncludeMenuItems(),
                searchParams.getIncludeBadges(),
                searchParams.getIncludeRatings()
        );
    }

    /**
     * Same mapping as placeScheduledOrder without facets and includeCampus. The 27 arguments are
     * positional, so keep them aligned with searchRestaurantsListing when adding fields.
     */
    Single<okhttp3.ResponseBody> placeSimpleOrder(SearchParams searchParams) {
        FulfillmentType fulfillmentType = searchParams.getFulfillmentType();
        // Same DELIVERY default as placeScheduledOrder.
        String fulfillmentString = fulfillmentType == null ? FulfillmentType.DELIVERY.toString()
                : fulfillmentType.toString();
        String location = StringUtils.formatPoint(searchParams.getLatitude(), searchParams.getLongitude());
        return restaurantApi.searchRestaurantsListing(
                searchParams.getSearchTerm(),
                searchParams.getPageSize(),
                searchParams.getPageNum(),
                location,
                searchParams.getRadius(),
                searchParams.getSortBy(),
                searchParams.getSortOrder(),
                searchParams.getCuisine(),
                searchParams.getPriceFilter(),
                searchParams.getRatingFilter(),
                searchParams.getOpenNow(),
                searchParams.getOffersOnly(),
                searchParams.getFreeDelivery(),
                searchParams.getDinerId(),
                fulfillmentString,
                searchParams.getOrderTime(),
                searchParams.getBrand(),
                searchParams.getCountry(),
                searchParams.getLanguage(),
                searchParams.getSessionId(),
                searchParams.getVariationId(),
                searchParams.getIncludeSponsored(),
                searchParams.getIncludeClosed(),
                searchParams.getIncludeTags(),

                searchParams.getIncludeMenuItems(),
                searchParams.getIncludeBadges(),
                searchParams.getIncludeRatings()
        );
    }

    Single<okhttp3.ResponseBody> payOrder(PayOrderRequest payOrderRequest) {

        // Ratings for one restaurant. pageSize, pageNum and sortBy are passed as given, with no
        // defaults applied here.
        return restaurantApi.getRestaurantRatings(
                payOrderRequest.getRestaurantId(),
                payOrderRequest.getPageSize(),
                payOrderRequest.getPageNum(),
                payOrderRequest.getSortBy(),
                payOrderRequest.getIncludeReviews(),
                payOrderRequest.getIncludeTags(),
                payOrderRequest.getIncludeFacets());
    }

}
