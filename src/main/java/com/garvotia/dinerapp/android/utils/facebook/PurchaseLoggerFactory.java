/*
 * Builds PurchaseLogger instances for injection, wrapping the AppEventsLogger provider in a Lazy
 * before passing it on.
 */
package com.garvotia.dinerapp.android.utils.facebook;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.facebook.appevents.AppEventsLogger;

import javax.inject.Provider;

public final class PurchaseLoggerFactory implements Factory<PurchaseLogger> {
  private final Provider<AppEventsLogger> loggerProvider;

  public PurchaseLoggerFactory(Provider<AppEventsLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PurchaseLogger get() {
    return provideLogger(loggerProvider);
  }

  public static PurchaseLogger provideLogger(Provider<AppEventsLogger> loggerProvider) {
    // DoubleCheck.lazy creates the logger on first get and caches it, but each call here still
    // builds a new PurchaseLogger with its own Lazy.
    return new PurchaseLogger(DoubleCheck.lazy(loggerProvider));
  }

  public static PurchaseLoggerFactory newFactory(Provider<AppEventsLogger> loggerProvider) {
    return new PurchaseLoggerFactory(loggerProvider);
  }
}
