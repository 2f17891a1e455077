/*
 * Fetches paged account reviews and keeps a running cache of them in AppPreferences, and tracks
 * reviews still pending in memory. Each fetched page either replaces the cache (first page or
 * empty cache) or is appended to it. Every addPendingReview call pushes the pending list through a
 * BehaviorProcessor, so a late subscriber gets the latest list at once, and per-order observers
 * filter it. The order review survey is fetched separately and not cached.
 */
package com.garvotia.dinerapp.android.dataServices.account;

import com.garvotia.client.request.ApiClient;
import com.garvotia.api.model.restaurant.review.request.ReviewSearchRequest;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderReviewSurveyDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ReviewsDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel.GHSOrderReviewState;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIReviewsDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.Brand;
import com.garvotia.review.request.ValidationRule;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ReviewDataService {
    private final ApiClient restService;
    private final AppPreferences reviewCache;
    private final ErrorMapperFactory tracker;
    /**
     * Only addPendingReview changes this list, by appending. The same list object is emitted every
     * time, so a subscriber holding an earlier emission sees later additions.
     */
    private final List<PendingReview> pendingReviews = new LinkedList<>();
    private final FlowableProcessor<List<PendingReview>> reviewsSubject = BehaviorProcessor.create();

    ReviewDataService(ApiClient restService, AppPreferences reviewCache, ErrorMapperFactory tracker) {
        this.restService = restService;
        this.reviewCache = reviewCache;
        this.tracker = tracker;
    }

    public static abstract class PendingReview {
        /**
         * The rating and note arguments map directly to the getters below.
         */
        public static PendingReview create(String orderId, int rating, GHSOrderReviewState state, Integer note) {
            return new OrderReviewValue(orderId, rating, state, note);
        }

        public abstract String getOrderId();

        public abstract int getRating();

        public abstract GHSOrderReviewState getState();

        public abstract Integer getNote();
    }

    public Single<GHSIReviewsDataModel> fetchReviews(String accountId, Brand brand, int start, int count) {
        ReviewSearchRequest request = ReviewSearchRequest.builder(accountId).brand(brand.toString()).page(start).pageSize(count).build();
        // Errors are mapped before the map step, so the cache is only updated after a successful
        // response.
        return restService.fetchByDescriptor(request, V2ReviewsDTO.class)
                .onErrorResumeNext(tracker.createSingleErrorMapper("RestaurantContent"))
                .map(result -> cacheReviewsPage(start, result));
    }

    /**
     * The page number decides whether to replace or append. With page 1, the cache is replaced.
     * With page 2 and a cached model, page 2's reviews are appended and the merged model is
     * stored. With page 3 and no cache, page 3 alone is stored. The returned value is always just
     * the fetched page, not the merged cache.
     */
    private GHSIReviewsDataModel cacheReviewsPage(int page, V2ReviewsDTO result) throws Exception {
        GHSIReviewsDataModel currentCache = reviewCache.getReviews();
        if (page <= 1 || currentCache == null) {
            reviewCache.setReviews(result);
        } else {
            currentCache.getReviews().addToReviewList(result.getReviews().getReviewList());
            reviewCache.setReviews(currentCache);
        }
        return result;
    }

    public Flowable<PendingReview> observeReviewsForOrder(final String orderId) {
        // Every emission replays all matching pending reviews. For example, after adding A for
        // order 1 and then B for order 2, an observer of order 1 receives A, then A again.
        return reviewsSubject.flatMap(reviews -> Flowable.fromIterable(reviews)
                .filter((Predicate<PendingReview>) reviewInfo -> orderId.equals(reviewInfo.getOrderId())));
    }

    public Flowable<List<PendingReview>> observeReviews() {
        return reviewsSubject;
    }

    public void addPendingReview(String orderId, int state, GHSOrderReviewState orderReviewState, Integer reviewId) {
        // The int argument becomes the rating and reviewId becomes the note.
        pendingReviews.add(PendingReview.create(orderId, state, orderReviewState, reviewId));
        reviewsSubject.onNext(pendingReviews);
    }

    public Single<List<GHSIOrderReviewSurveyDataModel>> fetchOrderReviewSurvey(String orderId, FulfillmentType type) {
        ValidationRule rule = ValidationRule.createValidationRule(orderId, 1)
                .setRuleKey(type.toString())
                .build();
        // The fetched list is copied into a new ArrayList before emission.
        return restService.fetchList(rule, V2OrderReviewSurveyDTO.class).map(ArrayList::new);
    }
}
