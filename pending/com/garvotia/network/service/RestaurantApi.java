package com.garvotia.network.service;

import com.garvotia.api.request2.MenuSchedule;

import i.ad;

import io.b.w;

import java.util.List;

import org.joda.time.DateTime;

import retrofit2.c.a_2;
import retrofit2.c.f_2;
import retrofit2.c.k_2;
import retrofit2.c.o;
import retrofit2.c.s;
import retrofit2.c.t;

/**
 * Java parameter names often differ from the names in their tags, for example
 * keepOpenForUpcomingMeals for isFutureOrder and searchSession for searchId. The tag strings are
 * what the request carries, so parameters can be renamed but the strings cannot.
 */
public interface RestaurantApi {

    /**
     * Takes the same values in the same order as searchRestaurants, except that countOmittingTimes
     * and searchMetrics are absent. Callers passing arguments by position must track the two lists
     * separately.
     */
    @k_2(a = "auth:anonymous")
    @f_2(a = "restaurants/search/search_listing")
    w<ad> searchRestaurantsListing(@t(a = "queryText") String queryText,
                                            @t(a = "pageNum") Integer pageNum,
                                            @t(a = "pageSize") Integer pageSize,
                                            @t(a = "location") String location,
                                            @t(a = "facet") List<String> requestedFacets,
                                            @t(a = "highlighting") Boolean enableHighlighting,
                                            @t(a = "sorts") String sorts,
                                            @t(a = "namedQuery") String namedQuery,
                                            @t(a = "facetSet") String facetset,
                                            @t(a = "isDebug") Boolean isSearchV2DebugEnabled,
                                            @t(a = "facetSortExpression") String facetSortExpression,
                                            @t(a = "sortFunction") String sortFunction,
                                            @t(a = "sortSetId") String sortSetId,
                                            @t(a = "radius") Double radius,
                                            @t(a = "locationMode") String locationMode,
                                            @t(a = "variationId") String variationId,
                                            @t(a = "test") Boolean test,
                                            @t(a = "searchId") String searchSession,
                                            @t(a = "whenFor") String whenFor,
                                            @t(a = "fieldSet") String requestedResponseFields,
                                            @t(a = "hideHateos") Boolean hideHateos,
                                            @t(a = "isFutureOrder") Boolean keepOpenForUpcomingMeals,
                                            @t(a = "whenFrom") String whenFrom,
                                            @t(a = "whenTo") String whenTo,
                                            @t(a = "sponsoredSize") Integer sponsoredSize,
                                            @t(a = "facetCount") List<String> facetIds,
                                            @t(a = "timeZoneId") String timeZoneId);

    /**
     * countOmittingTimes sits between variationId and test, and searchMetrics sits between whenTo
     * and sponsoredSize. Several neighbouring parameters share a type, so an argument shifted by
     * one place still compiles.
     */
    @k_2(a = "auth:anonymous")
    @f_2(a = "restaurants/search")
    w<ad> searchRestaurants(@t(a = "queryText") String queryText,
                                     @t(a = "pageNum") Integer pageNum,
                                     @t(a = "pageSize") Integer pageSize,
                                     @t(a = "location") String location,
                                     @t(a = "facet") List<String> requestedFacets,
                                     @t(a = "highlighting") Boolean enableHighlighting,
                                     @t(a = "sorts") String sorts,
                                     @t(a = "namedQuery") String namedQuery,
                                     @t(a = "facetSet") String facetset,
                                     @t(a = "isDebug") Boolean isSearchV2DebugEnabled,
                                     @t(a = "facetSortExpression") String facetSortExpression,
                                     @t(a = "sortFunction") String sortFunction,
                                     @t(a = "sortSetId") String sortSetId,
                                     @t(a = "radius") Double radius,
                                     @t(a = "locationMode") String locationMode,
                                     @t(a = "variationId") String variationId,
                                     @t(a = "countOmittingTimes") Boolean countOmittingTimes,
                                     @t(a = "test") Boolean test,
                                     @t(a = "searchId") String searchSession,
                                     @t(a = "whenFor") String whenFor,
                                     @t(a = "fieldSet") String requestedResponseFields,
                                     @t(a = "hideHateos") Boolean hideHateos,
                                     @t(a = "isFutureOrder") Boolean keepOpenForUpcomingMeals,
                                     @t(a = "whenFrom") String whenFrom,
                                     @t(a = "whenTo") String whenTo,
                                     @t(a = "searchMetrics") Boolean enableFacetedSearchDedupingMetrics,
                                     @t(a = "sponsoredSize") Integer sponsoredSize,
                                     @t(a = "facetCount") List<String> facetIds,
                                     @t(a = "timeZoneId") String timeZoneId);


    /**
     * queryText goes out under the name prefix. Wire names keep the exact spelling given here,
     * including the lower-case c in sponsoredResultcount.
     */
    @k_2(a = "auth:anonymous")
    @f_2(a = "autocomplete")
    w<ad> getAutocomplete(@t(a = "lat") Double lat,
                                   @t(a = "lng") Double lng,
                                   @t(a = "resultTypeList") List<String> resultTypeList,
                                   @t(a = "prefix") String queryText,
                                   @t(a = "whenFor") String whenFor,
                                   @t(a = "variationId") String variationId,
                                   @t(a = "resultCount") Long resultCount,
                                   @t(a = "locationMode") String locationMode,
                                   @t(a = "hideClosed") Boolean hideClosed,
                                   @t(a = "isFutureOrder") Boolean keepOpenForUpcomingMeals,
                                   @t(a = "sortConfigId") String sortConfigId,
                                   @t(a = "isCatering") Boolean isCatering,
                                   @t(a = "isDebug") Boolean isDebugMode,
                                   @t(a = "sponsoredResultcount") Long sponsoredResultCount,
                                   @t(a = "dishTermsToRestaurantRatio") Double dishTeamsToRestaurantRatio);

    /**
     * The leading slash resolves this path from the host root, unlike the other restaurant paths.
     * filter is sent as reviewText and sortField as sorts.
     */
    @k_2(a = "auth:anonymous")
    @f_2(a = "/ratings/search/restaurant/{id}")
    w<ad> getRestaurantRatings(@s(a = "id") String restaurantId,
                                        @t(a = "pageNum") Integer pageNum,
                                        @t(a = "pageSize") Integer pageSize,
                                        @t(a = "brand") String brand,
                                        @t(a = "reviewText") String filter,
                                        @t(a = "ratingValue") Integer ratingValue,
                                        @t(a = "sorts") String sortField);

    /**
     * {version} follows restaurants directly with no slash, so any separator has to come from the
     * version value itself. getMenuItem builds its path the same way.
     */
    @k_2(a = "auth:anonymous")
    @f_2(a = "restaurants{version}/{restaurantId}")
    w<ad> getRestaurant(@s(a = "version", b = true) String version,
                                 @s(a = "restaurantId") String restaurantId,
                                 @t(a = "time") String when,
                                 @t(a = "location") String location,
                                 @t(a = "hideUnavailableMenuItems") Boolean hideUnavailableMenuItems,
                                 @t(a = "hideChoiceCategories") Boolean hideChoiceCategories,
                                 @t(a = "hideMenuItems") Boolean hideMenuItems,
                                 @t(a = "isFutureOrder") Boolean keepOpenForUpcomingMeals,
                                 @t(a = "zipCode") String zipCode,
                                 @t(a = "showMenuItemCoupons") Boolean showMenuItemCoupons,
                                 @t(a = "menuItemTag") List<String> menuItemTags,
                                 @t(a = "showHoursInRestaurantLocalTime") Boolean showHoursInRestaurantLocalTime,
                                 @t(a = "includePromos") Boolean includePromos);

    /**
     * Shares the restaurants{version} prefix with getRestaurant, so the same version value fits
     * both.
     */
    @k_2(a = "auth:anonymous")
    @f_2(a = "restaurants{version}/{restaurantId}/menu_items/{menuItemId}")
    w<ad> getMenuItem(@s(a = "version", b = true) String version,
                               @s(a = "restaurantId") String restaurantId,
                               @s(a = "menuItemId") String menuItemId,
                               @t(a = "time") String time);

    /**
     * Here the path has a slash before {version}, unlike getRestaurant and getMenuItem. version is
     * the second argument, after restaurantId. The earliest send time is a Joda DateTime, sent
     * together with a MenuSchedule body.
     */
    @k_2(a = "auth:anonymous")
    @o(a = "restaurants/{version}/timepicker/{restaurantId}")
    w<ad> requestDeliveryTimes(@s(a = "restaurantId") String restaurantId,
                                        @s(a = "version") String version,
                                        @t(a = "orderType") String orderType,
                                        @t(a = "locationMode") String locationMode,
                                        @t(a = "location") String location,
                                        @t(a = "zipCode") String zipCode,
                                        @t(a = "earliestOrderSendTime") DateTime earliestOrdeSendTime,
                                        @a_2 MenuSchedule menuSchedule);

    /**
     * restaurantIds is a list. The time is a Long named localTimestamp, not the string time that
     * the other restaurant calls take.
     */
    @k_2(a = "auth:anonymous")
    @f_2(a = "restaurants/availability_summaries")
    w<ad> getAvailabilitySummaries(@t(a = "ids") List<String> restaurantIds,
                                            @t(a = "time") Long localTimestamp,
                                            @t(a = "location") String requestedAddress,
                                            @t(a = "includeImages") Boolean includeImages,
                                            @t(a = "isFutureOrder") Boolean keepOpenForUpcomingMeals,
                                            @t(a = "zipCode") String zipCode,
                                            @t(a = "includeAnalytics") Boolean includeAnalytics);

}
