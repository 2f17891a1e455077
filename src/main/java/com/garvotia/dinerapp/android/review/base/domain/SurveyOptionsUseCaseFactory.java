/*
 * Supplies SurveyOptionsUseCase objects to Dagger, each built from a ResourceProvider that is
 * either taken from the stored provider or passed in.
 */
package com.garvotia.dinerapp.android.review.base.domain;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

public final class SurveyOptionsUseCaseFactory implements dagger.internal.Factory {
  private javax.inject.Provider<ResourceProvider> stringProvider;

  public SurveyOptionsUseCaseFactory(
      javax.inject.Provider<ResourceProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public SurveyOptionsUseCase createInstance() {
    return createInstance(stringProvider);
  }

  public static SurveyOptionsUseCase createInstance(javax.inject.Provider<ResourceProvider> stringProvider) {
    // Asks the provider on every call and always builds a new use case.
    return new SurveyOptionsUseCase(stringProvider.get());
  }

  public static SurveyOptionsUseCase createInstance(ResourceProvider stringProvider) {
    // For callers that already hold a ResourceProvider.
    return new SurveyOptionsUseCase(stringProvider);
  }
}
