/*
 * Concrete OrderDeviceDataValue that passes an order id and device data straight to its
 * superclass.
 */
package com.garvotia.payment.json;

final class NamedRequest extends OrderDeviceDataValue {
    NamedRequest(String orderId, String deviceData) {
        super(orderId, deviceData);
    }
}
