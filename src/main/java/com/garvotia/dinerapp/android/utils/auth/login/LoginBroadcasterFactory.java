/*
 * Creates a new LoginBroadcaster around a LocalBroadcastManager, either from the provider held in
 * contextProvider on each get() call or through static overloads that take a provider or a ready
 * manager.
 */
package com.garvotia.dinerapp.android.utils.auth.login;

import android.support.v4.content.LocalBroadcastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginBroadcasterFactory implements Factory<LoginBroadcaster> {
  private Provider<LocalBroadcastManager> contextProvider;

  @Override
  public LoginBroadcaster get() {
    return new LoginBroadcaster(contextProvider.get());
  }

  public static LoginBroadcaster createLoginBroadcaster(Provider<LocalBroadcastManager> contextProvider) {
    return new LoginBroadcaster(contextProvider.get());
  }

  public static LoginBroadcaster createLoginBroadcaster(LocalBroadcastManager context) {
    return new LoginBroadcaster(context);
  }
}
