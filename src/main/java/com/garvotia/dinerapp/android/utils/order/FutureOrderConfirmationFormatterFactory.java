/*
 * Supplies FutureOrderConfirmationFormatter instances, whose constructor is package-private. The
 * static createFormatter overloads build one either from providers, resolving each provider once
 * per formatter, or from ready ResourceProvider and Clock values. get delegates to
 * provideFormatter, which passes this factory's held providers to the provider overload.
 */
package com.garvotia.dinerapp.android.utils.order;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.dates.Clock;

import javax.inject.Provider;

public final class FutureOrderConfirmationFormatterFactory implements Factory<FutureOrderConfirmationFormatter> {
  private Provider<ResourceProvider> resourcesProvider;

  private Provider<Clock> clockProvider;

  public FutureOrderConfirmationFormatter provideFormatter() {
    return createFormatter(resourcesProvider, clockProvider);
  }

  public static FutureOrderConfirmationFormatter createFormatter(Provider<ResourceProvider> resourcesProvider, Provider<Clock> clockProvider) {
    return new FutureOrderConfirmationFormatter(resourcesProvider.get(), clockProvider.get());
  }

  public static FutureOrderConfirmationFormatter createFormatter(ResourceProvider resources, Clock clock) {
    return new FutureOrderConfirmationFormatter(resources, clock);
  }

  @Override public FutureOrderConfirmationFormatter get() {
    return provideFormatter();
  }
}
