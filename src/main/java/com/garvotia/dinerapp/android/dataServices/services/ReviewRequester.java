package com.garvotia.dinerapp.android.dataServices.services;

import android.content.Context;
import android.content.Intent;

import com.garvotia.dinerapp.android.dataServices.account.ReviewDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel.GHSOrderReviewState;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Sends order reviews. A submitted review is kept as pending until the API has it, so one the app
 * could not send goes out on the next request; a skipped review is quit on the API. Each outcome
 * is announced through the ReviewDataService.
 */
public class ReviewRequester {

    private static final String TAG = "ReviewRequester";

    private final Context context;
    private final AppPreferences appPreferences;
    private final ApiClient apiClient;
    private final ReviewDataService reviewDataService;

    @Inject
    public ReviewRequester(Context context, AppPreferences appPreferences, ApiClient apiClient,
                           ReviewDataService reviewDataService) {
        this.context = context;
        this.appPreferences = appPreferences;
        this.apiClient = apiClient;
        this.reviewDataService = reviewDataService;
    }

    /** Starts the review service, which sends the reviews still pending. */
    public void requestReview(Intent serviceIntent) {
        ReviewService.start(context, serviceIntent);
    }

    /** Keeps the review as pending for its order and has the service send it. */
    public void submitReview(GHSCreateOrderReviewDataModel review, GHSIPastOrderDataModel pastOrder) {
        String orderId = pastOrder.getOrderId();
        review.setOrderId(orderId);
        review.setRestaurantId(pastOrder.getRestaurantId());
        HashMap<String, GHSCreateOrderReviewDataModel> pending = appPreferences.getCreateOrderReviews();
        if (pending == null) {
            pending = new HashMap<>();
        }
        pending.put(orderId, review);
        appPreferences.setCreateOrderReviews(pending);
        ReviewService.start(context, ReviewService.createIntent(context, orderId));
    }

    /** Quits the order's review on the API and remembers it as quit. */
    public void skipReview(String orderId) {
        apiClient.quitOrderReview(orderId,
                response -> {
                    addOrderId(appPreferences.getSavedSearches(), orderId, true);
                    reviewDataService.addPendingReview(orderId, 0, GHSOrderReviewState.QUIT, null);
                },
                null, TAG);
    }

    /** Sends the pending review of the order, or every pending review when orderId is null. */
    void sendPendingReviews(String orderId) {
        HashMap<String, GHSCreateOrderReviewDataModel> pending = appPreferences.getCreateOrderReviews();
        if (pending == null) {
            return;
        }
        for (GHSCreateOrderReviewDataModel review : new ArrayList<>(pending.values())) {
            if (orderId == null || orderId.equals(review.getOrderId())) {
                apiClient.submitOrderReview(review, response -> onReviewSent(review.getOrderId()), null, TAG);
            }
        }
    }

    private void onReviewSent(String orderId) {
        HashMap<String, GHSCreateOrderReviewDataModel> pending = appPreferences.getCreateOrderReviews();
        if (pending != null) {
            pending.remove(orderId);
            appPreferences.setCreateOrderReviews(pending);
        }
        addOrderId(appPreferences.getRecentAddresses(), orderId, false);
        reviewDataService.addPendingReview(orderId, 0, GHSOrderReviewState.SUBMITTED, null);
    }

    /** Adds the order id to the stored list of quit (or submitted) reviews. */
    private void addOrderId(ArrayList<String> orderIds, String orderId, boolean quit) {
        ArrayList<String> ids = orderIds != null ? orderIds : new ArrayList<>();
        if (!ids.contains(orderId)) {
            ids.add(orderId);
        }
        if (quit) {
            appPreferences.setSavedSearches(ids);
        } else {
            appPreferences.setRecentAddresses(ids);
        }
    }
}
