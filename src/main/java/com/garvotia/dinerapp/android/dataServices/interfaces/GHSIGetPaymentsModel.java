package com.garvotia.dinerapp.android.dataServices.interfaces;

import java.util.ArrayList;

/**
 * Vaulted payment methods grouped by kind. Each getter returns its own list, and Amex uses the
 * general GHSIVaultedPayment type.
 */
public interface GHSIGetPaymentsModel{

	/**
	 * @return Returns the list of Amex payments
	 */
	public ArrayList<GHSIVaultedPayment> getAmex();
		
	/**
	 * @return Returns the list of official credit cards accepted at this time
	 */
	public ArrayList<GHSIVaultedCreditCardModel> getCreditCards();
	
	/**
	 * @return Returns the list of official paypals payments
	 */
	public ArrayList<GHSIVaultedPayPalModel> getPayPals();
	
	/**
	 * @return Returns the list of venmo payments
	 */
	public ArrayList<GHSIVaultedVenmoModel> getVenmo();
}
