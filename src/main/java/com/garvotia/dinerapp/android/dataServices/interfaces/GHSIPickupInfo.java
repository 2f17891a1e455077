package com.garvotia.dinerapp.android.dataServices.interfaces;

/**
 * Mutable holder for the pickup contact and instructions. The green flag is a boxed Boolean, so it
 * can be null when unset, and unboxing it straight into a boolean would throw.
 */
public interface GHSIPickupInfo{
	
	/**
	 * @return Returns pickup person name
	 */
	public String getName();
		
	/**
	 * @param sets pickup person name
	 */
	public void setName(String name);
	
	/**
	 * @return Returns pickup person phone number
	 */
	public String getPhone();
	
	/**
	 * @param sets pickup person phone number
	 */
	public void setPhone(String phone);
	
	/**
	 * @return Returns pickup person email
	 */
	public String getEmail();

    /**
     * @param sets pickup person email
     */
    public void setEmail(String email);

    /**
     * @return Returns pickup special instruction to the restaurant
     */
    public String getPickupInstructions();

    /**
     * @param sets pickup special instruction to the restaurant
     */
    public void setPickupInstructions(String instruction);

    /**
     * @return Returns boolean whether the user indicated the restaurant to be a "Green" restaurant
     */
    public Boolean getGreenIndicated();

    /**
     * @param sets boolean whether the user indicated the restaurant to be a "Green" restaurant
     */
    public void setGreenIndicated(Boolean green);
	
}
