/*
 * Carries a required replacement first and last name, with value equality and a builder. The
 * values are stored as newFirstName and newLastName but read back through firstName and lastName,
 * and equals compares against those two accessors on any Name. The constructor and both builder
 * setters reject null. build lists whichever names were never set.
 */
package com.garvotia.api.model;

import com.google.gson.annotations.SerializedName;

abstract class AbstractUpdateNameRequest extends Name {
  private final String newFirstName;

  private final String newLastName;

  AbstractUpdateNameRequest(
      String newFirstName,
      String newLastName) {
    // First name is checked first, so when both are null the message names newFirstName.
    if (newFirstName == null) {
      throw new NullPointerException("Null newFirstName");
    }
    this.newFirstName = newFirstName;
    if (newLastName == null) {
      throw new NullPointerException("Null newLastName");
    }
    this.newLastName = newLastName;
  }

  /**
   * Serialized as first_name and last_name even though the fields are named newFirstName and
   * newLastName.
   */
  @SerializedName("first_name")
  @Override
  public String firstName() {
    return newFirstName;
  }

  @SerializedName("last_name")
  @Override
  public String lastName() {
    return newLastName;
  }

  @Override
  public String toString() {
    return "UpdateNameRequest{"
        + "newFirstName=" + newFirstName + ", "
        + "newLastName=" + newLastName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Name) {
      Name that = (Name) o;
      // Matches the stored new names against the other Name's firstName and lastName accessors.
      return (this.newFirstName.equals(that.firstName()))
           && (this.newLastName.equals(that.lastName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.newFirstName.hashCode();
    h$ *= 1000003;
    h$ ^= this.newLastName.hashCode();
    return h$;
  }

  static final class Builder extends Name.NameBuilder {
    private String newFirstName;
    private String newLastName;
    Builder() {
    }
    /**
     * Null is refused here, so this builder field is null at build time only if the setter was
     * never called.
     */
    public Name.NameBuilder setNewFirstName(String newFirstName) {
      if (newFirstName == null) {
        throw new NullPointerException("Null newFirstName");
      }
      this.newFirstName = newFirstName;
      return this;
    }
    @Override
    public Name.NameBuilder setLastName(String newLastName) {
      if (newLastName == null) {
        throw new NullPointerException("Null newLastName");
      }
      this.newLastName = newLastName;
      return this;
    }
    @Override
    public Name build() {
      // For example, calling only setLastName produces 'Missing required properties:
      // newFirstName'.
      String missing = "";
      if (newFirstName == null) {
        missing += " newFirstName";
      }
      if (newLastName == null) {
        missing += " newLastName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UpdateNameRequest(
          this.newFirstName,
          this.newLastName);
    }
  }

}
