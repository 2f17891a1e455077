/*
 * Holds an immutable record of twenty-two properties covering a menu item, its restaurant and cart
 * context, with value equality over all of them. The constructor sets every field. It throws on
 * null for menuItemId, restaurantId, addressDataModel, fulfillmentType, note and cartAction, and
 * leaves the other reference properties nullable. Accessors return the stored fields unchanged.
 * equals, hashCode and toString read the same fields, so any new property has to be added to all
 * three together.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcelable;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;

/**
 * The value part of EnhancedMenuItemExtras: fields, accessors, equals, hashCode and toString. Written in the form
 * AutoValue generates; AutoValue_EnhancedMenuItemExtras adds the Parcelable part.
 */
abstract class $AutoValue_EnhancedMenuItemExtras extends EnhancedMenuItemExtras {
    private final String menuItemId;
    private final String restaurantId;
    private final boolean isPickup;
    private final String title;
    private final String subtitle;
    private final GHSIAddressDataModel addressDataModel;
    private final FulfillmentType fulfillmentType;
    private final OrderTiming orderTiming;
    private final long deliveryTimeUnix;
    private final boolean hasCoupon;
    private final boolean hasServiceFee;
    private final boolean hasAppliedPlusDiscountReward;
    private final EnhancedMenuItemSelections enhancedMenuItemSelections;
    private final String note;
    private final CartAction cartAction;
    private final String brandId;
    private final boolean restaurantOpen;
    private final String restaurantName;
    private final boolean canElevate;
    private final String bagItemId;
    private final boolean addToCartSource;
    private final boolean addToCartSourceDetail;

    /**
     * Checks run in parameter order, so the exception names the first null among the six required
     * references. Primitives take any value. deliveryTimeUnix is stored with no range check, so 0
     * or a negative value is kept as given. The nullable references are stored as passed, without
     * copies.
     */
    $AutoValue_EnhancedMenuItemExtras(String menuItemId, String restaurantId, boolean isPickup, String title, String subtitle, GHSIAddressDataModel addressDataModel, FulfillmentType fulfillmentType, OrderTiming orderTiming, long deliveryTimeUnix, boolean hasCoupon, boolean hasServiceFee, boolean hasAppliedPlusDiscountReward, EnhancedMenuItemSelections enhancedMenuItemSelections, String note, CartAction cartAction, String brandId, boolean restaurantOpen, String restaurantName, boolean canElevate, String bagItemId, boolean addToCartSource, boolean addToCartSourceDetail) {
        if (menuItemId == null) {
            throw new NullPointerException("Null menuItemId");
        }
        this.menuItemId = menuItemId;
        if (restaurantId == null) {
            throw new NullPointerException("Null restaurantId");
        }
        this.restaurantId = restaurantId;
        this.isPickup = isPickup;
        // title and subtitle may be null. equals treats two nulls as equal, and hashCode counts a
        // null as 0.
        this.title = title;
        this.subtitle = subtitle;
        if (addressDataModel == null) {
            throw new NullPointerException("Null addressDataModel");
        }
        this.addressDataModel = addressDataModel;
        if (fulfillmentType == null) {
            throw new NullPointerException("Null fulfillmentType");
        }
        this.fulfillmentType = fulfillmentType;
        // orderTiming and enhancedMenuItemSelections are also nullable, unlike fulfillmentType
        // just above.
        this.orderTiming = orderTiming;
        this.deliveryTimeUnix = deliveryTimeUnix;
        this.hasCoupon = hasCoupon;
        this.hasServiceFee = hasServiceFee;
        this.hasAppliedPlusDiscountReward = hasAppliedPlusDiscountReward;
        this.enhancedMenuItemSelections = enhancedMenuItemSelections;
        if (note == null) {
            throw new NullPointerException("Null note");
        }
        this.note = note;
        if (cartAction == null) {
            throw new NullPointerException("Null cartAction");
        }
        this.cartAction = cartAction;
        // brandId, restaurantName and bagItemId are nullable. The booleans set alongside them are
        // primitives, so they have no unset state and default to whatever the caller passes.
        this.brandId = brandId;
        this.restaurantOpen = restaurantOpen;
        this.restaurantName = restaurantName;
        this.canElevate = canElevate;
        this.bagItemId = bagItemId;
        this.addToCartSource = addToCartSource;
        this.addToCartSourceDetail = addToCartSourceDetail;
    }

    @Override
    public String menuItemId() {
        return menuItemId;
    }

    @Override
    public String restaurantId() {
        return restaurantId;
    }

    @Override
    public boolean isPickup() {
        return isPickup;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String subtitle() {
        return subtitle;
    }

    @Override
    public GHSIAddressDataModel addressDataModel() {
        return addressDataModel;
    }

    @Override
    public FulfillmentType fulfillmentType() {
        return fulfillmentType;
    }

    @Override
    public OrderTiming orderTiming() {
        return orderTiming;
    }

    @Override
    public long deliveryTimeUnix() {
        return deliveryTimeUnix;
    }

    @Override
    public boolean hasCoupon() {
        return hasCoupon;
    }

    @Override
    public boolean hasServiceFee() {
        return hasServiceFee;
    }

    @Override
    public boolean hasAppliedPlusDiscountReward() {
        return hasAppliedPlusDiscountReward;
    }

    @Override
    public EnhancedMenuItemSelections enhancedMenuItemSelections() {
        return enhancedMenuItemSelections;
    }

    @Override
    public String note() {
        return note;
    }

    @Override
    public CartAction cartAction() {
        return cartAction;
    }

    @Override
    public String brandId() {
        return brandId;
    }

    @Override
    public boolean restaurantOpen() {
        return restaurantOpen;
    }

    @Override
    public String restaurantName() {
        return restaurantName;
    }

    @Override
    public boolean canElevate() {
        return canElevate;
    }

    @Override
    public String bagItemId() {
        return bagItemId;
    }

    @Override
    public boolean addToCartSource() {
        return addToCartSource;
    }

    @Override
    public boolean addToCartSourceDetail() {
        return addToCartSourceDetail;
    }

    /**
     * Prints all twenty-two properties in declaration order. Nullable ones show as the text null,
     * and nested objects use their own toString.
     */
    @Override
    public String toString() {
        return "EnhancedMenuItemExtras{"
            + "menuItemId=" + menuItemId + ", "
            + "restaurantId=" + restaurantId + ", "
            + "isPickup=" + isPickup + ", "
            + "title=" + title + ", "
            + "subtitle=" + subtitle + ", "
            + "addressDataModel=" + addressDataModel + ", "
            + "fulfillmentType=" + fulfillmentType + ", "
            + "orderTiming=" + orderTiming + ", "
            + "deliveryTimeUnix=" + deliveryTimeUnix + ", "
            + "hasCoupon=" + hasCoupon + ", "
            + "hasServiceFee=" + hasServiceFee + ", "
            + "hasAppliedPlusDiscountReward=" + hasAppliedPlusDiscountReward + ", "
            + "enhancedMenuItemSelections=" + enhancedMenuItemSelections + ", "
            + "note=" + note + ", "
            + "cartAction=" + cartAction + ", "
            + "brandId=" + brandId + ", "
            + "restaurantOpen=" + restaurantOpen + ", "
            + "restaurantName=" + restaurantName + ", "
            + "canElevate=" + canElevate + ", "
            + "bagItemId=" + bagItemId + ", "
            + "addToCartSource=" + addToCartSource + ", "
            + "addToCartSourceDetail=" + addToCartSourceDetail
            + "}";
    }

    /**
     * Accepts any EnhancedMenuItemExtras and compares it through its accessors. Required
     * references are compared by equals, and nullable ones with a null-aware test so that null
     * matches only null. Primitives, including deliveryTimeUnix, are compared by ==. The && chain
     * stops at the first mismatch. Null or any other type returns false, because instanceof is
     * false for them.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EnhancedMenuItemExtras) {
            EnhancedMenuItemExtras that = (EnhancedMenuItemExtras) o;
            return this.menuItemId.equals(that.menuItemId())
                && this.restaurantId.equals(that.restaurantId())
                && this.isPickup == that.isPickup()
                && (this.title == null ? that.title() == null : this.title.equals(that.title()))
                && (this.subtitle == null ? that.subtitle() == null : this.subtitle.equals(that.subtitle()))
                && this.addressDataModel.equals(that.addressDataModel())
                && this.fulfillmentType.equals(that.fulfillmentType())
                && (this.orderTiming == null ? that.orderTiming() == null : this.orderTiming.equals(that.orderTiming()))
                && this.deliveryTimeUnix == that.deliveryTimeUnix()
                && this.hasCoupon == that.hasCoupon()
                && this.hasServiceFee == that.hasServiceFee()
                && this.hasAppliedPlusDiscountReward == that.hasAppliedPlusDiscountReward()
                && (this.enhancedMenuItemSelections == null ? that.enhancedMenuItemSelections() == null : this.enhancedMenuItemSelections.equals(that.enhancedMenuItemSelections()))
                && this.note.equals(that.note())
                && this.cartAction.equals(that.cartAction())
                && (this.brandId == null ? that.brandId() == null : this.brandId.equals(that.brandId()))
                && this.restaurantOpen == that.restaurantOpen()
                && (this.restaurantName == null ? that.restaurantName() == null : this.restaurantName.equals(that.restaurantName()))
                && this.canElevate == that.canElevate()
                && (this.bagItemId == null ? that.bagItemId() == null : this.bagItemId.equals(that.bagItemId()))
                && this.addToCartSource == that.addToCartSource()
                && this.addToCartSourceDetail == that.addToCartSourceDetail();
        }
        return false;
    }

    /**
     * Uses the same fold as equals-consistent value types: for each property in declaration order,
     * h is multiplied by 1000003 and then XORed with that property's hash. Nullable references
     * contribute 0 when null, and booleans contribute 1231 for true or 1237 for false. Reordering
     * the steps changes every hash value but keeps it consistent with equals, as long as each
     * compared property appears exactly once.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= menuItemId.hashCode();
        h *= 1000003;
        h ^= restaurantId.hashCode();
        h *= 1000003;
        h ^= isPickup ? 1231 : 1237;
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= addressDataModel.hashCode();
        h *= 1000003;
        h ^= fulfillmentType.hashCode();
        h *= 1000003;
        h ^= (orderTiming == null) ? 0 : orderTiming.hashCode();
        h *= 1000003;
        // Folds the long into an int by XORing its high 32 bits into the low 32, as Long.hashCode
        // does. For example, 4294967297 (2^32 + 1) has a high word of 1 and a low word of 1, so it
        // folds to 0.
        h ^= (int) ((deliveryTimeUnix >>> 32) ^ deliveryTimeUnix);
        h *= 1000003;
        h ^= hasCoupon ? 1231 : 1237;
        h *= 1000003;
        h ^= hasServiceFee ? 1231 : 1237;
        h *= 1000003;
        h ^= hasAppliedPlusDiscountReward ? 1231 : 1237;
        h *= 1000003;
        h ^= (enhancedMenuItemSelections == null) ? 0 : enhancedMenuItemSelections.hashCode();
        h *= 1000003;
        h ^= note.hashCode();
        h *= 1000003;
        h ^= cartAction.hashCode();
        h *= 1000003;
        h ^= (brandId == null) ? 0 : brandId.hashCode();
        h *= 1000003;
        h ^= restaurantOpen ? 1231 : 1237;
        h *= 1000003;
        h ^= (restaurantName == null) ? 0 : restaurantName.hashCode();
        h *= 1000003;
        h ^= canElevate ? 1231 : 1237;
        h *= 1000003;
        h ^= (bagItemId == null) ? 0 : bagItemId.hashCode();
        h *= 1000003;
        h ^= addToCartSource ? 1231 : 1237;
        h *= 1000003;
        h ^= addToCartSourceDetail ? 1231 : 1237;
        return h;
    }
}
