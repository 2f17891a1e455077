/*
 * Loads the data for the review-complete screen and turns it into view actions. loadOrder
 * subscribes to the loader's result for an order id through reviewApi, using a
 * ReviewCompleteCallback. On success the callback logs an analytics impression and pushes a series
 * of Notifiable actions onto resultSubject, each calling one ReviewCompleteView method. The
 * presenter holds no view reference and reaches the view only through the subject, so actions
 * emitted while nothing is subscribed are dropped.
 */
package com.garvotia.dinerapp.android.review.complete.presentation;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderItem;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.review.complete.data.ReviewCompleteData;
import com.garvotia.dinerapp.android.review.complete.loader.PastOrderReviewMapper;
import com.garvotia.dinerapp.android.review.complete.loader.ReviewCompleteLoader;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import java.util.List;

public class ReviewCompletePresenter {

    private final SchedulingBase reviewApi;
    private final ReviewCompleteLoader dataSource;
    private final ResourceProvider resources;
    private final FlagResolver preferences;
    private final AnalyticsTracker tracker;

    /**
     * A PublishSubject delivers only to current subscribers and replays nothing, so the view must
     * subscribe before loadOrder.
     */
    private final io.reactivex.subjects.Subject<Notifiable<ReviewCompleteView>> resultSubject = io.reactivex.subjects.PublishSubject.create();

    ReviewCompletePresenter(
            FlagResolver preferences,
            SchedulingBase reviewApi,
            ReviewCompleteLoader dataSource,
            ResourceProvider resources,
            AnalyticsTracker tracker) {

        this.preferences = preferences;
        this.reviewApi = reviewApi;
        this.dataSource = dataSource;
        this.resources = resources;
        this.tracker = tracker;
    }

    public void loadOrder(String orderId) {
        // A null or blank id loads nothing, so no view actions are ever emitted.
        if (StringUtils.isNotBlank(orderId)) {
            reviewApi.subscribeSingle(dataSource.execute(orderId), new ReviewCompleteCallback());
        }
    }

    public void dispose() {
        // Called from the fragment's onDestroy; clears whatever reviewApi is holding for this
        // presenter.
        reviewApi.clear();
    }

    io.reactivex.subjects.Subject<Notifiable<ReviewCompleteView>> getResultSubject() {
        return resultSubject;
    }

    private void trackRatingImpression(ReviewCompleteData data) {
        // An empty reviewable list is labelled "no more restaurants to rate", and any other list
        // is labelled "rate more restaurants".
        String displayedList = data.getReviewableOrders().isEmpty() ? "no more restaurants to rate" : "rate more restaurants";
        OrderDetails orderDetails = OrderDetails.builder("submit ratings and reviews", "thanks for your feedback modal_impression")
                .label(displayedList)
                .value("true")
                .build();
        tracker.trackAnalyticsEvent(orderDetails);
    }

    public interface ReviewCompleteView {

        void hideFooter();

        void setHeaderVisibility(int visibility);

        void showShareButton(String restaurantName, String restaurantId);

        void showPastOrders(List<PastOrderItem> pastOrderItems);

        void setMessage(String message);
    }

    private class ReviewCompleteCallback extends MaybeObserverAdapter<ReviewCompleteData> {

        @Override
        public void onSuccess(ReviewCompleteData data) {
            super.onSuccess(data);
            trackRatingImpression(data);

            // hideFooter is sent only when no reviewable orders remain, so the rate-more header
            // disappears.
            if (data.getReviewableOrders().isEmpty()) {
                resultSubject.onNext(ReviewCompleteView::hideFooter);
            }

            // Subscribers receive the actions in emission order: optional footer hide, then header
            // visibility, share button, message and past orders.
            resultSubject.onNext(view -> updateHeaderVisibility(data, view));
            resultSubject.onNext(view -> updateShareButton(data, view));

            // Formats the message once here, so every subscriber gets the same string.
            String message = resources.getFormattedString(R.string.ratings_reviews_thank_you, data.getRestaurantName());
            resultSubject.onNext(view -> updateMessage(message, view));

            final List<PastOrderItem> pastOrders = PastOrderReviewMapper.toReviewItems(
                    data.getReviewableOrders(), data.getOrderReviews());
            resultSubject.onNext(view -> updatePastOrders(pastOrders, view));
        }

        private void updateHeaderVisibility(ReviewCompleteData data, ReviewCompleteView view) {
            // The header shows only if the REFER_A_FRIEND flag is on and the rating is non-null
            // and at least 5. For example, rating 5 with the flag on gives VISIBLE, while rating 4
            // or null gives GONE. The null check short-circuits before the unboxing in the
            // comparison.
            final boolean shouldHide = !preferences.getBoolean(FeatureFlag.REFER_A_FRIEND) ||
                    data.getRating() == null ||
                    data.getRating() < 5;

            view.setHeaderVisibility(shouldHide ? View.GONE : View.VISIBLE);
        }

        private void updateShareButton(ReviewCompleteData data, ReviewCompleteView view) {
            view.showShareButton(data.getRestaurantName(), data.getRestaurantId());
        }

        private void updateMessage(String message, ReviewCompleteView view) {
            view.setMessage(message);
        }

        private void updatePastOrders(List pastOrders, ReviewCompleteView view) {
            view.showPastOrders(pastOrders);
        }
    }
}
