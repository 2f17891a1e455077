/*
 * Factory that builds a new ReviewQuestionPresenter on every call. get and createInstance go
 * through provideInstance, which pulls a ResourceProvider from the Provider each time.
 * createPresenter builds one from a ResourceProvider the caller already has.
 */
package com.garvotia.dinerapp.android.review.question.presentation;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewQuestionPresenterFactory implements Factory<ReviewQuestionPresenter> {
  private final Provider<ResourceProvider> resourcesProvider;

  public ReviewQuestionPresenterFactory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ReviewQuestionPresenter get() {
    return createInstance();
  }

  public ReviewQuestionPresenter createInstance() {
    return provideInstance(resourcesProvider);
  }

  public static ReviewQuestionPresenter provideInstance(
      Provider<ResourceProvider> resourcesProvider) {
    // No caching happens here, so each presenter has its own view subject.
    return new ReviewQuestionPresenter(resourcesProvider.get());
  }

  public static ReviewQuestionPresenter createPresenter(ResourceProvider resources) {
    return new ReviewQuestionPresenter(resources);
  }
}
