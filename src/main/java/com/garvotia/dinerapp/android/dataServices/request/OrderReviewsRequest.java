/*
 * Sends order checks to the ratings/orders/state path as a JSON request and delivers the parsed
 * reviews asynchronously, through the inherited dataListener and errorListener. The Builder
 * collects the orders, and the constructor copies the list reference. The overridden ApiRequest
 * hooks split the work: isValid checks the input, prepareUrl fills urlBuilder, and buildRequest
 * reads urlBuilder and the converted parameters. For that reason prepareUrl has to run before
 * buildRequest.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.garvotia.dinerapp.android.dataServices.dto.GHSOrderReviewCheckDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderReviewCheckDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderReviewDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.GsonResponseParser;
import com.garvotia.dinerapp.android.dataServices.network.http.JsonApiRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderReviewsRequest
        extends ApiRequest<OrderReviewsRequest, ArrayList<GHSIOrderReviewDataModel>, Void> {

    /**
     * Must be non-null and non-empty for isValid; null entries are allowed and are dropped in
     * buildParams.
     */
    protected ArrayList<GHSOrderReviewCheckDataModel> orders;

    private OrderReviewsRequest(Builder builder) {
        super(builder);

        orders = builder.orders;
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();
        urlBuilder.appendPath("ratings");
        urlBuilder.appendPath("orders");
        urlBuilder.appendPath("state");
    }

    @Override
    protected void buildRequest() {

        // The parser needs the generic list type, which the TypeToken subclass keeps at runtime,
        // to build a list of V2OrderReviewDTO.
        Type responseType = new TypeToken<ArrayList<V2OrderReviewDTO>>(){}.getType();
        // Results go to dataListener and failures to errorListener, both inherited from the base
        // class, rather than to a future.
        response = new JsonApiRequest<>(
                urlBuilder.toString(),
                buildParams(),
                new GsonResponseParser<>(),
                responseType,
                requestCode,
                dataListener,
                errorListener
        );
        response.setTag(tag);
    }

    @Override
    protected boolean isValid() {
        return super.isValid() &&
                orders != null &&
                !orders.isEmpty();
    }

    protected Map<String, Object> buildParams() {

        // Null orders are skipped, so two valid orders and one null send a two-element orders
        // array.
        ArrayList<V2OrderReviewCheckDTO> convertedOrders = new ArrayList<>();
        for (GHSOrderReviewCheckDataModel order : orders) {
            if (order != null) {
                V2OrderReviewCheckDTO orderDTO = new V2OrderReviewCheckDTO(order);
                convertedOrders.add(orderDTO);
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("orders", convertedOrders);

        return params;
    }

    /**
     * Adds only the orders setter to the base builder; build passes the same list reference to the
     * request.
     */
    public static class Builder extends ApiRequest.Builder {

        private ArrayList<GHSOrderReviewCheckDataModel> orders;

        @Override
        protected ApiRequest.Builder self() {
            return getThis();
        }

        public Builder(Context context,
                       String apiBaseUrl,
                       String tag,
                       String version,
                       int requestCode) {
            super(context, apiBaseUrl, tag, version, requestCode);
        }

        public Builder setOrders(ArrayList<GHSOrderReviewCheckDataModel> orders) {
            this.orders = orders;
            return this;
        }

        public OrderReviewsRequest build() {
            return new OrderReviewsRequest(this);
        }

        protected Builder getThis() {
            return this;
        }
    }
}
