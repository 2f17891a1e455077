/*
 * Holds the display values for one row of a recent-orders list: texts, a call-to-action kind, and
 * Android View visibility constants for the action and rating widgets. Instances come only through
 * the nested builder. forOrder returns a builder pre-filled with empty strings, the CLOSED action
 * and GONE visibilities, so callers override only what differs and then call build. toBuilder goes
 * the other way, turning a finished value back into a builder for a changed copy.
 */
package com.garvotia.dinerapp.android.account.recentOrders.presentation;

import android.view.View;
import com.garvotia.dinerapp.android.dataServices.interfaces.FutureOrderAvailability;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

/**
 *
 * Immutable value type class to capture data necessary to present past item within RecentOrdersList.
 *
 */
public abstract class RecentOrderPresentation {

    /**
     * Kinds of action button a row can show; the mapper picks one per order and uses it to choose
     * both the button label and the notice text.
     */
    public enum CtaType {
        REORDER,
        PREORDER,
        REORDER_UNAVAILABLE,
        CLOSED_CAN_PREORDER,
        CLOSED
    }

    public abstract boolean isSeeAll();
    public abstract GHSIPastOrderDataModel getOrder();
    public abstract String getRestaurantName();
    public abstract String getImageUrl();
    public abstract String getText();
    public abstract String getNoticeText();
    public abstract CtaType getCtaType();
    public abstract String getCtaText();
    /**
     * The visibility getters return View constants such as View.VISIBLE or View.GONE, ready to
     * pass to a view's setVisibility.
     */
    public abstract int getCtaVisibility();
    public abstract String getNextAvailableTime();
    /**
     * Boxed so an order with no rating can report null.
     */
    public abstract Integer getRating();
    public abstract int getRatingSectionVisibility();
    public abstract int getRatingVisibility();
    public abstract int getReviewVisibility();
    public abstract int getRatingStarsVisibility();
    public abstract String getDeliveryAddressText();
    public abstract String getFoodItemsText();
    public abstract String getLayoutContentDescription();
    public abstract FutureOrderAvailability getAvailability();

    /**
     * Every property that build() requires is seeded here, so forOrder(order, flag).build()
     * succeeds with nothing else set; a null order fails at once with a NullPointerException from
     * setOrder. Restaurant name, image URL, notice text, rating, address text, food items, content
     * description and availability stay null unless set later.
     */
    public static RecentOrderPresentationBuilder forOrder(GHSIPastOrderDataModel order, boolean isSeeAll) {
        return new RecentOrderPresentationValue.RecentOrderPresentationValueBuilder()
                .setSeeAll(isSeeAll)
                .setOrder(order)
                .setText("")
                .setCtaType(RecentOrderPresentation.CtaType.CLOSED)
                .setCtaText("")
                .setCtaVisibility(View.GONE)
                .setNextAvailableTime("")
                .setRatingSectionVisibility(View.GONE)
                .setRatingVisibility(View.GONE)
                .setReviewVisibility(View.GONE)
                .setRatingStarsVisibility(View.GONE);
    }

    /**
     * Returns a builder holding this value's properties, so a caller can change one field and
     * build a new value while this one stays as it is.
     */
    public abstract RecentOrderPresentationBuilder toBuilder();

    /**
     * Setters return the builder for chaining; build() refuses to produce a value while any
     * required property is still unset.
     */
    public static abstract class RecentOrderPresentationBuilder {
        public abstract RecentOrderPresentationBuilder setSeeAll(boolean seeAll);
        public abstract RecentOrderPresentationBuilder setOrder(GHSIPastOrderDataModel order);
        public abstract RecentOrderPresentationBuilder setRestaurantName(String restaurantName);
        public abstract RecentOrderPresentationBuilder setImageUrl(String imageUrl);
        public abstract RecentOrderPresentationBuilder setText(String text);
        public abstract RecentOrderPresentationBuilder setNoticeText(String noticeText);
        public abstract RecentOrderPresentationBuilder setCtaType(CtaType ctaType);
        public abstract RecentOrderPresentationBuilder setCtaText(String ctaText);
        public abstract RecentOrderPresentationBuilder setCtaVisibility(int ctaVisibility);
        public abstract RecentOrderPresentationBuilder setNextAvailableTime(String nextAvailableTime);
        public abstract RecentOrderPresentationBuilder setRating(Integer rating);
        public abstract RecentOrderPresentationBuilder setRatingSectionVisibility(int ratingVisibility);
        public abstract RecentOrderPresentationBuilder setRatingVisibility(int ratingVisibility);
        public abstract RecentOrderPresentationBuilder setReviewVisibility(int reviewVisibility);
        public abstract RecentOrderPresentationBuilder setRatingStarsVisibility(int ratingStarsVisibility);
        public abstract RecentOrderPresentationBuilder setDeliveryAddressText(String deliveryAddressText);
        public abstract RecentOrderPresentationBuilder setFoodItemsText(String foodItemsText);
        public abstract RecentOrderPresentationBuilder setLayoutContentDescription(String itemContentDescription);
        public abstract RecentOrderPresentationBuilder setAvailability(FutureOrderAvailability availability);
        public abstract RecentOrderPresentation build();
    }
}
