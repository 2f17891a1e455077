/*
 * Dagger factory for CreditItemMapper. provideInstance resolves the price formatter, resource
 * provider, date parser and expense code rules providers once per call and hands them to the
 * package-private constructor, so each get() returns a new mapper. newInstance does the same from
 * values the caller has already resolved.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.utils.DateParser;
import com.garvotia.dinerapp.android.utils.PriceFormatter;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditItemMapperFactory implements Factory<CreditItemMapper> {
  private Provider<PriceFormatter> priceFormatterProvider;

  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<DateParser> dateParserProvider;

  private Provider<ExpenseCodeRules> expenseCodeRulesProvider;

  @Override
  public CreditItemMapper get() {
    return provideInstance(priceFormatterProvider, resourceProviderProvider, dateParserProvider, expenseCodeRulesProvider);
  }

  public static CreditItemMapper provideInstance(Provider<PriceFormatter> priceFormatterProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<DateParser> dateParserProvider, Provider<ExpenseCodeRules> expenseCodeRulesProvider) {
    return new CreditItemMapper(priceFormatterProvider.get(), resourceProviderProvider.get(), dateParserProvider.get(), expenseCodeRulesProvider.get());
  }

  /**
   * The rules argument is typed as Object and cast to ExpenseCodeRules, so any other type throws
   * ClassCastException here.
   */
  public static CreditItemMapper newInstance(PriceFormatter priceFormatter, ResourceProvider resourceProvider, DateParser dateParser, Object expenseCodeRules) {
    return new CreditItemMapper(priceFormatter, resourceProvider, dateParser, (ExpenseCodeRules) expenseCodeRules);
  }
}
