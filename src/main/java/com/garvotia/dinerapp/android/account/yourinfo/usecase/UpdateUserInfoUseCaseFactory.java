/*
 * Builds UpdateUserInfoUseCase for dependency injection, because its constructor is
 * package-private and can only be called from this package. get() hands off to provide(), which
 * passes the five stored providers to the static provideFrom. provideFrom unwraps them and calls
 * the constructor, while create takes ready instances.
 */
package com.garvotia.dinerapp.android.account.yourinfo.usecase;

import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoRepository;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every path must pass arguments in the use case constructor's order: repository, error mapper,
 * tracker, auth provider, phone repository.
 */
public final class UpdateUserInfoUseCaseFactory implements Factory {
  private Provider<YourInfoRepository> repositoryProvider;

  private Provider<ErrorMapperFactory> errorMapperFactoryProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Holds the provider of the UserAuthProvider, the fourth constructor argument, even though the
   * field name leaves off the word Provider.
   */
  private Provider<UserAuthProvider> userAuthProvider;

  /**
   * Supplies the ReceiptRepository that the use case uses to send the new phone number.
   */
  private Provider<ReceiptRepository> phoneRepositoryProvider;

  public UpdateUserInfoUseCaseFactory(
      Provider<YourInfoRepository> repositoryProvider,
      Provider<ErrorMapperFactory> errorMapperFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserAuthProvider> userAuthProvider,
      Provider<ReceiptRepository> phoneRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorMapperFactoryProvider = errorMapperFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userAuthProvider = userAuthProvider;
    this.phoneRepositoryProvider = phoneRepositoryProvider;
  }

  /**
   * Returns the same new instance that provide() builds, typed as Object as the raw Factory
   * interface requires.
   */
  @Override
  public Object get() {
    return provide();
  }

  /**
   * Reads all five providers again on each call, so every call yields a new use case.
   */
  public UpdateUserInfoUseCase provide() {
    return provideFrom(
        repositoryProvider, errorMapperFactoryProvider, analyticsTrackerProvider, userAuthProvider,
        phoneRepositoryProvider);
  }

  public static UpdateUserInfoUseCase provideFrom(
      Provider<YourInfoRepository> repositoryProvider,
      Provider<ErrorMapperFactory> errorMapperFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserAuthProvider> userAuthProvider,
      Provider<ReceiptRepository> phoneRepositoryProvider) {
    // Each provider's get() is called once, in argument order, at the moment of this call; if a
    // provider throws, construction stops.
    return new UpdateUserInfoUseCase(
        repositoryProvider.get(),
        errorMapperFactoryProvider.get(),
        analyticsTrackerProvider.get(),
        userAuthProvider.get(),
        phoneRepositoryProvider.get());
  }

  /**
   * For callers that already hold all five instances; no provider is consulted.
   */
  public static UpdateUserInfoUseCase create(
      YourInfoRepository repository,
      ErrorMapperFactory errorMapperFactory,
      AnalyticsTracker analyticsTracker,
      UserAuthProvider userAuthProvider,
      ReceiptRepository phoneRepository) {
    return new UpdateUserInfoUseCase(
        repository, errorMapperFactory, analyticsTracker, userAuthProvider, phoneRepository);
  }
}
