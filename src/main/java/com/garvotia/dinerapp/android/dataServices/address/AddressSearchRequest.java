/*
 * Searches addresses by a free-text query and treats a null result list as an address-lookup
 * failure. execute sends the query to the service with this request as both callbacks. The reply
 * goes through handleAddresses before the base class's success or error path.
 */
package com.garvotia.dinerapp.android.dataServices.address;

import android.content.Context;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

import java.util.ArrayList;

public class AddressSearchRequest extends ApiRequest<ArrayList<GHSIAddressDataModel>> {
    private final String query;

    private final AnalyticsTracker errorHandler;

    public AddressSearchRequest(final Context context,
                                final String query,
                                final Task2<ArrayList<GHSIAddressDataModel>> successTask,
                                final Task2<ApiError> failureTask,
                                final AnalyticsTracker errorHandler) {
        super(context, successTask, failureTask);
        this.query = query;
        this.errorHandler = errorHandler;
    }

    @Override
    public void execute() {
        super.execute();
        // The base execute runs before the query is sent, and the call carries this request's id.
        getService().searchAddress(query, this, this, getRequestId());
    }

    @Override
    public void onResponse(final ArrayList<GHSIAddressDataModel> response) {
        handleAddresses(response);
    }

    /**
     * Only null counts as failure: an empty list is non-null, so it reaches the success task as
     * zero results.
     */
    public void handleAddresses(final ArrayList<GHSIAddressDataModel> addresses) {
        if (addresses != null) {
            super.onResponse(addresses);
        } else {
            onErrorResponse(ApiError.fromErrorCode(ErrorCode.ERROR_CODE_ADDRESS_LOOKUP));
        }
    }

    @Override
    public void onErrorResponse(final ApiError error) {
        super.onErrorResponse(error);
    }
}
