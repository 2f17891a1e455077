/*
 * Asks the service for the address at a latitude/longitude pair and turns a null reply into an
 * address-lookup error. execute passes the coordinates to the service, with this request as both
 * reply callbacks. The reply comes back through onResponse. onResponse routes it through
 * handleAddress, so a non-null address takes the base success path and a null one takes
 * onErrorResponse.
 */
package com.garvotia.dinerapp.android.dataServices.address;

import android.content.Context;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

public class AddressLookupByLocationRequest extends ApiRequest<GHSIAddressDataModel> {
    private final double latitude;
    private final double longitude;

    private final AnalyticsTracker errorHandler;

    public AddressLookupByLocationRequest(final Context context,
                                          final double latitude,
                                          final double longitude,
                                          final Task2<GHSIAddressDataModel> successTask,
                                          final Task2<ApiError> failureTask,
                                          final AnalyticsTracker errorHandler) {
        super(context, successTask, failureTask);
        this.latitude = latitude;
        this.longitude = longitude;
        this.errorHandler = errorHandler;
    }

    @Override
    public void execute() {
        super.execute();
        // The base execute runs first, then the service call goes out tagged with this request's
        // id.
        getService().getAddressByLocation(latitude, longitude, this, this, getRequestId());
    }

    @Override
    public void onResponse(final GHSIAddressDataModel response) {
        handleAddress(response);
    }

    /**
     * Example: a null address never reaches the success task; the failure task receives an
     * ApiError built from ERROR_CODE_ADDRESS_LOOKUP instead.
     */
    public void handleAddress(final GHSIAddressDataModel address) {
        if (address != null) {
            super.onResponse(address);
        } else {
            onErrorResponse(ApiError.fromErrorCode(ErrorCode.ERROR_CODE_ADDRESS_LOOKUP));
        }
    }

    @Override
    public void onErrorResponse(final ApiError error) {
        super.onErrorResponse(error);
    }
}
