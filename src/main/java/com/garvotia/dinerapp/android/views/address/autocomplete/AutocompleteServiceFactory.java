/*
 * Dagger factory for AutocompleteService. get pulls an ApiClient from the provider on every call
 * and builds a new service through newInstance. The static newInstance also gives callers outside
 * the package access to the package-private constructor.
 */
package com.garvotia.dinerapp.android.views.address.autocomplete;

import com.garvotia.client.request.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutocompleteServiceFactory implements Factory<AutocompleteService> {
  private final Provider<ApiClient> apiClientProvider;

  public AutocompleteServiceFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AutocompleteService get() {
    return newInstance(apiClientProvider.get());
  }

  public static AutocompleteServiceFactory create(Provider<ApiClient> apiClientProvider) {
    return new AutocompleteServiceFactory(apiClientProvider);
  }

  public static AutocompleteService newInstance(ApiClient apiClient) {
    return new AutocompleteService(apiClient);
  }
}
