package com.garvotia.client.request;

import b.a.d_2;
import com.garvotia.network.service.SurveyApi;

import javax.a.a_2;

/**
 * Each get() or createInstance() call builds a new LoginRequests, asking paramProvider for its
 * SurveyApi at that moment. No instance is kept.
 */
public final class LoginRequestsProvider implements d_2 {
  private final a_2<SurveyApi> surveyApiProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public LoginRequestsProvider(a_2<SurveyApi> paramProvider) {
    this.surveyApiProvider = paramProvider;
  }

  public LoginRequests createInstance() {
    return provide(this.surveyApiProvider);
  }

  public static LoginRequests provide(a_2<SurveyApi> paramProvider) {
    return new LoginRequests(paramProvider.get());
  }

  public static LoginRequestsProvider create(a_2<SurveyApi> paramProvider) {
    return new LoginRequestsProvider(paramProvider);
  }
}
