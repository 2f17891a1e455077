/*
 * Builds ReviewPresenter instances for dagger from seven Providers, one for each constructor
 * argument. get delegates to createPresenter, which calls every provider's get each time and
 * passes the results to the package-private constructor. A static overload instead takes
 * dependencies that are already resolved. Nothing is cached, so each call to get returns a new
 * presenter.
 */
package com.garvotia.dinerapp.android.review.base.presentation;

import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.services.ReviewRequester;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PastOrderRepository;
import com.garvotia.dinerapp.android.review.base.domain.SurveyListUseCase;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object, and callers wanting the typed result use
 * createPresenter.
 */
public final class ReviewPresenterFactory implements dagger.internal.Factory {
  private Provider<AnalyticsTracker> trackerProvider;

  private Provider<SchedulingBase> subscriberProvider;

  private Provider<SurveyListUseCase> surveyRepositoryProvider;

  private Provider<UserAuthPreferences> userAuthRepositoryProvider;

  private Provider<AppInfo> deviceInfoProvider;

  private Provider<PastOrderRepository> pastOrderRepositoryProvider;

  private Provider<ReviewRequester> reviewServiceProvider;

  public ReviewPresenterFactory(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<SchedulingBase> subscriberProvider,
      Provider<SurveyListUseCase> surveyRepositoryProvider,
      Provider<UserAuthPreferences> userAuthRepositoryProvider,
      Provider<AppInfo> deviceInfoProvider,
      Provider<PastOrderRepository> pastOrderRepositoryProvider,
      Provider<ReviewRequester> reviewServiceProvider) {
    this.trackerProvider = trackerProvider;
    this.subscriberProvider = subscriberProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.pastOrderRepositoryProvider = pastOrderRepositoryProvider;
    this.reviewServiceProvider = reviewServiceProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public ReviewPresenter createPresenter() {
    return newInstance(trackerProvider, subscriberProvider, surveyRepositoryProvider, userAuthRepositoryProvider, deviceInfoProvider, pastOrderRepositoryProvider, reviewServiceProvider);
  }
  /**
   * Resolves each provider once per call, in constructor-argument order, so any provider that
   * creates on get yields fresh dependencies for every presenter.
   */
  public static ReviewPresenter newInstance(Provider<AnalyticsTracker> trackerProvider, Provider<SchedulingBase> subscriberProvider, Provider<SurveyListUseCase> surveyRepositoryProvider, Provider<UserAuthPreferences> userAuthRepositoryProvider, Provider<AppInfo> deviceInfoProvider, Provider<PastOrderRepository> pastOrderRepositoryProvider, Provider<ReviewRequester> reviewServiceProvider) {
    return new ReviewPresenter(trackerProvider.get(), subscriberProvider.get(), surveyRepositoryProvider.get(), userAuthRepositoryProvider.get(), deviceInfoProvider.get(), pastOrderRepositoryProvider.get(), reviewServiceProvider.get());
  }
  /**
   * Passes the given dependencies straight to the constructor and touches no provider.
   */
  public static ReviewPresenter newInstance(AnalyticsTracker tracker, SchedulingBase subscriber, SurveyListUseCase surveyRepository, UserAuthPreferences userAuthRepository, AppInfo deviceInfo, PastOrderRepository pastOrderRepository, ReviewRequester reviewService) {
    return new ReviewPresenter(tracker, subscriber, surveyRepository, userAuthRepository, deviceInfo, pastOrderRepository, reviewService);
  }
}
