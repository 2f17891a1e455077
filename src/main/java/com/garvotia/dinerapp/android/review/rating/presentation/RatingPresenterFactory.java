/*
 * Supplies RatingPresenter instances through dagger's Factory interface. get resolves each of the
 * three providers anew on every call and passes the results to the package-private constructor,
 * while newRatingPresenter builds a presenter from ready instances.
 */
package com.garvotia.dinerapp.android.review.rating.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.review.rating.survey.RatingAnswerTransformer;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RatingPresenterFactory implements Factory<RatingPresenter> {
  private Provider<ResourceProvider> resourcesProvider;

  private Provider<RatingAnswerTransformer> ratingRepositoryProvider;

  private Provider<SchedulingBase> dataSourceProvider;

  public RatingPresenterFactory(
      Provider<ResourceProvider> resourcesProvider,
      Provider<RatingAnswerTransformer> ratingRepositoryProvider,
      Provider<SchedulingBase> dataSourceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RatingPresenter get() {
    return create(resourcesProvider, ratingRepositoryProvider, dataSourceProvider);
  }

  /**
   * Calls get on each provider at creation time, so a provider that returns a new object per call
   * gives each presenter fresh dependencies.
   */
  public static RatingPresenter create(
      Provider<ResourceProvider> resourcesProvider,
      Provider<RatingAnswerTransformer> ratingRepositoryProvider,
      Provider<SchedulingBase> dataSourceProvider) {
    return new RatingPresenter(resourcesProvider.get(), ratingRepositoryProvider.get(), dataSourceProvider.get());
  }

  /** Proxies {@link RatingPresenter#RatingPresenter}. */
  public static RatingPresenter newRatingPresenter(ResourceProvider resources,
      RatingAnswerTransformer ratingRepository, SchedulingBase dataSource) {
    return new RatingPresenter(resources, ratingRepository, dataSource);
  }
}
