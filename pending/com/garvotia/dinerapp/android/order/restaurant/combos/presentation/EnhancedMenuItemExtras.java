package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;

/**
 * Launch arguments for the enhanced menu item screen. AutoValue fills its constructor in the order
 * the abstract methods are declared, so reordering them means updating both factories.
 */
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

    @Nullable
    public abstract EnhancedMenuItemSelections enhancedMenuItemSelections();

    public abstract String note();

    public abstract CartAction cartAction();

    /**
     * ADD is the default in EnhancedMenuItemModel.defaultModel. The factories here create only
     * ORDER_AGAIN and EDIT.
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
        // Reordering builds always start with an empty note.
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
                CartAction.ORDER_AGAIN);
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
        // Edits always pass false for hasServiceFee and hasAppliedPlusDiscountReward, whatever the
        // cart holds.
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
                CartAction.EDIT);
    }
}
