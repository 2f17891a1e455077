/*
 * Supplies Eat24SunsettingPresenter instances to the injection graph from six providers, one for
 * each constructor argument. get passes through createPresenter to the static create, which calls
 * get on every provider at that moment. It passes the results in constructor order. newInstance
 * does the same from objects that are already resolved. The factory shares the presenter's package
 * because that constructor is package-private.
 */
package com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation;

import com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.CutoverDialogContentProvider;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.CutoverTimestampRecorder;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class Eat24SunsettingPresenterFactory implements Factory<Eat24SunsettingPresenter> {
  private Provider<CutoverDialogContentProvider> flagUseCaseProvider;

  private Provider<SchedulingBase> executorProvider;

  private Provider<CutoverTimestampRecorder> eat24UseCaseProvider;

  private Provider<AppboyInitializer> trackerProvider;

  private Provider<UserAuthPreferences> userAuthRepositoryProvider;

  private Provider<FlagResolver> preferencesProvider;

  public Eat24SunsettingPresenterFactory(Provider<CutoverDialogContentProvider> flagUseCaseProvider,
      Provider<SchedulingBase> executorProvider,
      Provider<CutoverTimestampRecorder> eat24UseCaseProvider,
      Provider<AppboyInitializer> trackerProvider,
      Provider<UserAuthPreferences> userAuthRepositoryProvider, Provider<FlagResolver> preferencesProvider) {
    this.flagUseCaseProvider = flagUseCaseProvider;
    this.executorProvider = executorProvider;
    this.eat24UseCaseProvider = eat24UseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call builds a new presenter; this factory keeps no instance.
   */
  @Override
  public Eat24SunsettingPresenter get() {
    return createPresenter();
  }

  public Eat24SunsettingPresenter createPresenter() {
    return create(flagUseCaseProvider, executorProvider, eat24UseCaseProvider, trackerProvider, userAuthRepositoryProvider, preferencesProvider);
  }

  /**
   * Providers are resolved in the constructor's parameter order: content provider, executor,
   * timestamp recorder, tracker, auth preferences, flag resolver.
   */
  public static Eat24SunsettingPresenter create(Provider<CutoverDialogContentProvider> flagUseCaseProvider,
      Provider<SchedulingBase> executorProvider,
      Provider<CutoverTimestampRecorder> eat24UseCaseProvider,
      Provider<AppboyInitializer> trackerProvider,
      Provider<UserAuthPreferences> userAuthRepositoryProvider, Provider<FlagResolver> preferencesProvider) {
    return new Eat24SunsettingPresenter(
        flagUseCaseProvider.get(),
        executorProvider.get(),
        eat24UseCaseProvider.get(),
        trackerProvider.get(),
        userAuthRepositoryProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Takes resolved dependencies, so no provider is consulted.
   */
  public static Eat24SunsettingPresenter newInstance(CutoverDialogContentProvider flagUseCase, SchedulingBase executor, CutoverTimestampRecorder eat24UseCase, AppboyInitializer tracker, UserAuthPreferences userAuthRepository, FlagResolver preferences) {
    return new Eat24SunsettingPresenter(
        flagUseCase,
        executor,
        eat24UseCase,
        tracker,
        userAuthRepository,
        preferences);
  }
}
