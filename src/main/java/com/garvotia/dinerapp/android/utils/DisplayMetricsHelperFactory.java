/*
 * Dagger factory for DisplayMetricsHelper; get() delegates to the static
 * provideDisplayMetricsHelper, which asks the context provider for a context on every call and
 * wraps it in a new helper, so each call yields a separate helper.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayMetricsHelperFactory implements Factory<DisplayMetricsHelper> {
  private final Provider<Context> contextProvider;

  public DisplayMetricsHelperFactory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayMetricsHelper get() {
    return provideDisplayMetricsHelper(contextProvider);
  }

  public static DisplayMetricsHelper provideDisplayMetricsHelper(Provider<Context> contextProvider) {    return new DisplayMetricsHelper(contextProvider.get());
  }

  public static DisplayMetricsHelperFactory create(Provider<Context> contextProvider) {
    return new DisplayMetricsHelperFactory(contextProvider);
  }
}
