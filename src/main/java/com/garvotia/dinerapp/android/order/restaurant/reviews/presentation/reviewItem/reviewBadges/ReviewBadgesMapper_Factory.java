/*
 * Creates ReviewBadgesMapper instances for Dagger. get goes through createMapper to create, which
 * resolves a FlagResolver and a ResourceProvider from the stored providers on every call and
 * builds a new mapper from them, so each get returns a fresh mapper. newInstance skips the
 * providers and takes dependencies that are already resolved.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewBadges;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import javax.inject.Provider;

public final class ReviewBadgesMapper_Factory implements Factory<ReviewBadgesMapper> {
  private Provider<FlagResolver> preferencesProvider;

  private Provider<ResourceProvider> stringProviderSource;

  public ReviewBadgesMapper_Factory(Provider<FlagResolver> preferencesProvider, Provider<ResourceProvider> stringProviderSource) {
    this.preferencesProvider = preferencesProvider;
    this.stringProviderSource = stringProviderSource;
  }

  @Override
  public ReviewBadgesMapper get() {  return createMapper();}

  public ReviewBadgesMapper createMapper() {
    return create(preferencesProvider, stringProviderSource);
  }

  public static ReviewBadgesMapper create(Provider<FlagResolver> preferencesProvider, Provider<ResourceProvider> stringProviderSource) {
    return new ReviewBadgesMapper(preferencesProvider.get(), stringProviderSource.get());
  }

  public static ReviewBadgesMapper newInstance(FlagResolver preferences, ResourceProvider stringProvider) {
    return new ReviewBadgesMapper(preferences, stringProvider);
  }
}
