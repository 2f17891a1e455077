/*
 * Resolves one past order for display through a chain in execute: load it, refresh its review
 * state, make sure its restaurant's availability is cached, then build the item. The steps share
 * state only through AppPreferences, so toItem must run after both fetches. toItem reads the
 * availability map three times and the reviews list once. The chosen action depends on
 * fulfillment-type availability, whether the order can be reordered, the next order time and the
 * inundated flag.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.mapping;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.order.pastOrders.base.model.OrderAction;
import com.garvotia.dinerapp.android.utils.StringUtils;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Turns a past-order id into the order plus the action the screen should offer. The action comes
 * from the availability map and reviews cached in AppPreferences; the order's review state, and its
 * restaurant's availability when not cached yet, are fetched into them first.
 */
public class PastOrderMapper implements ParamSingleUseCase<String, PastOrderMapper.PastOrderItem> {

    /**
     * Result of execute: the order, its chosen action and the helper's next order time. It also
     * holds the order's rating and a review state that is null when no cached review matches.
     */
    public static class PastOrderItem {
        public final GHSIPastOrderDataModel order;
        public final OrderAction action;
        public final String nextOrderTime;
        public final Integer ratingValue;
        public final GHSIOrderReviewDataModel.GHSOrderReviewState reviewState;

        public PastOrderItem(GHSIPastOrderDataModel order, OrderAction action, String nextOrderTime, Integer ratingValue, GHSIOrderReviewDataModel.GHSOrderReviewState reviewState) {
            this.order = order;
            this.action = action;
            this.nextOrderTime = nextOrderTime;
            this.ratingValue = ratingValue;
            this.reviewState = reviewState;
        }

        public GHSIPastOrderDataModel getOrder() {
            return order;
        }
    }

    private final OrderRepository orderRepository;
    private final AppPreferences appPreferences;
    private final PastOrderHelper helper;
    private final RestaurantDataService restaurantService;

    PastOrderMapper(OrderRepository orderRepository, AppPreferences appPreferences, PastOrderHelper helper,
                    RestaurantDataService restaurantService) {
        this.orderRepository = orderRepository;
        this.appPreferences = appPreferences;
        this.helper = helper;
        this.restaurantService = restaurantService;
    }

    @Override
    public Single<PastOrderItem> execute(String pastOrderId) {
        // Each flatMap starts only after the previous step succeeds, so both fetches finish before
        // toItem reads the caches. An error in any step ends the Single with that error and no
        // item.
        return orderRepository.getPastOrder(pastOrderId).flatMap(this::fetchReviewState)
                .flatMap(this::fetchAvailability).map(this::toItem);
    }

    /**
     * An order opened by itself (not from the past orders list) has no cached availability for its
     * restaurant yet; it is asked for and cached as the list does.
     */
    private Single<GHSIPastOrderDataModel> fetchAvailability(GHSIPastOrderDataModel order) {
        // The map read here is updated and written back whole with setRestaurantAvailabilityMap,
        // so entries cached for other restaurants are kept.
        final Map<String, GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary> cached =
                appPreferences.getRestaurantAvailabilityMap();
        if (cached.containsKey(order.getRestaurantId())) {
            return Single.just(order);
        }
        return restaurantService.getAvailability(Collections.singletonList(order.getRestaurantId())).map(availability -> {
            GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary summary = availability.getSummary(order.getRestaurantId());
            // A response with no summary for this restaurant caches nothing, but the order still
            // passes on. toItem then treats the restaurant as unavailable and not inundated.
            if (summary != null) {
                cached.put(order.getRestaurantId(), summary);
                appPreferences.setRestaurantAvailabilityMap(cached);
            }
            return order;
        });
    }

    /** The order's review state is asked for (and stored) before the order is mapped. */
    private Single<GHSIPastOrderDataModel> fetchReviewState(GHSIPastOrderDataModel order) {
        // The returned reviews are discarded and the same order is passed on. findReviewState
        // later looks the state up in AppPreferences instead.
        return orderRepository.getOrderReviews(Collections.singletonList(order)).map(reviews -> order);
    }

    private PastOrderItem toItem(GHSIPastOrderDataModel order) throws Exception {
        String nextOrderTime = helper.nextOrderTimeFor(appPreferences.getRestaurantAvailabilityMap(),
                order.getRestaurantId(),
                order.getOrderType()
        );

        final GHSIOrderReviewDataModel.GHSOrderReviewState reviewState = findReviewState(order);
        final boolean isOrderTypeAvailable = isAvailableFor(
                order.getOrderType(),
                appPreferences.getRestaurantAvailabilityMap(),
                order.getRestaurantId()
        );

        GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary summary = summaryFor(appPreferences.getRestaurantAvailabilityMap(), order.getRestaurantId());

        // summaryFor returns null for a restaurant that is not cached, and that case counts as not
        // inundated.
        final OrderAction action = resolveOrderAction(isOrderTypeAvailable,
                order,
                nextOrderTime,
                summary != null ? summary.isInundated() : false
        );

        return new PastOrderItem(order, action, nextOrderTime, order.getRatingValue(), reviewState);
    }

    private GHSIOrderReviewDataModel.GHSOrderReviewState findReviewState(GHSIPastOrderDataModel order) {
        // A null list gives a null state. Otherwise every review is scanned, and the last one
        // whose order id matches wins, so when ids repeat the later entry's state is used.
        List<GHSIOrderReviewDataModel> orderReviews = appPreferences.getOrderReviews();
        if (orderReviews == null) {
            return null;
        }
        GHSIOrderReviewDataModel.GHSOrderReviewState state = null;
        for (GHSIOrderReviewDataModel orderReview : orderReviews) {
            if (orderReview.getOrderId().equals(order.getOrderId())) {
                state = orderReview.getState();
            }
        }
        return state;
    }

    /**
     * A restaurant missing from the map counts as unavailable rather than being handed to the
     * helper with a null summary.
     */
    private boolean isAvailableFor(FulfillmentType fulfillmentType, Map<String, GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary> summary, String restaurantId) {
        if (summary.containsKey(restaurantId)) {
            return helper.isOrderTypeAvailable(summary.get(restaurantId), fulfillmentType);
        }
        return false;
    }

    private GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary summaryFor(Map<String, GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary> summary, String restaurantId) {
        if (summary.containsKey(restaurantId)) {
            return summary.get(restaurantId);
        }
        return null;
    }

    /**
     * Checks run in priority order. If the type is available and the order can be reordered,
     * REORDER wins. Example: reorderable, type unavailable, non-blank next time, not inundated;
     * REORDER fails, PREORDER fails without inundation, so CLOSED_CAN_PREORDER is returned. The
     * same case while inundated returns PREORDER. An order that cannot be reordered always ends
     * UNAVAILABLE, because both preorder flags need canReorder.
     */
    private OrderAction resolveOrderAction(boolean isOrderTypeAvailable, GHSIPastOrderDataModel order, String nextOrderTime, boolean isInundated) {
        final boolean isReorderable = isOrderTypeAvailable && order.canReorder();
        final boolean isPreorderable = order.canReorder() && StringUtils.isNotBlank(nextOrderTime);
        final boolean isClosedAndCanPreorder = !isOrderTypeAvailable && isPreorderable;

        if (isReorderable) {
            return OrderAction.REORDER;
        } else if (isPreorderable && isInundated) {
            return OrderAction.PREORDER;
        } else if (isClosedAndCanPreorder) {
            return OrderAction.CLOSED_CAN_PREORDER;
        } else {
            return OrderAction.UNAVAILABLE;
        }
    }
}
