package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

/**
 *
 * This is a class to map the json related to future orders
 *
 */
public interface GHSIFutureOrderInfo extends Parcelable {

    /**
     * Delivery and pickup each carry their own send time and open flag.
     */
    long getOrderSendTimeDelivery();

    long getOrderSendTimePickup();

    boolean isOpenOrderSendTimeDelivery();

    boolean isOpenOrderSendTimePickup();
}
