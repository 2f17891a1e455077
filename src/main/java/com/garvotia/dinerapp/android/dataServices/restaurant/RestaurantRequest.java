/*
 * Loads one restaurant, and its menu when the response carries one, reusing the copy already in
 * the session when it matches. execute compares the requested id with the session's restaurant and
 * food menu. It calls the service only when the cache is skipped, missing, for another restaurant,
 * or has no menu generation date. Both network replies and cached hits go through
 * handleRestaurant. When storeRestaurant is set, that method writes the restaurant and processed
 * menu into AppPreferences before the success task runs.
 */
package com.garvotia.dinerapp.android.dataServices.restaurant;

import android.content.Context;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.OrderTiming;

public class RestaurantRequest extends ApiRequest<GHSIRestaurantDataModel> implements Task2<GHSIRestaurantDataModel> {
    private String restaurantId;
    private String latitude;
    private String longitude;
    private String zip;
    private OrderTiming fulfillmentType;
    private Long orderTime;
    private boolean skipCache;
    /**
     * True when the shorter constructor is used; when false, replies are passed on without
     * touching the session.
     */
    private boolean storeRestaurant;
    private boolean includeMenu;
    private boolean includeReviews;
    private boolean includeUnavailable;
    private boolean includeHours;

    public RestaurantRequest(Context context, String restaurantId, String latitude, String longitude, String zip,
                             OrderTiming fulfillmentType, Long orderTime, boolean skipCache, Task2<GHSIRestaurantDataModel> successTask, Task2<ApiError> failureTask) {
        this(context, restaurantId, latitude, longitude, zip, fulfillmentType, orderTime, skipCache, true, successTask, failureTask);
    }

    public RestaurantRequest(Context context, String restaurantId, String latitude, String longitude, String zip,
                             OrderTiming fulfillmentType, Long orderTime, boolean skipCache, boolean storeRestaurant, Task2<GHSIRestaurantDataModel> successTask, Task2<ApiError> failureTask) {
        super(context, successTask, failureTask);
        this.restaurantId = restaurantId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.zip = zip;
        this.skipCache = skipCache;
        this.fulfillmentType = fulfillmentType;
        this.orderTime = orderTime;
        this.storeRestaurant = storeRestaurant;
        // Defaults: menu and reviews requested, unavailable items and hours not requested, until
        // the setters change them.
        this.includeMenu = true;
        this.includeReviews = true;
        this.includeUnavailable = false;
        this.includeHours = false;
    }

    /**
     * Writes the includeMenu flag.
     */
    public void setRunning(boolean running) {
        this.includeMenu = running;
    }

    public void setIncludeReviews(boolean includeReviews) {
        this.includeReviews = includeReviews;
    }

    public void setIncludeUnavailable(boolean includeUnavailable) {
        this.includeUnavailable = includeUnavailable;
    }

    public void setIncludeHours(boolean includeHours) {
        this.includeHours = includeHours;
    }

    /**
     * Callers must pass a non-null menu.
     */
    private boolean hasNoGenerationDate(GHSIFoodMenuDataModel menu) {
        return menu.getGenerationDate() == null;
    }

    @Override
    public void execute() {
        super.execute();
        AppPreferences session = getSession();
        GHSIRestaurantDataModel currentRestaurant = session.getRestaurant();
        GHSIFoodMenuDataModel currentMenu = session.getFoodMenu();
        String currentRestaurantId = currentRestaurant != null ? currentRestaurant.getRestaurantId() : null;
        String currentMenuRestaurantId = currentMenu != null ? currentMenu.getRestaurantId() : null;

        // Short-circuiting guarantees hasNoGenerationDate is reached only when currentMenu is
        // non-null, since a null menu makes currentMenuRestaurantId null first. Example: matching
        // ids, but a menu lacking a generation date, still triggers a fetch.
        if(skipCache || currentRestaurantId == null || !currentRestaurantId.equals(restaurantId) || currentMenuRestaurantId == null || !currentMenuRestaurantId.equals(restaurantId) || hasNoGenerationDate(currentMenu)) {
            //Get the lat/lng from the session if it's not sent
            if(latitude == null || longitude == null) {
                FilterSortCriteria criteria = session.getFilterSortCriteria();
                if(criteria.getAddress() != null) {
                    GHSIAddressDataModel address = criteria.getAddress();
                    latitude = address.getLatitude();
                    longitude = address.getLongitude();
                    zip = address.getZip();
                }
            }

            //Set or clear the order time based on the fulfillment type
            Long time = null;
            // The order time is sent only for FUTURE fulfillment; for any other timing, null goes
            // out even when orderTime was set.
            if(fulfillmentType == OrderTiming.FUTURE) {
                time = orderTime;
            }

            getService().getRestaurant(restaurantId, latitude, longitude, zip, fulfillmentType, time, includeMenu, includeReviews, includeUnavailable, includeHours, this, this, getRequestId());
        } else {
            // A cache hit finishes synchronously with no network call, and with storeRestaurant it
            // writes the same restaurant back to the session.
            handleRestaurant(currentRestaurant);
        }
    }

    @Override
    public void onResponse(GHSIRestaurantDataModel response) {
        handleRestaurant(response);
    }

    /**
     * Shared by the cache path and the network reply. A null restaurant is stored as null when
     * storeRestaurant is set and is still forwarded to the success path.
     */
    public void handleRestaurant(GHSIRestaurantDataModel restaurant) {
        if(storeRestaurant) {
            AppPreferences session = getSession();
            session.setRestaurant(restaurant);
            // A restaurant that is also a food menu model has its menu processed with the context
            // and saved as the session's food menu. Otherwise the stored menu is left unchanged.
            if (restaurant instanceof GHSIFoodMenuDataModel) {
                session.setFoodMenu(((GHSIFoodMenuDataModel) restaurant).postGSONProcessData(context));
            }
        }

        super.onResponse(restaurant);
    }
}
