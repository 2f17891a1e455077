/*
 * Dependency-injection factory for LoadPaymentListUseCase that holds one provider per constructor
 * argument. get delegates to create, which hands all four providers to provideInstance. That
 * method calls each provider once and passes the results to the constructor in the order
 * repository, flags, wallet checker, mapper. newInstance builds from ready objects instead.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.useCases;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.checkout.payment.PaymentMethods;
import com.garvotia.dinerapp.android.utils.wallet.WalletReadinessChecker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadPaymentListUseCaseFactory implements Factory<LoadPaymentListUseCase> {
  private Provider<PaymentMethods> checkoutRepositoryProvider;

  private Provider<FlagResolver> preferencesProvider;

  private Provider<WalletReadinessChecker> googlePayHelperProvider;

  private Provider<PaymentItemMapper> mapperProvider;

  public LoadPaymentListUseCaseFactory(
      Provider<PaymentMethods> checkoutRepositoryProvider,
      Provider<FlagResolver> preferencesProvider,
      Provider<WalletReadinessChecker> googlePayHelperProvider,
      Provider<PaymentItemMapper> mapperProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.googlePayHelperProvider = googlePayHelperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LoadPaymentListUseCase get() {
    return create();
  }

  public LoadPaymentListUseCase create() {
    return provideInstance(
        checkoutRepositoryProvider, preferencesProvider, googlePayHelperProvider, mapperProvider);
  }

  public static LoadPaymentListUseCase provideInstance(
      Provider<PaymentMethods> checkoutRepositoryProvider,
      Provider<FlagResolver> preferencesProvider,
      Provider<WalletReadinessChecker> googlePayHelperProvider,
      Provider<PaymentItemMapper> mapperProvider) {
    // A new use case is built on every get, and each provider is asked for its value at that
    // moment.
    return new LoadPaymentListUseCase(
        checkoutRepositoryProvider.get(),
        preferencesProvider.get(),
        googlePayHelperProvider.get(),
        mapperProvider.get());
  }

  public static LoadPaymentListUseCase newInstance(
      PaymentMethods checkoutRepository,
      FlagResolver preferences,
      WalletReadinessChecker googlePayHelper,
      Object mapper) {
    // The mapper arrives as Object and is cast here, so passing anything that is not a
    // PaymentItemMapper throws ClassCastException at this call.
    return new LoadPaymentListUseCase(
        checkoutRepository, preferences, googlePayHelper, (PaymentItemMapper) mapper);
  }
}
