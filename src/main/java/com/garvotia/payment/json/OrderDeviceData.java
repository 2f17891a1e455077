/*
 * Public shape of a request that pairs an order id with device data. create starts a builder with
 * both values already set, and typeAdapter returns the hand-written Gson adapter for this type.
 */
package com.garvotia.payment.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class OrderDeviceData {

    public static com.garvotia.payment.json.OrderDeviceData.OrderDeviceDataBuilder create(String orderId, String deviceData) {
        return new AddDeviceDataRequestValue.AddDeviceDataRequestBuilder().setOrderId(orderId).setDeviceData(deviceData);
    }

    public static TypeAdapter<OrderDeviceData> typeAdapter(Gson gson) {
        return new OrderDeviceDataValue.OrderDeviceDataJsonAdapter(gson);
    }

    public abstract static class OrderDeviceDataBuilder {
        /**
         * Through this builder type only the device data can be replaced; the order id is fixed by
         * create.
         */
        public abstract OrderDeviceDataBuilder setDeviceData(String deviceData);

        public abstract OrderDeviceData build();
    }

    @SerializedName("order_id")
    public abstract String getOrderId();

    @SerializedName("device_data")
    public abstract String getDeviceData();
}
