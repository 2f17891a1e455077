/*
 * Dagger Factory for ReviewItemsMapper, holding one provider per constructor dependency: the flag
 * resolver and the header, review-item and rating factories. get goes through createMapper and
 * create, which resolve all four providers and call newInstance, so every get builds a fresh
 * mapper.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.usecases;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ratingfacets.RatingFacetsItemFactory;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewsHeader.ReviewsHeaderModelFactory;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.ReviewItemModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewItemsMapperFactory implements Factory<ReviewItemsMapper> {
  /**
   * Providers are resolved on each get rather than in the constructor, so building this factory
   * creates none of the dependencies.
   */
  private Provider<FlagResolver> preferencesProvider;

  private Provider<RatingFacetsItemFactory> headerMapperProvider;

  private Provider<ReviewItemModelFactory> reviewItemMapperProvider;

  private Provider<ReviewsHeaderModelFactory> ratingMapperProvider;

  public ReviewItemsMapperFactory(Provider<FlagResolver> preferencesProvider,
      Provider<RatingFacetsItemFactory> headerMapperProvider,
      Provider<ReviewItemModelFactory> reviewItemMapperProvider,
      Provider<ReviewsHeaderModelFactory> ratingMapperProvider) {
    this.preferencesProvider = preferencesProvider;
    this.headerMapperProvider = headerMapperProvider;
    this.reviewItemMapperProvider = reviewItemMapperProvider;
    this.ratingMapperProvider = ratingMapperProvider;
  }

  @Override
  public ReviewItemsMapper get() {
    return createMapper();
  }

  public ReviewItemsMapper createMapper() {
    return create(preferencesProvider, headerMapperProvider, reviewItemMapperProvider, ratingMapperProvider);
  }

  public static ReviewItemsMapper create(
      Provider<FlagResolver> preferencesProvider,
      Provider<RatingFacetsItemFactory> headerMapperProvider,
      Provider<ReviewItemModelFactory> reviewItemMapperProvider,
      Provider<ReviewsHeaderModelFactory> ratingMapperProvider) {
      // Arguments follow ReviewItemsMapper's constructor order; each position has a distinct type,
      // so a swapped argument would not compile.
      return newInstance(preferencesProvider.get(), headerMapperProvider.get(),
          reviewItemMapperProvider.get(), ratingMapperProvider.get());
  }

  /**
   * Builds a mapper from instances the caller already holds and bypasses the providers entirely.
   */
  public static ReviewItemsMapper newInstance(FlagResolver preferences,
      RatingFacetsItemFactory headerMapper, ReviewItemModelFactory reviewItemMapper, ReviewsHeaderModelFactory ratingMapper) {
    return new ReviewItemsMapper(preferences, headerMapper, reviewItemMapper, ratingMapper);
  }
}
