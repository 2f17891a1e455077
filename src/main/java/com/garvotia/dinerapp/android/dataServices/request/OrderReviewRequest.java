/*
 * Sends a "quit review" call for one order and produces a Boolean result through execute, instead
 * of relying only on listeners. The builder supplies the order id, and the constructor creates a
 * Volley RequestFuture. buildRequest registers that future as both the success and the error
 * listener. execute validates the request, builds the URL and the request, then gives the request,
 * the future and the request code to the ReviewResultHandler set as responseParser. That handler
 * decides the Boolean; without such a handler the result is false.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.android.volley.toolbox.RequestFuture;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.GsonResponseParser;
import com.garvotia.dinerapp.android.dataServices.network.http.ApiResponse;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonBodyRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;

/**
 * Request for quitting the review of an order; the outcome is reported by a {@link ReviewResultHandler}.
 */
public class OrderReviewRequest
        extends ApiRequest {

    protected String orderId;
    /**
     * One future is made per instance in the constructor and is reused by every buildRequest call
     * on that instance.
     */
    protected RequestFuture<Void> future;

    public static class OrderReviewBuilder
            extends Builder {

        private String orderId;

        public OrderReviewBuilder(Context context,
                                  String brand,
                                  String clientId,
                                  String tag,
                                  int requestCode) {
            super(context,
                  brand,
                  clientId,
                  tag,
                  requestCode);
        }

        /// builder methods

        public OrderReviewBuilder setOrderId(String orderId) {
            this.orderId = orderId;
            return self();
        }

        /// Implementation

        @Override
        protected OrderReviewBuilder self() {
            return this;
        }

        public OrderReviewRequest build() {
            return new OrderReviewRequest(this);
        }
    }

    /**
     * Subclasses must implement handleResult, which receives the built request and its future;
     * parse routes through handleResponse, which returns null unless it is overridden.
     */
    public abstract static class ReviewResultHandler
            extends ResponseParser {

        /**
         * Parses the response for the data object.
         *
         * @param response The response received from the server.
         *
         * @return The values parsed from the response.
         */
        @Override
        public Boolean parse(ApiResponse response) {
            return handleResponse(response);
        }

        public Boolean handleResponse(ApiResponse response) {
            return null;
        }

        public abstract Boolean handleResult(ApiResponse response,
                                             RequestFuture<Void> future,
                                             int requestCode);
    }

    /**
     * Returns the Boolean from execute, typed as Object.
     */
    public Object performRequest() {
        return execute();
    }

    /**
     * Private constructor for initializing the request instance from the builder.
     *
     * @param builder The builder object to create the request from.
     */
    private OrderReviewRequest(OrderReviewBuilder builder) {
        super(builder);

        orderId = builder.orderId;
        // Volley's RequestFuture implements both the response and the error listener interfaces,
        // so one object can receive either outcome.
        future = RequestFuture.newFuture();
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();
        urlBuilder.appendPath("ratings");
        urlBuilder.appendPath("orders");
        // With orderId "42" the path ends in ratings/orders/42/reviews/quit.
        urlBuilder.appendPath(orderId);
        urlBuilder.appendPath("reviews");
        urlBuilder.appendPath("quit");
    }

    @Override
    protected void buildRequest() {
        // The body params are null, and the future takes the place of dataListener and
        // errorListener, so results reach the future rather than the usual listeners.
        GsonBodyRequest<Object> request = new GsonBodyRequest<>(urlBuilder.toString(),
                                                                null,
                                                                new GsonResponseParser<Object>(),
                                                                Object.class,
                                                                future,
                                                                future);

        request.setTag(tag);

        response = request;
    }

    @Override
    protected boolean isValid() {
        return super.isValid()
                && StringUtils.isNotBlank(orderId);
    }

    public Boolean execute() {
        // An invalid request reports its error and returns false before any URL or request is
        // built.
        if (!isValid()) {
            reportError();

            return false;
        }

        // prepareUrl must come before buildRequest, because the request is created from
        // urlBuilder.toString().
        prepareUrl();
        buildRequest();

        // only a ReviewResultHandler knows how to wait on the future for the result
        if (responseParser != null
                && responseParser instanceof ReviewResultHandler) {
            // The handler's return value, including null, is passed back unchanged.
            return (((ReviewResultHandler) responseParser).handleResult(response,
                                                                        future,
                                                                        requestCode));
        }

        return false;
    }
}
