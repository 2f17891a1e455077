/*
 * Builds YourInfoPresenter2 instances for dependency injection from providers of analytics, a
 * SchedulingBase and UpdateUserInfoUseCase. Arguments are passed in the order the package-private
 * constructor expects, which this factory can call because it shares the package.
 */
package com.garvotia.dinerapp.android.account.yourinfo.presentation;

import com.garvotia.dinerapp.android.account.yourinfo.usecase.UpdateUserInfoUseCase;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class YourInfoPresenterFactory implements Factory<YourInfoPresenter2> {
  private Provider<AnalyticsTracker> analyticsProvider;

  private Provider<SchedulingBase> dataServiceProvider;

  private Provider<UpdateUserInfoUseCase> requestMapperProvider;

  public YourInfoPresenterFactory(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<SchedulingBase> dataServiceProvider,
      Provider<UpdateUserInfoUseCase> requestMapperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.requestMapperProvider = requestMapperProvider;
  }

  @Override
  public YourInfoPresenter2 get() {
    // Each call reads every provider once and returns a new presenter with its own progress model.
    return new YourInfoPresenter2(
        analyticsProvider.get(),
        dataServiceProvider.get(),
        requestMapperProvider.get());
  }

  /**
   * Static variants: this one resolves the providers, and the next takes dependencies that are
   * already built.
   */
  public static YourInfoPresenter2 create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<SchedulingBase> dataServiceProvider,
      Provider<UpdateUserInfoUseCase> requestMapperProvider) {
    return new YourInfoPresenter2(
        analyticsProvider.get(), dataServiceProvider.get(), requestMapperProvider.get());
  }

  public static YourInfoPresenter2 create(
      AnalyticsTracker analytics, SchedulingBase dataService, UpdateUserInfoUseCase requestMapper) {
    return new YourInfoPresenter2(analytics, dataService, requestMapper);
  }
}
