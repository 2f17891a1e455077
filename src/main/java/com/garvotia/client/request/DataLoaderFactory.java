/*
 * Dagger Factory that builds DataLoader instances from a PaymentApi provider and a PreferenceStore
 * provider. The constructor and create only store the providers. They are resolved in
 * provideDataLoader, which runs on every get or build call and so returns a fresh DataLoader each
 * time.
 */
package com.garvotia.client.request;

import com.garvotia.network.service.PaymentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataLoaderFactory implements Factory {
  private final Provider<PaymentApi> dataClientProvider;

  private final Provider<PreferenceStore> tokenSourceProvider;

  public DataLoaderFactory(
      Provider<PaymentApi> dataClientProvider, Provider<PreferenceStore> tokenSourceProvider) {
    this.dataClientProvider = dataClientProvider;
    this.tokenSourceProvider = tokenSourceProvider;
  }

  @Override
  public Object get() {
    return build();
  }

  public DataLoader build() {
    return provideDataLoader(dataClientProvider, tokenSourceProvider);
  }

  /**
   * Static, so a DataLoader can be built from providers without a factory instance.
   */
  public static DataLoader provideDataLoader(
      Provider<PaymentApi> dataClientProvider, Provider<PreferenceStore> tokenSourceProvider) {
    return new DataLoader(dataClientProvider.get(), tokenSourceProvider.get());
  }

  public static DataLoaderFactory create(
      Provider<PaymentApi> dataClientProvider, Provider<PreferenceStore> tokenSourceProvider) {
    return new DataLoaderFactory(dataClientProvider, tokenSourceProvider);
  }
}
