/*
 * Dagger factory that builds ScheduledOrdersRepository from five javax.inject providers, one per
 * constructor argument, stored at construction. get delegates to createInstance, which passes the
 * providers to the static create; create calls get on each provider once and builds a new
 * repository, so every get call yields a fresh instance. newInstance skips the providers and takes
 * the dependencies directly.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.repository;

import android.content.Context;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefs;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.client.request.ApiClient;

public final class ScheduledOrdersRepositoryFactory implements Factory<ScheduledOrdersRepository> {
  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<ApiClient> cartApiProvider;

  private javax.inject.Provider<ScheduledOrdersPrefs> scheduledOrderStoreProvider;

  private javax.inject.Provider<ErrorMapperFactory> tracerProvider;

  private javax.inject.Provider<ObservableRequestRunner> requestHandlerProvider;

  public ScheduledOrdersRepositoryFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ApiClient> cartApiProvider,
      javax.inject.Provider<ScheduledOrdersPrefs> scheduledOrderStoreProvider,
      javax.inject.Provider<ErrorMapperFactory> tracerProvider,
      javax.inject.Provider<ObservableRequestRunner> requestHandlerProvider) {
    this.contextProvider = contextProvider;
    this.cartApiProvider = cartApiProvider;
    this.scheduledOrderStoreProvider = scheduledOrderStoreProvider;
    this.tracerProvider = tracerProvider;
    this.requestHandlerProvider = requestHandlerProvider;
  }

  @Override
  public ScheduledOrdersRepository get() {
    return createInstance();
  }

  public ScheduledOrdersRepository createInstance() {
    // Passes the stored providers to the static create, so the dependencies are resolved at this
    // call, not when the factory is built.
    return create(
        contextProvider,
        cartApiProvider,
        scheduledOrderStoreProvider,
        tracerProvider,
        requestHandlerProvider);
  }

  public static ScheduledOrdersRepository create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ApiClient> cartApiProvider,
      javax.inject.Provider<ScheduledOrdersPrefs> scheduledOrderStoreProvider,
      javax.inject.Provider<ErrorMapperFactory> tracerProvider,
      javax.inject.Provider<ObservableRequestRunner> requestHandlerProvider) {
    // Provider.get is called once per argument, in constructor order; whether each call gives a
    // shared or a new object depends on how that provider is bound.
    return new ScheduledOrdersRepository(
        contextProvider.get(),
        cartApiProvider.get(),
        scheduledOrderStoreProvider.get(),
        tracerProvider.get(),
        requestHandlerProvider.get());
  }

  public static ScheduledOrdersRepository newInstance(
      Context context,
      ApiClient cartApi,
      ScheduledOrdersPrefs scheduledOrderStore,
      ErrorMapperFactory tracer,
      ObservableRequestRunner requestHandler) {
    // Calls the package-private constructor directly with dependencies the caller already holds,
    // for code that does not go through providers.
    return new ScheduledOrdersRepository(context, cartApi, scheduledOrderStore, tracer, requestHandler);
  }
}
