/*
 * Loads, for one reviewed order id, the data needed once that review is done: all stored order
 * reviews, the reviewed order's rating, the other past orders whose review is in an AVAILABLE,
 * EXPIRED or QUIT state, and the reviewed order's restaurant name and id. execute runs one RxJava
 * chain that fills a single shared builder stage by stage, and build() comes last. Reviews come
 * from app preferences, and past orders come from the repository's cached list, which is read
 * twice per run.
 */
package com.garvotia.dinerapp.android.review.complete.loader;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.review.complete.data.ReviewCompleteData;
import com.garvotia.dinerapp.android.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import polanski.option.Option;
import polanski.option.OptionUnsafe;

public class ReviewCompleteLoader implements ParamSingleUseCase<String, ReviewCompleteData> {

    private final OrderRepository pastOrdersRepository;
    private final AppPreferences reviewsRepository;

    ReviewCompleteLoader(OrderRepository pastOrdersRepository, AppPreferences reviewsRepository) {
        this.pastOrdersRepository = pastOrdersRepository;
        this.reviewsRepository = reviewsRepository;
    }

    @Override
    public Single<ReviewCompleteData> execute(String reviewedOrderId) {
        // Created once per execute call and shared by every stage below. Subscribing to the
        // returned Single more than once reruns the stages against this same builder.
        final ReviewCompleteData.Builder builder = ReviewCompleteData.builder();
        // The required orderReviews list is set first and is never null (at worst empty), so
        // build() cannot fail for it.
        return getOrderReviews()
                .map(orderReviews -> {
                    builder.setOrderReviews(orderReviews);
                    return orderReviews;
                })
                .flatMap(this::indexByOrderId)
                .flatMap(indexedReviews -> {
                    // The rating stays null when the reviewed order has no review entry or that
                    // entry's order id was blank.
                    if (indexedReviews.containsKey(reviewedOrderId)) {
                        builder.setRating(indexedReviews.get(reviewedOrderId).getRating());
                    }
                    return getReviewablePastOrders(reviewedOrderId, indexedReviews);
                })
                .map(builder::setReviewableOrders)
                .flatMap(reviewableOrders -> findPastOrderById(reviewedOrderId))
                .map(pastOrderResponse -> {
                    // If the reviewed order is not among the cached past orders, name and id stay
                    // null, and build() still succeeds because only the two lists are required.
                    if (pastOrderResponse.isSome()) {
                        final GHSIPastOrderDataModel pastOrder = OptionUnsafe.getUnsafe(pastOrderResponse);
                        builder.setRestaurantName(pastOrder.getRestaurantName());
                        builder.setRestaurantId(pastOrder.getRestaurantId());
                    }
                    return builder.build();
                });
    }

    /**
     * Drops reviews with blank order ids. When two reviews share an id, toMap keeps the later one.
     */
    private Single<Map<String, GHSIOrderReviewDataModel>> indexByOrderId(List<GHSIOrderReviewDataModel> orderReviews) {
        return Observable.fromIterable(orderReviews)
                .filter(orderReview -> StringUtils.isNotBlank(orderReview.getOrderId()))
                .toMap(GHSIOrderReviewDataModel::getOrderId);
    }

    /**
     * Excludes the reviewed order itself and any order without a review entry. For example, orders
     * A (AVAILABLE), B (no review) and the reviewed order C yield just [A].
     */
    private Single<List<GHSIPastOrderDataModel>> getReviewablePastOrders(String reviewedOrderId, Map<String, GHSIOrderReviewDataModel> indexedReviews) {
        return getPastOrders()
                .filter(pastOrder -> !pastOrder.getOrderId().equals(reviewedOrderId))
                .filter(pastOrder -> isReviewable(indexedReviews.get(pastOrder.getOrderId())))
                .toList();
    }

    /**
     * Orders whose id fails isNotBlank are dropped here, so both callers compare only non-blank
     * ids.
     */
    private Observable<GHSIPastOrderDataModel> getPastOrders() {
        return pastOrdersRepository.getPastOrdersCached()
                .flatMapObservable(pastOrders -> Observable.fromIterable(pastOrders))
                .filter(pastOrder -> StringUtils.isNotBlank(pastOrder.getOrderId()));
    }

    /**
     * A missing review (null) is not reviewable. Any state other than the three listed, including
     * null, also returns false.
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
    private Single<Option<GHSIPastOrderDataModel>> findPastOrderById(String orderId) {
        // Takes the first cached order with that id and ignores any later matches.
        return getPastOrders()
                .filter(pastOrder -> pastOrder.getOrderId().equals(orderId))
                .firstElement()
                .map(Option::ofObj)
                .defaultIfEmpty(Option.none())
                .toSingle();
    }

    private Single<List<GHSIOrderReviewDataModel>> getOrderReviews() {
        // A null list from preferences becomes an empty list, so setOrderReviews never receives
        // null. An exception thrown while reading surfaces as an error of the Single.
        return Single.fromCallable(this::getMaybeReview)
                .filter(Option::isSome)
                .map(OptionUnsafe::getUnsafe)
                .defaultIfEmpty(Collections.emptyList())
                .toSingle();
    }

    private Option<List<GHSIOrderReviewDataModel>> getMaybeReview() throws Exception {
        return Option.ofObj(reviewsRepository.getOrderReviews());
    }
}
