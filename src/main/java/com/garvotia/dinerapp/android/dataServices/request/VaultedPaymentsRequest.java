/*
 * Fetches a user's vaulted payment methods from "payments/<userId>/payments" and parses the reply
 * into V2VaultedPaymentsDTO. The user id comes only from setUserId on the builder and is copied by
 * the private constructor. The id appears twice in the request flow: as the middle path segment,
 * and in isValid, which also needs the inherited resourceId to be non-blank.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2VaultedPaymentsDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGetPaymentsModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonTypeRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class VaultedPaymentsRequest extends ApiRequest<VaultedPaymentsRequest, GHSIGetPaymentsModel, Void> {

    protected String userId;

    /**
     * Builder for VaultedPaymentsRequest
     */

    public static class VaultedPaymentsRequestBuilder extends ApiRequest.Builder {

        /**
         * The field is private, but the enclosing class's constructor can still read it because
         * this builder is nested inside it.
         */
        private String userId;

        public VaultedPaymentsRequestBuilder(Context context, String baseUrl, String tag, String authToken,
                                      int requestCode) {
            super(context, baseUrl, tag, authToken, requestCode);
        }

        public VaultedPaymentsRequestBuilder setUserId(String id) {
            this.userId = id;
            return this;
        }

        public VaultedPaymentsRequest build() {
            return new VaultedPaymentsRequest(this);
        }

        @Override
        protected ApiRequest.Builder self() {
            return typedSelf();
        }

        protected VaultedPaymentsRequestBuilder typedSelf() {
            return this;
        }
    }

    private VaultedPaymentsRequest(VaultedPaymentsRequestBuilder builder) {
        super(builder);
        userId = builder.userId;
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();
        urlBuilder.appendPath("payments");
        // The user id sits between two "payments" segments. For example, userId "42" gives
        // <base>/payments/42/payments.
        urlBuilder.appendPath(this.userId);
        urlBuilder.appendPath("payments");
    }

    @Override
    protected void buildRequest() {
        response = new GsonTypeRequest<V2VaultedPaymentsDTO>(urlBuilder.toString(),
                new ApiClient.GsonResponseParser(), V2VaultedPaymentsDTO.class,
                this.requestCode, this.dataListener, this.errorListener);
        response.setTag(tag);
    }

    @Override
    protected boolean isValid() {
        // resourceId is inherited and is not set anywhere in this class, so it has to be filled
        // through the base builder or this check fails.
        return super.isValid()
                && StringUtils.isNotBlank((CharSequence) userId)
                && StringUtils.isNotBlank((CharSequence) resourceId);
    }
}
