/*
 * Dependency-injection factory for SelectPaymentUseCase. get delegates to create and then to
 * provideInstance, which builds a new use case from the PaymentMethods the provider returns at
 * that moment.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.useCases;

import com.garvotia.dinerapp.android.order.cart.checkout.payment.PaymentMethods;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectPaymentUseCaseFactory implements Factory<SelectPaymentUseCase> {
  private Provider<PaymentMethods> checkoutRepositoryProvider;

  public SelectPaymentUseCaseFactory(Provider<PaymentMethods> checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public SelectPaymentUseCase get() {
    return create();
  }

  public SelectPaymentUseCase create() {
    return provideInstance(checkoutRepositoryProvider);
  }

  public static SelectPaymentUseCase provideInstance(
      Provider<PaymentMethods> checkoutRepositoryProvider) {
    return new SelectPaymentUseCase(checkoutRepositoryProvider.get());
  }

  /**
   * Builds without the provider, for callers that already hold the repository.
   */
  public static SelectPaymentUseCase newInstance(PaymentMethods checkoutRepository) {
    return new SelectPaymentUseCase(checkoutRepository);
  }
}
