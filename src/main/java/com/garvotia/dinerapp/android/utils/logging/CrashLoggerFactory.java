/*
 * Supplies CrashLogger instances. get delegates to provideCrashLogger and then to
 * createCrashLogger, which builds a new CrashLogger on each call, while getInstance returns one
 * shared factory.
 */
package com.garvotia.dinerapp.android.utils.logging;

import dagger.internal.Factory;

public final class CrashLoggerFactory implements Factory<CrashLogger> {
  private static final CrashLoggerFactory INSTANCE = new CrashLoggerFactory();

  public CrashLogger provideCrashLogger() {
    return createCrashLogger();
  }

  public static CrashLogger createCrashLogger() {
    return new CrashLogger();
  }

  public static CrashLoggerFactory getInstance() {
    return INSTANCE;
  }

  @Override public CrashLogger get() {
    return provideCrashLogger();
  }
}
