/*
 * Adds Parcel support to the generated YourInfoActivityArgs value class. writeToParcel writes the
 * eight properties in a fixed order, and CREATOR reads them back in that same order into a new
 * instance. The two methods must therefore change together: a field added to one but not the other
 * shifts every later read.
 */
package com.garvotia.dinerapp.android.account.yourinfo.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.order.FulfillmentType;

/**
 * Parcelable form of YourInfoActivityArgs. The enums travel by name (null as a null string) and
 * the strings as nullable strings, in constructor order.
 */
final class AutoValue_YourInfoActivityArgs extends $AutoValue_YourInfoActivityArgs {

    AutoValue_YourInfoActivityArgs(YourInfoUpdate.UpdateMode updateMode, FulfillmentType orderType,
                                   String firstName, String firstNamePrefill, String lastName,
                                   String lastNamePrefill, String phone, String phonePrefill) {
        super(updateMode, orderType, firstName, firstNamePrefill, lastName, lastNamePrefill, phone, phonePrefill);
    }

    public static final Parcelable.Creator<AutoValue_YourInfoActivityArgs> CREATOR
            = new Parcelable.Creator<AutoValue_YourInfoActivityArgs>() {
        @Override
        public AutoValue_YourInfoActivityArgs createFromParcel(Parcel in) {
            // The update mode is read back from its enum name, matching writeToParcel, which
            // writes getUpdateMode().name() without a null branch.
            YourInfoUpdate.UpdateMode updateMode = YourInfoUpdate.UpdateMode.valueOf(in.readString());
            // The order type may be absent: a null string maps back to a null FulfillmentType, and
            // any other string goes through valueOf.
            String orderType = in.readString();
            // The six strings follow the write order: first name, its prefill, last name, its
            // prefill, phone, its prefill.
            return new AutoValue_YourInfoActivityArgs(
                    updateMode,
                    orderType == null ? null : FulfillmentType.valueOf(orderType),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_YourInfoActivityArgs[] newArray(int size) {
            return new AutoValue_YourInfoActivityArgs[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getUpdateMode().name());
        // A missing order type is written as a null string so createFromParcel can restore it as
        // null.
        dest.writeString(getOrderType() == null ? null : getOrderType().name());
        dest.writeString(getFirstName());
        dest.writeString(getFirstNamePrefill());
        dest.writeString(getLastName());
        dest.writeString(getLastNamePrefill());
        dest.writeString(getPhone());
        dest.writeString(getPhonePrefill());
    }

    /**
     * The parcel holds only strings, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
