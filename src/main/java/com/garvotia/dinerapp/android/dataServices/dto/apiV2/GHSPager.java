/*
 * Paging state for search results: a total page count and a current page number, plus next,
 * previous, first and last GHSPageLinks, each holding search-only and search-listing strings. The
 * pager writes every field with writeValue and reads them back with readValue in the same order,
 * so any page number or link can be null and still make the round trip.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

public class GHSPager implements Parcelable {
	/**
	 * Boxed Integer that may be null after parceling, so unboxing it into an int without a check
	 * would throw.
	 */
	public Integer getTotalPages() {
		return total_pages;
	}
	
	public Integer getCurrentPage() {
		return current_page;
	}
	
	public GHSPager.GHSPageLinks getNextPage() {
		return next_page;
	}
	
	public GHSPager.GHSPageLinks getPrevPage() {
		return prev_page;
	}
	
	public GHSPager.GHSPageLinks getFirstPage() {
		return first_page;
	}
	
	public GHSPager.GHSPageLinks getLastPage() {
		return last_page;
	}

	public static class GHSPageLinks implements Parcelable {
		public String getSearchOnly() {
			return search_only;
		}

		public String getSearchListing() {
			return search_listing;
		}
		
		private String search_only;
		private String search_listing;

		/**
		 * Private, so outside this class a GHSPageLinks is built only through CREATOR. It reads
		 * the two strings in the order writeToParcel wrote them.
		 */
		private GHSPageLinks(Parcel in) {
			this.search_only = in.readString();
			this.search_listing = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(search_only);
			dest.writeString(search_listing);
		}
		
		public static final Creator<GHSPager.GHSPageLinks> CREATOR = new Creator<GHSPager.GHSPageLinks>() {
			@Override
			public GHSPager.GHSPageLinks createFromParcel(final Parcel source) {
				return new GHSPager.GHSPageLinks(source);
			}

			@Override
			public GHSPager.GHSPageLinks[] newArray(final int size) {
				return new GHSPager.GHSPageLinks[size];
			}
		};
	}
	
	private Integer total_pages;
	private Integer current_page;
	private GHSPageLinks next_page;
	private GHSPageLinks prev_page;
	private GHSPageLinks first_page;
	private GHSPageLinks last_page;

	private GHSPager(Parcel in) {
		// readValue returns Object, hence the casts. The class loaders let it find
		// GHSPageLinks.CREATOR for the link fields. The order must stay total, current, next,
		// prev, first, last to match writeToParcel.
		total_pages = (Integer)in.readValue(Integer.class.getClassLoader());
		current_page = (Integer)in.readValue(Integer.class.getClassLoader());
		next_page = (GHSPager.GHSPageLinks)in.readValue(GHSPager.GHSPageLinks.class.getClassLoader());
		prev_page = (GHSPager.GHSPageLinks)in.readValue(GHSPager.GHSPageLinks.class.getClassLoader());
		first_page = (GHSPager.GHSPageLinks)in.readValue(GHSPager.GHSPageLinks.class.getClassLoader());
		last_page = (GHSPager.GHSPageLinks)in.readValue(GHSPager.GHSPageLinks.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue tags each entry with its type before the data, which is how null Integers and
		// null links are written and later told apart.
		dest.writeValue(total_pages);
		dest.writeValue(current_page);
		dest.writeValue(next_page);
		dest.writeValue(prev_page);
		dest.writeValue(first_page);
		dest.writeValue(last_page);
	}
	
	public static final Creator<GHSPager> CREATOR = new Creator<GHSPager>() {
		@Override
		public GHSPager createFromParcel(final Parcel source) {
			return new GHSPager(source);
		}

		@Override
		public GHSPager[] newArray(final int size) {
			return new GHSPager[size];
		}
	};
}
