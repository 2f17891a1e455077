/*
 * Dagger factory whose get builds a new ScheduledOrdersRouter each time. The static newRouter does
 * the same without a factory, and getInstance returns one shared factory that holds no state.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.account;

import dagger.internal.Factory;

public final class ScheduledOrdersRouterFactory implements Factory<ScheduledOrdersRouter> {
  private static final ScheduledOrdersRouterFactory INSTANCE = new ScheduledOrdersRouterFactory();

  @Override
  public ScheduledOrdersRouter get() {
    return newRouter();
  }

  public static ScheduledOrdersRouter newRouter() {
    return new ScheduledOrdersRouter();
  }

  public static ScheduledOrdersRouterFactory getInstance() {
    return INSTANCE;
  }
}
