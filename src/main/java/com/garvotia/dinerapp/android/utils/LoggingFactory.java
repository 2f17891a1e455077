/*
 * Supplies ErrorReporter objects: one stateless factory is shared and returned by both create()
 * and getInstance(), while get() makes a new reporter on each call.
 */
package com.garvotia.dinerapp.android.utils;

import dagger.internal.Factory;

public final class LoggingFactory implements Factory<ErrorReporter> {
  private static final LoggingFactory INSTANCE = new LoggingFactory();

  @Override
  public ErrorReporter get() {
    return provideInstance();
  }

  public static ErrorReporter provideInstance() {
    return new ErrorReporter();
  }

  public static LoggingFactory create() {
    return INSTANCE;
  }

  public static LoggingFactory getInstance() {
    return INSTANCE;
  }
}
