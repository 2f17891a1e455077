/*
 * Builds a JSON request that sends a list of order checks to the ratings/orders/state path and
 * returns the order reviews to the caller directly instead of through listeners. The Builder
 * collects the orders, and the constructor copies them and creates a RequestFuture. That future is
 * passed to the JsonApiRequest as both its success listener and its error listener.
 * fetchOrderReviews validates first, then must run prepareUrl before buildRequest, because
 * buildRequest reads urlBuilder. It then hands the request and the future to a ResultHandler
 * subclass, which decides how to wait on the future and produce the list.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.android.volley.toolbox.RequestFuture;
import com.google.gson.reflect.TypeToken;
import com.garvotia.dinerapp.android.dataServices.dto.GHSOrderReviewCheckDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderReviewCheckDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderReviewDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.GsonResponseParser;
import com.garvotia.dinerapp.android.dataServices.network.http.ApiResponse;
import com.garvotia.dinerapp.android.dataServices.network.http.JsonApiRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BlockingOrderReviewsRequest
        extends ApiRequest {

    /**
     * Created once per instance in the constructor; it receives either the parsed list or the
     * error, since buildRequest passes it in both listener positions.
     */
    protected RequestFuture<ArrayList<GHSIOrderReviewDataModel>> future;
    /**
     * Order checks to send; isValid rejects a null or empty list, and buildParams skips null
     * entries.
     */
    protected ArrayList<GHSOrderReviewCheckDataModel> orders;

    private BlockingOrderReviewsRequest(Builder builder) {
        super(builder);

        orders = builder.orders;

        future = RequestFuture.newFuture();
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();
        // Appended after the base path, so the URL ends in .../ratings/orders/state.
        urlBuilder.appendPath("ratings");
        urlBuilder.appendPath("orders");
        urlBuilder.appendPath("state");
    }

    @Override
    protected void buildRequest() {
        // The TypeToken subclass keeps the generic list type at runtime, so the parser can build a
        // list of V2OrderReviewDTO rather than untyped maps.
        Type responseType = new TypeToken<ArrayList<V2OrderReviewDTO>>(){}.getType();
        response = new JsonApiRequest<>(
                urlBuilder.toString(),
                buildParams(),
                new GsonResponseParser(),
                responseType,
                future,
                future

        );
        response.setTag(tag);
    }

    @Override
    protected boolean isValid() {
        // Requires the base checks plus at least one order; a list holding only nulls still passes
        // and sends an empty orders array.
        return super.isValid() &&
                orders != null &&
                !orders.isEmpty();
    }

    protected Map<String, Object> buildParams() {

        // Each non-null model is wrapped in its DTO; for example, three orders with one null give
        // a two-element list sent under the single key orders.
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

    // Runs the request and waits for its result through the result handler
    public ArrayList<GHSIOrderReviewDataModel> fetchOrderReviews() {
        // Invalid input reports an error and returns null before the URL or request is built.
        if (isValid() == false) {
            reportError();
            return null;
        }
        prepareUrl();
        buildRequest();

        // Only a parser that extends ResultHandler yields a list; any other parser, or none, makes
        // this method return null.
        if (responseParser != null && responseParser instanceof ResultHandler) {
            ResultHandler resultHandler = (ResultHandler) responseParser;
            return resultHandler.awaitOrderReviews(response, future, requestCode);
        }
        return null;
    }

    @Override
    public Object execute() {
        // Execution goes through the same waiting path, so callers of execute get the list, or
        // null, directly.
        return fetchOrderReviews();
    }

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

        public BlockingOrderReviewsRequest build() {
            return new BlockingOrderReviewsRequest(this);
        }

        protected Builder getThis() {
            return this;
        }
    }

    /**
     * Parser base for this request: parse delegates to parseOrderReviews, which returns null
     * unless a subclass overrides it. Subclasses must supply awaitOrderReviews to turn the future
     * into the final list.
     */
    public static abstract class ResultHandler extends ResponseParser {

        public ArrayList<GHSIOrderReviewDataModel> parseOrderReviews(ApiResponse response) {
            return null;
        }

        @Override
        public Object parse(ApiResponse response) {
            return parseOrderReviews(response);
        }

        public abstract ArrayList<GHSIOrderReviewDataModel> awaitOrderReviews(
                ApiResponse response,
                RequestFuture<ArrayList<GHSIOrderReviewDataModel>> future,
                int requestCode
        );
    }
}
