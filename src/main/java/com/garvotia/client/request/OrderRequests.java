/*
 * Builds recommendation requests on RecommendationApi. Fulfillment types are sent as their enum
 * name upper-cased through StringUtils.toUpperCaseUs, and coordinates as one point string from
 * StringUtils.formatPoint. Only createOrderAsync loads an access token from the PreferenceStore
 * before calling the service; the other two methods call it directly.
 */
package com.garvotia.client.request;

import com.garvotia.network.service.RecommendationApi;
import com.garvotia.config.RecommendationAction;
import com.garvotia.enums.FulfillmentType;
import com.garvotia.auth.token.StringUtils;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import java.util.List;

import org.joda.time.DateTime;

public class OrderRequests {

    private final RecommendationApi service;
    private final PreferenceStore tokenSource;

    OrderRequests(RecommendationApi orderService, PreferenceStore tokenSource) {
        service = orderService;
        this.tokenSource = tokenSource;
    }

    Single<okhttp3.ResponseBody> createOrder(String restaurantId, FulfillmentType fulfillmentType, String latitude, String longitude, Float distance) {
        // fulfillmentType must be non-null here, because calling name() on null throws a
        // NullPointerException before any request is built.
        return service.getMenuItemRecommendations(
                restaurantId,
                StringUtils.toUpperCaseUs(fulfillmentType.name()),
                StringUtils.formatPoint(latitude, longitude),
                distance);
    }

    Single<okhttp3.ResponseBody> createOrderAsync(String argAt, String argLng, FulfillmentType argType, Float argDistanceMeters, Boolean argIncludeOrderTime, List<RecommendationAction> argOrderItems) {
        return tokenSource.load()
                .flatMap(accessToken -> createOrderFor(argAt, argLng, argType, argDistanceMeters, argIncludeOrderTime, argOrderItems, accessToken));
    }

    private SingleSource createOrderFor (String argAt, String argLng, FulfillmentType argType, Float argDistanceMeters, Boolean argIncludeOrderTime, List argOrderItems, String accessToken)
        throws Exception
    {
        return service.getRestaurantRecommendations(
                StringUtils.formatPoint(argAt,argLng),
                argType == null
                        ? null
                        : StringUtils.toUpperCaseUs(argType.name()),
                accessToken,
                argDistanceMeters,
                argIncludeOrderTime,
                argOrderItems
        );
    }

    Single<okhttp3.ResponseBody> listOrders(String argOrderId, List<String> argBrands, DateTime argSinceDateTime, String argTimeZoneId) {
        String asSinceString;
        // A null since-time becomes a null string; otherwise it is formatted with the Joda pattern
        // shown, year first and to the second, and sent alongside the separate time zone id.
        if (argSinceDateTime == null) {
            asSinceString = null;
        } else {
            asSinceString = argSinceDateTime.toString("YYYY-MM-dd HH:mm:ss");
        }
        return service.getCrossSellRecommendations(
                argOrderId,
                argBrands,
                asSinceString,
                argTimeZoneId
        );
    }
}
