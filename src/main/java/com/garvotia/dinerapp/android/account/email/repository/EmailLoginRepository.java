/*
 * Logs in with email and password by calling LoginService and passing the request to
 * ObservableRequestRunner, which returns a Single of the user's auth data.
 */
package com.garvotia.dinerapp.android.account.email.repository;

import com.garvotia.dinerapp.android.dataServices.api.login.LoginService;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import io.reactivex.Single;
import javax.inject.Provider;

public class EmailLoginRepository {
  private final ObservableRequestRunner adapter;
  private final Provider<LoginService> loginService;

  EmailLoginRepository(ObservableRequestRunner adapter, Provider<LoginService> loginService) {
    this.adapter = adapter;
    this.loginService = loginService;
  }

  public Single<GHSIUserAuthDataModel> login(String email, String password, String productType) {
    // The service is taken from its provider on each login, and the three other login parameters
    // are passed as null.
    return adapter.run(loginService.get().login(email, password, null, productType, null, null));
  }
}
