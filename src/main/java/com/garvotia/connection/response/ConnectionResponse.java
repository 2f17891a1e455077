/*
 * Public contract for one connection entry, a provider string and a connection id, with a factory
 * for its Gson adapter.
 */
package com.garvotia.connection.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ConnectionResponse {
  public static TypeAdapter<ConnectionResponse> typeAdapter(Gson gson) {

    return new ConnectionResponseModel.ConnectionResponseTypeAdapter(gson);
  }

  public abstract String getProvider();

  @SerializedName("connection_id")
  public abstract String getConnectionId();
}
