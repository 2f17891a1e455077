package com.garvotia.dinerapp.android.review.base.domain;

import com.garvotia.dinerapp.android.dataServices.account.ReviewDataService;

public final class SurveyListUseCaseFactory implements dagger.internal.Factory {
  private javax.inject.Provider<ReviewDataService> serviceProvider;

  public SurveyListUseCaseFactory(javax.inject.Provider<ReviewDataService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * Each call builds a new use case, calling get() on the provider once.
   */
  public SurveyListUseCase createInstance() {
    return createInstance(serviceProvider);
  }

  public static SurveyListUseCase createInstance(javax.inject.Provider<ReviewDataService> serviceProvider) {
    return new SurveyListUseCase(serviceProvider.get());
  }

  public static SurveyListUseCase createInstance(ReviewDataService service) {
    return new SurveyListUseCase(service);
  }
}
