package com.garvotia.dinerapp.android.utils.analytics.model;

public abstract class OrderDetails {

    public abstract String getRestaurantId();

    public abstract String getCartId();

    public abstract String getOrderType();

    public abstract Integer getTax();

    public abstract String getDeliveryFee();

    public abstract String getCurrency();

    public static abstract class Builder {
        public abstract Builder setCartId(String cartId);
        public abstract Builder setOrderType(String orderType);
        public abstract Builder setTax(String tax);
        public abstract Builder setDeliveryFee(String deliveryFee);
        public abstract OrderDetails build();
    }

    /**
     * Starts a builder with the restaurant and cart ids. setRestaurantId is not on the abstract
     * Builder, so the restaurant id can be given only here.
     */
    public static OrderDetails.Builder builder(String restaurantId, String cartId) {
        return new $$AutoValue_AnalyticsEvent_OrderDetails.Builder()
                .setRestaurantId(restaurantId)
                .setCartId(cartId);
    }
}
