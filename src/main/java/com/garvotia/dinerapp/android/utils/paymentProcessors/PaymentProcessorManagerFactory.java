/*
 * Builds PaymentProcessorManager instances in two ways. get and create pull one value from each
 * stored provider and pass them to the package-private constructor. createWithInstances takes
 * ready-made values instead. Each call returns a new manager, and nothing is cached.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

public final class PaymentProcessorManagerFactory implements dagger.internal.Factory {
  private javax.inject.Provider<AppPreferences> appPreferencesProvider;
  private javax.inject.Provider<ApiStringDecrypter> apiStringDecrypterProvider;

  @Override
  public Object get() {
    return create();
  }

  public PaymentProcessorManager create() {
    return createWithProviders(appPreferencesProvider, apiStringDecrypterProvider);
  }

  /**
   * Calls get on both providers for every manager, so whether managers share preferences or
   * decrypter depends on how those providers are scoped.
   */
  public static PaymentProcessorManager createWithProviders(javax.inject.Provider<AppPreferences> appPreferencesProvider, javax.inject.Provider<ApiStringDecrypter> apiStringDecrypterProvider) {
    return new PaymentProcessorManager(appPreferencesProvider.get(), apiStringDecrypterProvider.get());
  }

  public static PaymentProcessorManager createWithInstances(
      AppPreferences appPreferencesDataService, ApiStringDecrypter apiSettings) {
    return new PaymentProcessorManager(appPreferencesDataService, apiSettings);
  }
}
