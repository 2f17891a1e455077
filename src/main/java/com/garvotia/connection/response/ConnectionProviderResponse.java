/*
 * Public contract for a provider response holding a User credential and a list of connections,
 * with a factory for its Gson adapter.
 */
package com.garvotia.connection.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garvotia.auth.response.User;

import java.util.List;

public abstract class ConnectionProviderResponse {
  public static TypeAdapter<ConnectionProviderResponse> typeAdapter(Gson gson) {

    return new ConnectionProviderResponseModel.ConnectionProviderResponseTypeAdapter(gson);
  }

  public abstract User getCredential();

  public abstract List<ConnectionResponse> getConnections();
}
