package com.garvotia.dinerapp.android.utils.paymentProcessors;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

public final class PaymentProcessorManagerFactory implements b.a.Factory {
  private javax.a.Provider<AppPreferences> appPreferencesProvider;
  private javax.a.Provider<ApiStringDecrypter> apiStringDecrypterProvider;

  @Override
  public Object get() {
    return create();
  }

  public PaymentProcessorManager create() {
    return createWithProviders(appPreferencesProvider, apiStringDecrypterProvider);
  }

  /**
   * Resolves both providers on every call, so each manager gets whatever instances the providers
   * return at that moment.
   */
  public static PaymentProcessorManager createWithProviders(javax.a.Provider<AppPreferences> appPreferencesProvider, javax.a.Provider<ApiStringDecrypter> apiStringDecrypterProvider) {
    return new PaymentProcessorManager(appPreferencesProvider.get(), apiStringDecrypterProvider.get());
  }

  /**
   * Builds a manager directly from instances the caller already holds, with no providers involved.
   */
  public static PaymentProcessorManager createWithInstances(
      AppPreferences appPreferencesDataService, ApiStringDecrypter apiSettings) {
    return new PaymentProcessorManager(appPreferencesDataService, apiSettings);
  }
}
