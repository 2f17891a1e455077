/*
 * Fills the reviewRequester field of a ReviewService: injectMembers asks the provider for a
 * ReviewRequester on every call and passes it to injectReviewRequester, which assigns the
 * package-private field directly.
 */
package com.garvotia.dinerapp.android.dataServices.services;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReviewServiceMembersInjector implements MembersInjector<ReviewService> {
  private final Provider<ReviewRequester> reviewRequesterProvider;

  public ReviewServiceMembersInjector(Provider<ReviewRequester> reviewRequesterProvider) {
    this.reviewRequesterProvider = reviewRequesterProvider;
  }

  public static MembersInjector<ReviewService> create(Provider<ReviewRequester> reviewRequesterProvider) {
    return new ReviewServiceMembersInjector(reviewRequesterProvider);
  }

  @Override
  public void injectMembers(ReviewService instance) {
    injectReviewRequester(instance, reviewRequesterProvider.get());
  }

  /**
   * Static, so a component can assign a requester it already holds without going through a
   * provider.
   */
  public static void injectReviewRequester(ReviewService instance, ReviewRequester reviewRequester) {
    instance.reviewRequester = reviewRequester;
  }
}
