/*
 * Builds HoursStringFormatter instances for the Dagger graph from a Context provider. get() asks
 * the provider for a Context and constructs a new formatter on every call, with no caching in this
 * class. newHoursStringFormatter skips the provider and uses a Context passed in directly.
 */
package com.garvotia.dinerapp.android.utils.hours;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoursStringFormatter_Factory implements Factory<HoursStringFormatter> {
  private final Provider<Context> contextProvider;

  public HoursStringFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HoursStringFormatter get() {
    return provideInstance(contextProvider);
  }

  public static HoursStringFormatter provideInstance(Provider<Context> contextProvider) {
    return new HoursStringFormatter(contextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is requested until get() runs.
   */
  public static HoursStringFormatter_Factory create(Provider<Context> contextProvider) {
    return new HoursStringFormatter_Factory(contextProvider);
  }

  /** Proxies {@link HoursStringFormatter#HoursStringFormatter(Context)}. */
  public static HoursStringFormatter newHoursStringFormatter(Context context) {
    return new HoursStringFormatter(context);
  }
}
