/*
 * Factory for PaymentRequests from a DeferredDeeplinkApi provider; get, createInstance and the
 * static provide each read the provider at call time and build a new PaymentRequests, and create
 * is a static form of the constructor.
 */
package com.garvotia.client.request;

import dagger.internal.Factory;
import com.garvotia.network.service.DeferredDeeplinkApi;

import javax.inject.Provider;

public final class PaymentRequestsProvider implements Factory {
  private final Provider<DeferredDeeplinkApi> deferredDeeplinkApiProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public PaymentRequestsProvider(Provider<DeferredDeeplinkApi> paramProvider1) {
    this.deferredDeeplinkApiProvider = paramProvider1;
  }

  public PaymentRequests createInstance() {
    return provide(this.deferredDeeplinkApiProvider);
  }

  /**
   * Nothing is cached, and each call builds a new instance.
   */
  public static PaymentRequests provide(Provider<DeferredDeeplinkApi> paramProvider) {
    return new PaymentRequests(paramProvider.get());
  }

  public static PaymentRequestsProvider create(Provider<DeferredDeeplinkApi> paramProvider) {
    return new PaymentRequestsProvider(paramProvider);
  }
}
