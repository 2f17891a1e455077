package com.garvotia.dinerapp.android.dataServices.account;

import android.content.Context;

import com.garvotia.client.request.ApiClient;
import com.garvotia.api.request2.MenuSchedule;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantRecommendationsDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.restaurant.RestaurantAvailabilityRequest;
import com.garvotia.dinerapp.android.dataServices.restaurant.RestaurantRequest;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.restaurant.model.DeliveryTimes2;
import com.garvotia.config.RecommendationAction;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;

/**
 * Fetches restaurant, restaurant availability, recommendation and scheduling data.
 */
public class RestaurantDataService {
    private final Context context;
    private final ObservableRequestRunner utils;
    private final Clock clock;
    private final ApiClient restService;
    private final ErrorMapperFactory tracker;

    /**
     * Package-private; RestaurantDataServiceFactory builds the instances.
     */
    RestaurantDataService(Context context,
                          ObservableRequestRunner utils,
                          Clock clock,
                          ApiClient restService,
                          ErrorMapperFactory errorMapperFactory) {
        this.context = context;
        this.utils = utils;
        this.clock = clock;
        this.restService = restService;
        this.tracker = errorMapperFactory;
    }

    /**
     * Fetches the specified restaurant
     *
     * @param restaurantId the restaurant to fetch
     */
    public Single<GHSIRestaurantDataModel> getRestaurant(String restaurantId) {
        // Always passes true as the flag, with no order timing, no order time and no hours.
        return fetchRestaurant(restaurantId, true, null, null, false);
    }

    public Single<GHSIRestaurantDataModel> getRestaurantWithFlag(String restaurantId, boolean ignoreFlag) {
        return fetchRestaurant(restaurantId, ignoreFlag, null, null, false);
    }

    /**
     * Fetches the specified restaurant
     *
     * @param restaurantId the restaurant to fetch
     */
    public Single<GHSIRestaurantDataModel> fetchRestaurant(String restaurantId, boolean flag, OrderTiming orderTiming, Long orderTime, boolean includeHours) {
        // Only the id, timing and time vary here. The other request arguments are fixed at null or
        // false, and the flag and includeHours are set after construction.
        RestaurantRequest req = new RestaurantRequest(context, restaurantId, null, null, null, orderTiming, orderTime, false, null, null);
        req.setRunning(flag);
        req.setIncludeHours(includeHours);
        return utils.run(req);
    }

    /**
     * Fetches the specified restaurant with default parameters
     *
     * @param restaurantID the restaurant to fetch
     */
    public Single<GHSIRestaurantDataModel> fetchDefaultRestaurant(String restaurantID) {
        // Unlike fetchRestaurant, this uses OrderTiming.DEFAULT and true for the eighth argument.
        // It also asks for unavailable data and reviews, and always sets running.
        RestaurantRequest req = new RestaurantRequest(context, restaurantID, null, null, null, OrderTiming.DEFAULT, null, true, null, null);
        req.setIncludeUnavailable(true);
        req.setRunning(true);
        req.setIncludeReviews(true);
        return utils.run(req);
    }

    /**
     * Fetches the availability of the given restaurants
     *
     * @param restaurants the restaurants to fetch statuses for
     * @return a single with the availability data
     */
    public Single<GHSIRestaurantAvailabilityDataModel> getAvailability(List<String> restaurants) {
        // Takes ids only, with no location. The two true arguments are the same as in
        // getAvailabilityInRange.
        RestaurantAvailabilityRequest req = new RestaurantAvailabilityRequest(context, restaurants, null, null, null, true, true, null, null);
        return utils.run(req);
    }

    /**
     * Fetches restaurant availability for a specified location
     *
     * @param lat  the latitude
     * @param lng  the longitude
     * @param zip  the zip code
     * @param time the time to query
     * @return a single with the availability data
     */
    public Single<GHSIRestaurantAvailabilityDataModel> getAvailabilityForQuery(String lat, String lng, String zip, String time) {
        // Location query with no restaurant list; each of the four strings is passed on as given,
        // including null.
        RestaurantAvailabilityRequest req = new RestaurantAvailabilityRequest(context, lat, lng, zip, time, null, null);
        return utils.run(req);
    }

    /**
     * Fetches the availability of the given restaurants at a location.
     *
     * @param restaurants the restaurants to fetch statuses for
     * @param lat         the latitude
     * @param lng         the longitude
     * @param zip         the zip code
     * @return a single with the availability data
     */
    public Single<GHSIRestaurantAvailabilityDataModel> getAvailabilityInRange(List<String> restaurants, String lat, String lng,
                                                                              String zip) {
        RestaurantAvailabilityRequest req = new RestaurantAvailabilityRequest(context, restaurants, lat, lng, zip, true, true,
                null, null);
        return utils.run(req);
    }

    /**
     * Fetches recommendations for a restaurant; the distance is only sent for pickup
     *
     * @param userId          the users id
     * @param restaurantId    the id for the restaurant
     * @param fulfillmentType the fulfillment type
     * @return a single {@link V2RestaurantRecommendationsDTO}
     */
    public Single<V2RestaurantRecommendationsDTO> getRecommendations(String userId, String restaurantId, FulfillmentType fulfillmentType, Float distance) {
        Float distanceOrNull = null;
        // Distance is dropped for every type other than PICKUP, so for delivery any value,
        // including null, has no effect.
        if (fulfillmentType == FulfillmentType.PICKUP) {
            distanceOrNull = distance;
        }
        // fulfillmentType must not be null, because its string form is lowercased with the root
        // locale to look up the API type.
        com.garvotia.enums.FulfillmentType serviceType = com.garvotia.enums.FulfillmentType.fromString(fulfillmentType.toString().toLowerCase(Locale.ROOT));
        // Errors are mapped under the label "GetRecommendations". The action list always holds
        // only GOTO_RECOMMENDATIONS.
        return restService.fetchWithOptionsAndItems(userId, restaurantId, serviceType, distanceOrNull,
                false, Collections.singletonList(RecommendationAction.GOTO_RECOMMENDATIONS), V2RestaurantRecommendationsDTO.class)
                .onErrorResumeNext(tracker.createSingleErrorMapper("GetRecommendations"));
    }

    /**
     * Get scheduled options for placing an order later
     *
     * @param restaurantId    the restaurant id
     * @param fulfillmentType the fulfillment type
     * @param size            the size
     * @param time            the time
     * @param addressId       the address id
     * @param zipCode         the zip code
     * @param timeZone        the time zone, may be null
     * @return a single with {@link DeliveryTimes2}
     */
    public Single<DeliveryTimes2> getScheduledOptions(String restaurantId, FulfillmentType fulfillmentType, int size, DateTime time, String addressId, String zipCode, TimeZone timeZone) {
        // start of the day five days from now
        DateTime startDate = clock.now().toLocalDate().plusDays(5).toDateTimeAtStartOfDay();
        // Example: if now is Monday 14:00, the schedule date is Saturday at the start of the day.
        // A null timeZone leaves the schedule's zone unset.
        MenuSchedule menuSchedule = MenuSchedule.builder()
                .setEndDateTime(startDate)
                .setOrderSize(size)
                .setTimeZone(timeZone != null ? timeZone.getID() : null)
                .build();

        // The requested time and the schedule date are independent: time is sent as given, while
        // the schedule always starts five days out. fulfillmentType must not be null, because its
        // enum name is sent.
        return restService.placeOrder(
                restaurantId,
                null,
                fulfillmentType.name(),
                addressId,
                zipCode,
                time,
                menuSchedule);
    }
}
