/*
 * Immutable, parcelable input for the enhanced menu item screen, naming the item, restaurant,
 * fulfillment details, cart flags, earlier selections and a CartAction. There are three factories,
 * one per CartAction. Each fills the generated constructor positionally with all 22 values in the
 * order the accessors are declared, so adding or moving a property means updating all three calls.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;

@AutoValue
public abstract class EnhancedMenuItemExtras implements Parcelable {
    public abstract String menuItemId();

    public abstract String restaurantId();

    public abstract boolean isPickup();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String subtitle();

    public abstract GHSIAddressDataModel addressDataModel();

    public abstract FulfillmentType fulfillmentType();

    @Nullable
    public abstract OrderTiming orderTiming();

    public abstract long deliveryTimeUnix();

    public abstract boolean hasCoupon();

    public abstract boolean hasServiceFee();

    public abstract boolean hasAppliedPlusDiscountReward();

    /**
     * When null, getQuantity falls back to the default selections.
     */
    @Nullable
    public abstract EnhancedMenuItemSelections enhancedMenuItemSelections();

    public abstract String note();

    public abstract CartAction cartAction();

    @Nullable
    public abstract String brandId();

    public abstract boolean restaurantOpen();

    @Nullable
    public abstract String restaurantName();

    public abstract boolean canElevate();

    @Nullable
    public abstract String bagItemId();

    public abstract boolean addToCartSource();

    public abstract boolean addToCartSourceDetail();

    /** The quantity the screen starts with: the one of the passed selections, else the default one. */
    public int getQuantity() {
        EnhancedMenuItemSelections selections = enhancedMenuItemSelections();
        // For example, with no selections passed, the screen starts at quantity 1 from
        // EnhancedMenuItemSelections.defaultSelections. Selections built with quantity 3 give 3.
        return (selections != null ? selections : EnhancedMenuItemSelections.defaultSelections).quantity();
    }

    /**
     * Each factory below fixes one value: create gives ADD, createForEdit gives EDIT and
     * createOrderAgain gives ORDER_AGAIN.
     */
    public enum CartAction {
        ADD,
        EDIT,
        ORDER_AGAIN
    }

    public static EnhancedMenuItemExtras createOrderAgain(String menuItemId,
                                                          String restaurantId,
                                                          boolean isPickup,
                                                          String title,
                                                          String subtitle,
                                                          GHSIAddressDataModel addressDataModel,
                                                          FulfillmentType fulfillmentType,
                                                          OrderTiming orderTiming,
                                                          long deliveryTimeUnix,
                                                          boolean hasCoupon,
                                                          boolean hasServiceFee,
                                                          boolean hasAppliedPlusDiscountReward,
                                                          EnhancedMenuItemSelections enhancedMenuItemSelections) {
        // The note is empty, and brand, restaurant name and bag item id are null; restaurantOpen,
        // canElevate and both add-to-cart source flags are false.
        return new AutoValue_EnhancedMenuItemExtras(
                menuItemId,
                restaurantId,
                isPickup,
                title,
                subtitle,
                addressDataModel,
                fulfillmentType,
                orderTiming,
                deliveryTimeUnix,
                hasCoupon,
                hasServiceFee,
                hasAppliedPlusDiscountReward,
                enhancedMenuItemSelections,
                "",
                CartAction.ORDER_AGAIN,
                null, false, null, false, null, false, false);
    }

    public static EnhancedMenuItemExtras createForEdit(String menuItemId,
                                                       String restaurantId,
                                                       boolean isPickup,
                                                       String title,
                                                       String subtitle,
                                                       GHSIAddressDataModel addressDataModel,
                                                       FulfillmentType fulfillmentType,
                                                       OrderTiming orderTiming,
                                                       long deliveryTimeUnix,
                                                       boolean hasCoupon,
                                                       String note,
                                                       EnhancedMenuItemSelections enhancedMenuItemSelections) {
        // The caller's note is kept. hasServiceFee and hasAppliedPlusDiscountReward are fixed to
        // false, and the trailing values are null or false as in createOrderAgain.
        return new AutoValue_EnhancedMenuItemExtras(
                menuItemId,
                restaurantId,
                isPickup,
                title,
                subtitle,
                addressDataModel,
                fulfillmentType,
                orderTiming,
                deliveryTimeUnix,
                hasCoupon,
                false,
                false,
                enhancedMenuItemSelections,
                note,
                CartAction.EDIT,
                null, false, null, false, null, false, false);
    }

    /**
     * Extras for adding an item from the restaurant menu. The restaurant is open for the chosen
     * fulfillment type when restaurantOpen is true.
     */
    public static EnhancedMenuItemExtras create(String restaurantId,
                                                String brandId,
                                                boolean restaurantOpen,
                                                String restaurantName,
                                                String menuItemId,
                                                GHSIAddressDataModel addressDataModel,
                                                FulfillmentType fulfillmentType,
                                                OrderTiming orderTiming,
                                                long deliveryTimeUnix,
                                                boolean specialInstructionsEnabled,
                                                boolean canElevate,
                                                boolean showAddress,
                                                EnhancedMenuItemSelections enhancedMenuItemSelections) {
        // isPickup is derived, true only for FulfillmentType.PICKUP, and title and subtitle stay
        // null. The coupon, service fee and discount flags are false. Of the trailing values, only
        // bagItemId and the two source flags are left unset, as null and false.
        return new AutoValue_EnhancedMenuItemExtras(
                menuItemId,
                restaurantId,
                fulfillmentType == FulfillmentType.PICKUP,
                null,
                null,
                addressDataModel,
                fulfillmentType,
                orderTiming,
                deliveryTimeUnix,
                false,
                false,
                false,
                enhancedMenuItemSelections,
                "",
                CartAction.ADD,
                brandId, restaurantOpen, restaurantName, canElevate, null, false, false);
    }
}
