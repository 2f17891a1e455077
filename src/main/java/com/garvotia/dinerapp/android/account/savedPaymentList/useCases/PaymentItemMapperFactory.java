/*
 * Dependency-injection factory for PaymentItemMapper. get delegates to create, which hands the
 * resource and card-formatter providers to provideInstance, and that builds a new mapper from
 * their current values. newInstance builds one from objects already in hand.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.useCases;

import com.garvotia.dinerapp.android.utils.CreditCardFormatter;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentItemMapperFactory implements Factory<PaymentItemMapper> {

  private Provider<ResourceProvider> resourcesProvider;

  private Provider<CreditCardFormatter> displayHelperProvider;

  public PaymentItemMapperFactory(
      Provider<ResourceProvider> resourcesProvider,
      Provider<CreditCardFormatter> displayHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.displayHelperProvider = displayHelperProvider;
  }

  @Override
  public PaymentItemMapper get() {
    return create();
  }

  public PaymentItemMapper create() {
    return provideInstance(resourcesProvider, displayHelperProvider);
  }

  public static PaymentItemMapper provideInstance(
      Provider<ResourceProvider> resourcesProvider,
      Provider<CreditCardFormatter> displayHelperProvider) {
    // Each call produces a separate mapper. Nothing is cached here, so sharing one instance is
    // left to the injection setup.
    return new PaymentItemMapper(resourcesProvider.get(), displayHelperProvider.get());
  }

  public static PaymentItemMapper newInstance(
      ResourceProvider resources, CreditCardFormatter displayHelper) {
    return new PaymentItemMapper(resources, displayHelper);
  }
}
