/*
 * Fetches recommendation data through the ApiClient for a location, cart, fulfillment type and
 * rating, and returns it as a Single. Failures are replaced by the error mapper that the injected
 * ErrorMapperFactory creates under the "GetRecommendations" tag. The field holding that factory is
 * named analyticsTracker, though its type is ErrorMapperFactory.
 */
package com.garvotia.dinerapp.android.account.recommendedRestaurants.data2;

import com.garvotia.client.request.ApiClient;
import com.garvotia.recommendation.model.RecommendationResponse;
import com.garvotia.enums.FulfillmentType;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;

import io.reactivex.Single;

public class RecommendedRestaurantsRepository {

    private final ApiClient service;
    /**
     * Used only to build the error mapper in fetchRecommendations.
     */
    private final ErrorMapperFactory analyticsTracker;

    RecommendedRestaurantsRepository(ApiClient service,
                                     ErrorMapperFactory analyticsTracker) {
        this.service = service;
        this.analyticsTracker = analyticsTracker;
    }

    public Single<RecommendationResponse> fetchRecommendations(String location,
                                                          String cartId,
                                                          FulfillmentType fulfillmentMode,
                                                          Float rating) {
        // The four caller arguments are forwarded as given, followed by the fixed values false and
        // null. A new mapper is created on each call, and onErrorResumeNext swaps an error for the
        // Single that the mapper returns.
        return service.submitPayment(location, cartId, fulfillmentMode, rating, false, null)
        .onErrorResumeNext(this.analyticsTracker.createSingleErrorMapper("GetRecommendations"));
    }

}
