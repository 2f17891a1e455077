package com.garvotia.api.interceptor;

import com.garvotia.network.auth.HeaderInterceptor;

import javax.a.a_2;

/**
 * The holder is resolved only when an interceptor is built, never in the constructor.
 */
public final class RequestSigningInterceptorFactory implements b.a.d_2 {
  private final a_2<HeaderInterceptor> requestHelperProvider;

  public RequestSigningInterceptorFactory(
      a_2<HeaderInterceptor> requestHelperProvider) {  this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public Object get() {
    return createInterceptor();
  }

  public RequestSigningInterceptor createInterceptor() {
    return provideInstance(requestHelperProvider);
  }

  /**
   * Returns a new interceptor on every call.
   */
  public static RequestSigningInterceptor provideInstance(
      a_2<HeaderInterceptor> requestHelperProvider) {
    return new RequestSigningInterceptor(requestHelperProvider.get());
  }

  public static RequestSigningInterceptorFactory create(
      a_2<HeaderInterceptor> requestHelperProvider) {   return new RequestSigningInterceptorFactory(requestHelperProvider);
  }
}
