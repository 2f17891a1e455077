/*
 * Parcelable concrete form of UpdateCartDialogFragmentArgs. writeToParcel writes the six fields in
 * a fixed order and CREATOR reads them back in that same order, so the two must change together.
 */
package com.garvotia.dinerapp.android.order.cart.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;

final class AutoValue_UpdateCartDialogFragmentArgs extends $AutoValue_UpdateCartDialogFragmentArgs {

    AutoValue_UpdateCartDialogFragmentArgs(GHSIRestaurantDataModel restaurant, boolean isCartAsap, long cartTime, long filterTime, OrderTiming subOrderType, FulfillmentType orderType) {
        super(restaurant, isCartAsap, cartTime, filterTime, subOrderType, orderType);
    }

    public static final Parcelable.Creator<AutoValue_UpdateCartDialogFragmentArgs> CREATOR = new Parcelable.Creator<AutoValue_UpdateCartDialogFragmentArgs>() {
        @Override
        public AutoValue_UpdateCartDialogFragmentArgs createFromParcel(Parcel in) {
            // The boolean travels as an int, where 1 means true. Each enum travels as its name and
            // comes back through valueOf, which throws IllegalArgumentException for an unknown
            // name. The restaurant is read with this class's loader.
            return new AutoValue_UpdateCartDialogFragmentArgs((GHSIRestaurantDataModel) in.readParcelable(UpdateCartDialogFragmentArgs.class.getClassLoader()), in.readInt() == 1, in.readLong(), in.readLong(), OrderTiming.valueOf(in.readString()), FulfillmentType.valueOf(in.readString()));
        }

        @Override
        public AutoValue_UpdateCartDialogFragmentArgs[] newArray(int size) {
            return new AutoValue_UpdateCartDialogFragmentArgs[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes the flags through so the restaurant's own parcelling sees them; this requires the
        // restaurant to be Parcelable.
        dest.writeParcelable(this.getRestaurant(), flags);
        dest.writeInt(this.isCartAsap() ? 1 : 0);
        dest.writeLong(this.getCartTime());
        dest.writeLong(this.getFilterTime());
        // Writing name() instead of the ordinal means reordering enum constants does not change
        // what is decoded.
        dest.writeString(this.getSubOrderType().name());
        dest.writeString(this.getOrderType().name());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
