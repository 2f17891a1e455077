/*
 * Describes one row of a chain locations list as an abstract value with fourteen getters, made
 * through create. Text values and their visibility ints sit side by side, so a row carries both a
 * text and a separate setting for whether it shows.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains.presentation.model;

/**
 * What one row of the chain locations list shows.
 */
public abstract class ChainLocationPresentation {

    /**
     * Hands every argument unchanged and in the same order to ChainLocationPresentationModel;
     * because there are runs of int and String parameters, swapping two neighbours still compiles
     * and goes unnoticed.
     */
    public static ChainLocationPresentation create(String restaurantId, String address, float ratingScore, String ratingCount, int starRatingVisibility, int ratingVisibility, int gotoVisibility, String distance, String timeEstimate, String deliveryFee, int deliveryFeeVisibility, int captionsVisibility, String closeWarning, int closeWarningVisibility) {
        return new ChainLocationPresentationModel(restaurantId, address, ratingScore, ratingCount, starRatingVisibility, ratingVisibility, gotoVisibility, distance, timeEstimate, deliveryFee, deliveryFeeVisibility, captionsVisibility, closeWarning, closeWarningVisibility);
    }

    public abstract String getRestaurantId();

    public abstract String getAddress();

    public abstract float getRatingScore();

    public abstract String getRatingCount();

    public abstract int getStarRatingVisibility();

    public abstract int getRatingVisibility();

    public abstract int getGotoVisibility();

    public abstract String getDistance();

    public abstract String getTimeEstimate();

    public abstract String getDeliveryFee();

    public abstract int getDeliveryFeeVisibility();

    public abstract int getCaptionsVisibility();

    public abstract String getCloseWarning();

    public abstract int getCloseWarningVisibility();
}
