package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.utils.StringUtils;

/**
 * This interface is used to generically fetch the data for - or the URL for - a specific media image
 */
public interface GHSIMediaImageDataModel extends Parcelable {

	/**
	 * Cloudinary crop mode
	 */
	public static enum GHSMediaImageCropMode {
		FILL("c_fill"),
		FIT("c_fit");

		private String value;
		GHSMediaImageCropMode(String val) {
			value = val;
		}

		/**
		 * Yields the raw token rather than the constant name; for example, FILL gives c_fill.
		 */
		@Override
		public String toString(){
			return value;
		}

		/**
		 * Matches the raw token exactly, with case significant. Blank, null or unknown text gives
		 * null, so callers must check the result.
		 */
		public static GHSMediaImageCropMode fromString(String text) {
			if (StringUtils.isBlank(text)) {
				return null;
			}
			for (GHSMediaImageCropMode val : GHSMediaImageCropMode.values()) {
				if (val.value.equals(text)) {
					return val;
				}
			}
			return null;
		}

	}

	/**
	 * Get media image url
	 * @param height
	 * @param width
	 * @param cropMode
	 * @return Request media image url if Format == IMAGE, otherwise null
	 */
	public String getMediaImageUrl(int height, int width, GHSMediaImageCropMode cropMode);

}
