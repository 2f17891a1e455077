/*
 * Builds and sends a restaurant-availability query for one or more restaurant ids at a location,
 * with fulfillment timing and include flags. Public constructors fill every field and funnel into
 * the full constructor, which supplies the default timing and flags. The package-private
 * constructor, used by the factory, sets only the context, client and preferences, so update or
 * updateWithDefaults must fill the query and tasks before execute. execute runs the base steps,
 * then passes all fields to the service with this request as both callbacks.
 */
package com.garvotia.dinerapp.android.dataServices.restaurant;

import android.content.Context;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.order.OrderTiming;

import java.util.ArrayList;
import java.util.List;

public class RestaurantAvailabilityRequest extends ApiRequest<GHSIRestaurantAvailabilityDataModel> {

    private List<String> restaurantIds;
    private String latitude;
    private String longitude;
    private String zip;
    private OrderTiming fulfillmentType;
    private Long orderTime;
    private boolean includeClosed;
    private boolean includeUnavailable;

    /**
     * Leaves every query field at its Java default (null lists and strings, false flags) and sets
     * no tasks.
     */
    RestaurantAvailabilityRequest(final Context context, final ApiClient dataServices, final AppPreferences dataStore) {
        super(context, dataServices, dataStore);
    }

    public RestaurantAvailabilityRequest(final Context context,
                                         final String restaurantId,
                                         final String latitude,
                                         final String longitude,
                                         final String zip,
                                         final Task2<GHSIRestaurantAvailabilityDataModel> successTask,
                                         final Task2<ApiError> failureTask) {
        // Wraps the single id in a one-element list via an anonymous ArrayList subclass. A null id
        // still yields a list of size one holding null.
        this(context, new ArrayList<String>() {{ add(restaurantId); }}, latitude, longitude, zip, successTask, failureTask);
    }

    public RestaurantAvailabilityRequest(final Context context, final List<String> restaurantIds,
                                         final String latitude, final String longitude, final String zip,
                                         final Task2<GHSIRestaurantAvailabilityDataModel> successTask,
                                         final Task2<ApiError> failureTask) {
        // Defaults: OrderTiming.DEFAULT, no order time, and both include flags false.
        this(context, restaurantIds, latitude, longitude, zip, OrderTiming.DEFAULT, null, false, false, successTask, failureTask);
    }

    @Deprecated
    public RestaurantAvailabilityRequest(final Context context, final List<String> restaurantIds, final String latitude, final String longitude,
                                         final String zip, final boolean includeClosed, final boolean includeUnavailable,
                                         final Task2<GHSIRestaurantAvailabilityDataModel> successTask,
                                         final Task2<ApiError> failureTask) {
        // Same defaults for timing and order time as the list constructor, but the caller chooses
        // both include flags.
        this(context, restaurantIds, latitude, longitude, zip, OrderTiming.DEFAULT, null, includeClosed, includeUnavailable, successTask, failureTask);
    }

    /**
     * Reuses an existing instance with default timing and no order time, delegating to update.
     */
    public RestaurantAvailabilityRequest updateWithDefaults(final List<String> restaurantIds,
                                                            final String latitude, final String longitude,
                                         final String zip, final boolean includeClosed, final boolean includeUnavailable,
                                         final Task2<GHSIRestaurantAvailabilityDataModel> successTask,
                                         final Task2<ApiError> failureTask) {
        return update(restaurantIds, latitude, longitude, zip,OrderTiming.DEFAULT, null, includeClosed, includeUnavailable, successTask, failureTask);
    }

    public RestaurantAvailabilityRequest(final Context context, final List<String> restaurantIds,
                                         final String latitude, final String longitude, final String zip,
                                         final OrderTiming fulfillmentType, final Long orderTime,
                                         final boolean includeClosed, final boolean includeUnavailable,
                                         final Task2<GHSIRestaurantAvailabilityDataModel> successTask,
                                         final Task2<ApiError> failureTask) {
        super(context, successTask, failureTask);
        this.restaurantIds = restaurantIds;
        this.latitude = latitude;
        this.longitude = longitude;
        this.zip = zip;
        this.fulfillmentType = fulfillmentType;
        this.orderTime = orderTime;
        this.includeClosed = includeClosed;
        this.includeUnavailable = includeUnavailable;
    }

    /**
     * Replaces the tasks and every query field on this instance and returns it, so an injected
     * request can be configured and executed in one chain.
     */
    public RestaurantAvailabilityRequest update(final List<String> restaurantIds,
                                                final String latitude, final String longitude,
                                                final String zip, final OrderTiming fulfillmentType, final Long orderTime,
                                                final boolean includeClosed, final boolean includeUnavailable,
                                                final Task2<GHSIRestaurantAvailabilityDataModel> successTask,
                                                final Task2<ApiError> failureTask) {
        setTasks(successTask, failureTask);
        this.restaurantIds = restaurantIds;
        this.latitude = latitude;
        this.longitude = longitude;
        this.zip = zip;
        this.fulfillmentType = fulfillmentType;
        this.orderTime = orderTime;
        this.includeClosed = includeClosed;
        this.includeUnavailable = includeUnavailable;
        return this;
    }

    @Override
    public void execute() {
        super.execute();
        // Sends the fields exactly as stored; orderTime may be null, and nothing here checks it
        // against fulfillmentType.
        getService().getRestaurantAvailability(restaurantIds, latitude, longitude, zip, fulfillmentType, orderTime, includeClosed, includeUnavailable, this, this, getRequestId());
    }

    @Override
    public String getRequestId() {
        // Delegates unchanged to the base id.
        return super.getRequestId();
    }

}
