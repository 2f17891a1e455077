/*
 * Holds the id and email of one vaulted payment account and returns them through
 * GHSIVaultedPayPalModel, with no setters.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayPalModel;

public class V2VaultedPayPalDTO implements GHSIVaultedPayPalModel {

	private String id;
	private String email;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getEmail() {
		return email;
	}

}
