/*
 * Supplies a SurveyApi: the instance methods defer to provideInstance, which fetches a
 * Retrofit.Builder from retrofitProvider and hands it through provideTrackingApi to
 * ServiceModule.createSurveyApi. The whole chain runs on every call, since only the provider is
 * stored.
 */
package com.garvotia.inject;

import com.garvotia.network.service.SurveyApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TrackingApiFactory implements Factory {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public TrackingApiFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public SurveyApi provide() {
    return provideInstance(retrofitProvider);
  }

  public static SurveyApi provideInstance(Provider<Retrofit.Builder> retrofitProvider) {
    return provideTrackingApi(retrofitProvider.get());
  }

  public static TrackingApiFactory create(Provider<Retrofit.Builder> retrofitProvider) {
    return new TrackingApiFactory(retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#createPrimaryService}.
   */
  public static SurveyApi provideTrackingApi(Retrofit.Builder retrofit) {
    // If createSurveyApi returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(ServiceModule.createSurveyApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
