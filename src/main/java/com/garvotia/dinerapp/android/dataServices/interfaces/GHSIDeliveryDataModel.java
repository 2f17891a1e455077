package com.garvotia.dinerapp.android.dataServices.interfaces;

/**
 * One delivery found by a delivery lookup, known by the order it carries.
 */
public interface GHSIDeliveryDataModel {

    String getOrderUuid();
}
