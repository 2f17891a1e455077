/*
 * Classifies an expense code ValidationMode into fixed groups held in static sets that are filled
 * once at class load. The optional, required and disabled groups do not overlap. The
 * format-validation and exact-match groups cut across the optional and required groups, so one
 * mode can answer true to two checks. A mode absent from every set, including null, answers false
 * to all five checks.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.corporate.allocation.ValidationMode;

import java.util.HashSet;
import java.util.Set;

public class ExpenseCodeRules {

  private static final Set<ValidationMode> ENABLED_STATES = new HashSet<>();

  static {
    ENABLED_STATES.add(ValidationMode.ENABLED);
    ENABLED_STATES.add(ValidationMode.ENABLED_OPTIONAL_FORMAT_VALIDATION);
    ENABLED_STATES.add(ValidationMode.ENABLED_OPTIONAL_EXACT_MATCH);
  }

  private static final Set<ValidationMode> REQUIRED_STATES = new HashSet<>();

  static {
    // ENABLED_REQUIRED is required but belongs to no format or exact-match set, so its only check
    // is that a code is present.
    REQUIRED_STATES.add(ValidationMode.ENABLED_REQUIRED);
    REQUIRED_STATES.add(ValidationMode.ENABLED_FORMAT_VALIDATION_REQUIRED);
    REQUIRED_STATES.add(ValidationMode.ENABLED_EXACT_MATCH_REQUIRED);
  }

  private static final Set<ValidationMode> DISABLED_STATES = new HashSet<>();

  static {
    DISABLED_STATES.add(ValidationMode.DISABLED);
  }

  private static final Set<ValidationMode> FORMAT_VALIDATION_STATES = new HashSet<>();

  static {
    FORMAT_VALIDATION_STATES.add(ValidationMode.ENABLED_OPTIONAL_FORMAT_VALIDATION);
    FORMAT_VALIDATION_STATES.add(ValidationMode.ENABLED_FORMAT_VALIDATION_REQUIRED);
  }

  private static final Set<ValidationMode> EXACT_MATCH_STATES = new HashSet<>();

  static {
    // ENABLED_EXACT_MATCH_REQUIRED is in both REQUIRED_STATES and this set, so
    // SplitCreditValidator first checks the code is present and then checks the match.
    EXACT_MATCH_STATES.add(ValidationMode.ENABLED_OPTIONAL_EXACT_MATCH);
    EXACT_MATCH_STATES.add(ValidationMode.ENABLED_EXACT_MATCH_REQUIRED);
  }

  ExpenseCodeRules() {

  }

  boolean isRequired(ValidationMode expenseCodeValidationMode) {
    return REQUIRED_STATES.contains(expenseCodeValidationMode);
  }

  boolean isEnabled(ValidationMode expenseCodeValidationMode) {
    return ENABLED_STATES.contains(expenseCodeValidationMode);
  }

  boolean isDisabled(ValidationMode expenseCodeValidationMode) {
    return DISABLED_STATES.contains(expenseCodeValidationMode);
  }

  boolean hasFormatValidation(ValidationMode expenseCodeValidationMode) {
    return FORMAT_VALIDATION_STATES.contains(expenseCodeValidationMode);
  }

  boolean hasExactMatch(ValidationMode expenseCodeValidationMode) {
    return EXACT_MATCH_STATES.contains(expenseCodeValidationMode);
  }
}
