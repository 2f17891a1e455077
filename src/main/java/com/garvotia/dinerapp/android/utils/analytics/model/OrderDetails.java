/*
 * Holds order fields for analytics (restaurant, cart, order type, tax, delivery fee and currency)
 * along with a builder whose alias methods route several caller-facing names into a few setters.
 */
package com.garvotia.dinerapp.android.utils.analytics.model;

public abstract class OrderDetails {

    public abstract String getRestaurantId();

    public abstract String getCartId();

    public abstract String getOrderType();

    public abstract String getTax();

    public abstract String getDeliveryFee();

    public abstract String getCurrency();

    public static abstract class Builder {
        public abstract Builder setAction(String action);
        public abstract Builder setLabel(String label);
        public abstract Builder setValue(String value);
        public abstract Builder setCustomParameter(String customParameter);
        public abstract Builder setPageVersion(String pageVersion);
        public abstract OrderDetails build();

        // The shorter names callers use for the same fields.
        public Builder label(String label) { return setLabel(label); }
        public Builder setEventLabel(String label) { return setLabel(label); }
        public Builder value(String value) { return setValue(value); }
        /**
         * nonInteraction, paymentMethod and packageState all write through setCustomParameter, so
         * they feed one slot rather than three.
         */
        public Builder nonInteraction(String nonInteraction) { return setCustomParameter(nonInteraction); }
        // PaymentEventHit sends the custom parameter as PaymentMethod.
        public Builder paymentMethod(String paymentMethod) { return setCustomParameter(paymentMethod); }
        // EventHit sends the custom parameter as packageState.
        public Builder packageState(String packageState) { return setCustomParameter(packageState); }
    }

    /**
     * Starts from an AnalyticsEvent.Builder and puts restaurantId in its category and cartId in
     * its action. Callers then add the label, value and custom parameter before build.
     */
    public static OrderDetails.Builder builder(String restaurantId, String cartId) {
        return new AnalyticsEvent.Builder()
                .setCategory(restaurantId)
                .setAction(cartId);
    }
}
