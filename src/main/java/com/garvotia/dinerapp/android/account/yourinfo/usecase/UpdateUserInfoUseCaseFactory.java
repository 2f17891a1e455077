package com.garvotia.dinerapp.android.account.yourinfo.usecase;

import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoRepository;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every path must pass arguments in the use case constructor's order: repository, error mapper,
 * tracker, auth provider.
 */
public final class UpdateUserInfoUseCaseFactory implements Factory {
  private Provider<YourInfoRepository> repositoryProvider;

  private Provider<ErrorMapperFactory> errorMapperFactoryProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<UserAuthProvider> userAuthProvider;

  public UpdateUserInfoUseCaseFactory(
      Provider<YourInfoRepository> repositoryProvider,
      Provider<ErrorMapperFactory> errorMapperFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserAuthProvider> userAuthProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorMapperFactoryProvider = errorMapperFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userAuthProvider = userAuthProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Reads all four providers again on each call, so every call yields a new use case.
   */
  public UpdateUserInfoUseCase provide() {
    return provideFrom(
        repositoryProvider, errorMapperFactoryProvider, analyticsTrackerProvider, userAuthProvider);
  }

  public static UpdateUserInfoUseCase provideFrom(
      Provider<YourInfoRepository> repositoryProvider,
      Provider<ErrorMapperFactory> errorMapperFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserAuthProvider> userAuthProvider) {
    return new UpdateUserInfoUseCase(
        repositoryProvider.get(),
        errorMapperFactoryProvider.get(),
        analyticsTrackerProvider.get(),
        userAuthProvider.get());
  }

  /**
   * For callers that already hold all four instances; no provider is consulted.
   */
  public static UpdateUserInfoUseCase create(
      YourInfoRepository repository,
      ErrorMapperFactory errorMapperFactory,
      AnalyticsTracker analyticsTracker,
      UserAuthProvider userAuthProvider) {
    return new UpdateUserInfoUseCase(
        repository, errorMapperFactory, analyticsTracker, userAuthProvider);
  }
}
