/*
 * Builds CartMenuItemManager instances from eight Providers, one for each constructor argument.
 * create only stores the providers; get and createInstance call each provider's get on every call
 * and pass the results positionally to the manager's constructor, so each call yields a new
 * manager. newInstanceFromDependencies skips providers and takes already-resolved values.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart;

import dagger.internal.Factory;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.utils.AppInfo;

import javax.inject.Provider;

/**
 * Implements Factory without a type argument, so get returns Object; createInstance returns the
 * typed manager.
 */
public final class CartMenuItemManagerFactory implements Factory {
  private final Provider<AppPreferences> addressServiceProvider;

  private final Provider<CartDataStore> cartDataStoreProvider;

  private final Provider<CheckoutCache> cartRepositoryProvider;

  private final Provider<CartService> cartValidatorProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ErrorMapperFactory> tracerProvider;

  /**
   * Despite its name, this provider supplies the AppInfo, which fills the constructor's seventh
   * argument.
   */
  private final Provider<AppInfo> featureFlagsProvider;

  /**
   * Supplies the FlagResolver, which fills the constructor's eighth argument.
   */
  private final Provider<FlagResolver> preferencesProvider;

  public CartMenuItemManagerFactory(
      Provider<AppPreferences> addressServiceProvider,
      Provider<CartDataStore> cartDataStoreProvider,
      Provider<CheckoutCache> cartRepositoryProvider,
      Provider<CartService> cartValidatorProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<ErrorMapperFactory> tracerProvider,
      Provider<AppInfo> featureFlagsProvider,
      Provider<FlagResolver> preferencesProvider) {
    this.addressServiceProvider = addressServiceProvider;
    this.cartDataStoreProvider = cartDataStoreProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartValidatorProvider = cartValidatorProvider;
    this.apiClientProvider = apiClientProvider;
    this.tracerProvider = tracerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Delegates to createInstance, so every get builds a new manager; nothing is cached here.
   */
  @Override
  public Object get() {
    return createInstance();
  }

  public CartMenuItemManager createInstance() {
    return newInstance(addressServiceProvider, cartDataStoreProvider, cartRepositoryProvider, cartValidatorProvider, apiClientProvider, tracerProvider, featureFlagsProvider, preferencesProvider);
  }

  /**
   * Calls get once on each provider, in argument order, and passes the values positionally.
   * Swapping two providers of the same type would compile but wire the wrong dependency.
   */
  public static CartMenuItemManager newInstance(
      Provider<AppPreferences> addressServiceProvider,
      Provider<CartDataStore> cartDataStoreProvider,
      Provider<CheckoutCache> cartRepositoryProvider,
      Provider<CartService> cartValidatorProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<ErrorMapperFactory> tracerProvider,
      Provider<AppInfo> featureFlagsProvider,
      Provider<FlagResolver> preferencesProvider) {
    return new CartMenuItemManager(
        addressServiceProvider.get(),
        cartDataStoreProvider.get(),
        cartRepositoryProvider.get(),
        cartValidatorProvider.get(),
        apiClientProvider.get(),
        tracerProvider.get(),
        featureFlagsProvider.get(),
        preferencesProvider.get()
    );
  }

  /**
   * Only wraps the providers; none of them is resolved until get or createInstance is called.
   */
  public static CartMenuItemManagerFactory create(
      Provider<AppPreferences> addressServiceProvider,
      Provider<CartDataStore> cartDataStoreProvider,
      Provider<CheckoutCache> cartRepositoryProvider,
      Provider<CartService> cartValidatorProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<ErrorMapperFactory> tracerProvider,
      Provider<AppInfo> featureFlagsProvider,
      Provider<FlagResolver> preferencesProvider) {
    return new CartMenuItemManagerFactory(addressServiceProvider, cartDataStoreProvider, cartRepositoryProvider, cartValidatorProvider, apiClientProvider, tracerProvider, featureFlagsProvider, preferencesProvider);
  }

  /**
   * A public way to build the manager from resolved values, since its constructor is
   * package-private. The AppInfo and FlagResolver, here named featureFlags and preferences, go in
   * the seventh and eighth positions.
   */
  public static CartMenuItemManager newInstanceFromDependencies(
      AppPreferences addressService,
      CartDataStore cartDataStore,
      CheckoutCache cartRepository,
      CartService cartValidator,
      ApiClient apiClient,
      ErrorMapperFactory tracer,
      AppInfo featureFlags,
      FlagResolver preferences) {
    return new CartMenuItemManager(
        addressService,
        cartDataStore,
        cartRepository,
        cartValidator,
        apiClient,
        tracer,
        featureFlags,
        preferences
    );
  }
}
