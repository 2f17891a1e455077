package com.garvotia.client.request;

import b.a.d_2;
import com.garvotia.network.service.AddressApi;

import javax.a.a_2;

/**
 * Builds a new CartRequests on each get(). The AddressApi provider comes first and the
 * PreferenceStore provider second, and both are read at build time.
 */
public final class CartRequestsProvider implements d_2 {
  private final a_2<AddressApi> addressApiProvider;

  private final a_2<PreferenceStore> sessionSourceProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public CartRequestsProvider(a_2<AddressApi> paramProvider1,
      a_2<PreferenceStore> paramProvider2) {
    this.addressApiProvider = paramProvider1;
    this.sessionSourceProvider = paramProvider2;
  }

  public CartRequests createInstance() {
    return provide(this.addressApiProvider, this.sessionSourceProvider);
  }

  public static CartRequests provide(a_2<AddressApi> paramProvider1,
      a_2<PreferenceStore> paramProvider2) {
    return new CartRequests(paramProvider1.get(), paramProvider2.get());
  }

  public static CartRequestsProvider create(a_2<AddressApi> paramProvider1,
      a_2<PreferenceStore> paramProvider2) {
    return new CartRequestsProvider(paramProvider1, paramProvider2);
  }
}
