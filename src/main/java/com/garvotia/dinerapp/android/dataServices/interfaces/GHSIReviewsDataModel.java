/*
 * Models a restaurant's reviews: a top-level id wraps a reviews object holding paging counts, a
 * review list, a rating count and a restaurant score. Each review carries its text, reviewer,
 * dates, rating and menu items. A review's responses use the same review type, so a review and its
 * replies share one shape.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import com.garvotia.dinerapp.android.utils.Brand;

import java.util.ArrayList;

public interface GHSIReviewsDataModel {

    String getId();

    GHSIReviews getReviews();

    interface GHSIReviewMenuItem {
        String getId();
        String getName();
    }

    interface GHSIReview {
        String getId();
        String getDinerType();
        String getContent();
        Brand getBrand();
        String getReviewId();
        int getOrderCount();
        String getReviewer();
        long getReviewCreatedDate();
        String getSentiment();
        long getReviewerLastOrderFromCustomerDate();
        boolean isRestaurantResponse();
        String getResponseSource();
        int getStarRating();

        ArrayList<GHSIReview> getReviewResponses();
        ArrayList<GHSIReviewMenuItem> getReviewMenuItems();
        /**
         * Same kind of list as getReviewMenuItems, but with repeated items dropped.
         */
        ArrayList<GHSIReviewMenuItem> getReviewMenuItemsWithoutDuplicates();

        int getReviewCount();
    }

    interface GHSIReviews {

        long getTotalCount();

        int getCurrentPage();

        int getTotalPages();

        ArrayList<GHSIReview> getReviewList();

        /**
         * These two methods change the model's state in place, unlike the getters around them, so
         * every holder of the same instance sees the change.
         */
        void addToReviewList(ArrayList<GHSIReview> reviewList);

        void updateRatingCount(int ratingCount);

        /**
         * The diner's own review is exposed on its own, and getReviewsExcludingDinerReview gives
         * the rest.
         */
        GHSIReview getDinerReview();

        ArrayList<GHSIReview> getReviewsExcludingDinerReview();

        float getRestaurantScore();

        int getRatingCount();
    }
}
