/*
 * Dagger factory for OrderRepository that holds one provider per constructor dependency, in the
 * order the constructor takes them. The get method forwards all providers to provideInstance,
 * which resolves each one and calls the package-private constructor, so every get builds a new
 * repository from whatever the providers return at that moment. The create method wraps providers
 * without resolving them. proxyProvideOrderRepository builds a repository from already-resolved
 * objects, which lets callers outside the package reach the package-private constructor.
 */
package com.garvotia.dinerapp.android.dataServices.account;

import android.content.Context;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersCache;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderRepositoryFactory implements Factory<OrderRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AppPreferences> orderStoreProvider;

  private final Provider<ObservableRequestRunner> sessionStoreProvider;

  /**
   * PastOrderHelper arrives as pastOrderCache and PastOrdersCache as pastOrderListStore; the
   * repository uses the first to strip scheduled orders and the second as its reactive past-order
   * stream.
   */
  private final Provider<PastOrderHelper> pastOrderCacheProvider;

  private final Provider<PastOrdersCache> pastOrderListStoreProvider;

  private final Provider<UserAuthPreferences> userAuthStoreProvider;

  private final Provider<ErrorMapperFactory> configProvider;

  public OrderRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<AppPreferences> orderStoreProvider,
      Provider<ObservableRequestRunner> sessionStoreProvider,
      Provider<PastOrderHelper> pastOrderCacheProvider,
      Provider<PastOrdersCache> pastOrderListStoreProvider,
      Provider<UserAuthPreferences> userAuthStoreProvider,
      Provider<ErrorMapperFactory> configProvider) {
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.pastOrderCacheProvider = pastOrderCacheProvider;
    this.pastOrderListStoreProvider = pastOrderListStoreProvider;
    this.userAuthStoreProvider = userAuthStoreProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OrderRepository get() {
    // The argument order must match provideInstance's parameters. Because all eight types differ,
    // a wrong order fails to compile instead of wiring the wrong dependency.
    return provideInstance(
        contextProvider,
        apiClientProvider,
        orderStoreProvider,
        sessionStoreProvider,
        pastOrderCacheProvider,
        pastOrderListStoreProvider,
        userAuthStoreProvider,
        configProvider);
  }

  public static OrderRepository provideInstance(
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<AppPreferences> orderStoreProvider,
      Provider<ObservableRequestRunner> sessionStoreProvider,
      Provider<PastOrderHelper> pastOrderCacheProvider,
      Provider<PastOrdersCache> pastOrderListStoreProvider,
      Provider<UserAuthPreferences> userAuthStoreProvider,
      Provider<ErrorMapperFactory> configProvider) {
    // Each provider's get runs here in argument order, once per repository built.
    return new OrderRepository(
        contextProvider.get(),
        apiClientProvider.get(),
        orderStoreProvider.get(),
        sessionStoreProvider.get(),
        pastOrderCacheProvider.get(),
        pastOrderListStoreProvider.get(),
        userAuthStoreProvider.get(),
        configProvider.get());
  }

  /**
   * No provider is resolved here; resolution waits until get is called.
   */
  public static OrderRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<AppPreferences> orderStoreProvider,
      Provider<ObservableRequestRunner> sessionStoreProvider,
      Provider<PastOrderHelper> pastOrderCacheProvider,
      Provider<PastOrdersCache> pastOrderListStoreProvider,
      Provider<UserAuthPreferences> userAuthStoreProvider,
      Provider<ErrorMapperFactory> configProvider) {
    return new OrderRepositoryFactory(
        contextProvider,
        apiClientProvider,
        orderStoreProvider,
        sessionStoreProvider,
        pastOrderCacheProvider,
        pastOrderListStoreProvider,
        userAuthStoreProvider,
        configProvider);
  }

  /**
   * Takes resolved dependencies directly and passes them straight to the constructor, with no
   * provider lookups.
   */
  public static OrderRepository proxyProvideOrderRepository(
      Context context,
      ApiClient apiClient,
      AppPreferences orderStore,
      ObservableRequestRunner sessionStore,
      PastOrderHelper pastOrderCache,
      PastOrdersCache pastOrderListStore,
      UserAuthPreferences userAuthStore,
      ErrorMapperFactory config) {
    return new OrderRepository(
        context,
        apiClient,
        orderStore,
        sessionStore,
        pastOrderCache,
        pastOrderListStore,
        userAuthStore,
        config);
  }
}
