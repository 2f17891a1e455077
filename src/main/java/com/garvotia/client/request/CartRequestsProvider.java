/*
 * Factory for CartRequests from an AddressApi provider and a PreferenceStore provider. get,
 * createInstance and the static provide all read both providers at call time and build a new
 * instance each time, and create is only a static constructor.
 */
package com.garvotia.client.request;

import dagger.internal.Factory;
import com.garvotia.network.service.AddressApi;

import javax.inject.Provider;

public final class CartRequestsProvider implements Factory {
  private final Provider<AddressApi> addressApiProvider;

  private final Provider<PreferenceStore> sessionSourceProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public CartRequestsProvider(Provider<AddressApi> paramProvider1,
      Provider<PreferenceStore> paramProvider2) {
    this.addressApiProvider = paramProvider1;
    this.sessionSourceProvider = paramProvider2;
  }

  public CartRequests createInstance() {
    return provide(this.addressApiProvider, this.sessionSourceProvider);
  }

  /**
   * AddressApi comes first to match the CartRequests constructor, and both providers are read on
   * every call.
   */
  public static CartRequests provide(Provider<AddressApi> paramProvider1,
      Provider<PreferenceStore> paramProvider2) {
    return new CartRequests(paramProvider1.get(), paramProvider2.get());
  }

  public static CartRequestsProvider create(Provider<AddressApi> paramProvider1,
      Provider<PreferenceStore> paramProvider2) {
    return new CartRequestsProvider(paramProvider1, paramProvider2);
  }
}
