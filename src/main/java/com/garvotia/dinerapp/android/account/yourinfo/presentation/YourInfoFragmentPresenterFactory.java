/*
 * Builds YourInfoPresenter instances for dependency injection, holding each of its seven
 * dependencies as a Provider that is read only when a presenter is built. get and the Provider
 * overload of create each call every provider once per presenter, in constructor order. The other
 * create overload passes ready-made instances through unchanged. One dependency is a
 * YourInfoPresenter2, the presenter type that YourInfoActivity uses.
 */
package com.garvotia.dinerapp.android.account.yourinfo.presentation;

import com.garvotia.dinerapp.android.account.yourinfo.usecase.PickupInfoUseCase;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.model.YourInfoViewModel2;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class YourInfoFragmentPresenterFactory implements Factory<YourInfoPresenter> {
  private Provider<AnalyticsTracker> analyticsProvider;

  private Provider<YourInfoViewModel2> viewModelProvider;

  private Provider<FlowLabelerImpl> flowLabelerProvider;

  /**
   * Supplies the YourInfoPresenter2 argument; whether this is the same instance the activity holds
   * depends on how the provider is bound.
   */
  private Provider<YourInfoPresenter2> pastOrderPresenterProvider;

  private Provider<UserAuthPreferences> userAuthPreferencesProvider;

  private Provider<SchedulingBase> schedulingBaseProvider;

  private Provider<PickupInfoUseCase> pickupInfoUseCaseProvider;

  /**
   * Only stores the providers. Nothing is resolved until get or create runs, so a provider's
   * errors surface only when a presenter is built.
   */
  public YourInfoFragmentPresenterFactory(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<YourInfoViewModel2> viewModelProvider,
      Provider<FlowLabelerImpl> flowLabelerProvider,
      Provider<YourInfoPresenter2> pastOrderPresenterProvider,
      Provider<UserAuthPreferences> userAuthPreferencesProvider,
      Provider<SchedulingBase> schedulingBaseProvider,
      Provider<PickupInfoUseCase> pickupInfoUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.flowLabelerProvider = flowLabelerProvider;
    this.pastOrderPresenterProvider = pastOrderPresenterProvider;
    this.userAuthPreferencesProvider = userAuthPreferencesProvider;
    this.schedulingBaseProvider = schedulingBaseProvider;
    this.pickupInfoUseCaseProvider = pickupInfoUseCaseProvider;
  }

  @Override
  public YourInfoPresenter get() {
    // Builds a new presenter on every call; whether its dependencies are also new depends on each
    // provider. Argument order must match the YourInfoPresenter constructor's parameter order.
    return new YourInfoPresenter(
        analyticsProvider.get(),
        viewModelProvider.get(),
        flowLabelerProvider.get(),
        pastOrderPresenterProvider.get(),
        userAuthPreferencesProvider.get(),
        schedulingBaseProvider.get(),
        pickupInfoUseCaseProvider.get());
  }

  /**
   * Static form of get, for callers that have the providers but no factory instance.
   */
  public static YourInfoPresenter create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<YourInfoViewModel2> viewModelProvider,
      Provider<FlowLabelerImpl> flowLabelerProvider,
      Provider<YourInfoPresenter2> pastOrderPresenterProvider,
      Provider<UserAuthPreferences> userAuthPreferencesProvider,
      Provider<SchedulingBase> schedulingBaseProvider,
      Provider<PickupInfoUseCase> pickupInfoUseCaseProvider) {
    return new YourInfoPresenter(
        analyticsProvider.get(),
        viewModelProvider.get(),
        flowLabelerProvider.get(),
        pastOrderPresenterProvider.get(),
        userAuthPreferencesProvider.get(),
        schedulingBaseProvider.get(),
        pickupInfoUseCaseProvider.get());
  }

  /**
   * Takes dependencies that are already resolved and passes them to the constructor directly.
   */
  public static YourInfoPresenter create(
      AnalyticsTracker analytics,
      YourInfoViewModel2 viewModel,
      FlowLabelerImpl flowLabeler,
      YourInfoPresenter2 pastOrderPresenter,
      UserAuthPreferences userAuthPreferences,
      SchedulingBase schedulingBase,
      PickupInfoUseCase pickupInfoUseCase) {
    return new YourInfoPresenter(
        analytics,
        viewModel,
        flowLabeler,
        pastOrderPresenter,
        userAuthPreferences,
        schedulingBase,
        pickupInfoUseCase);
  }
}
