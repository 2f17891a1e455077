/*
 * One sort option for search results: id, field, ascending and descending strings, link, pretty
 * name and fragment, all parcelable in that fixed order.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

public class GHSSort implements Parcelable {
	public String getSortId() {
		return sort_id;
	}
	
	public String getField() {
		return field;
	}
	
	/**
	 * Ascending and descending are kept as strings, not booleans, and this class reads no further
	 * meaning into them.
	 */
	public String getAscending() {
		return ascending;
	}
	
	public String getDescending() {
		return descending;
	}
	
	public String getLink() {
		return link;
	}
	
	public String getPrettyName() {
		return pretty_name;
	}
	
	public String getFragment() {
		return fragment;
	}

	private String sort_id;
	private String field;
	private String ascending;
	private String descending;
	private String link;
	private String pretty_name;
	private String fragment;

	/**
	 * Reads the seven strings in the exact order writeToParcel writes them. Because every field is
	 * a string, a mismatch would shift values into the wrong fields without failing.
	 */
	private GHSSort(Parcel in) {
		this.sort_id = in.readString();
		this.field = in.readString();
		this.ascending = in.readString();
		this.descending = in.readString();
		this.link = in.readString();
		this.pretty_name = in.readString();
		this.fragment = in.readString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(sort_id);
		dest.writeString(field);
		dest.writeString(ascending);
		dest.writeString(descending);
		dest.writeString(link);
		dest.writeString(pretty_name);
		dest.writeString(fragment);
	}
	
	public static final Creator<GHSSort> CREATOR = new Creator<GHSSort>() {
		@Override
		public GHSSort createFromParcel(final Parcel source) {
			return new GHSSort(source);
		}

		@Override
		public GHSSort[] newArray(final int size) {
			return new GHSSort[size];
		}
	};
}
