/*
 * Public contract for an account-connection request: eight getters plus a factory for the Gson
 * adapter that reads and writes it as JSON.
 */
package com.garvotia.account.connection.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.brand.Brand;

public abstract class AccountConnectionRequest {
  /**
   * A request read through this adapter is an AccountConnectionRequestValue; the Gson argument
   * supplies the nested String and Brand adapters.
   */
  public static TypeAdapter<AccountConnectionRequest> typeAdapter(Gson gson) {

    return new AccountConnectionRequestBase.AccountConnectionRequestTypeAdapter(gson);
  }

  @SerializedName("provider_access_token")
  public abstract String getProviderAccessToken();

  public abstract Brand getBrand();

  @SerializedName("client_id")
  public abstract String getClientId();

  public abstract String getEmail();

  @SerializedName("device_id")
  public abstract String getDeviceId();

  @SerializedName("device_public_key")
  public abstract String getDevicePublicKey();

  @SerializedName("authorization_code")
  public abstract String getAuthorizationCode();

  @SerializedName("id_token")
  public abstract String getIdToken();
}
