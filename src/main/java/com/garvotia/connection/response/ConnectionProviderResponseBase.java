/*
 * Stores a provider response's credential and connection list and gives value-style getters,
 * toString, equals and hashCode.
 */
package com.garvotia.connection.response;

import com.garvotia.auth.response.User;

import java.util.List;

abstract class ConnectionProviderResponseBase extends ConnectionProviderResponse {
  private final User credential;
  private final List<ConnectionResponse> connections;

  ConnectionProviderResponseBase(User credential, List<ConnectionResponse> connections) {
    this.credential = credential;
    // Connections are required while credential may be null; the list reference is stored as
    // given.
    if (connections == null) {
      throw new NullPointerException("Null connections");
    }
    this.connections = connections;
  }

  @Override
  public User getCredential() {
    return credential;
  }

  @Override
  public List<ConnectionResponse> getConnections() {
    return connections;
  }

  @Override
  public String toString() {
    return "ConnectionProviderResponseModel{"
            + "credential=" + credential + ", "
            + "connections=" + connections
            + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConnectionProviderResponse) {
      ConnectionProviderResponse that = (ConnectionProviderResponse) o;
      // Null-aware on credential only; connections can call equals directly because the
      // constructor refuses a null list on this side.
      return (this.credential == null ? that.getCredential() == null : this.credential.equals(that.getCredential()))
           && (this.connections.equals(that.getConnections()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme; with a null credential and an empty list, whose
    // List hash is 1, the result is -721379959 ^ 1 = -721379960.
    int h = 1;
    h *= 1000003;
    h ^= (credential == null) ? 0 : this.credential.hashCode();
    h *= 1000003;
    h ^= this.connections.hashCode();
    return h;
  }
}
