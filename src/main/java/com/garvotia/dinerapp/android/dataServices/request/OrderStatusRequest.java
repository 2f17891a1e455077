/*
 * Builds the request that reads the status of one order placed by one diner. Builder values are
 * copied into the request. execute() first checks that the diner and order IDs are present, then
 * appends diners/{dinerId}/orders/{orderId}/order-status and an optional timestamp query, and
 * wraps the URL in a GsonTypeRequest parsed into V2OrderStatusDTO.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderStatusDTO;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonTypeRequest;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.auth.AuthTokens;

/**
 * Request class for
 *
 * diners/{dinerId}/orders/{orderId}/order-status
 */
public class OrderStatusRequest extends ApiRequest<OrderStatusRequest, GHSIOrderStatusDataModel, Void> {
    protected String dinerId;
    protected String orderId;
    /**
     * Optional; when set it is sent as last_known_timestamp, and otherwise the query parameter is
     * left out.
     */
    protected String lastKnownTimestamp;

    private OrderStatusRequest(OrderStatusRequest.Builder builder) {
        super(builder);

        this.dinerId = builder.dinerId;
        this.orderId = builder.orderId;
        this.lastKnownTimestamp = builder.lastKnownTimestamp;
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();

        urlBuilder.appendPath("diners");
        urlBuilder.appendPath(dinerId);
        urlBuilder.appendPath("orders");
        urlBuilder.appendPath(orderId);
        urlBuilder.appendPath("order-status");
        // Only null skips the parameter, so a blank string is still appended as
        // last_known_timestamp.
        if (lastKnownTimestamp != null) {
            urlBuilder.appendQueryParameter("last_known_timestamp", lastKnownTimestamp);
        }
    }

    @Override
    protected void buildRequest() {
        GsonTypeRequest request = new GsonTypeRequest<>(urlBuilder.toString(),
                new ApiClient.GsonResponseParser(), V2OrderStatusDTO.class, requestCode, dataListener, errorListener);

        request.setTag(tag);
        // The access token is set through the response field, so the request must be assigned to
        // it first. The token is read from AuthTokens with the stored context when the request is
        // built, not taken from the builder.
        response = request;
        response.setAccessToken(AuthTokens.getAccessToken(context));
    }

    @Override
    protected boolean isValid() {
        // Both path IDs must be non-blank in addition to resourcePath and tag; on failure
        // execute() reports an unknown-error ApiError to the error listener and builds nothing.
        return super.isValid() && StringUtils.isNotBlank(dinerId) && StringUtils.isNotBlank(orderId);
    }

    public static class Builder extends ApiRequest.Builder {
        protected String dinerId;
        protected String orderId;
        protected String lastKnownTimestamp;

        @Override
        protected ApiRequest.Builder self() {
            return thisBuilder();
        }

        public Builder(Context context, String resourcePath, String resourceId, String tag, int requestCode) {
            super(context, resourcePath, resourceId, tag, requestCode);
        }

        public OrderStatusRequest.Builder setDinerId(String dinerId) {
            this.dinerId = dinerId;
            return this;
        }

        public OrderStatusRequest.Builder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public OrderStatusRequest.Builder setLastKnownTimestamp(String lastKnownTimestamp) {
            this.lastKnownTimestamp = lastKnownTimestamp;
            return this;
        }

        public OrderStatusRequest build() {
            return new OrderStatusRequest(this);
        }

        protected Builder thisBuilder() {
            return this;
        }
    }
}
