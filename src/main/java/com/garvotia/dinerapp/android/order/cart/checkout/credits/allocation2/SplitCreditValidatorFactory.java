/*
 * Dagger factory for SplitCreditValidator. provideInstance resolves the expense code rules and
 * AllocationsRepository providers on every call and passes them to the package-private
 * constructor, so each get() yields a new validator. newInstance builds one from values the caller
 * has already resolved.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplitCreditValidatorFactory implements Factory<SplitCreditValidator> {
  private Provider<ExpenseCodeRules> expenseCodeRulesProvider;

  private Provider<AllocationsRepository> repositoryProvider;

  public SplitCreditValidatorFactory(Provider<ExpenseCodeRules> expenseCodeRulesProvider, Provider<AllocationsRepository> repositoryProvider) {
    this.expenseCodeRulesProvider = expenseCodeRulesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplitCreditValidator get() {
    return provideInstance(expenseCodeRulesProvider, repositoryProvider);
  }

  public static SplitCreditValidator provideInstance(Provider<ExpenseCodeRules> expenseCodeRulesProvider, Provider<AllocationsRepository> repositoryProvider) {
    return new SplitCreditValidator(expenseCodeRulesProvider.get(), repositoryProvider.get());
  }

  /**
   * The rules argument is typed as Object and cast to ExpenseCodeRules, so any other type throws
   * ClassCastException here.
   */
  public static SplitCreditValidator newInstance(Object expenseCodeRules, AllocationsRepository allocationsRepository) {
    return new SplitCreditValidator((ExpenseCodeRules) expenseCodeRules, allocationsRepository);
  }
}
