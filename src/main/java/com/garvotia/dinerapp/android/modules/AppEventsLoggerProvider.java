/*
 * Supplies an AppEventsLogger. get() resolves the Context provider and passes the context to
 * AppProvidersModule.provideAppEventsLogger, which builds the logger from the application context.
 * No instance is kept, so each get() asks the library for a new logger.
 */
package com.garvotia.dinerapp.android.modules;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppEventsLoggerProvider implements Factory<AppEventsLogger> {
  private final Provider<Context> contextProvider;

  @Override 
  public AppEventsLogger get() {
    return provideAppEventsLogger();
  }

  public AppEventsLoggerProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public AppEventsLogger provideAppEventsLogger() {
    return provideAppEventsLoggerFromProvider(contextProvider);
  }

  public static AppEventsLogger provideAppEventsLoggerFromProvider(Provider<Context> context) {
    return provideAppEventsLoggerFromContext(context.get());
  }

  public static AppEventsLoggerProvider create(Provider<Context> context) {
    return new AppEventsLoggerProvider(context);
  }

  public static AppEventsLogger provideAppEventsLoggerFromContext(Context context) {
    // Dagger's check turns a null logger into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(AppProvidersModule.provideAppEventsLogger(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
