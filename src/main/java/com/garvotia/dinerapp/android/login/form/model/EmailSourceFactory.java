/*
 * Dagger factory for EmailSource: create and get pull a UserAuthPreferences from the held provider
 * and build a new EmailSource on each call, while the static methods build one from a given
 * provider or from an instance directly.
 */
package com.garvotia.dinerapp.android.login.form.model;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;

import javax.inject.Provider;

public final class EmailSourceFactory implements Factory {
  private Provider<UserAuthPreferences> userDataServiceProvider;

  public EmailSourceFactory(Provider<UserAuthPreferences> userDataServiceProvider) {
    this.userDataServiceProvider = userDataServiceProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public EmailSource create() {
    return createFromProvider(userDataServiceProvider);
  }

  public static EmailSource createFromProvider(Provider<UserAuthPreferences> userDataServiceProvider) {
    // The provider is asked on every call, so whether instances share a UserAuthPreferences
    // depends on that provider's binding.
    return new EmailSource(userDataServiceProvider.get());
  }

  public static EmailSource createFromInstance(UserAuthPreferences userDataService) {
    return new EmailSource(userDataService);
  }
}
