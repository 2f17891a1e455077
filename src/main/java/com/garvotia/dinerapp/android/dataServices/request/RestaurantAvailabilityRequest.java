/*
 * Builds the request for availability summaries of a set of restaurants. The Builder gathers
 * restaurant IDs plus optional location, zip code, time, order timing and two include flags, and
 * the constructor copies them. The inherited execute() checks that the IDs and resourceId are
 * present. prepareUrl() then turns each set value into a query parameter on
 * restaurants/availability_summaries, and buildRequest() wraps the URL in a GsonTypeRequest parsed
 * into V2RestaurantAvailabilityDTO.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantAvailabilityDTO;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonTypeRequest;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.List;

/**
 * Request class for
 * <p/>
 * restaurants/availability_summaries
 */
public class RestaurantAvailabilityRequest extends ApiRequest<RestaurantAvailabilityRequest, GHSIRestaurantAvailabilityDataModel, Void> {
    /**
     * Holds the builder's list reference, not a copy, so changes made to that list before
     * execute() show up in the URL.
     */
    protected List<String> restaurantIds;
    protected String latitude;
    protected String longitude;
    protected String zipCode;
    /**
     * Boxed so that null can mean no time; when set it is sent as its decimal string, so 1500
     * becomes time=1500.
     */
    protected Long time;
    protected OrderTiming orderType;
    protected boolean includeImages;
    protected boolean includeAvailableHours;

    private RestaurantAvailabilityRequest(Builder builder) {
        super(builder);

        this.restaurantIds = builder.restaurantIds;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.zipCode = builder.zipCode;
        this.time = builder.time;
        this.orderType = builder.orderType;
        this.includeImages = builder.includeImages;
        this.includeAvailableHours = builder.includeAvailableHours;
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();

        urlBuilder.appendPath("restaurants");
        urlBuilder.appendPath("availability_summaries");
        // Each ID becomes its own ids parameter, so IDs a and b add two ids parameters. The loop
        // needs no null check because isValid() has already rejected a null or empty list.
        for (String id : restaurantIds) {
            urlBuilder.appendQueryParameter("ids", id);
        }
        // Location is sent only when both coordinates are non-blank, with longitude before
        // latitude: latitude 40.7 and longitude -74.0 give POINT(-74.0 40.7).
        if (StringUtils.isNotBlank(latitude) && StringUtils.isNotBlank(longitude)) {
            urlBuilder.appendQueryParameter("location", "POINT(" + longitude + " " + latitude + ")");
        }
        if (StringUtils.isNotBlank(zipCode)) {
            urlBuilder.appendQueryParameter("zipCode", zipCode);
        }
        // Only FUTURE sends isFutureOrder=true; any other timing, or null, leaves the parameter
        // out rather than sending false.
        if (orderType == OrderTiming.FUTURE) {
            urlBuilder.appendQueryParameter("isFutureOrder", String.valueOf(true));
        }
        if (time != null) {
            urlBuilder.appendQueryParameter("time", time.toString());
        }
        // Both include flags work the same way: false omits the parameter instead of sending
        // false.
        if (includeImages) {
            urlBuilder.appendQueryParameter("includeImages", String.valueOf(true));
        }
        if (includeAvailableHours) {
            urlBuilder.appendQueryParameter("includeAvailableHours", String.valueOf(true));
        }

    }

    @Override
    protected void buildRequest() {
        GsonTypeRequest request = new GsonTypeRequest<>(urlBuilder.toString(),
                new ApiClient.GsonResponseParser(), V2RestaurantAvailabilityDTO.class, requestCode, dataListener, errorListener);

        request.setTag(tag);
        response = request;
    }

    @Override
    protected boolean isValid() {
        // resourceId must be non-blank here as well as the base resourcePath and tag, and the ID
        // list must be non-null and non-empty. Location, zip code and time are all optional.
        if (super.isValid() && restaurantIds != null && !restaurantIds.isEmpty() && StringUtils.isNotBlank(resourceId)) {
            return true;
        }
        return false;
    }

    public static class Builder extends ApiRequest.Builder {
        private List<String> restaurantIds;
        private String latitude;
        private String longitude;
        private String zipCode;
        protected OrderTiming orderType;
        protected Long time;
        protected boolean includeImages;
        protected boolean includeAvailableHours;

        @Override
        protected ApiRequest.Builder self() {
            return thisBuilder();
        }

        public Builder(Context context, String resourcePath, String resourceId, String tag, int requestCode) {
            super(context, resourcePath, resourceId, tag, requestCode);
        }

        public Builder setRestaurantIds(List<String> restaurantIds) {
            this.restaurantIds = restaurantIds;
            return this;
        }

        public Builder setLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setZipCode(String zipCode) {
            this.zipCode = zipCode;
            return this;
        }

        public Builder setOrderType(OrderTiming orderType) {
            this.orderType = orderType;
            return this;
        }

        public Builder setTime(Long time) {
            this.time = time;
            return this;
        }

        public Builder setIncludeImages(boolean includeImages) {
            this.includeImages = includeImages;
            return this;
        }

        public Builder setIncludeAvailableHours(boolean includeAvailableHours) {
            this.includeAvailableHours = includeAvailableHours;
            return this;
        }

        public RestaurantAvailabilityRequest build() {
            return new RestaurantAvailabilityRequest(this);
        }

        protected Builder thisBuilder() {
            return this;
        }
    }
}
