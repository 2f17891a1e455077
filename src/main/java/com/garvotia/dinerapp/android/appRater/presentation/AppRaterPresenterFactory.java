/*
 * Builds AppRaterPresenter instances for Dagger from three providers. get() and create() resolve
 * every provider again and construct a new presenter on each call, while the static overloads let
 * callers pass either providers or already resolved dependencies to the package-private
 * constructor.
 */
package com.garvotia.dinerapp.android.appRater.presentation;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.appRater.usecase.ReviewDataFetcher;
import com.garvotia.dinerapp.android.appRater.usecase.SurveyDataFetcher;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;

public final class AppRaterPresenterFactory implements Factory<AppRaterPresenter> {
  private javax.inject.Provider<SchedulingBase> navigatorProvider;

  private javax.inject.Provider<ReviewDataFetcher> reviewFetcherProvider;

  private javax.inject.Provider<SurveyDataFetcher> surveyFetcherProvider;

  public AppRaterPresenterFactory(javax.inject.Provider<SchedulingBase> navigatorProvider,
      javax.inject.Provider<ReviewDataFetcher> reviewFetcherProvider,
      javax.inject.Provider<SurveyDataFetcher> surveyFetcherProvider) {
    this.navigatorProvider = navigatorProvider;
    this.reviewFetcherProvider = reviewFetcherProvider;
    this.surveyFetcherProvider = surveyFetcherProvider;
  }

  /**
   * Delegates to create(), so each request through the Factory interface yields a separate
   * presenter.
   */
  @Override
  public AppRaterPresenter get() {
    return create();
  }

  public AppRaterPresenter create() {
    return create(navigatorProvider, reviewFetcherProvider, surveyFetcherProvider);
  }

  /**
   * Calls each provider's get() once, in navigator, review, survey order, and passes the results
   * to the constructor; no instance is cached here.
   */
  public static AppRaterPresenter create(javax.inject.Provider<SchedulingBase> navigatorProvider,
      javax.inject.Provider<ReviewDataFetcher> reviewFetcherProvider,
      javax.inject.Provider<SurveyDataFetcher> surveyFetcherProvider) {
    return new AppRaterPresenter(
        navigatorProvider.get(), reviewFetcherProvider.get(), surveyFetcherProvider.get());
  }

  /**
   * Skips providers entirely for callers that already hold the three dependencies.
   */
  public static AppRaterPresenter create(SchedulingBase navigator, ReviewDataFetcher reviewFetcher,
      SurveyDataFetcher surveyFetcher) {
    return new AppRaterPresenter(navigator, reviewFetcher, surveyFetcher);
  }
}
