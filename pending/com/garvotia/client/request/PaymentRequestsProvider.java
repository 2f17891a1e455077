package com.garvotia.client.request;

import b.a.d_2;
import com.garvotia.network.service.DeferredDeeplinkApi;

import javax.a.a_2;

/**
 * Builds a new PaymentRequests on every get(), taking the DeferredDeeplinkApi from the provider at
 * that moment. No instance is kept.
 */
public final class PaymentRequestsProvider implements d_2 {
  private final a_2<DeferredDeeplinkApi> deferredDeeplinkApiProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public PaymentRequestsProvider(a_2<DeferredDeeplinkApi> paramProvider1) {
    this.deferredDeeplinkApiProvider = paramProvider1;
  }

  public PaymentRequests createInstance() {
    return provide(this.deferredDeeplinkApiProvider);
  }

  public static PaymentRequests provide(a_2<DeferredDeeplinkApi> paramProvider) {
    return new PaymentRequests(paramProvider.get());
  }

  public static PaymentRequestsProvider create(a_2<DeferredDeeplinkApi> paramProvider) {
    return new PaymentRequestsProvider(paramProvider);
  }
}
