package com.garvotia.dinerapp.android.dataServices.interfaces;

/**
 * Latitude and longitude are held as strings, not numbers, so callers must parse them.
 */
public interface GHSIGeoInfo{
		
		/**
		 * @return Returns the latitude
		 */
		public String getLatitude();
		
		/**
		 * @param Sets the latitude
		 */
		public void setLatitude(String payPrice);
		
		/**
		 * @return Returns the longitude
		 */
		public String getLongitude();
		
		/**
		 * @param Sets the longitude
		 */
		public void setLongitude(String amountCurrency);
}
