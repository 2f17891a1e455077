/*
 * Defines the arguments as eight abstract getters, and the static factories build them as
 * AutoValue_YourInfoActivityArgs instances, each value paired with a prefill value.
 */
package com.garvotia.dinerapp.android.account.yourinfo.data;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate.UpdateMode;
import com.garvotia.dinerapp.android.order.FulfillmentType;

public abstract class YourInfoActivityArgs implements Parcelable {
	/**
	 * Uses each value as its own prefill, so firstNamePrefill equals firstName, lastNamePrefill
	 * equals lastName and phonePrefill equals phone.
	 */
	public static YourInfoActivityArgs create(UpdateMode mode, FulfillmentType orderType, String firstName,
											  String lastName, String phone) {
		return create(mode, orderType, firstName, firstName, lastName, lastName, phone, phone);
	}

	public static YourInfoActivityArgs create(UpdateMode mode, FulfillmentType orderType, String firstName,
											  String firstNamePrefill, String lastName, String lastNamePrefill,
											  String phone, String phonePrefill) {
		return new AutoValue_YourInfoActivityArgs(mode, orderType, firstName, firstNamePrefill,
				lastName, lastNamePrefill, phone, phonePrefill);
	}

	public static YourInfoActivityArgs createEmpty() {
		// Uses EDIT mode and DELIVERY order type, with every name, phone and prefill field null.
		return new AutoValue_YourInfoActivityArgs(UpdateMode.EDIT, FulfillmentType.DELIVERY,
				null, null, null, null, null, null);
	}

	public abstract UpdateMode getUpdateMode();

	public abstract FulfillmentType getOrderType();

	public abstract String getFirstName();

	public abstract String getFirstNamePrefill();

	public abstract String getLastName();

	public abstract String getLastNamePrefill();

	public abstract String getPhone();

	public abstract String getPhonePrefill();
}
