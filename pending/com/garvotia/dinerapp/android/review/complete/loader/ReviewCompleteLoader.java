package com.garvotia.dinerapp.android.review.complete.loader;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.review.complete.data.ReviewCompleteData;
import com.garvotia.dinerapp.android.utils.StringUtils;

import io.b.q;
import io.b.w;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import k.a.b_2;
import k.a.c_2;

/**
 * Builds the review-complete data for one reviewed order: its rating, its restaurant, all stored
 * reviews, and the other past orders that can still be reviewed.
 */
public class ReviewCompleteLoader implements ParamSingleUseCase<String, ReviewCompleteData> {

    private final OrderRepository pastOrdersRepository;
    private final AppPreferences reviewsRepository;

    ReviewCompleteLoader(OrderRepository pastOrdersRepository, AppPreferences reviewsRepository) {
        this.pastOrdersRepository = pastOrdersRepository;
        this.reviewsRepository = reviewsRepository;
    }

    @Override
    public w<ReviewCompleteData> execute(String reviewedOrderId) {
        // One builder is filled in across the whole chain. build() at the end needs
        // setOrderReviews and setReviewableOrders to have run first, or it throws.
        final ReviewCompleteData.Builder builder = ReviewCompleteData.builder();
        return getOrderReviews()
                .e(orderReviews -> {
                    builder.setOrderReviews(orderReviews);
                    return orderReviews;
                })
                .a(this::indexByOrderId)
                .a(indexedReviews -> {
                    // The rating stays null when the reviewed order has no stored review.
                    if (indexedReviews.containsKey(reviewedOrderId)) {
                        builder.setRating(indexedReviews.get(reviewedOrderId).getRating());
                    }
                    return getReviewablePastOrders(reviewedOrderId, indexedReviews);
                })
                .e(builder::setReviewableOrders)
                .a(reviewableOrders -> findPastOrderById(reviewedOrderId))
                .e(pastOrderResponse -> {
                    // When no past order matches the id, the restaurant name and id stay null.
                    // build still succeeds because only the two lists are required.
                    if (pastOrderResponse.a()) {
                        final GHSIPastOrderDataModel pastOrder = c_2.a(pastOrderResponse);
                        builder.setRestaurantName(pastOrder.getRestaurantName());
                        builder.setRestaurantId(pastOrder.getRestaurantId());
                    }
                    return builder.build();
                });
    }

    /**
     * Reviews with a blank order id are dropped before indexing, so they can never match a past
     * order.
     */
    private w<Map<String, GHSIOrderReviewDataModel>> indexByOrderId(List<GHSIOrderReviewDataModel> orderReviews) {
        return q.a(orderReviews)
                .b(orderReview -> StringUtils.isNotBlank(orderReview.getOrderId()))
                .n(GHSIOrderReviewDataModel::getOrderId);
    }

    private w<List<GHSIPastOrderDataModel>> getReviewablePastOrders(String reviewedOrderId, Map<String, GHSIOrderReviewDataModel> indexedReviews) {
        // The reviewed order itself is left out. An order with no review entry is never
        // reviewable.
        return getPastOrders()
                .b(pastOrder -> !pastOrder.getOrderId().equals(reviewedOrderId))
                .b(pastOrder -> isReviewable(indexedReviews.get(pastOrder.getOrderId())))
                .q();
    }

    private q<GHSIPastOrderDataModel> getPastOrders() {
        // Past orders with a blank order id are skipped, so neither the reviewable list nor the
        // lookup by id sees them.
        return pastOrdersRepository.getPastOrdersCached()
                .c(pastOrders -> q.a(pastOrders))
                .b(pastOrder -> StringUtils.isNotBlank(pastOrder.getOrderId()));
    }

    /**
     * A missing review means not reviewable. Only AVAILABLE, EXPIRED and QUIT count, and every
     * other state is excluded.
     */
    private boolean isReviewable(GHSIOrderReviewDataModel review) {
        if (review == null) {
            return false;
        }
        final GHSIOrderReviewDataModel.GHSOrderReviewState state = review.getState();
        return state == GHSIOrderReviewDataModel.GHSOrderReviewState.AVAILABLE
            || state == GHSIOrderReviewDataModel.GHSOrderReviewState.EXPIRED
            || state == GHSIOrderReviewDataModel.GHSOrderReviewState.QUIT;
    }

    // Emits an empty optional when no past order has the given id.
    private w<b_2<GHSIPastOrderDataModel>> findPastOrderById(String orderId) {
        return getPastOrders()
                .b(pastOrder -> pastOrder.getOrderId().equals(orderId))
                .i()
                .b(b_2::a)
                .b(b_2.d())
                .b();
    }

    private w<List<GHSIOrderReviewDataModel>> getOrderReviews() {
        // When the stored reviews are absent, an empty list takes their place, so setOrderReviews
        // never receives null.
        return w.c(this::getMaybeReview)
                .a(b_2::a)
                .b(c_2::a)
                .b(Collections.emptyList())
                .b();
    }

    private b_2<List<GHSIOrderReviewDataModel>> getMaybeReview() throws Exception {
        return b_2.a(reviewsRepository.getOrderReviews());
    }
}
