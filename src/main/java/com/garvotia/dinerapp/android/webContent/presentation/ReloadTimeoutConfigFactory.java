/*
 * Supplies ReloadTimeoutConfig instances. get, provideTimeoutConfig, createTimeoutConfig and
 * newTimeoutConfig each return a new object, so no instance is shared between callers.
 */
package com.garvotia.dinerapp.android.webContent.presentation;

import dagger.internal.Factory;

public final class ReloadTimeoutConfigFactory implements Factory {
  private static final ReloadTimeoutConfigFactory INSTANCE = new ReloadTimeoutConfigFactory();

  @Override
  public Object get() {
    return provideTimeoutConfig();
  }

  public ReloadTimeoutConfig provideTimeoutConfig() {
    return createTimeoutConfig();
  }

  public static ReloadTimeoutConfig createTimeoutConfig() {
    return new ReloadTimeoutConfig();
  }

  public static ReloadTimeoutConfig newTimeoutConfig() {
    return new ReloadTimeoutConfig();
  }
}
