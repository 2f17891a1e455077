package com.garvotia.dinerapp.android.account;

import java.io.Serializable;

/**
 * Serializable, so it can travel as an Intent or Bundle extra.
 */
public class AccountSettings implements Serializable {

    /**
     * Copies what the address form needs from the list options: crossStreetRequired,
     * restaurantId, applyToCart, showPickupOption and trackDeliveryErrors.
     */
    public AccountSettings(AccountSettingsBuilder builder) {
        this.crossStreetRequired = builder.crossStreetRequired;
        this.restaurantId = builder.restaurantId;
        this.applyToCart = builder.applyToCart;
        this.showPickupOption = builder.showPickupOption;
        this.trackDeliveryErrors = builder.trackDeliveryErrors;
    }

    public AccountSettings(boolean b){this.crossStreetRequired=b;}

    boolean crossStreetRequired;
    String restaurantId;
    boolean applyToCart;
    boolean showPickupOption;
    boolean trackDeliveryErrors;
    boolean incomplete;

    /**
     * Setters return this so calls can be chained.
     */
    /**
     * Marks the address as missing details the order needs (e.g. cross streets), so the form opens
     * asking for them.
     */
    public AccountSettings setIncomplete(boolean incomplete) {
        this.incomplete = incomplete;
        return this;
    }

    public AccountSettings setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
        return this;
    }

    public AccountSettings setApplyToCart(boolean applyToCart) {
        this.applyToCart = applyToCart;
        return this;
    }


    public AccountSettings setShowPickupOption(boolean showPickupOption) {
        this.showPickupOption = showPickupOption;
        return this;
    }

    public AccountSettings setTrackDeliveryErrors(boolean trackDeliveryErrors) {
        this.trackDeliveryErrors = trackDeliveryErrors;
        return this;
    }
}
