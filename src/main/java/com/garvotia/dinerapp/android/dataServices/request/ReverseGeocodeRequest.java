/*
 * Turns a latitude and longitude pair into a single address model. The builder stores the two
 * coordinates as boxed Doubles, and prepareUrl sends them as query parameters on the reverse
 * geocode path. buildRequest decodes a JSON list of geocode results. Its listener keeps only the
 * first entry and copies that entry's fields into a new address model for the data listener. A
 * missing or empty list goes to the error listener, with a code that tells the two cases apart.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2GeocodeAddressDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGeocodeAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.GsonResponseParser;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.ResponseListener;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonTypeRequest;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Request for looking up address information given a latitude and longitude.
 */
public class ReverseGeocodeRequest extends ApiRequest<ReverseGeocodeRequest, GHSIAddressDataModel, Void> {

    /**
     * Boxed so that an unset coordinate stays null; isValid rejects null for either one.
     */
    protected Double latitude;
    protected Double longitude;

    public static class ReverseGeocodeBuilder extends Builder {

        /**
         * These stay null until their setters run, so setting only one coordinate leaves the
         * request invalid.
         */
        protected Double latitude;
        protected Double longitude;

        public ReverseGeocodeBuilder(Context context,
                                     String brand,
                                     String clientId,
                                     String tag,
                                     int requestCode) {
            super(context,
                  brand,
                  clientId,
                  tag,
                  requestCode);
        }

        /// builder methods

        public ReverseGeocodeBuilder setLatitude(Double latitude) {
            this.latitude = latitude;
            return self();
        }

        public ReverseGeocodeBuilder setLongitude(Double longitude) {
            this.longitude = longitude;
            return self();
        }

        /// implementation

        @Override
        protected ReverseGeocodeBuilder self() {
            return this;
        }

        public ReverseGeocodeRequest build() {
            return new ReverseGeocodeRequest(this);
        }
    }

    /**
     * Private constructor for initializing the request instance from the builder.
     *
     * @param builder The builder object to create the request from.
     */
    private ReverseGeocodeRequest(ReverseGeocodeBuilder builder) {
        super(builder);

        latitude = builder.latitude;
        longitude = builder.longitude;
    }

    /// ApiRequest overridden methods

    @Override
    protected void prepareUrl() {
        super.prepareUrl();
        urlBuilder.appendPath("geocode");
        urlBuilder.appendPath("reverse");
        // String.valueOf on a Double gives Java's decimal text, so 40.75 becomes "40.75" and
        // -73.99 becomes "-73.99", while very small magnitudes such as 0.00001 use exponent form,
        // "1.0E-5".
        urlBuilder.appendQueryParameter("latitude", String.valueOf(latitude));
        urlBuilder.appendQueryParameter("longitude", String.valueOf(longitude));
    }

    @Override
    protected void buildRequest() {
        // The anonymous TypeToken subclass keeps the generic List<V2GeocodeAddressDTO> type that
        // erasure would drop, so Gson decodes each element into that DTO.
        Type type = new TypeToken<List<V2GeocodeAddressDTO>>() {}.getType();
        GsonTypeRequest<ArrayList<GHSIGeocodeAddressDataModel>> request = new GsonTypeRequest<>(urlBuilder.toString(),
                                                                                                new GsonResponseParser<ArrayList<GHSIGeocodeAddressDataModel>>(),
                                                                                                type,
                                                                                                requestCode,
                                                                                                new ResponseListener<ArrayList<GHSIGeocodeAddressDataModel>>() {
                                                                                                    @Override
                                                                                                    public void onResponse(ArrayList<GHSIGeocodeAddressDataModel> response) {
                                                                                                        handleResults(response);
                                                                                                    }

                                                                                                    // Only a non-empty list produces data. A null list
                                                                                                    // and an empty list both go down the error path, and
                                                                                                    // neither produces anything if errorListener is
                                                                                                    // null.
                                                                                                    public void handleResults(ArrayList<GHSIGeocodeAddressDataModel> results) {
                                                                                                        if (results != null
                                                                                                                && !results.isEmpty()) {
                                                                                                            // Only the first result is used; if three come back,
                                                                                                            // entries 1 and 2 are discarded.
                                                                                                            GHSIGeocodeAddressDataModel geocodeAddress = results.get(0);
                                                                                                            GHSIAddressDataModel address = new GHSAddressDataModel();
                                                                                                            address.setAddress1(geocodeAddress.getAddress1());
                                                                                                            address.setAddress2(geocodeAddress.getAddress2());
                                                                                                            address.setCity(geocodeAddress.getCity());
                                                                                                            address.setState(geocodeAddress.getState());
                                                                                                            address.setZip(geocodeAddress.getZip());
                                                                                                            address.setCountry(geocodeAddress.getCountry());
                                                                                                            // The coordinates come from the server's result, not
                                                                                                            // from the request's input, and are stored as text
                                                                                                            // on the model.
                                                                                                            address.setLatitude(String.valueOf(geocodeAddress.getLatitude()));
                                                                                                            address.setLongitude(String.valueOf(geocodeAddress.getLongitude()));
                                                                                                            address.setIsPrecise(geocodeAddress.isPrecise());
                                                                                                            // Unlike the forward address lookup, the business
                                                                                                            // address is not copied here.
                                                                                                            address.setPickupRadius(geocodeAddress.getPickupRadius());

                                                                                                            // A single model is delivered, not a list, to match
                                                                                                            // the GHSIAddressDataModel result type; with no data
                                                                                                            // listener it is dropped.
                                                                                                            if (dataListener != null) {
                                                                                                                dataListener.onResponse(address);
                                                                                                            }
                                                                                                        }
                                                                                                        else if (errorListener != null) {
                                                                                                            // An empty list [] gives the zero-results code, and
                                                                                                            // a null list gives the general lookup code.
                                                                                                            ErrorCode errorCode = (results != null
                                                                                                                    && results.isEmpty())
                                                                                                                                          ? ErrorCode.ERROR_CODE_ADDRESS_LOOKUP_ZERO_RESULTS
                                                                                                                                          : ErrorCode.ERROR_CODE_ADDRESS_LOOKUP;
                                                                                                            errorListener.onErrorResponse(ApiError.fromErrorCode(errorCode));
                                                                                                        }
                                                                                                    }
                                                                                                },
                                                                                                errorListener);
        // The request carries the caller's tag and is then stored in the shared response field
        // without being sent here.
        request.setTag(tag);

        response = request;
    }

    @Override
    protected boolean isValid() {
        // resourceId must be non-blank, and both coordinates must be set.
        return super.isValid()
                && StringUtils.isNotBlank(resourceId)
                && latitude != null
                && longitude != null;
    }
}
