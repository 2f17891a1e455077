/*
 * Requests the events that accept a given allowed payment type at one restaurant, yielding a list
 * of event instances. The constructor stores the payment type and restaurant id. Execute runs the
 * base setup first, then hands both values to the service, passing this request as both callback
 * targets along with the base request id.
 */
package com.garvotia.dinerapp.android.dataServices.requests.events;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAllowedPaymentType;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;

import java.util.ArrayList;

public class AllowedPaymentEventsRequest extends ApiRequest<ArrayList<IEventInstance>> {

    private GHSIAllowedPaymentType paymentType;
    private long restaurantId;

    public AllowedPaymentEventsRequest(final Context context, final GHSIAllowedPaymentType paymentType, final long restaurantId,
                                       final Task2 onSuccess, final Task2 onFailure) {
        super(context, onSuccess, onFailure);
        this.paymentType = paymentType;
        this.restaurantId = restaurantId;
    }

    @Override
    public void execute() {
        super.execute();
        getService().getAllowedPaymentEvents(this.paymentType, this.restaurantId, this, this, getRequestId());
    }
}
