/*
 * Builds the request for a payment client token of a given payment type. The URL carries no query
 * values: prepareUrl() appends payments/client_token. buildRequest() sends the payment type as a
 * parameter map through a GsonParamsRequest parsed into V2PaymentTokenModelDTO. execute() reaches
 * these steps only when resourceId is non-blank and a payment type is set.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.PaymentTokenEnum;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2PaymentTokenModelDTO;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonParamsRequest;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPaymentTokenModel;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Request class for a payment client token
 *
 * payments/client_token
 */
public class PaymentTokenRequest extends ApiRequest<PaymentTokenRequest, GHSIPaymentTokenModel, Void> {

    protected PaymentTokenEnum paymentType;

    /**
     * Public, unlike the constructors of the other requests here, so it can be called without
     * going through Builder.build().
     */
    public PaymentTokenRequest(PaymentTokenRequest.Builder builder) {
        super(builder);
        paymentType = builder.paymentType;
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();

        urlBuilder.appendPath("payments");
        urlBuilder.appendPath("client_token");
    }

    @Override
    protected void buildRequest() {
        GsonParamsRequest request = new GsonParamsRequest<>(urlBuilder.toString(),
                buildParams(), new ApiClient.GsonResponseParser(), V2PaymentTokenModelDTO.class,
                requestCode, dataListener, errorListener);

        request.setTag(tag);
        response = request;

    }

    @Override
    protected boolean isValid() {
        // Because resourceId is required, the URL builder that the base constructor makes always
        // includes both resourcePath and resourceId before the payments/client_token segments are
        // added.
        return super.isValid() && StringUtils.isNotBlank(resourceId) && paymentType != null;
    }

    protected Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();
        // Through execute(), isValid() has already required a payment type, so the map always
        // holds payment_type set to the enum's toString(). Called directly with no type, the
        // method returns an empty map.
        if (paymentType != null) {
            params.put("payment_type", paymentType.toString());
        }
        return params;
    }

    public static class Builder extends ApiRequest.Builder {
        private PaymentTokenEnum paymentType;

        @Override
        protected ApiRequest.Builder self() {
            return thisBuilder();
        }

        public Builder(Context context, String resourcePath, String resourceId, String tag, int requestCode) {
            super(context, resourcePath, resourceId, tag, requestCode);
        }

        public PaymentTokenRequest.Builder setPaymentType(PaymentTokenEnum paymentType) {
            this.paymentType = paymentType;
            return this;
        }

        public PaymentTokenRequest build() {
            return new PaymentTokenRequest(this);
        }

        protected Builder thisBuilder() {
            return this;
        }
    }
}
