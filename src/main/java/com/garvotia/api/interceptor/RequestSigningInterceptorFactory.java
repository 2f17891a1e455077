/*
 * Builds RequestSigningInterceptor instances for the dagger.internal.Factory contract from one
 * provider of the request helper. get, createInterceptor and provideInstance each construct a new
 * interceptor, reading the provider once per build.
 */
package com.garvotia.api.interceptor;

import com.garvotia.network.auth.HeaderInterceptor;

import javax.inject.Provider;

public final class RequestSigningInterceptorFactory implements dagger.internal.Factory {
  private final Provider<HeaderInterceptor> requestHelperProvider;

  public RequestSigningInterceptorFactory(
      Provider<HeaderInterceptor> requestHelperProvider) {  this.requestHelperProvider = requestHelperProvider;
  }

  /**
   * Returns Object because the Factory interface is implemented as a raw type; createInterceptor
   * gives the concrete type.
   */
  @Override
  public Object get() {
    return createInterceptor();
  }

  public RequestSigningInterceptor createInterceptor() {
    return provideInstance(requestHelperProvider);
  }

  public static RequestSigningInterceptor provideInstance(
      Provider<HeaderInterceptor> requestHelperProvider) {
    return new RequestSigningInterceptor(requestHelperProvider.get());
  }

  public static RequestSigningInterceptorFactory create(
      Provider<HeaderInterceptor> requestHelperProvider) {   return new RequestSigningInterceptorFactory(requestHelperProvider);
  }
}
