package com.garvotia.dinerapp.android.dataServices.interfaces;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderStatusDTO;

import java.util.List;

import org.joda.time.LocalDateTime;

/**
 * Estimates come in two forms: display strings from the Time getters and Joda LocalDateTime values
 * from the Date getters. LocalDateTime carries no time zone, so comparing it with device time
 * assumes both are in the same zone.
 */
public interface GHSIOrderStatusDataModel{
	
	/**
	 * @return Returns the order Id
	 */
	public String getOrderId();
		
	/**
	 * @return Returns the order delivery promised time
	 */
	public String getEstimateDeliveryTime();

	/**
	 * @return Returns order delivery estimated start time
	 */
	public String getEstimateStartTime();

	/**
	 * @return Returns order delivery estimated end time
	 */
	public String getEstimateEndTime();
	
	/**
	 * @return Returns order delivery promised date
	 */
	public LocalDateTime getEstimateDeliveryDate();
	
	/**
	 * @return Returns order delivery estimated start date
	 */
	public LocalDateTime getEstimateStartDate();
	
	/**
	 * @return Returns order delivery estimated end date
	 */
	public LocalDateTime getEstimateEndDate();
	
	/**
	 * @return Returns the restaurant's name
	 */
	public String getRestaurantName();
	
	/**
	 * @return Returns the contact phone number for the restaurant
	 */
	public String getRestaurantPhone();
	
	/**
	 * @return Returns boolean for whether or not the restaurant is telephone contactable
	 */
	public boolean isContactable();
	
	/**
	 * @return Returns a list of order event objects
	 */
	public List<GHSIOrderEvent> getOrderEvents();

    /**
     * @return Gets details about the status of a single order
     */
    public V2OrderStatusDTO.DeliveryTrackingInfo getDeliveryTrackingInfo();
}
