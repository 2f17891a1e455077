/*
 * Dagger Factory for HeaderInterceptor. get and build both call provideHeaderInterceptor, which
 * reads the Configuration provider on each call, so every call yields a new HeaderInterceptor with
 * the User-Agent current at that moment. create only stores the provider.
 */
package com.garvotia.network.auth;

import com.garvotia.config.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptorFactory
    implements Factory {
  private final Provider<Configuration> configProvider;

  public HeaderInterceptorFactory(Provider<Configuration> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return build();
  }

  public HeaderInterceptor build() {
    return provideHeaderInterceptor(configProvider);
  }

  public static HeaderInterceptor provideHeaderInterceptor(Provider<Configuration> configProvider) {
    return new HeaderInterceptor(configProvider.get());
  }

  public static HeaderInterceptorFactory create(Provider<Configuration> configProvider) {
    return new HeaderInterceptorFactory(configProvider);
  }
}
