package com.garvotia.dinerapp.android.login.form.model;

import b.a.d_2;

import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;

import javax.a.a_2;

public final class EmailSourceFactory implements d_2 {
  private a_2<UserAuthPreferences> userDataServiceProvider;

  @Override
  public Object get() {
    return create();
  }

  /**
   * Each call reads the provider again and returns a new EmailSource.
   */
  public EmailSource create() {
    return createFromProvider(userDataServiceProvider);
  }

  public static EmailSource createFromProvider(a_2<UserAuthPreferences> userDataServiceProvider) {
    return new EmailSource(userDataServiceProvider.get());
  }

  /**
   * Skips the provider for callers already holding UserAuthPreferences.
   */
  public static EmailSource createFromInstance(UserAuthPreferences userDataService) {
    return new EmailSource(userDataService);
  }
}
