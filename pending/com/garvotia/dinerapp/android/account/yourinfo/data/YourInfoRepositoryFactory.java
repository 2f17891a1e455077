package com.garvotia.dinerapp.android.account.yourinfo.data;

import android.content.Context;

import b.a.d_2;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import javax.a.a_2;

public final class YourInfoRepositoryFactory implements d_2 {
  private a_2<Context> contextProvider;

  private a_2<ObservableRequestRunner> fetcherProvider;

  private a_2<ApiClient> apiClientProvider;

  public YourInfoRepositoryFactory(
      a_2<Context> contextProvider,
      a_2<ObservableRequestRunner> fetcherProvider,
      a_2<ApiClient> apiClientProvider) {
    this.contextProvider = contextProvider;
    this.fetcherProvider = fetcherProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Calls get() on all three providers each time, so every call builds a new repository.
   */
  public YourInfoRepository provide() {
    return provideFrom(contextProvider, fetcherProvider, apiClientProvider);
  }

  public static YourInfoRepository provideFrom(
      a_2<Context> contextProvider,
      a_2<ObservableRequestRunner> fetcherProvider,
      a_2<ApiClient> apiClientProvider) {
    return new YourInfoRepository(contextProvider.get(), fetcherProvider.get(), apiClientProvider.get());
  }

  /**
   * For callers that already hold the instances. Arguments go in the order context, fetcher,
   * client, matching the repository constructor.
   */
  public static YourInfoRepository create(
      Context context,
      ObservableRequestRunner fetcher,
      ApiClient apiClient) {
    return new YourInfoRepository(context, fetcher, apiClient);
  }
}
