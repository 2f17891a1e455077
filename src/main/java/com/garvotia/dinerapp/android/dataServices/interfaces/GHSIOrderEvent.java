package com.garvotia.dinerapp.android.dataServices.interfaces;

/**
 * Every field is a string, so dates and times arrive already formatted.
 */
public interface GHSIOrderEvent{
		
		/**
		 * @return Returns the order event abbreviated date
		 */
		public String getOrderEventDate();
		
		/**
		 * @return Returns the order time of day that an event occurred
		 */
		public String getOrderEventTime();
		
		/**
		 * @return Returns an abbreviated description of the event type
		 */
		public String getOrderEventType();
		
}
