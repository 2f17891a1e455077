/*
 * Search breadcrumb state: an ordered list of GHSCrumb facet entries plus query text, selected
 * location, current sort, sort direction and location mode. All of it travels between Android
 * components as a Parcel. The package-private constructor starts with an empty list and empty
 * strings, and the Parcel constructor restores each field in the order writeToParcel wrote it.
 * Each GHSCrumb carries facet name, value, id, several facet link strings and a hidden flag stored
 * as a single byte.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.utils.CurrencyUtils;

import java.util.ArrayList;

public class GHSBreadCrumb implements Parcelable {

	/**
	 * Starts every field non-null, so in an instance built here the getters return empty values
	 * rather than null. Only the Parcel constructor can bring null in.
	 */
	GHSBreadCrumb() {
		this.crumb_list = new ArrayList<GHSBreadCrumb.GHSCrumb>();
		this.query_text = "";
		this.selected_location = "";
		this.current_sort = "";
		this.sort_direction = "";
		this.location_mode = "";
	}
	
	/**
	 * Returns the list held by this object rather than a copy, so changes made by a caller change
	 * this breadcrumb.
	 */
	public ArrayList<GHSCrumb> getCrumbList() {
		return crumb_list;
	}
	
	public String getQueryText() {
		return query_text;
	}
	
	public String getSelectedLocation() {
		return selected_location;
	}
	
	/**
	 * This is the only getter that maps null to an empty string. The other getters return whatever
	 * the Parcel held, and readString gives back null for a string written as null.
	 */
	public String getCurrentSort() {
		return current_sort == null ? "" : current_sort;
	}
	
	public String getSortDirection() {
		return sort_direction;
	}
	
	public String getLocationMode() {
		return location_mode;
	}
	
	public static class GHSCrumb implements Parcelable {		
		public String getFacetName() {
			return facet_name;
		}
		
		public String getFacetValue() {
			return facet_value;
		}
		
		public String getRemoveThisFacet() {
			return remove_this_facet;
		}
	
		public String getTruncatedFacets() {
			return truncated_facets;
		}

		public String getGotoThisFacet() {
			return goto_this_facet;
		}
		
		public String getFacetId() {
			return facet_id;
		}
		
		public boolean isHidden() {
			return hidden;
		}
				
		private String facet_name;
		private String facet_value;
		private String remove_this_facet;
		private String truncated_facets;
		private String goto_this_facet;
		private String facet_id;
		private boolean hidden;

		private GHSCrumb(Parcel in) {
			this.facet_name = in.readString();
			this.facet_value = in.readString();
			this.remove_this_facet = in.readString();
			this.truncated_facets = in.readString();
			this.goto_this_facet = in.readString();
			this.facet_id = in.readString();
			// The flag travels as a byte: writeToParcel writes 1 for true and 0 for false, and
			// CurrencyUtils.toBoolean converts that byte back.
			this.hidden = CurrencyUtils.toBoolean(in.readByte());
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Write order must match the private Parcel constructor exactly: six strings, then the
			// hidden byte last.
			dest.writeString(facet_name);
			dest.writeString(facet_value);
			dest.writeString(remove_this_facet);
			dest.writeString(truncated_facets);
			dest.writeString(goto_this_facet);
			dest.writeString(facet_id);
			dest.writeByte((byte) (hidden ? 1 : 0));
		}

		public static final Creator<GHSBreadCrumb.GHSCrumb> CREATOR = new Creator<GHSBreadCrumb.GHSCrumb>() {
			@Override
			public GHSBreadCrumb.GHSCrumb createFromParcel(final Parcel source) {
				return new GHSBreadCrumb.GHSCrumb(source);
			}

			@Override
			public GHSBreadCrumb.GHSCrumb[] newArray(final int size) {
				return new GHSBreadCrumb.GHSCrumb[size];
			}
		};
	}

	private ArrayList<GHSCrumb> crumb_list;
	private String query_text;
	private String selected_location;
	private String current_sort;
	private String sort_direction;
	private String location_mode;

	private GHSBreadCrumb(Parcel in) {
		this.crumb_list = new ArrayList<GHSBreadCrumb.GHSCrumb>();
		// readList fills the new list in place and uses GHSCrumb's class loader to find its
		// CREATOR. It must come first because writeToParcel writes the list before the strings.
		in.readList(crumb_list, GHSBreadCrumb.GHSCrumb.class.getClassLoader());
		this.query_text = in.readString();
		this.selected_location = in.readString();
		this.current_sort = in.readString();
		this.sort_direction = in.readString();
		this.location_mode = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeList records each crumb's type along with its data, which is what lets readList
		// rebuild GHSCrumb entries on the other side.
		dest.writeList(crumb_list);
		dest.writeString(query_text);
		dest.writeString(selected_location);
		dest.writeString(current_sort);
		dest.writeString(sort_direction);
		dest.writeString(location_mode);
	}

	public static final Creator<GHSBreadCrumb> CREATOR = new Creator<GHSBreadCrumb>() {
		@Override
		public GHSBreadCrumb createFromParcel(final Parcel source) {
			return new GHSBreadCrumb(source);
		}

		@Override
		public GHSBreadCrumb[] newArray(final int size) {
			return new GHSBreadCrumb[size];
		}
	};
}
