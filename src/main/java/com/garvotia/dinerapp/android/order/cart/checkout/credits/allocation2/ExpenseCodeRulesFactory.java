/*
 * Dagger factory for the stateless ExpenseCodeRules; each call builds a new rules object, and
 * INSTANCE holds the one factory object.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import dagger.internal.Factory;

public final class ExpenseCodeRulesFactory implements Factory<ExpenseCodeRules> {
  private static final ExpenseCodeRulesFactory INSTANCE = new ExpenseCodeRulesFactory();

  @Override
  public ExpenseCodeRules get() {
    return provideInstance();
  }

  public static ExpenseCodeRules newInstance() {
    return new ExpenseCodeRules();
  }

  public static ExpenseCodeRules provideInstance() {
    return new ExpenseCodeRules();
  }
}
