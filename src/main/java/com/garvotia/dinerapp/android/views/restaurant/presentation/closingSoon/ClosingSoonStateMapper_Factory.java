/*
 * Dagger factory for ClosingSoonStateMapper. get() builds a new mapper on each call, pulling the
 * ResourceProvider from its Provider at that moment. The static newInstance overloads build a
 * mapper either from a Provider or directly from an instance.
 */
package com.garvotia.dinerapp.android.views.restaurant.presentation.closingSoon;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import javax.inject.Provider;

public final class ClosingSoonStateMapper_Factory implements Factory<ClosingSoonStateMapper> {
  private Provider<ResourceProvider> resourceProviderProvider;

  @Override
  public ClosingSoonStateMapper get() {
    return newClosingSoonStateMapper();
  }

  public ClosingSoonStateMapper newClosingSoonStateMapper() {
    return newInstance(resourceProviderProvider);
  }

  public static ClosingSoonStateMapper newInstance(
      Provider<ResourceProvider> resourceProviderProvider) {
    return new ClosingSoonStateMapper(resourceProviderProvider.get());
  }

  public static ClosingSoonStateMapper newInstance(ResourceProvider resourceProvider) {
    return new ClosingSoonStateMapper(resourceProvider);
  }
}
