/*
 * Holds the id and username of one vaulted payment account; getUsername returns the venmo_username
 * field unchanged.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedVenmoModel;

public class V2VaultedVenmoDTO implements GHSIVaultedVenmoModel {

	private String id;
	private String venmo_username;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getUsername() {
		return venmo_username;
	}

}
