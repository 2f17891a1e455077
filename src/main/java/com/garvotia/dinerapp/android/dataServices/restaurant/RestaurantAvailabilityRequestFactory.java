/*
 * Dagger Factory that builds RestaurantAvailabilityRequest through its package-private
 * constructor. It holds providers for the context, ApiClient and AppPreferences. Each get call
 * builds a new request and reads each provider once. The request comes back without query fields
 * or tasks, so callers must configure it with update or updateWithDefaults.
 */
package com.garvotia.dinerapp.android.dataServices.restaurant;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;

public final class RestaurantAvailabilityRequestFactory implements Factory<RestaurantAvailabilityRequest> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> dataServicesProvider;

  private final Provider<AppPreferences> dataStoreProvider;

  /**
   * Stores the providers without calling them; values are resolved only when an instance is built.
   */
  public RestaurantAvailabilityRequestFactory(Provider<Context> contextProvider, Provider<ApiClient> dataServicesProvider, Provider<AppPreferences> dataStoreProvider) {
    this.contextProvider = contextProvider;
    this.dataServicesProvider = dataServicesProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RestaurantAvailabilityRequest get() {
    return createInstance();
  }

  public RestaurantAvailabilityRequest createInstance() {
    // Passes the provider objects themselves, so values are resolved on every call rather than
    // once per factory.
    return newInstance(contextProvider, dataServicesProvider, dataStoreProvider);
  }

  public static RestaurantAvailabilityRequest newInstance(Provider<Context> contextProvider,
      Provider<ApiClient> dataServicesProvider, Provider<AppPreferences> dataStoreProvider) {
    // Resolves the three providers in declaration order and hands the values to the injection
    // constructor.
    return new RestaurantAvailabilityRequest(contextProvider.get(), dataServicesProvider.get(), dataStoreProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a factory without resolving them.
   */
  public static RestaurantAvailabilityRequestFactory create(Provider<Context> contextProvider,
      Provider<ApiClient> dataServicesProvider, Provider<AppPreferences> dataStoreProvider) {
    return new RestaurantAvailabilityRequestFactory(contextProvider, dataServicesProvider, dataStoreProvider);
  }
}
