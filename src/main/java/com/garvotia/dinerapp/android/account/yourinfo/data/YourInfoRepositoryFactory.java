/*
 * Builds YourInfoRepository for dependency injection, because its constructor is package-private.
 * get() calls provide(), which reads all three providers again on each call and so returns a new
 * repository every time. create builds one from instances the caller already holds.
 */
package com.garvotia.dinerapp.android.account.yourinfo.data;

import android.content.Context;

import dagger.internal.Factory;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import javax.inject.Provider;

public final class YourInfoRepositoryFactory implements Factory {
  private Provider<Context> contextProvider;

  private Provider<ObservableRequestRunner> fetcherProvider;

  private Provider<ApiClient> apiClientProvider;

  public YourInfoRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<ObservableRequestRunner> fetcherProvider,
      Provider<ApiClient> apiClientProvider) {
    this.contextProvider = contextProvider;
    this.fetcherProvider = fetcherProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public YourInfoRepository provide() {
    return provideFrom(contextProvider, fetcherProvider, apiClientProvider);
  }

  public static YourInfoRepository provideFrom(
      Provider<Context> contextProvider,
      Provider<ObservableRequestRunner> fetcherProvider,
      Provider<ApiClient> apiClientProvider) {
    // Arguments go in the constructor's order: context, request runner, API client.
    return new YourInfoRepository(contextProvider.get(), fetcherProvider.get(), apiClientProvider.get());
  }

  public static YourInfoRepository create(
      Context context,
      ObservableRequestRunner fetcher,
      ApiClient apiClient) {
    return new YourInfoRepository(context, fetcher, apiClient);
  }
}
