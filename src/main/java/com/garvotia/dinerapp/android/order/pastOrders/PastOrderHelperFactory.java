/*
 * Dagger factory that builds a PastOrderHelper from a Clock provider and a FlagResolver provider,
 * either on each get call or through the static create overloads.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import javax.inject.Provider;

public final class PastOrderHelperFactory implements Factory<PastOrderHelper> {
  private final Provider<Clock> clockProvider;

  private final Provider<FlagResolver> preferencesProvider;

  public PastOrderHelperFactory(Provider<Clock> clockProvider,
      Provider<FlagResolver> preferencesProvider) {
    this.clockProvider = clockProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PastOrderHelper get() {
    return create(clockProvider, preferencesProvider);
  }

  public static PastOrderHelper create(Provider<Clock> clockProvider,
      Provider<FlagResolver> preferencesProvider) {
    // The clock is taken now, while the flag resolver is wrapped by DoubleCheck.lazy so it is
    // fetched on first use and then reused.
    return new PastOrderHelper(clockProvider.get(), DoubleCheck.lazy(preferencesProvider));
  }

  public static PastOrderHelperFactory newFactory(Provider<Clock> clockProvider,
      Provider<FlagResolver> preferencesProvider) {
    return new PastOrderHelperFactory(clockProvider, preferencesProvider);
  }

  /**
   * Overload for callers that already hold the clock and a Lazy resolver; nothing is wrapped.
   */
  public static PastOrderHelper create(Clock clock, Lazy<FlagResolver> preferencesProvider) {
    return new PastOrderHelper(clock, preferencesProvider);
  }
}
