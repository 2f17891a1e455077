/*
 * Factory for LoginRequests from a SurveyApi provider; get and createInstance both lead to the
 * static provide, which reads the provider and builds a new LoginRequests on each call. create is
 * a static form of the constructor.
 */
package com.garvotia.client.request;

import dagger.internal.Factory;
import com.garvotia.network.service.SurveyApi;

import javax.inject.Provider;

public final class LoginRequestsProvider implements Factory {
  private final Provider<SurveyApi> surveyApiProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public LoginRequestsProvider(Provider<SurveyApi> paramProvider) {
    this.surveyApiProvider = paramProvider;
  }

  public LoginRequests createInstance() {
    return provide(this.surveyApiProvider);
  }

  public static LoginRequests provide(Provider<SurveyApi> paramProvider) {
    return new LoginRequests(paramProvider.get());
  }

  public static LoginRequestsProvider create(Provider<SurveyApi> paramProvider) {
    return new LoginRequestsProvider(paramProvider);
  }
}
