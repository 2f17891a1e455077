/*
 * Metadata for action messages that holds a free menu item reference and a free menu category
 * reference, each a Parcelable wrapping one id string. The outer object parcels its two children
 * with writeParcelable and readParcelable. Those calls record the class name, so either child may
 * be null and each is rebuilt through its own CREATOR. Fields and constructors are protected,
 * which leaves them open to subclasses and this package.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

public class V2ActionMessagesMetadataDTO implements Parcelable {

	protected FreeMenuItemsDTO free_menu_items;
	protected FreeMenuCategoryDTO free_menu_category;

	public static class FreeMenuItemsDTO implements Parcelable {

		protected String menu_item_id;

		/**
		 * Protected Parcel constructor, reached here only through CREATOR. It reads the single id
		 * that writeToParcel wrote.
		 */
		protected FreeMenuItemsDTO(Parcel in) {
			this.menu_item_id = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(menu_item_id);
		}

		public static final Creator<FreeMenuItemsDTO> CREATOR = new Creator<FreeMenuItemsDTO>() {
			@Override
			public FreeMenuItemsDTO createFromParcel(final Parcel source) {
				return new FreeMenuItemsDTO(source);
			}

			@Override
			public FreeMenuItemsDTO[] newArray(final int size) {
				return new FreeMenuItemsDTO[size];
			}
		};
	}

	public static class FreeMenuCategoryDTO implements Parcelable {

		protected String menu_category_id;

		protected FreeMenuCategoryDTO(Parcel in) {
			this.menu_category_id = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(menu_category_id);
		}

		public static final Creator<FreeMenuCategoryDTO> CREATOR = new Creator<FreeMenuCategoryDTO>() {
			@Override
			public FreeMenuCategoryDTO createFromParcel(final Parcel source) {
				return new FreeMenuCategoryDTO(source);
			}

			@Override
			public FreeMenuCategoryDTO[] newArray(final int size) {
				return new FreeMenuCategoryDTO[size];
			}
		};
	}

	protected V2ActionMessagesMetadataDTO(Parcel in) {
		// readParcelable needs the nested classes' loader to find their CREATORs. It reads the
		// items entry first and the category entry second, matching writeToParcel, and each result
		// is cast to the expected class.
		free_menu_items = (V2ActionMessagesMetadataDTO.FreeMenuItemsDTO)in.readParcelable(V2ActionMessagesMetadataDTO.FreeMenuItemsDTO.class.getClassLoader());
		free_menu_category = (V2ActionMessagesMetadataDTO.FreeMenuCategoryDTO)in.readParcelable(V2ActionMessagesMetadataDTO.FreeMenuCategoryDTO.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable writes the child's class name before its data, or a null marker when the
		// child is null.
		dest.writeParcelable(free_menu_items, flags);
		dest.writeParcelable(free_menu_category, flags);
	}

	public static final Creator<V2ActionMessagesMetadataDTO> CREATOR = new Creator<V2ActionMessagesMetadataDTO>() {
		@Override
		public V2ActionMessagesMetadataDTO createFromParcel(final Parcel source) {
			return new V2ActionMessagesMetadataDTO(source);
		}

		@Override
		public V2ActionMessagesMetadataDTO[] newArray(final int size) {
			return new V2ActionMessagesMetadataDTO[size];
		}
	};
}
