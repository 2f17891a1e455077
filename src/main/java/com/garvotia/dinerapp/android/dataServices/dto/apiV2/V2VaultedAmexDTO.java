/*
 * Holds the id of one vaulted payment method and exposes it through GHSIVaultedPayment; there is
 * no setter.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayment;

public class V2VaultedAmexDTO implements GHSIVaultedPayment {

	private String id;

	public V2VaultedAmexDTO() {}

	@Override
	public String getId() {
		return id;
	}

}
