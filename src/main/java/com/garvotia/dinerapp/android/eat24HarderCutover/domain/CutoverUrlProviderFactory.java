/*
 * Builds CutoverUrlProvider objects: get() passes the stored resources provider to
 * provideInstance, which resolves it and constructs a fresh instance on each call, while
 * newCutoverUrlProvider takes an already resolved ResourceProvider.
 */
package com.garvotia.dinerapp.android.eat24HarderCutover.domain;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CutoverUrlProviderFactory implements Factory<CutoverUrlProvider> {
  private Provider<ResourceProvider> resourcesProvider;

  @Override
  public CutoverUrlProvider get() {
    return provideInstance(resourcesProvider);
  }

  // One Provider.get() per call; nothing here caches the result.
  public static CutoverUrlProvider provideInstance(
      Provider<ResourceProvider> resourcesProvider) {
    return new CutoverUrlProvider(resourcesProvider.get());
  }

  public static CutoverUrlProvider newCutoverUrlProvider(
      ResourceProvider resourcesProvider) {
    return new CutoverUrlProvider(resourcesProvider);
  }
}
