/*
 * Final concrete response type created by the JSON adapter; it only forwards both values to the
 * base constructor.
 */
package com.garvotia.connection.response;

import com.garvotia.auth.response.User;

import java.util.List;

final class ConnectionProviderResponseValue extends ConnectionProviderResponseModel {
  ConnectionProviderResponseValue(User credential, List<ConnectionResponse> connections) {
    super(credential, connections);
  }
}
