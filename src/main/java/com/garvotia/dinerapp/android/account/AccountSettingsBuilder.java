/*
 * Mutable, serializable set of address-screen options filled by chained with-methods, each of
 * which sets one field and returns the same builder. The AccountSettings builder constructor reads
 * five of these fields directly (crossStreetRequired, restaurantId, applyToCart, showPickupOption
 * and trackDeliveryErrors), so the others do not reach AccountSettings through it.
 */
package com.garvotia.dinerapp.android.account;

import java.io.Serializable;

public class AccountSettingsBuilder implements Serializable{

    /**
     * Fields are package-private so AccountSettings can read them without getters; none is final,
     * and a repeated with-call replaces the earlier value.
     */
    boolean selectable;
    boolean crossStreetRequired;
    String  chosenAddressId;
    String  eventInstanceId;
    String  restaurantId;
    boolean manageMode;
    boolean cartAvailable;
    boolean applyToCart;
    boolean warnBeforeEdit;
    boolean showPickupOption;
    boolean trackDeliveryErrors;
    boolean flagL;


    /**
     * Only selectable and crossStreetRequired are set here. Every other field keeps its default, false or null, until
     * its with-method is called.
     */
    public AccountSettingsBuilder(boolean selectable,boolean crossStreetRequired)
    {
        this.selectable=selectable;
        this.crossStreetRequired=crossStreetRequired;
    }

    public AccountSettingsBuilder withChosenAddressId(String chosenAddressId) {
        this.chosenAddressId = chosenAddressId;
        return this;
    }


    public AccountSettingsBuilder withEventInstanceId(String eventInstanceId) {
        this.eventInstanceId = eventInstanceId;
        return this;
    }


    public AccountSettingsBuilder withRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
        return this;
    }

    public AccountSettingsBuilder withManageMode(boolean manageMode) {
        this.manageMode = manageMode;
        return this;
    }


    public AccountSettingsBuilder withCartAvailable(boolean cartAvailable) {
        this.cartAvailable = cartAvailable;
        return this;
    }

    /**
     * Sets applyToCart; withEditMode below sets warnBeforeEdit and withPickupAvailable sets
     * showPickupOption, so these method names do not match their fields.
     */
    public AccountSettingsBuilder withCartUpdate(boolean applyToCart) {
        this.applyToCart = applyToCart;
        return this;
    }


    public AccountSettingsBuilder withEditMode(boolean warnBeforeEdit) {
        this.warnBeforeEdit = warnBeforeEdit;
        return this;
    }


    public AccountSettingsBuilder withPickupAvailable(boolean showPickupOption) {
        this.showPickupOption = showPickupOption;
        return this;
    }
}
