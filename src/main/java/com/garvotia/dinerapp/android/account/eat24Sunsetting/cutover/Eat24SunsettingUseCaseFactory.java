/*
 * Builds CutoverTimestampRecorder instances for dependency injection from a storage provider and a
 * clock provider. get passes through createUseCase to the static create, which calls get on both
 * providers every time it runs; newInstance takes dependencies that are already resolved. This
 * factory keeps no instance, so each get yields a new recorder.
 */
package com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover;

import com.garvotia.dinerapp.android.account.eat24Sunsetting.data.Eat24SunsettingStorage;
import com.garvotia.dinerapp.android.utils.dates.Clock;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class Eat24SunsettingUseCaseFactory implements Factory<CutoverTimestampRecorder> {
  private Provider<Eat24SunsettingStorage> repositoryProvider;

  private Provider<Clock> appUtilsProvider;

  public Eat24SunsettingUseCaseFactory(Provider<Eat24SunsettingStorage> repositoryProvider, Provider<Clock> appUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public CutoverTimestampRecorder get() {
    return createUseCase();
  }

  public CutoverTimestampRecorder createUseCase() {
    return create(repositoryProvider, appUtilsProvider);
  }

  public static CutoverTimestampRecorder create(Provider<Eat24SunsettingStorage> repositoryProvider, Provider<Clock> appUtilsProvider) {
    // Storage is resolved before the clock, in the constructor's parameter order.
    return new CutoverTimestampRecorder(
        repositoryProvider.get(),
        appUtilsProvider.get());
  }

  public static CutoverTimestampRecorder newInstance(Eat24SunsettingStorage repository, Clock appUtils) {
    return new CutoverTimestampRecorder(
        repository,
        appUtils);
  }
}
