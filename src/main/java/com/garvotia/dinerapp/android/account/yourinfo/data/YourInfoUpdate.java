/*
 * Describes one your-info change as a Parcelable value: the new names and phone, the mode, an
 * optional order type, and two flags telling what changed. create returns the Parcelable subclass,
 * and UpdateUserInfoUseCase reads the two flags to decide which saves to run.
 */
package com.garvotia.dinerapp.android.account.yourinfo.data;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.order.FulfillmentType;

public abstract class YourInfoUpdate implements Parcelable {
    public enum UpdateMode {
        ENTER,
        EDIT,
        SETTINGS
    }

    public abstract String getNewFirstName();

    public abstract String getNewLastName();

    public abstract String getNewPhoneNumber();

    public abstract UpdateMode getUpdateMode();

    public abstract FulfillmentType getOrderType();

    public abstract boolean isFirstOrLastNameWasModified();
    public abstract boolean isPhoneWasModified();

    public static YourInfoUpdate create(final String newFirstName, final String newLastName, final String newPhoneNumber,
                                        final UpdateMode updateMode, FulfillmentType ghsOrderType,
                                        final boolean firstOrLastNameWasModified, final boolean phoneWasModified) {
        // A null first name, last name or mode throws NullPointerException here, before anything
        // is returned.
        return new AutoValue_YourInfoUpdate(newFirstName, newLastName, newPhoneNumber, updateMode,
                ghsOrderType, firstOrLastNameWasModified, phoneWasModified);
    }
}
