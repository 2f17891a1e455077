/*
 * Supplies a Clock, built as a new SystemClock2 by AppProvidersModule.provideErrorHandler on each
 * get(). The factory has no inputs, so it is kept as one static INSTANCE returned by getInstance.
 */
package com.garvotia.dinerapp.android.modules;

import com.garvotia.dinerapp.android.utils.dates.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorHandlerProvider implements Factory<Clock> {
  private static final ErrorHandlerProvider INSTANCE = new ErrorHandlerProvider();

  @Override 
  public Clock get() {
    return provideErrorHandler();
  }

  public Clock provideErrorHandler() {
    return provideErrorHandlerDelegate();
  }

  public static Clock provideErrorHandlerDelegate() {
    return provideErrorHandlerChecked();
  }

  public static ErrorHandlerProvider getInstance() {
    return INSTANCE;
  }

  public static Clock provideErrorHandlerChecked() {
    // Throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(AppProvidersModule.provideErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
