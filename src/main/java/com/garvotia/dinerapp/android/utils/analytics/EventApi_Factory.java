/*
 * Dagger-style factory that returns a new EventApi on each get. It wraps the ApiClient provider in
 * DoubleCheck.lazy, so each EventApi resolves its client at most once, on first use.
 */
package com.garvotia.dinerapp.android.utils.analytics;

import com.garvotia.client.request.ApiClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventApi_Factory implements Factory<EventApi> {
  private final Provider<ApiClient> serviceProvider;

  public EventApi_Factory(Provider<ApiClient> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EventApi get() {
    return provideEventApi();
  }

  public EventApi provideEventApi() {
    return newInstance(serviceProvider);
  }

  public static EventApi newInstance(Provider<ApiClient> serviceProvider) {

    // The lazy wrapper is created anew for each EventApi, so two instances resolve the client
    // separately.
    return new EventApi(DoubleCheck.lazy(serviceProvider));
  }

  public static EventApi_Factory create(Provider<ApiClient> serviceProvider) {
        return new EventApi_Factory(serviceProvider);
  }
}
