package com.garvotia.dinerapp.android.account.yourinfo.usecase;

import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoRepository;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import b.a.d_2;

import javax.a.a_2;

/**
 * Every path must pass arguments in the use case constructor's order: repository, error mapper,
 * tracker, auth provider.
 */
public final class UpdateUserInfoUseCaseFactory implements d_2 {
  private a_2<YourInfoRepository> repositoryProvider;

  private a_2<ErrorMapperFactory> errorMapperFactoryProvider;

  private a_2<AnalyticsTracker> analyticsTrackerProvider;

  private a_2<UserAuthProvider> userAuthProvider;

  public UpdateUserInfoUseCaseFactory(
      a_2<YourInfoRepository> repositoryProvider,
      a_2<ErrorMapperFactory> errorMapperFactoryProvider,
      a_2<AnalyticsTracker> analyticsTrackerProvider,
      a_2<UserAuthProvider> userAuthProvider) {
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
      a_2<YourInfoRepository> repositoryProvider,
      a_2<ErrorMapperFactory> errorMapperFactoryProvider,
      a_2<AnalyticsTracker> analyticsTrackerProvider,
      a_2<UserAuthProvider> userAuthProvider) {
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
