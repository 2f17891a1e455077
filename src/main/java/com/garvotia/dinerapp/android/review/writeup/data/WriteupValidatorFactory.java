/*
 * Supplies WriteupValidator instances through dagger's Factory interface. create resolves the
 * resource provider and calls the package-private constructor, and newWriteupValidator takes a
 * ready ResourceProvider.
 */
package com.garvotia.dinerapp.android.review.writeup.data;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WriteupValidatorFactory implements Factory<WriteupValidator> {
  private Provider<ResourceProvider> resourcesProvider;

  @Override
  public WriteupValidator get() {
    return create(resourcesProvider);
  }

  public static WriteupValidator create(Provider<ResourceProvider> resourcesProvider) {
    return new WriteupValidator(resourcesProvider.get());
  }

  /** Proxies {@link WriteupValidator#WriteupValidator}. */
  public static WriteupValidator newWriteupValidator(ResourceProvider resources) {
    return new WriteupValidator(resources);
  }
}
