/*
 * Dagger Factory for PhoneOrdersOnlyMenuModelMapper. Each get resolves the
 * DeliveryFeeToggleBuilder provider once and constructs a new mapper; nothing is cached here.
 * newInstance lets callers pass a builder directly.
 */
package com.garvotia.dinerapp.android.order.restaurant.phoneOrdersOnly.presentation;

import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneOrdersOnlyMenuModelMapperFactory implements Factory<PhoneOrdersOnlyMenuModelMapper> {
  private Provider<DeliveryFeeToggleBuilder> feeCalculatorProvider;

  public PhoneOrdersOnlyMenuModelMapperFactory(Provider<DeliveryFeeToggleBuilder> feeCalculatorProvider) {
    this.feeCalculatorProvider = feeCalculatorProvider;
  }

  @Override
  public PhoneOrdersOnlyMenuModelMapper get() {
    return createMapper();
  }

  public PhoneOrdersOnlyMenuModelMapper createMapper() {
    return create(feeCalculatorProvider);
  }

  public static PhoneOrdersOnlyMenuModelMapper create(Provider<DeliveryFeeToggleBuilder> feeCalculatorProvider) {
      // The provider is called on every create, so whether mappers share one builder depends on
      // how that provider is bound.
      return newInstance(feeCalculatorProvider.get());
  }

  public static PhoneOrdersOnlyMenuModelMapper newInstance(DeliveryFeeToggleBuilder feeCalculator) {
    return new PhoneOrdersOnlyMenuModelMapper(feeCalculator);
  }
}
