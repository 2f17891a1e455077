/*
 * Shows a tappable banner for one past order, where both the view itself and an added button
 * report to a Listener with the order and location type. setPastOrder fills the title and message,
 * while setLocationType and setListener only store values. The click handlers read the fields when
 * tapped, so these setters may be called in any order after construction.
 */
package com.garvotia.dinerapp.android.review.base.presentation;

import android.content.Context;
import android.widget.Button;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.notifications.views.NotificationView;

/**
 * Banner asking the diner to review a past order. Tapping it opens the review; its button sends a
 * quick review of the order instead.
 */
public class ReviewView extends NotificationView {

    public interface Listener {
        /**
         * Ignores both actions.
         */
        Listener EMPTY = new Listener() {
            @Override
            public void onLaunchReview(GHSIPastOrderDataModel order, GHSCreateOrderReviewDataModel.GHSLocationType locationType) {
            }

            @Override
            public void onSubmitReview(GHSIPastOrderDataModel order, GHSCreateOrderReviewDataModel.GHSLocationType locationType) {
            }
        };

        void onLaunchReview(GHSIPastOrderDataModel order, GHSCreateOrderReviewDataModel.GHSLocationType locationType);

        void onSubmitReview(GHSIPastOrderDataModel order, GHSCreateOrderReviewDataModel.GHSLocationType locationType);
    }

    private GHSIPastOrderDataModel pastOrder;
    private GHSCreateOrderReviewDataModel.GHSLocationType locationType;
    /**
     * Starts as EMPTY, so a tap before setListener does nothing instead of failing on null.
     */
    private Listener listener = Listener.EMPTY;

    public ReviewView(Context context) {
        super(context);
        Button submit = new Button(context);
        submit.setText("Loved it");
        // The fields are read at click time, so values set after construction are the ones passed,
        // and null is passed for any field not yet set.
        submit.setOnClickListener(v -> listener.onSubmitReview(pastOrder, locationType));
        addView(submit);
        setOnClickListener(v -> listener.onLaunchReview(pastOrder, locationType));
    }

    public void setPastOrder(GHSIPastOrderDataModel pastOrder) {
        this.pastOrder = pastOrder;
        setTitle("How was your order? Tap to rate it.");
        // The order must not be null, because its food items are read here for the message.
        setPopupMessage(pastOrder.getFoodItemsCommaSeparated());
    }

    public void setLocationType(GHSCreateOrderReviewDataModel.GHSLocationType locationType) {
        this.locationType = locationType;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
