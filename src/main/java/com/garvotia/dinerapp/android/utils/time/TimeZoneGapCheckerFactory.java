/*
 * Dagger factory for TimeZoneGapChecker: get, provideChecker, createChecker and
 * newTimeZoneGapChecker each return a new checker, and INSTANCE holds one shared factory.
 */
package com.garvotia.dinerapp.android.utils.time;

import dagger.internal.Factory;

public final class TimeZoneGapCheckerFactory implements Factory {
  private static final TimeZoneGapCheckerFactory INSTANCE = new TimeZoneGapCheckerFactory();

  public TimeZoneGapChecker provideChecker() {
    return createChecker();
  }

  public static TimeZoneGapChecker createChecker() {
    return new TimeZoneGapChecker();
  }

  /**
   * Proxies {@link TimeZoneGapChecker#TimeZoneGapChecker()}.
   */
  public static TimeZoneGapChecker newTimeZoneGapChecker() {
    return new TimeZoneGapChecker();
  }

  @Override public Object get() {
    return provideChecker();
  }
}
