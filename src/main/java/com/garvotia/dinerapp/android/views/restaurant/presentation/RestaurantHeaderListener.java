/*
 * Interface whose twelve callbacks report taps in the restaurant header. NO_OP is one shared,
 * stateless implementation, so code can hold a non-null listener instead of checking for null. The
 * first three methods have the same signatures as those of OrderSettingsToggleListener.
 */
package com.garvotia.dinerapp.android.views.restaurant.presentation;

/**
 * Taps in the restaurant header (RestaurantHeaderView), reported to its host screen.
 */
public interface RestaurantHeaderListener {

    /**
     * Ignores every tap; the header uses it while no host listens.
     */
    RestaurantHeaderListener NO_OP = new RestaurantHeaderListener() {
        // Each interface method needs an empty override here too, or NO_OP stops compiling.
        @Override public void onDeliverySelected() { }
        @Override public void onPickupSelected() { }
        @Override public void onOrderTimeClicked() { }
        @Override public void onReviewsClicked() { }
        @Override public void onPhoneOrdersOnlyClicked(String confirmationMessage) { }
        @Override public void onTemporarilyUnavailableMenuClicked() { }
        @Override public void onRtpClicked() { }
        @Override public void onDetailsClicked() { }
        @Override public void onCouponsClicked() { }
        @Override public void onChangeLocationClicked() { }
        @Override public void onShowFreeItem(String menuItemId) { }
        @Override public void onShowFreeCategory(String category) { }
    };

    void onDeliverySelected();

    void onPickupSelected();

    void onOrderTimeClicked();

    void onReviewsClicked();

    /**
     * The message is handed to the host as given; the header does nothing with it.
     */
    void onPhoneOrdersOnlyClicked(String confirmationMessage);

    void onTemporarilyUnavailableMenuClicked();

    void onRtpClicked();

    void onDetailsClicked();

    void onCouponsClicked();

    void onChangeLocationClicked();

    void onShowFreeItem(String menuItemId);

    void onShowFreeCategory(String category);
}
