/*
 * Holds one connection entry's provider and connection id, either of which may be null, and gives
 * value-style toString, equals and hashCode.
 */
package com.garvotia.connection.response;

import com.google.gson.annotations.SerializedName;

abstract class ConnectionResponseBase extends ConnectionResponse {
  private final String provider;
  private final String connectionId;

  ConnectionResponseBase(String provider, String connectionId) {
    this.provider = provider;
    this.connectionId = connectionId;
  }

  @Override
  public String getProvider() {
    return provider;
  }

  @SerializedName("connection_id")
  @Override
  public String getConnectionId() {
    return connectionId;
  }

  @Override
  public String toString() {
    return "ConnectionResponseModel{"
            + "provider=" + provider + ", "
            + "connectionId=" + connectionId
            + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ConnectionResponse through its getters, with null equal only to null.
    if (o instanceof ConnectionResponse) {
      ConnectionResponse that = (ConnectionResponse) o;
      return (this.provider == null ? that.getProvider() == null : this.provider.equals(that.getProvider()))
           && (this.connectionId == null ? that.getConnectionId() == null : this.connectionId.equals(that.getConnectionId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR over both fields; when both are null, h becomes 1000003 and then 1000003 *
    // 1000003 wrapped to int, which is -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (provider == null) ? 0 : this.provider.hashCode();
    h *= 1000003;
    h ^= (connectionId == null) ? 0 : this.connectionId.hashCode();
    return h;
  }
}
