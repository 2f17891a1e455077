package com.garvotia.dinerapp.android.dataServices.interfaces;

/**
 * Both bounds are plain ints, so neither can be absent.
 */
public interface GHSIRange{
	
		/**
		 * @return Returns the low int Value of the range
		 */
		public int getLowIntValue();
	
		/**
		 * @return Returns the high int value of the range
		 */
		public int getHighIntValue();

}
