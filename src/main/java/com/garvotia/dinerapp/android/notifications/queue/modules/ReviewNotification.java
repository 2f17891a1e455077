/*
 * Module that prompts a review of a past order. start() takes the first AVAILABLE order review
 * from preferences and matches its id against cached past orders. It reports showing only when the
 * onboarding-complete flag is set and that order can be reordered, and it primes ReviewView with
 * the order, location type and this listener. The view callbacks launch ReviewActivity or start
 * ReviewService, then install the EMPTY listener and remove the view. show() clears the onboarding
 * flag, so later starts report not showing until that flag is set again.
 */
package com.garvotia.dinerapp.android.notifications.queue.modules;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.dataServices.services.ReviewService;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewView;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewActivity;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.List;

public class ReviewNotification extends ViewNotification<ReviewView>
        implements ReviewView.Listener {

    /**
     * Sent to the view in start() and to ReviewActivity when a review is launched.
     */
    private GHSCreateOrderReviewDataModel.GHSLocationType locationType;

    private final OrderRepository orderRepository;

    public ReviewNotification(Activity activity, AppPreferences dataService, GHSCreateOrderReviewDataModel.GHSLocationType locationType,
                              ViewGroup container, OrderRepository orderRepository) {
        super(activity, dataService, new ReviewView(activity), container);
        this.locationType = locationType;
        this.orderRepository = orderRepository;
    }

    /**
     * The locationType argument is not used; launchReview passes the field set at construction.
     */
    @Override
    public void onLaunchReview(GHSIPastOrderDataModel order, GHSCreateOrderReviewDataModel.GHSLocationType locationType) {
        if(isEligible(order)) {
            launchReview(order);
        }
        // Swapping to the EMPTY listener makes any further taps on this view do nothing.
        restoreListener();
        hide();
    }

    @Override
    public void onSubmitReview(GHSIPastOrderDataModel order, GHSCreateOrderReviewDataModel.GHSLocationType locationType) {
        if(isEligible(order)) {
            submitReview(order);
        }
        restoreListener();
        hide();
    }

    @Override
    public void start() {
        GHSIPastOrderDataModel order = findReorderableOrder();
        // The view is configured only in the showing branch, so show() relies on start() having
        // reported true.
        final boolean show = dataService.isOnboardingComplete() && order != null && order.canReorder();
        if (show) {
            view.setPastOrder(order);
            view.setLocationType(locationType);
            view.setListener(this);
            notifyQueue(getClass(), true);
        } else {
            notifyQueue(getClass(), false);
        }
    }

    @Override
    public void show() {
        attachView();
        view.show();
        dataService.setOnboardingComplete(false);
    }

    /**
     * The activity must still be referenced because both launchReview and submitReview use it as
     * the Context.
     */
    protected boolean isEligible(GHSIPastOrderDataModel order) {
        return order != null && StringUtils.isNotBlank(order.getOrderId()) && activityRef.get() != null;
    }

    /**
     * @return the past order matching the first available order review, or null if none is found
     */
    protected GHSIPastOrderDataModel findReorderableOrder() {
        List<GHSIOrderReviewDataModel> reviews = dataService.getOrderReviews();
        // blockingGet waits on the calling thread for the cached past orders, even if reviews
        // turns out to be null.
        List<GHSIPastOrderDataModel> orders = orderRepository.getPastOrdersCached().blockingGet();
        if(reviews == null) {
            return null;
        }

        String orderId = null;
        // The first non-null AVAILABLE review wins, even if its order is absent from the cache;
        // later reviews are not tried.
        for(GHSIOrderReviewDataModel order : reviews) {
            if(order != null && order.getState() == GHSIOrderReviewDataModel.GHSOrderReviewState.AVAILABLE) {
                orderId = order.getOrderId();
                break;
            }
        }

        if(orderId == null) {
            return null;
        }

        // Matches on order id; no match returns null, which makes start() report not showing.
        for(GHSIPastOrderDataModel pastOrder : orders) {
            if(orderId.equals(pastOrder.getOrderId())) {
                return pastOrder;
            }
        }

        return null;
    }

    protected void launchReview(GHSIPastOrderDataModel reviewOrder) {
        Context context = activityRef.get();
        context.startActivity(ReviewActivity.createIntent(context,
                reviewOrder.getRestaurantId(),
                reviewOrder,
                GHSCreateOrderReviewDataModel.GHSInteractionType.AUTOMATICALLY_LAUNCHED_MODAL,
                locationType));
    }

    protected void submitReview(GHSIPastOrderDataModel reviewOrder) {
        Context context = activityRef.get();
        ReviewService.start(context, ReviewService.createIntent(context, reviewOrder.getOrderId()));
    }

    protected void restoreListener() {
        view.setListener(ReviewView.Listener.EMPTY);
    }
}
