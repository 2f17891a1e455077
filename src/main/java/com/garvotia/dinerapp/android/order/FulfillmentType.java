package com.garvotia.dinerapp.android.order;

/**
 * Describes the fulfillment type for a an order or cart.
 * It can either be for delivery, for pickup, or the restaurant 
 * can offer both options.
 */
public enum FulfillmentType {
    DELIVERY,
    PICKUP,
    DELIVERY_OR_PICKUP;

    @Override
    public String toString() {
        // Each branch returns the same text as the constant name.
        switch (this) {

            case DELIVERY:
                return "DELIVERY";
            case PICKUP:
                return "PICKUP";
            case DELIVERY_OR_PICKUP:
                return "DELIVERY_OR_PICKUP";
            // Falls back to the constant name for any constant without its own case.
            default:
                return super.toString();
        }
    }
}
