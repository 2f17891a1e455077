/*
 * Dagger factory that builds a new AccountRouter on each get call. The one shared factory instance
 * holds no state of its own.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.account;

import dagger.internal.Factory;

public final class AccountRouterFactory implements Factory<AccountRouter> {
  private static final AccountRouterFactory INSTANCE = new AccountRouterFactory();

  @Override
  public AccountRouter get() {
    return newRouter();
  }

  public static AccountRouter newRouter() {
    return new AccountRouter();
  }

  public static AccountRouterFactory getInstance() {
    return INSTANCE;
  }
}
