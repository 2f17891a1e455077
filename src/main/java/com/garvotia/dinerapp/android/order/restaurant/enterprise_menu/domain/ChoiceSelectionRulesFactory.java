/*
 * Dagger-style factory for ChoiceSelectionRules, whose constructor is package-private. One shared
 * factory instance returns a new rules object on every get call.
 */
package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.domain;

import dagger.internal.Factory;

public final class ChoiceSelectionRulesFactory implements Factory {
  private static final ChoiceSelectionRulesFactory INSTANCE = new ChoiceSelectionRulesFactory();

  @Override
  public ChoiceSelectionRules get() {
    return createRules();
  }

  public ChoiceSelectionRules createRules() {
    return newChoiceSelectionRules();
  }

  public static ChoiceSelectionRules newChoiceSelectionRules() {
    return new ChoiceSelectionRules();
  }

  public static ChoiceSelectionRulesFactory getInstance() {
    return INSTANCE;
  }
}
