/*
 * Value implementation of OrderStatusMessage holding a header and a message; equality, hashing and
 * toString depend only on those two strings.
 */
package com.garvotia.dinerapp.android.utils.order;

abstract class $AutoValue_OrderStatusMessage extends OrderStatusMessage {

  private final String header;

  private final String message;

  $AutoValue_OrderStatusMessage(
      String header,
      String message) {
    // Nulls are rejected here, so header() and message() never return null, and equals and
    // hashCode can call methods on the fields directly.
    if (header == null) {
      throw new NullPointerException("Null header");
    }
    this.header = header;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
  }

  @Override
  public String header() {
    return header;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    // For example, "Ready" and "On its way" print as OrderStatusMessage{header=Ready, message=On
    // its way}.
    return "OrderStatusMessage{"
        + "header=" + header + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any OrderStatusMessage subtype and compares through its accessors, not just
    // instances of this class.
    if (o instanceof OrderStatusMessage) {
      OrderStatusMessage that = (OrderStatusMessage) o;
      return (this.header.equals(that.header()))
           && (this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds both hashes in with the multiplier 1000003 using wrapping int arithmetic, so equal
    // header and message always give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.header.hashCode();
    h *= 1000003;
    h ^= this.message.hashCode();
    return h;
  }

}
