/*
 * Final concrete entry type that the JSON adapter creates.
 */
package com.garvotia.connection.response;

final class ConnectionResponseValue extends ConnectionResponseModel {
  ConnectionResponseValue(String provider, String connectionId) {
    super(provider, connectionId);
  }
}
