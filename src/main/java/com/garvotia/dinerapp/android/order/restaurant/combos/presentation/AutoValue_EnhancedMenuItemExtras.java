/*
 * Parcels the extras for an enhanced menu item screen as twenty-two values. They include a
 * nullable string guarded by a marker int, two nested parcelables, three enums stored by constant
 * name, and a long time value. writeToParcel and CREATOR.createFromParcel must keep the same order
 * and the same marker layout. The creator decides from the marker whether a string follows at all.
 * fulfillmentType, orderTiming and cartAction have name() called on them, so all three must be
 * non-null when writing.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;

final class AutoValue_EnhancedMenuItemExtras extends $AutoValue_EnhancedMenuItemExtras {

    AutoValue_EnhancedMenuItemExtras(String menuItemId, String cartItemId, boolean isPickup, String title, String subtitle, GHSIAddressDataModel address, FulfillmentType fulfillmentType, OrderTiming orderTiming, long timeMillis, boolean isScheduled, boolean isSaved, boolean isEditing, EnhancedMenuItemSelections selections, String note, EnhancedMenuItemExtras.CartAction action, String brandId, boolean restaurantOpen, String restaurantName, boolean canElevate, String bagItemId, boolean addToCartSource, boolean addToCartSourceDetail) {
        super(menuItemId, cartItemId, isPickup, title, subtitle, address, fulfillmentType, orderTiming, timeMillis, isScheduled, isSaved, isEditing, selections, note, action, brandId, restaurantOpen, restaurantName, canElevate, bagItemId, addToCartSource, addToCartSourceDetail);
    }

    /**
     * Returning 0 tells the platform that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(menuItemId());
        // A leading 1 marks a missing cart item id, 0 is followed by the value
        if (restaurantId() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(restaurantId());
        }
        out.writeInt(isPickup() ? 1 : 0);
        out.writeString(title());
        out.writeString(subtitle());
        // writeParcelable stores the object's class name before its contents. readParcelable uses
        // that name with EnhancedMenuItemExtras' class loader to find the right creator, and the
        // result is cast back to GHSIAddressDataModel.
        out.writeParcelable(addressDataModel(), flags);
        // Both enums are stored by constant name and restored with Enum.valueOf, which throws
        // IllegalArgumentException for a name that no longer exists.
        out.writeString(fulfillmentType().name());
        out.writeString(orderTiming().name());
        // The time value occupies a long slot and is read back with readLong at the ninth
        // position.
        out.writeLong(deliveryTimeUnix());
        // Three consecutive flags follow, each stored as 1 for true and 0 for false.
        out.writeInt(hasCoupon() ? 1 : 0);
        out.writeInt(hasServiceFee() ? 1 : 0);
        out.writeInt(hasAppliedPlusDiscountReward() ? 1 : 0);
        // The selections object is nested the same way as the address: class name first, then its
        // own fields.
        out.writeParcelable(enhancedMenuItemSelections(), flags);
        out.writeString(note());
        out.writeString(cartAction().name());
        out.writeString(brandId());
        out.writeInt(restaurantOpen() ? 1 : 0);
        out.writeString(restaurantName());
        out.writeInt(canElevate() ? 1 : 0);
        out.writeString(bagItemId());
        out.writeInt(addToCartSource() ? 1 : 0);
        out.writeInt(addToCartSourceDetail() ? 1 : 0);
    }

    /**
     * The Parcelable contract requires this static field by name, and the platform uses it to
     * rebuild instances.
     */
    public static final Parcelable.Creator<AutoValue_EnhancedMenuItemExtras> CREATOR = new Parcelable.Creator<AutoValue_EnhancedMenuItemExtras>() {
        @Override
        public AutoValue_EnhancedMenuItemExtras createFromParcel(Parcel in) {
            // The second argument reads the marker int first. If the marker is 0, the next string
            // is consumed. Any other value yields null and consumes nothing, so with a marker of 1
            // the very next read is the isPickup int and later slots stay aligned.
            return new AutoValue_EnhancedMenuItemExtras(
                in.readString(),
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 1,
                in.readString(),
                in.readString(),
                (GHSIAddressDataModel) in.readParcelable(EnhancedMenuItemExtras.class.getClassLoader()),
                Enum.valueOf(FulfillmentType.class, in.readString()),
                Enum.valueOf(OrderTiming.class, in.readString()),
                in.readLong(),
                in.readInt() == 1,
                in.readInt() == 1,
                in.readInt() == 1,
                (EnhancedMenuItemSelections) in.readParcelable(EnhancedMenuItemExtras.class.getClassLoader()),
                in.readString(),
                Enum.valueOf(EnhancedMenuItemExtras.CartAction.class, in.readString()),
                in.readString(),
                in.readInt() == 1,
                in.readString(),
                in.readInt() == 1,
                in.readString(),
                in.readInt() == 1,
                in.readInt() == 1
            );
        }

        // Lets the platform allocate a typed array for several parcelled extras.
        @Override
        public AutoValue_EnhancedMenuItemExtras[] newArray(int size) {
            return new AutoValue_EnhancedMenuItemExtras[size];
        }
    };
}
