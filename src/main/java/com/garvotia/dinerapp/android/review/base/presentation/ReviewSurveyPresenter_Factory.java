/*
 * Builds ReviewSurveyPresenter for Dagger from four providers. get pulls a value from each
 * provider and passes it to the package-private constructor, which is why the factory lives in the
 * same package. newInstance builds a presenter from dependencies the caller has already resolved.
 */
package com.garvotia.dinerapp.android.review.base.presentation;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.review.base.domain.SurveyAnswerValidator;
import com.garvotia.dinerapp.android.review.base.domain.SurveyOptionsUseCase;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class ReviewSurveyPresenter_Factory implements Factory<ReviewSurveyPresenter> {
  private Provider<AnalyticsTracker> trackerProvider;

  private Provider<SchedulingBase> executorProvider;

  private Provider<SurveyOptionsUseCase> surveyRepositoryProvider;

  private Provider<SurveyAnswerValidator> answerRepositoryProvider;

  public ReviewSurveyPresenter_Factory(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<SchedulingBase> executorProvider,
      Provider<SurveyOptionsUseCase> surveyRepositoryProvider,
      Provider<SurveyAnswerValidator> answerRepositoryProvider) {
    this.trackerProvider = trackerProvider;
    this.executorProvider = executorProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.answerRepositoryProvider = answerRepositoryProvider;
  }

  @Override
  public ReviewSurveyPresenter get() {
    // Each call asks every provider again, so whether presenters share dependencies depends on how
    // each provider is scoped.
    return createPresenter(
        trackerProvider, executorProvider, surveyRepositoryProvider, answerRepositoryProvider);
  }

  public static ReviewSurveyPresenter createPresenter(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<SchedulingBase> executorProvider,
      Provider<SurveyOptionsUseCase> surveyRepositoryProvider,
      Provider<SurveyAnswerValidator> answerRepositoryProvider) {
    // Arguments must follow the constructor's order of tracker, executor, options use case and
    // validator, because two of them are the same kind of collaborator and a swap may not be
    // caught.
    return new ReviewSurveyPresenter(
        trackerProvider.get(),
        executorProvider.get(),
        surveyRepositoryProvider.get(),
        answerRepositoryProvider.get());
  }

  /**
   * Skips the providers entirely, for callers that already hold the four dependencies.
   */
  public static ReviewSurveyPresenter newInstance(
      AnalyticsTracker tracker,
      SchedulingBase executor,
      SurveyOptionsUseCase surveyRepository,
      SurveyAnswerValidator answerRepository) {
    return new ReviewSurveyPresenter(tracker, executor, surveyRepository, answerRepository);
  }
}
