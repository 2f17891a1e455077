/*
 * Dagger factory for SearchFilterSummary. get, createInstance and newInstance each build a new
 * instance from the ResourceProvider the provider returns at that call, while fromResources takes
 * one directly.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchFilterSummaryFactory implements Factory<SearchFilterSummary> {
  private Provider<ResourceProvider> resourcesProvider;

  public SearchFilterSummaryFactory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchFilterSummary get() {
    return createInstance();
  }

  public SearchFilterSummary createInstance() {
    return newInstance(resourcesProvider);
  }

  public static SearchFilterSummary newInstance(Provider<ResourceProvider> resources) {
    return new SearchFilterSummary(resources.get());
  }

  /**
   * Skips the provider, for callers that already hold a ResourceProvider.
   */
  public static SearchFilterSummary fromResources(ResourceProvider resources) {
    return new SearchFilterSummary(resources);
  }
}
