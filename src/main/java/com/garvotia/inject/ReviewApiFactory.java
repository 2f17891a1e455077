/*
 * Supplies a RecommendationApi: get() and provide() both lead to provideInstance, which takes a
 * Retrofit.Builder from retrofitProvider and hands it through provideReviewApi to
 * ServiceModule.createRecommendationApi. The factory holds only the provider, so every call reads
 * it and builds a service again.
 */
package com.garvotia.inject;

import com.garvotia.network.service.RecommendationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ReviewApiFactory implements Factory {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ReviewApiFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public RecommendationApi provide() {
    return provideInstance(retrofitProvider);
  }

  public static RecommendationApi provideInstance(Provider<Retrofit.Builder> retrofitProvider) {
    return provideReviewApi(retrofitProvider.get());
  }

  public static ReviewApiFactory create(Provider<Retrofit.Builder> retrofitProvider) {
    return new ReviewApiFactory(retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#createTerdenaryService}.
   */
  public static RecommendationApi provideReviewApi(Retrofit.Builder retrofit) {
    // A null from createRecommendationApi makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(ServiceModule.createRecommendationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
