/*
 * Gift card model holding one code string, which can be read and replaced through
 * GHSIAddGiftCardModel and is parceled as that single string. The only constructor is private and
 * reads a Parcel, so new instances come from CREATOR.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddGiftCardModel;

public class V2AddGiftCardDataModelDTO implements GHSIAddGiftCardModel {

	private String code_text;

	@Override
	public String getCode() {
		return code_text;
	}

	/**
	 * Stores the given value as is, null included, and a later writeToParcel writes that same
	 * value.
	 */
	@Override
	public void setCode(String setCodeString) {
		code_text = setCodeString;
	}

	private V2AddGiftCardDataModelDTO(Parcel in) {
		this.code_text = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes only the code, matching the single readString in the private constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(code_text);
	}


	public static final Creator<V2AddGiftCardDataModelDTO> CREATOR = new Creator<V2AddGiftCardDataModelDTO>() {
		@Override
		public V2AddGiftCardDataModelDTO createFromParcel(final Parcel source) {
			return new V2AddGiftCardDataModelDTO(source);
		}

		@Override
		public V2AddGiftCardDataModelDTO[] newArray(final int size) {
			return new V2AddGiftCardDataModelDTO[size];
		}
	};
}
