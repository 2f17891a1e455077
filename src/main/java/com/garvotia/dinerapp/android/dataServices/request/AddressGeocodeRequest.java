/*
 * Looks up every address that matches a free-text address string and hands them to the data
 * listener as a list of address models. The builder collects the address, and the private
 * constructor copies it into the request. prepareUrl then adds the geocode path and query, and
 * buildRequest creates a typed Gson request. That request's listener turns each decoded geocode
 * result into an address model. A missing or empty result list goes to the error listener instead,
 * with a code that tells the two cases apart.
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

public class AddressGeocodeRequest
        extends ApiRequest<AddressGeocodeRequest, ArrayList<GHSIAddressDataModel>, Void> {

    /**
     * Copied once from the builder; it is sent as the "address" query parameter and must be
     * non-blank for isValid to pass.
     */
    protected String address;

    /**
     * Builds on the base builder's constructor arguments and adds only the address; build() passes
     * the builder itself to the private constructor, which reads its fields once.
     */
    public static class AddressGeocodeBuilder
            extends Builder {

        protected String address;

        public AddressGeocodeBuilder(Context context,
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

        public AddressGeocodeBuilder setAddress(String address) {
            this.address = address;
            return self();
        }

        /// implementation

        @Override
        protected AddressGeocodeBuilder self() {
            return this;
        }

        public AddressGeocodeRequest build() {
            return new AddressGeocodeRequest(this);
        }
    }

    /**
     * Private constructor for initializing the request instance from the builder.
     *
     * @param builder The builder object to create the request from.
     */
    private AddressGeocodeRequest(AddressGeocodeBuilder builder) {
        super(builder);

        address = builder.address;
    }

    /// ApiRequest overridden methods

    @Override
    protected void prepareUrl() {
        // The base call runs first so the geocode segment and query land after whatever base path
        // it has already put into urlBuilder.
        super.prepareUrl();
        urlBuilder.appendPath("geocode");
        urlBuilder.appendQueryParameter("address", address);
    }

    @Override
    protected void buildRequest() {
        // The anonymous TypeToken subclass keeps the generic List<V2GeocodeAddressDTO> type that
        // erasure would drop, so Gson decodes each array element into that DTO.
        Type type = new TypeToken<List<V2GeocodeAddressDTO>>() {}.getType();
        GsonTypeRequest<ArrayList<GHSIGeocodeAddressDataModel>> request = new GsonTypeRequest<>(
                urlBuilder.toString(),
                new GsonResponseParser<ArrayList<GHSIGeocodeAddressDataModel>>(),
                type,
                requestCode,
                new ResponseListener<ArrayList<GHSIGeocodeAddressDataModel>>() {
                    @Override
                    public void onResponse(ArrayList<GHSIGeocodeAddressDataModel> response) {
                        handleResults(response);
                    }

                    // A non-empty list is converted in order, one model per result, so three
                    // results yield three addresses delivered together in one onResponse call.
                    public void handleResults(ArrayList<GHSIGeocodeAddressDataModel> results) {
                        if (results != null
                                && !results.isEmpty()) {
                            ArrayList<GHSIAddressDataModel> addresses = new ArrayList<>();

                            for (GHSIGeocodeAddressDataModel geocodeAddress : results) {
                                GHSIAddressDataModel address = new GHSAddressDataModel();
                                address.setAddress1(geocodeAddress.getAddress1());
                                address.setAddress2(geocodeAddress.getAddress2());
                                address.setCity(geocodeAddress.getCity());
                                address.setState(geocodeAddress.getState());
                                address.setZip(geocodeAddress.getZip());
                                address.setCountry(geocodeAddress.getCountry());
                                // Coordinates are stored on the address model as text, so each is
                                // converted with String.valueOf.
                                address.setLatitude(String.valueOf(geocodeAddress.getLatitude()));
                                address.setLongitude(String.valueOf(geocodeAddress.getLongitude()));
                                address.setIsPrecise(geocodeAddress.isPrecise());
                                address.setPickupRadius(geocodeAddress.getPickupRadius());
                                // The business address is copied here as well, so forward-geocoded
                                // models carry it.
                                address.setBusinessAddress(geocodeAddress.getBusinessAddress());
                                addresses.add(address);
                            }

                            // With no data listener the converted list is built and then dropped,
                            // and no error is raised either.
                            if (dataListener != null) {
                                dataListener.onResponse(addresses);
                            }
                        }
                        else if (errorListener != null) {
                            // An empty list [] gives the zero-results code, while a null list
                            // gives the general lookup code; if errorListener is null, neither
                            // failure is reported.
                            ErrorCode errorCode = (results != null
                                    && results.isEmpty())
                                                          ? ErrorCode.ERROR_CODE_ADDRESS_LOOKUP_ZERO_RESULTS
                                                          : ErrorCode.ERROR_CODE_ADDRESS_LOOKUP;
                            errorListener.onErrorResponse(ApiError.fromErrorCode(errorCode));
                        }
                    }
                },
                errorListener);

        // The request carries the caller's tag.
        request.setTag(tag);

            // The built request is kept in the shared response field; nothing is sent from this
            // method.
            response = request;
    }

    @Override
    protected boolean isValid() {
        // resourceId and address must both be non-blank, on top of the base checks.
        return super.isValid()
                && StringUtils.isNotBlank(resourceId)
                && StringUtils.isNotBlank(address);
    }
}
