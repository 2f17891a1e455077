/*
 * Dagger factory that builds AppRaterUseCase from five providers. get() and create() read every
 * provider anew and construct a fresh use case each time, so no use case instance is shared
 * between calls; the static overloads accept either providers or already resolved dependencies.
 */
package com.garvotia.dinerapp.android.appRater.usecase;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;
import com.garvotia.dinerapp.android.dataServices.cart2.MarketRatingPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import com.garvotia.dinerapp.android.utils.AppInfo;

public final class AppRaterUseCaseFactory implements Factory<AppRaterUseCase> {
  /**
   * Providers are stored as given and read only inside create(), so each provider's own scoping
   * decides whether dependencies are shared between the use cases it builds.
   */
  private javax.inject.Provider<MarketRatingPreferences> repositoryProvider;

  private javax.inject.Provider<AppInfo> versionInfoProvider;

  private javax.inject.Provider<UserAuthProvider> receiptRepositoryProvider;

  private javax.inject.Provider<AppConfig> dinerTypeProvider;

  private javax.inject.Provider<FlagResolver> featureFlagsProvider;

  public AppRaterUseCaseFactory(javax.inject.Provider<MarketRatingPreferences> repositoryProvider,
                                javax.inject.Provider<AppInfo> versionInfoProvider,
                                javax.inject.Provider<UserAuthProvider> receiptRepositoryProvider,
                                javax.inject.Provider<AppConfig> dinerTypeProvider,
                                javax.inject.Provider<FlagResolver> featureFlagsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.versionInfoProvider = versionInfoProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    this.dinerTypeProvider = dinerTypeProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Delegates to create(), so the Factory contract gets a new use case per request.
   */
  @Override
  public AppRaterUseCase get() {
    return create();
  }

  public AppRaterUseCase create() {
    return create(repositoryProvider, versionInfoProvider, receiptRepositoryProvider, dinerTypeProvider, featureFlagsProvider);
  }

  /**
   * Resolves the providers in constructor order: preferences, app info, auth provider, config,
   * then flag resolver; an exception from any get() aborts construction.
   */
  public static AppRaterUseCase create(javax.inject.Provider<MarketRatingPreferences> repositoryProvider,
                                       javax.inject.Provider<AppInfo> versionInfoProvider,
                                       javax.inject.Provider<UserAuthProvider> receiptRepositoryProvider,
                                       javax.inject.Provider<AppConfig> dinerTypeProvider,
                                       javax.inject.Provider<FlagResolver> featureFlagsProvider) {
    return new AppRaterUseCase(
        repositoryProvider.get(),
        versionInfoProvider.get(),
        receiptRepositoryProvider.get(),
        dinerTypeProvider.get(),
        featureFlagsProvider.get());
  }

  /**
   * Builds directly from resolved dependencies with no provider lookup; each call still returns a
   * new instance.
   */
  public static AppRaterUseCase create(MarketRatingPreferences repository,
                                       AppInfo versionInfo,
                                       UserAuthProvider receiptRepository,
                                       AppConfig dinerType,
                                       FlagResolver featureFlags) {
    return new AppRaterUseCase(
        repository,
        versionInfo,
        receiptRepository,
        dinerType,
        featureFlags);
  }
}
