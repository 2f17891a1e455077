/*
 * Final concrete request type that the JSON adapter creates; it only forwards its eight values up
 * the constructor chain to the stored fields.
 */
package com.garvotia.account.connection.request;

import com.garvotia.brand.Brand;

final class AccountConnectionRequestValue extends AccountConnectionRequestBase {
  AccountConnectionRequestValue(String providerAccessToken, Brand brand, String clientId, String email, String deviceId, String devicePublicKey, String authorizationCode, String idToken) {
    super(providerAccessToken, brand, clientId, email, deviceId, devicePublicKey, authorizationCode, idToken);
  }
}
