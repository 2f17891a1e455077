/*
 * Declares the Retrofit calls for restaurant search, autocomplete, ratings, restaurant and
 * menu-item details, delivery time slots and availability summaries. Every call sends auth
 * anonymous and returns a Single of the raw response body, leaving parsing to the caller. No query
 * parameter here is a primitive, and Retrofit omits any query whose value is null, so callers pass
 * null for whatever they want kept out of the URL; a null path value instead makes the call fail.
 * List parameters become one repeated query parameter per element, in list order.
 */
package com.garvotia.network.service;

import com.garvotia.api.request2.MenuSchedule;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import java.util.List;

import org.joda.time.DateTime;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestaurantApi {

    /**
     * Takes the same query set as searchRestaurants on the search_listing path, minus
     * countOmittingTimes and searchMetrics. Several Java names differ from the wire names:
     * requestedFacets goes out as facet, isSearchV2DebugEnabled as isDebug, searchSession as
     * searchId, requestedResponseFields as fieldSet, keepOpenForUpcomingMeals as isFutureOrder and
     * facetIds as facetCount. A call with only queryText "pizza" and pageNum 1 set and everything
     * else null sends queryText=pizza&pageNum=1.
     */
    @Headers(value = "auth:anonymous")
    @GET(value = "restaurants/search/search_listing")
    Single<ResponseBody> searchRestaurantsListing(@Query(value = "queryText") String queryText,
                                            @Query(value = "pageNum") Integer pageNum,
                                            @Query(value = "pageSize") Integer pageSize,
                                            @Query(value = "location") String location,
                                            @Query(value = "facet") List<String> requestedFacets,
                                            @Query(value = "highlighting") Boolean enableHighlighting,
                                            @Query(value = "sorts") String sorts,
                                            @Query(value = "namedQuery") String namedQuery,
                                            @Query(value = "facetSet") String facetset,
                                            @Query(value = "isDebug") Boolean isSearchV2DebugEnabled,
                                            @Query(value = "facetSortExpression") String facetSortExpression,
                                            @Query(value = "sortFunction") String sortFunction,
                                            @Query(value = "sortSetId") String sortSetId,
                                            @Query(value = "radius") Double radius,
                                            @Query(value = "locationMode") String locationMode,
                                            @Query(value = "variationId") String variationId,
                                            @Query(value = "test") Boolean test,
                                            @Query(value = "searchId") String searchSession,
                                            @Query(value = "whenFor") String whenFor,
                                            @Query(value = "fieldSet") String requestedResponseFields,
                                            @Query(value = "hideHateos") Boolean hideHateos,
                                            @Query(value = "isFutureOrder") Boolean keepOpenForUpcomingMeals,
                                            @Query(value = "whenFrom") String whenFrom,
                                            @Query(value = "whenTo") String whenTo,
                                            @Query(value = "sponsoredSize") Integer sponsoredSize,
                                            @Query(value = "facetCount") List<String> facetIds,
                                            @Query(value = "timeZoneId") String timeZoneId);

    /**
     * Queries are appended in argument order, so countOmittingTimes comes after variationId and
     * searchMetrics after whenTo. enableFacetedSearchDedupingMetrics is sent as searchMetrics.
     * requestedFacets and facetIds are lists, so facet values ["a","b"] go out as facet=a&facet=b,
     * and an empty list adds nothing.
     */
    @Headers(value = "auth:anonymous")
    @GET(value = "restaurants/search")
    Single<ResponseBody> searchRestaurants(@Query(value = "queryText") String queryText,
                                     @Query(value = "pageNum") Integer pageNum,
                                     @Query(value = "pageSize") Integer pageSize,
                                     @Query(value = "location") String location,
                                     @Query(value = "facet") List<String> requestedFacets,
                                     @Query(value = "highlighting") Boolean enableHighlighting,
                                     @Query(value = "sorts") String sorts,
                                     @Query(value = "namedQuery") String namedQuery,
                                     @Query(value = "facetSet") String facetset,
                                     @Query(value = "isDebug") Boolean isSearchV2DebugEnabled,
                                     @Query(value = "facetSortExpression") String facetSortExpression,
                                     @Query(value = "sortFunction") String sortFunction,
                                     @Query(value = "sortSetId") String sortSetId,
                                     @Query(value = "radius") Double radius,
                                     @Query(value = "locationMode") String locationMode,
                                     @Query(value = "variationId") String variationId,
                                     @Query(value = "countOmittingTimes") Boolean countOmittingTimes,
                                     @Query(value = "test") Boolean test,
                                     @Query(value = "searchId") String searchSession,
                                     @Query(value = "whenFor") String whenFor,
                                     @Query(value = "fieldSet") String requestedResponseFields,
                                     @Query(value = "hideHateos") Boolean hideHateos,
                                     @Query(value = "isFutureOrder") Boolean keepOpenForUpcomingMeals,
                                     @Query(value = "whenFrom") String whenFrom,
                                     @Query(value = "whenTo") String whenTo,
                                     @Query(value = "searchMetrics") Boolean enableFacetedSearchDedupingMetrics,
                                     @Query(value = "sponsoredSize") Integer sponsoredSize,
                                     @Query(value = "facetCount") List<String> facetIds,
                                     @Query(value = "timeZoneId") String timeZoneId);


    /**
     * Coordinates go out as lat and lng via Retrofit's default toString conversion, and queryText
     * is sent as prefix. resultCount and sponsoredResultCount are Longs;
     * dishTeamsToRestaurantRatio is sent under the name dishTermsToRestaurantRatio. resultTypeList
     * becomes one resultTypeList parameter per element.
     */
    @Headers(value = "auth:anonymous")
    @GET(value = "autocomplete")
    Single<ResponseBody> getAutocomplete(@Query(value = "lat") Double lat,
                                   @Query(value = "lng") Double lng,
                                   @Query(value = "resultTypeList") List<String> resultTypeList,
                                   @Query(value = "prefix") String queryText,
                                   @Query(value = "whenFor") String whenFor,
                                   @Query(value = "variationId") String variationId,
                                   @Query(value = "resultCount") Long resultCount,
                                   @Query(value = "locationMode") String locationMode,
                                   @Query(value = "hideClosed") Boolean hideClosed,
                                   @Query(value = "isFutureOrder") Boolean keepOpenForUpcomingMeals,
                                   @Query(value = "sortConfigId") String sortConfigId,
                                   @Query(value = "isCatering") Boolean isCatering,
                                   @Query(value = "isDebug") Boolean isDebugMode,
                                   @Query(value = "sponsoredResultcount") Long sponsoredResultCount,
                                   @Query(value = "dishTermsToRestaurantRatio") Double dishTeamsToRestaurantRatio);

    /**
     * The path starts with a slash, so it resolves from the host root rather than under any path
     * in the base URL. filter is sent as reviewText and sortField as sorts, and a null ratingValue
     * omits that parameter.
     */
    @Headers(value = "auth:anonymous")
    @GET(value = "/ratings/search/restaurant/{id}")
    Single<ResponseBody> getRestaurantRatings(@Path(value = "id") String restaurantId,
                                        @Query(value = "pageNum") Integer pageNum,
                                        @Query(value = "pageSize") Integer pageSize,
                                        @Query(value = "brand") String brand,
                                        @Query(value = "reviewText") String filter,
                                        @Query(value = "ratingValue") Integer ratingValue,
                                        @Query(value = "sorts") String sortField);

    /**
     * version is marked encoded and sits right after restaurants with no separator, so the caller
     * supplies any slash itself: version "/v2" and restaurant id 42 give restaurants/v2/42.
     * Because it is not percent-encoded, that slash stays a path separator. when is sent as time,
     * and menuItemTags goes out as one menuItemTag per element.
     */
    @Headers(value = "auth:anonymous")
    @GET(value = "restaurants{version}/{restaurantId}")
    Single<ResponseBody> getRestaurant(@Path(value = "version", encoded = true) String version,
                                 @Path(value = "restaurantId") String restaurantId,
                                 @Query(value = "time") String when,
                                 @Query(value = "location") String location,
                                 @Query(value = "hideUnavailableMenuItems") Boolean hideUnavailableMenuItems,
                                 @Query(value = "hideChoiceCategories") Boolean hideChoiceCategories,
                                 @Query(value = "hideMenuItems") Boolean hideMenuItems,
                                 @Query(value = "isFutureOrder") Boolean keepOpenForUpcomingMeals,
                                 @Query(value = "zipCode") String zipCode,
                                 @Query(value = "showMenuItemCoupons") Boolean showMenuItemCoupons,
                                 @Query(value = "menuItemTag") List<String> menuItemTags,
                                 @Query(value = "showHoursInRestaurantLocalTime") Boolean showHoursInRestaurantLocalTime,
                                 @Query(value = "includePromos") Boolean includePromos);

    /**
     * Uses getRestaurant's path scheme, so version follows the same no-separator rule, with an
     * added placeholder for the menu item id; time is the only query.
     */
    @Headers(value = "auth:anonymous")
    @GET(value = "restaurants{version}/{restaurantId}/menu_items/{menuItemId}")
    Single<ResponseBody> getMenuItem(@Path(value = "version", encoded = true) String version,
                               @Path(value = "restaurantId") String restaurantId,
                               @Path(value = "menuItemId") String menuItemId,
                               @Query(value = "time") String time);

    /**
     * Here version sits between slashes and is not marked encoded, so Retrofit percent-encodes it
     * and a slash inside it would not split the path, unlike getRestaurant. Placeholders bind by
     * name, so restaurantId being the first argument does not matter. earliestOrdeSendTime is a
     * Joda DateTime, and without a string converter for it Retrofit sends its toString(), the
     * ISO-8601 form. The MenuSchedule is the POST body and must not be null.
     */
    @Headers(value = "auth:anonymous")
    @POST(value = "restaurants/{version}/timepicker/{restaurantId}")
    Single<ResponseBody> requestDeliveryTimes(@Path(value = "restaurantId") String restaurantId,
                                        @Path(value = "version") String version,
                                        @Query(value = "orderType") String orderType,
                                        @Query(value = "locationMode") String locationMode,
                                        @Query(value = "location") String location,
                                        @Query(value = "zipCode") String zipCode,
                                        @Query(value = "earliestOrderSendTime") DateTime earliestOrdeSendTime,
                                        @Body MenuSchedule menuSchedule);

    /**
     * restaurantIds becomes one ids parameter per id, for example ["a","b"] gives ids=a&ids=b.
     * time takes a Long, and requestedAddress is sent as location.
     */
    @Headers(value = "auth:anonymous")
    @GET(value = "restaurants/availability_summaries")
    Single<ResponseBody> getAvailabilitySummaries(@Query(value = "ids") List<String> restaurantIds,
                                            @Query(value = "time") Long localTimestamp,
                                            @Query(value = "location") String requestedAddress,
                                            @Query(value = "includeImages") Boolean includeImages,
                                            @Query(value = "isFutureOrder") Boolean keepOpenForUpcomingMeals,
                                            @Query(value = "zipCode") String zipCode,
                                            @Query(value = "includeAnalytics") Boolean includeAnalytics);

}
