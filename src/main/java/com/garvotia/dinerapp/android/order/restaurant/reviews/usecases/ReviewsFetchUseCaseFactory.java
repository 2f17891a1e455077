/*
 * Dagger Factory for ReviewsFetchUseCase. Each get resolves the ReviewDataService and AppInfo
 * providers and constructs a new use case through newInstance, with nothing cached in the factory.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.usecases;

import com.garvotia.dinerapp.android.dataServices.account.ReviewDataService;
import com.garvotia.dinerapp.android.utils.AppInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsFetchUseCaseFactory implements Factory<ReviewsFetchUseCase> {
  private Provider<ReviewDataService> reviewsDataServiceProvider;

  /**
   * Supplies the AppInfo that the use case reads its location from on every fetch.
   */
  private Provider<AppInfo> locationProviderProvider;

  public ReviewsFetchUseCaseFactory(
      Provider<ReviewDataService> reviewsDataServiceProvider,
      Provider<AppInfo> locationProviderProvider) {
    this.reviewsDataServiceProvider = reviewsDataServiceProvider;
    this.locationProviderProvider = locationProviderProvider;
  }

  @Override
  public ReviewsFetchUseCase get() {
    return createFetchUseCase();
  }

  public ReviewsFetchUseCase createFetchUseCase() {
    return create(reviewsDataServiceProvider, locationProviderProvider);
  }

  public static ReviewsFetchUseCase create(
      Provider<ReviewDataService> reviewsDataServiceProvider,
      Provider<AppInfo> locationProviderProvider) {
      // Providers are resolved in constructor order, data service first and then location source;
      // whether repeated gets share instances depends on the provider bindings.
      return newInstance(reviewsDataServiceProvider.get(), locationProviderProvider.get());
  }

  public static ReviewsFetchUseCase newInstance(ReviewDataService reviewsDataService, AppInfo locationProvider) {
    return new ReviewsFetchUseCase(reviewsDataService, locationProvider);
  }
}
