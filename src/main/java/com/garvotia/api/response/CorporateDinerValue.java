/*
 * Immutable value implementation of CorporateDiner. The constructor requires both lists to be
 * non-null, while the four strings may be null. equals, hashCode and toString cover all seven
 * values in constructor order.
 */
package com.garvotia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class CorporateDinerValue extends CorporateDiner {

  CorporateDinerValue(
    final String dinerId,
    final String firstName,
    final String lastName,
    final String email,
    final List<String> eventIds,
    final List<EventInstanceReference> exhaustedBudget,
    final boolean budgetExhausted) {

    this.dinerId = dinerId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    // Each list is checked before it is assigned, so a null list fails the constructor with a
    // message naming the parameter. equals and hashCode later call methods on the lists without
    // guarding.
    if (eventIds == null) {
      throw new NullPointerException("Null eventIds");
    }
    this.eventIds = eventIds;
    if (exhaustedBudget == null) {
      throw new NullPointerException("Null exhaustedBudget");
    }
    this.exhaustedBudget = exhaustedBudget;
    // A primitive boolean, so there is no null case; absent input must already be resolved to true
    // or false before construction.
    this.budgetExhausted = budgetExhausted;
  }

  private final String dinerId;
  private final String firstName;
  private final String lastName;
  private final String email;
  private final List<String> eventIds;
  private final List<EventInstanceReference> exhaustedBudget;
  private final boolean budgetExhausted;

  @SerializedName("diner_id")
  @Override
  public String getDinerId() {
    return dinerId;
  }

  @SerializedName("first_name")
  @Override
  public String getFirstName() {
    return firstName;
  }

  @SerializedName("last_name")
  @Override
  public String getLastName() {
    return lastName;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @SerializedName("event_ids")
  @Override
  public List<String> getEventIds() {
    return eventIds;
  }

  @SerializedName("exhausted_budget")
  @Override
  public List<EventInstanceReference> getExhaustedBudget() {
    return exhaustedBudget;
  }

  @SerializedName("budget_exhausted")
  @Override
  public boolean getBudgetExhausted() {
    return budgetExhausted;
  }

  /**
   * Prints the lists through their own toString, so every event id and exhausted-budget entry
   * appears in the output.
   */
  @Override
  public String toString() {
    return "CorporateDinerAutocompleteResultResponseModel{"
      + "dinerId=" + dinerId + ", "
      + "firstName=" + firstName + ", "
      + "lastName=" + lastName + ", "
      + "email=" + email + ", "
      + "eventIds=" + eventIds + ", "
      + "exhaustedBudget=" + exhaustedBudget + ", "
      + "budgetExhausted=" + budgetExhausted
      + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CorporateDiner. The lists compare with List.equals, so the same event ids in a
    // different order make two diners unequal.
    if (o instanceof CorporateDiner) {
      final CorporateDiner that = (CorporateDiner) o;
      return ((this.dinerId == null) ? (that.getDinerId() == null) : this.dinerId.equals(that.getDinerId()))
        && ((this.firstName == null) ? (that.getFirstName() == null) : this.firstName.equals(that.getFirstName()))
        && ((this.lastName == null) ? (that.getLastName() == null) : this.lastName.equals(that.getLastName()))
        && ((this.email == null) ? (that.getEmail() == null) : this.email.equals(that.getEmail()))
        && this.eventIds.equals(that.getEventIds())
        && this.exhaustedBudget.equals(that.getExhaustedBudget())
        && (this.budgetExhausted == that.getBudgetExhausted());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field's hash, with null strings contributing 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (dinerId == null) ? 0 : dinerId.hashCode();
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= eventIds.hashCode();
    h$ *= 1000003;
    h$ ^= exhaustedBudget.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flag still
    // changes the final bits even though it comes last.
    h$ ^= budgetExhausted ? 1231 : 1237;
    return h$;
  }
}
