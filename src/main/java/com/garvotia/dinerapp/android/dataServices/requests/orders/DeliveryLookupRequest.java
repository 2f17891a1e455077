/*
 * Looks up the user's deliveries by device id and caches one delivery per order in the session.
 * Execute sends the request with this object as both callbacks. onResponse routes through
 * storeDeliveries, which builds an ordered map from the response and saves it before calling the
 * base onResponse.
 */
package com.garvotia.dinerapp.android.dataServices.requests.orders;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIDeliveryDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIDeliveryLookupDataModel;

import java.util.LinkedHashMap;

public class DeliveryLookupRequest extends ApiRequest<GHSIDeliveryLookupDataModel> {
    public DeliveryLookupRequest(Context context, Task2 onSuccess, Task2 onFailure) {
        super(context, onSuccess, onFailure);
    }

    @Override
    public void execute() {
        super.execute();
        getService().getDeliveries(getUdid(), this, this, getRequestId());
    }

    public void storeDeliveries(GHSIDeliveryLookupDataModel response) {
        if (response != null) {
            // keyed by order UUID, first delivery per order wins
            LinkedHashMap<String, GHSIDeliveryDataModel> selectedOptions =
                    new LinkedHashMap<>();
            // For deliveries with order ids A, B, A in that order, the map holds A with the first
            // A entry and B, and keeps the insertion order A, B.
            for (GHSIDeliveryDataModel deliveryModel : response.getDeliveries()) {
                String id = deliveryModel.getOrderUuid();
                if (!selectedOptions.containsKey(id)) {
                    selectedOptions.put(id, deliveryModel);
                }
            }
            getSession().setDeliveryOptions(selectedOptions);
        }
        // A null response skips the session write but still reaches the base handler.
        super.onResponse(response);
    }

    @Override
    public void onResponse(GHSIDeliveryLookupDataModel response) {
        storeDeliveries(response);
    }
}
