/*
 * Requests order status for a restaurant, an address and delivery notes, all fixed at
 * construction.
 */
package com.garvotia.dinerapp.android.dataServices.requests.orders;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;

public class OrderStatusRequest extends ApiRequest<GHSIOrderStatusDataModel> implements Task2<GHSIOrderStatusDataModel> {
    private boolean isDelivery;
    private String restaurantId;
    private String addressId;
    private String deliveryNotes;

    public OrderStatusRequest(Context context, boolean isPickup, String restaurantId, String addressId,
                              String deliveryNotes, Task2 onSuccess, Task2 onFailure) {
        super(context, onSuccess, onFailure);
        // The constructor's isPickup argument is kept in isDelivery, and execute sends its
        // negation, so isPickup true reaches the service as false.
        this.isDelivery = isPickup;
        this.restaurantId = restaurantId;
        this.addressId = addressId;
        this.deliveryNotes = deliveryNotes;
    }

    @Override
    public void execute() {
        super.execute();
        getService().getOrderStatus((!isDelivery), restaurantId, addressId, deliveryNotes, this, this, getRequestId());
    }
}
