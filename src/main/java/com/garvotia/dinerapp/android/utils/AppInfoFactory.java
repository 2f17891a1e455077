package com.garvotia.dinerapp.android.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new AppInfo on every get(), over the Context read from the provider each time.
 */
public final class AppInfoFactory implements Factory<AppInfo> {
  private final Provider<Context> contextProvider;

  public AppInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppInfo get() {
    return provideAppInfo(contextProvider);
  }

  public static AppInfo provideAppInfo(Provider<Context> contextProvider) {
    return new AppInfo(contextProvider.get());
  }

  public static AppInfoFactory create(Provider<Context> contextProvider) {
    return new AppInfoFactory(contextProvider);
  }
}
