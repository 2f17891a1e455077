/*
 * Public shape of a request to pay with points, carrying five string values. create starts a
 * builder with all five set, and typeAdapter supplies the hand-written Gson adapter.
 */
package com.garvotia.payment.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PointsRedemption {

    public static com.garvotia.payment.json.PointsRedemption.PointsRedemptionBuilder create(String btRequestId, String currencyAmount, String currencyIsoCode, String orderId, String points) {
        return new AddPayWithPointsRequestValue.AddPayWithPointsRequestBuilder()
                .setBtRequestId(btRequestId)
                .setCurrencyAmount(currencyAmount)
                .setCurrencyIsoCode(currencyIsoCode)
                .setOrderId(orderId)
                .setPoints(points);
    }

    public static TypeAdapter<PointsRedemption> typeAdapter(Gson gson) {
        return new PointsRedemptionValue.PointsRedemptionJsonAdapter(gson);
    }

    /**
     * This builder type declares no setter for the request id, so the id can only be set through
     * create. The other four values can be replaced before build.
     */
    public abstract static class PointsRedemptionBuilder {

        public abstract PointsRedemptionBuilder setCurrencyAmount(String currencyAmount);

        public abstract PointsRedemptionBuilder setCurrencyIsoCode(String currencyIsoCode);

        public abstract PointsRedemptionBuilder setOrderId(String orderId);

        public abstract PointsRedemptionBuilder setPoints(String points);

        public abstract com.garvotia.payment.json.PointsRedemption build();
    }

    @SerializedName("bt_request_id")
    public abstract String getBtRequestId();

    @SerializedName("currency_amount")
    public abstract String getCurrencyAmount();

    @SerializedName("currency_iso_code")
    public abstract String getCurrencyIsoCode();

    @SerializedName("order_id")
    public abstract String getOrderId();

    /**
     * The adapter writes this under the key points even without an annotation, because it names
     * its keys itself.
     */
    public abstract String getPoints();
}
