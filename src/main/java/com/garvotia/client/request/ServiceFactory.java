/*
 * Dagger Factory that assembles an ApiClient from eighteen dependency providers: the request
 * helpers in this package such as AssetLoader, ConfigLoader and DataLoader, several other request
 * and API types, a Gson, and the NetworkComponent. The constructor and create only store the
 * providers. get delegates to build, which hands every provider to the static provideService; that
 * method calls each provider's get and passes the results by position to the ApiClient
 * constructor. Whether those results are new or shared depends on how each provider is scoped, but
 * every get on this factory makes a new ApiClient.
 */
package com.garvotia.client.request;

import com.google.gson.Gson;
import com.garvotia.network.auth.NetworkComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory {
  /**
   * Each provider is held unresolved until provideService runs, so a dependency's construction
   * cost and any failure appear only when an ApiClient is built.
   */
  private final Provider<AssetLoader> assetLoaderProvider;

  /**
   * The constructor, provideService and create all list their parameters in this same field order,
   * and provideService passes values to ApiClient in that order. A field's type, not its name,
   * decides which ApiClient argument it fills.
   */
  private final Provider<PaymentRequests> schedulerProvider;

  private final Provider<ConfigLoader> configLoaderProvider;

  private final Provider<CartRequests> repositoryProvider;

  private final Provider<LoginRequests> transformerProvider;

  private final Provider<AddressRequests> cacheProvider;

  private final Provider<RestaurantApi> gatewayProvider;

  private final Provider<JsonApi> storeProvider;

  private final Provider<CheckoutRequests> mapperProvider;

  private final Provider<FavoriteRequests> clientProvider;

  private final Provider<OrderApi> sourceProvider;

  private final Provider<ConfigRequests> headerInterceptorProvider;

  private final Provider<ApiRepository> sessionTypeProvider;

  private final Provider<DataLoader> dataLoaderProvider;

  private final Provider<MenuRequests> parserProvider;

  private final Provider<OrderRequests> responseProvider;

  /**
   * ApiClient gets this Gson directly; NetworkComponent also exposes getGson, and nothing here
   * ties the two instances together.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkComponent> componentProvider;

  /**
   * Stores the eighteen providers without calling any of them.
   */
  public ServiceFactory(
      Provider<AssetLoader> assetLoaderProvider,
      Provider<PaymentRequests> schedulerProvider,
      Provider<ConfigLoader> configLoaderProvider,
      Provider<CartRequests> repositoryProvider,
      Provider<LoginRequests> transformerProvider,
      Provider<AddressRequests> cacheProvider,
      Provider<RestaurantApi> gatewayProvider,
      Provider<JsonApi> storeProvider,
      Provider<CheckoutRequests> mapperProvider,
      Provider<FavoriteRequests> clientProvider,
      Provider<OrderApi> sourceProvider,
      Provider<ConfigRequests> headerInterceptorProvider,
      Provider<ApiRepository> sessionTypeProvider,
      Provider<DataLoader> dataLoaderProvider,
      Provider<MenuRequests> parserProvider,
      Provider<OrderRequests> responseProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkComponent> componentProvider) {
    this.assetLoaderProvider = assetLoaderProvider;
    this.schedulerProvider = schedulerProvider;
    this.configLoaderProvider = configLoaderProvider;
    this.repositoryProvider = repositoryProvider;
    this.transformerProvider = transformerProvider;
    this.cacheProvider = cacheProvider;
    this.gatewayProvider = gatewayProvider;
    this.storeProvider = storeProvider;
    this.mapperProvider = mapperProvider;
    this.clientProvider = clientProvider;
    this.sourceProvider = sourceProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.sessionTypeProvider = sessionTypeProvider;
    this.dataLoaderProvider = dataLoaderProvider;
    this.parserProvider = parserProvider;
    this.responseProvider = responseProvider;
    this.gsonProvider = gsonProvider;
    this.componentProvider = componentProvider;
  }

  /**
   * Returns Object because Factory is used as a raw type; build gives the typed ApiClient.
   */
  @Override
  public Object get() {
    return build();
  }

  /**
   * Passes the stored providers, not resolved values, so provideService decides when each
   * dependency is created.
   */
  public ApiClient build() {
    return provideService(
        assetLoaderProvider,
        schedulerProvider,
        configLoaderProvider,
        repositoryProvider,
        transformerProvider,
        cacheProvider,
        gatewayProvider,
        storeProvider,
        mapperProvider,
        clientProvider,
        sourceProvider,
        headerInterceptorProvider,
        sessionTypeProvider,
        dataLoaderProvider,
        parserProvider,
        responseProvider,
        gsonProvider,
        componentProvider);
  }

  /**
   * The provider get calls run in parameter order, so if one throws, the providers after it are
   * never asked and no ApiClient is made.
   */
  public static ApiClient provideService(
      Provider<AssetLoader> assetLoaderProvider,
      Provider<PaymentRequests> schedulerProvider,
      Provider<ConfigLoader> configLoaderProvider,
      Provider<CartRequests> repositoryProvider,
      Provider<LoginRequests> transformerProvider,
      Provider<AddressRequests> cacheProvider,
      Provider<RestaurantApi> gatewayProvider,
      Provider<JsonApi> storeProvider,
      Provider<CheckoutRequests> mapperProvider,
      Provider<FavoriteRequests> clientProvider,
      Provider<OrderApi> sourceProvider,
      Provider<ConfigRequests> headerInterceptorProvider,
      Provider<ApiRepository> sessionTypeProvider,
      Provider<DataLoader> dataLoaderProvider,
      Provider<MenuRequests> parserProvider,
      Provider<OrderRequests> responseProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkComponent> componentProvider) {
    // The ApiClient argument order mirrors the parameter order exactly; for example, the fourth
    // argument is the CartRequests value from repositoryProvider.
    return new ApiClient(
        assetLoaderProvider.get(),
        schedulerProvider.get(),
        configLoaderProvider.get(),
        repositoryProvider.get(),
        transformerProvider.get(),
        cacheProvider.get(),
        gatewayProvider.get(),
        storeProvider.get(),
        mapperProvider.get(),
        clientProvider.get(),
        sourceProvider.get(),
        headerInterceptorProvider.get(),
        sessionTypeProvider.get(),
        dataLoaderProvider.get(),
        parserProvider.get(),
        responseProvider.get(),
        gsonProvider.get(),
        componentProvider.get());
  }

  /**
   * Every parameter has a distinct Provider type, so passing the arguments in the wrong order
   * fails to compile instead of miswiring the factory.
   */
  public static ServiceFactory create(
      Provider<AssetLoader> assetLoaderProvider,
      Provider<PaymentRequests> schedulerProvider,
      Provider<ConfigLoader> configLoaderProvider,
      Provider<CartRequests> repositoryProvider,
      Provider<LoginRequests> transformerProvider,
      Provider<AddressRequests> cacheProvider,
      Provider<RestaurantApi> gatewayProvider,
      Provider<JsonApi> storeProvider,
      Provider<CheckoutRequests> mapperProvider,
      Provider<FavoriteRequests> clientProvider,
      Provider<OrderApi> sourceProvider,
      Provider<ConfigRequests> headerInterceptorProvider,
      Provider<ApiRepository> sessionTypeProvider,
      Provider<DataLoader> dataLoaderProvider,
      Provider<MenuRequests> parserProvider,
      Provider<OrderRequests> responseProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkComponent> componentProvider) {
    return new ServiceFactory(assetLoaderProvider, schedulerProvider, configLoaderProvider, repositoryProvider, transformerProvider, cacheProvider, gatewayProvider, storeProvider, mapperProvider, clientProvider, sourceProvider, headerInterceptorProvider, sessionTypeProvider, dataLoaderProvider, parserProvider, responseProvider, gsonProvider, componentProvider);
  }
}
