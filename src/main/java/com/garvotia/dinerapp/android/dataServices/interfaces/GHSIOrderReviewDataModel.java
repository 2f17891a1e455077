package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.content.Context;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;

public interface GHSIOrderReviewDataModel {

    /** Various states that an order review may be in **/
    public static enum GHSOrderReviewState {
        AVAILABLE, SKIPPED, COMPLETED, PENDING, SUBMITTED, EXPIRED, QUIT, UNAVAILABLE;

        /**
         * Maps a state to its localized label through the application context, so BaseApplication
         * must already be initialized. A null state gives null.
         */
        public static String getString(GHSOrderReviewState orderReviewState) {
            if (orderReviewState != null) {
                Context ctx = BaseApplication.getInstance();
                switch (orderReviewState) {
                    case AVAILABLE:
                        return ctx.getString(R.string.ratings_reviews_status_available);
                    case SKIPPED:
                        return ctx.getString(R.string.ratings_reviews_status_skipped);
                    case COMPLETED:
                        return ctx.getString(R.string.ratings_reviews_status_completed);
                    case PENDING:
                        return ctx.getString(R.string.ratings_reviews_status_pending);
                    case SUBMITTED:
                        return ctx.getString(R.string.ratings_reviews_status_submitted);
                    case EXPIRED:
                        return ctx.getString(R.string.ratings_reviews_status_expired);
                    case QUIT:
                        return ctx.getString(R.string.ratings_reviews_status_quit);
                    case UNAVAILABLE:
                        return ctx.getString(R.string.ratings_reviews_status_unavailable);
                }
            }
            // Reached for a null state. Every current constant has a case above, so a new constant
            // added without a case would also return null here.
            return null;
        }
    }

    /**
     * @return Returns the id for an order review
     */
    public String getOrderId();

    /**
     * @return Returns the state of the current order review
     */
    public GHSOrderReviewState getState();
    
    /**
     * @return Returns the rating for the current order
     */
    public Integer getRating();
    
    /**
     * @return Returns the written review for the current order
     */
    public String getWrittenReview();
    
    /**
     * Sets the state of the current order review
     * @param state The new state
     */
    public void setState(GHSOrderReviewState state);

}
