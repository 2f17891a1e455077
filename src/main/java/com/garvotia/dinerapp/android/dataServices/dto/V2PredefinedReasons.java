/*
 * Carries an internal and an external reason name, exposed through IPredefinedReasons and moved
 * between Android components as a Parcel via CREATOR. The only constructor is private and takes a
 * Parcel, so CREATOR is the one route shown for building an instance.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import android.os.Parcel;

import com.garvotia.dinerapp.android.dataServices.interfaces.IPredefinedReasons;

public class V2PredefinedReasons implements IPredefinedReasons {

	private String internal_name;
	private String external_name;

	private V2PredefinedReasons(Parcel in) {
		internal_name = in.readString();
		external_name = in.readString();
	}

	@Override
	public String getInternalName() {
		return internal_name;
	}

	@Override
	public String getExternalName() {
		return external_name;
	}

	/**
	 * Writes the internal name first and then the external name, the same order the Parcel
	 * constructor reads them. Changing one order without the other would silently swap the two
	 * names.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(internal_name);
		dest.writeString(external_name);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<V2PredefinedReasons> CREATOR = new Creator<V2PredefinedReasons>() {
		@Override
		public V2PredefinedReasons createFromParcel(final Parcel source) {
			return new V2PredefinedReasons(source);
		}

		@Override
		public V2PredefinedReasons[] newArray(final int size) {
			return new V2PredefinedReasons[size];
		}
	};
}
